/*
 * Holds sales figures: the total and today's order counts as ints, and the total and today's
 * turnover as doubles. Each has a plain getter and setter.
 */
package com.ixvera.synutrabusiness.ui.bean;

public class HomeSaleBean {

    //"ordersNum": 0,
    //        "ordersNumToday": 0,
    //        "turnover": 0,
    //        "turnoverToday": 0
    private int ordersNum;
    private int ordersNumToday;
    /**
     * Turnover is a double, so fractional amounts keep their decimals while order counts stay
     * whole. For example, a turnover of 12.5 is stored as 12.5, but an order count can only be 12
     * or 13.
     */
    private double turnover;
    private double turnoverToday;


    public int getOrdersNum() {
        return ordersNum;
    }

    public void setOrdersNum(int ordersNum) {
        this.ordersNum = ordersNum;
    }

    public int getOrdersNumToday() {
        return ordersNumToday;
    }

    public void setOrdersNumToday(int ordersNumToday) {
        this.ordersNumToday = ordersNumToday;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public double getTurnoverToday() {
        return turnoverToday;
    }

    public void setTurnoverToday(double turnoverToday) {
        this.turnoverToday = turnoverToday;
    }
}
