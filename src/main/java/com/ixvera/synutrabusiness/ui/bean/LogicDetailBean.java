/*
 * Tracking result for one shipped order: express logo, express name, the nu value and order
 * number, plus a list of timeline steps, each with text and a time.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking of a shipped order; data is the timeline.
 */
public class LogicDetailBean implements Serializable {

    private String expressLogo;
    private String nu;
    private String expressName;
    private String orderNo;
    /**
     * The steps stay in the order they were set; nothing here sorts them by time.
     */
    private List<DataBean> data;

    public String getExpressLogo() {
        return expressLogo;
    }

    public void setExpressLogo(String expressLogo) {
        this.expressLogo = expressLogo;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tracking step.
     */
    public static class DataBean implements Serializable {

        private String context;
        /**
         * time is a string, so any ordering or formatting is left to callers.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
