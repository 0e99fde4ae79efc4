/*
 * Holds the fields of a goods item as strings, with plain getters and setters and no checks.
 * Because it is Serializable, the whole form can be placed in an Intent or a Bundle.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * Form of the add/edit goods screen; AddGoodsPresenter sends its values as request params.
 */
public class AddGoodsBean implements Serializable {

    /**
     * Every field starts null until its setter runs, and each getter returns the stored value
     * unchanged.
     */
    private String id;
    private String goodsCode;
    private String goodsName;
    /**
     * imgIdArray and picture are single Strings, so any list of images has to be carried in one
     * string whose format is set by the code that fills it.
     */
    private String imgIdArray;
    private String categoryId;
    private String description;
    /**
     * price and stock are Strings and are not parsed here, so whatever text the form holds is kept
     * as it is.
     */
    private String price;
    private String stock;
    private String picture;
    /**
     * videoUrl and videoUrlPic are independent fields, and nothing in this class keeps them in
     * step.
     */
    private String videoUrl;
    private String videoUrlPic;
    private String freightTemplateId;
    /**
     * skuParam is also a single String, so any per-SKU rows must be encoded into it by the caller.
     */
    private String skuParam;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlPic() {
        return videoUrlPic;
    }

    public void setVideoUrlPic(String videoUrlPic) {
        this.videoUrlPic = videoUrlPic;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getSkuParam() {
        return skuParam;
    }

    public void setSkuParam(String skuParam) {
        this.skuParam = skuParam;
    }
}
