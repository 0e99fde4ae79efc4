/*
 * Plain serializable holder of the logged-in merchant's identity, shop and session data, with a
 * getter and setter for each field so JSON can be read into it and written from it.
 */
package com.ixvera.synutrabusiness.model;

import java.io.Serializable;

/**
 * The logged-in merchant. AccountManger keeps it as JSON across starts; token goes with every request that needs it.
 */
public class UserInfo implements Serializable {

    /**
     * A null or empty userId makes AccountManger.isLogin return false.
     */
    private String userId;
    private String usersig;
    /**
     * Sent as both a header and a parameter by BaseRequestInfo when a call needs it; when null or
     * empty, nothing is added.
     */
    private String token;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
