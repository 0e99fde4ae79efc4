/*
 * Describes one goods entry in a live room and keeps two ids apart: the live entry's own id and
 * the id of the goods. Unlike the other beans, price and line price are doubles, so they default
 * to 0.0 and can be used in arithmetic directly.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * Goods in a live room; id is the live-goods id, goodsId the goods itself.
 */
public class LiveGoodsBean implements Serializable {

    private String id;
    private String goodsId;
    private String goodsName;
    /**
     * As doubles, values such as 19.9 are held in binary floating point and are not exact, so
     * format them before display rather than printing them raw.
     */
    private double price;
    private double linePrice;
    private String picture;
    /**
     * An int flag that defaults to 0 when unset.
     */
    private int recommend;
    private String goodsCode;
    /**
     * Kept as a string, as in GoodsDetailBean, and not parsed here.
     */
    private String coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
