/*
 * Holds one chart point: a time label with sales and users values, both kept as double and 0.0
 * until set, so a missing value reads as zero rather than failing.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * One chart point: sales or new users at a time label.
 */
public class SaleTableBean implements Serializable {

    private String time;
    private double sales;
    private double users;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getSales() {
        return sales;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public double getUsers() {
        return users;
    }

    public void setUsers(double users) {
        this.users = users;
    }
}
