/*
 * Holds the shop balance as a string, so no rounding happens here, and one name for each bound
 * account; a name that is null was never set.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * Shop account: balance and the bound Alipay/WeChat account names.
 */
public class MyMoneyBean implements Serializable {

    private String balance;
    private String alipayName;
    private String wechatName;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
