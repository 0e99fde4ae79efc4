/*
 * Holds the shop profile fields as plain text behind getters and setters, with no checks on any of
 * them.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * Shop profile, with the keys that mine/updateMineShopInfo takes.
 */
public class ShopInfoBean implements Serializable {

    private String logo;
    private String shopName;
    /**
     * Coordinates are text, so any map or distance use must parse them first; parsing null or
     * empty text throws, and nothing here keeps latitude and longitude set together.
     */
    private String latitude;
    private String longitude;
    private String shopAddress;
    private String shopPhone;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }
}
