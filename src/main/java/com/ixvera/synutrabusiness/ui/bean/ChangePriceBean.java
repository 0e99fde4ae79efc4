/*
 * Carries one SKU's new guide price and line price, keyed by the SKU id, all as strings, so this
 * class does no numeric parsing and the values go out exactly as they were set.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * One SKU price change; the list is sent as JSON in the param of goods/updateGoodsSkuPrice.
 */
public class ChangePriceBean implements Serializable {

    private String id;
    private String guidePrice;
    private String linePrice;

    /**
     * This is the only constructor, so every instance starts with its id and both prices given at
     * once (any of them may be null); the setters can still change them later.
     */
    public ChangePriceBean(String id, String guidePrice, String linePrice) {
        this.id = id;
        this.guidePrice = guidePrice;
        this.linePrice = linePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }
}
