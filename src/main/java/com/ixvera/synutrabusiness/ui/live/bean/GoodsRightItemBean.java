/*
 * Carries one picker entry's id, name, picture, coupon text and two prices through plain getters
 * and setters, with no checks on any value. Being Serializable lets it travel in an Intent extra
 * or a Bundle.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

/**
 * A goods entry of the live goods picker; select is the local selection.
 */
public class GoodsRightItemBean implements Serializable {

    private String id;
    private String goodsName;
    private String picture;
    private String coupon;
    /**
     * Both prices are doubles that default to 0.0; nothing here rounds or formats them.
     */
    private double price;
    private double linePrice;
    /**
     * Defaults to false and changes only through setSelect.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(double linePrice) {
        this.linePrice = linePrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
