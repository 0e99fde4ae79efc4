/*
 * Carries one order row for a list: order id and number, a numeric status, paid amount, item
 * count, refund, receiver phone and shipping references, and a nested list of its goods lines.
 * Each member is a bare field behind a getter and setter with no checks, so any value set, null
 * included, comes back unchanged. OrderGoodsListBean holds only a picture, name and activity label
 * per item. Both types implement Serializable, so a whole order can go through Java serialization
 * as long as the list assigned is itself serializable.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order row of the order list.
 */
public class OrderBean implements Serializable {

    private String id;
    private String orderNo;
    /**
     * Status code as an int; its values are not defined here, and a row whose status was never set
     * reads 0.
     */
    private int orderStatus;
    /**
     * Amount as text, not a number, so any sum or comparison needs parsing first.
     */
    private String payMoney;
    private int orderNum;
    private String refundRecord;
    private String receiverMobile;
    private String shippingNumber;
    private String expressId;
    /**
     * Null until set, so a row with no goods data yields null rather than an empty list.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getRefundRecord() {
        return refundRecord;
    }

    public void setRefundRecord(String refundRecord) {
        this.refundRecord = refundRecord;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this bean.
     */
    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * One goods line of the order.
     */
    public static class OrderGoodsListBean implements Serializable {

        private String id;
        private String goodsPicture;
        private String goodsName;
        private String activitiesName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getActivitiesName() {
            return activitiesName;
        }

        public void setActivitiesName(String activitiesName) {
            this.activitiesName = activitiesName;
        }
    }
}
