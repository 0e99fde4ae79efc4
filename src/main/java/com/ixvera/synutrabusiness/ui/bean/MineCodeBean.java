/*
 * Carries the data for the shop's QR code card: shop name, logo path and the path of the code
 * image, all strings that stay null until set.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * Shop QR code: qrCode is the path of the code image.
 */
public class MineCodeBean implements Serializable {

    private String shopName;
    private String logo;
    private String qrCode;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
