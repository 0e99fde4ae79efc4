/*
 * Plain serializable data holder for one order row, with the status as an int code and the time
 * and amount as text.
 */
package com.ixvera.synutrabusiness.model;

import java.io.Serializable;

/**
 * One order row of the sales detail list ("records" of home/detailsList).
 */
public class SaleDetailBean implements Serializable {

    private String orderNo;
    private int orderStatus;
    /**
     * Time text as received; not parsed here.
     */
    private String createTime;
    /**
     * Kept as text, so arithmetic or formatting needs an explicit parse first.
     */
    private String payMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
