/*
 * Holds one page of goods rows for the goods list. Each row has an id, name, picture, sales
 * counts, price, stock and type; state and the counts are ints, while price and type are strings.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods of one category and status.
 */
public class GoodsListBean implements Serializable {

    /**
     * Null until set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One goods row; state 0 off shelf, 1 on sale; type "1" = cloud-warehouse goods.
     */
    public static class RecordsBean implements Serializable {

        private String id;
        /**
         * An int that defaults to 0, so a row whose state was never set reads as off shelf.
         */
        private int state;
        private String picture;
        private String goodsName;
        /**
         * realSales and monthSales are separate counts, and both default to 0.
         */
        private int realSales;
        private int monthSales;
        private String price;
        /**
         * stock is an int here while price is a string.
         */
        private int stock;
        /**
         * A string, so the cloud-warehouse check compares against "1" with equals; a null type
         * matches nothing.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getRealSales() {
            return realSales;
        }

        public void setRealSales(int realSales) {
            this.realSales = realSales;
        }

        public int getMonthSales() {
            return monthSales;
        }

        public void setMonthSales(int monthSales) {
            this.monthSales = monthSales;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
