package com.ixvera.synutrabusiness.ui.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.List;

/**
 * One SKU row. Its properties are sent to the server as they are (skuParam), so keep no other getters.
 */
public class SpecsBottomBean implements Serializable {

    private String skuName;
    private String price;
    private String linePrice;
    private String stock;
    private String state;
    private String picture;
    private String specIds;

    public SpecsBottomBean() {
    }

    /**
     * A new combination row: specIds like "3,7", skuName like "颜色:红/尺码:L". New rows start on sale.
     */
    public SpecsBottomBean(String specIds, String skuName) {
        this.specIds = specIds;
        this.skuName = skuName;
        this.state = "1";
    }

    /**
     * Turns the stored SKU list of an edited goods (goodsSpecFormat, a JSON array of SKU rows)
     * into the skuParam text that is sent back; null or empty input gives null.
     */
    public static String conversion(String goodsSpecFormat) {
        if (goodsSpecFormat == null || goodsSpecFormat.trim().isEmpty()) {
            return null;
        }
        List<SpecsBottomBean> list = JSON.parseArray(goodsSpecFormat, SpecsBottomBean.class);
        return list == null ? null : JSON.toJSONString(list);
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }
}
