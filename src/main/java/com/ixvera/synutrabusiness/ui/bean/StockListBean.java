/*
 * Holds one SKU price row with its prices kept as text, apart from purchasePrice as a double; the
 * class only stores values and does not itself check the price rule in its comment.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * A SKU price row of cloud-warehouse goods; guidePrice may not go below purchasePrice.
 */
public class StockListBean implements Serializable {

    private String id;
    private String skuName;
    private String picture;
    private String price;
    private String stock;
    /**
     * Comparing against purchasePrice means parsing this text first: with purchasePrice 10.0, a
     * guidePrice of "9.5" breaks the rule and "10" meets it.
     */
    private String guidePrice;
    /**
     * Stays 0.0 until set, so an unset purchase price lets any non-negative guide price pass a
     * check.
     */
    private double purchasePrice;
    private String linePrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }
}
