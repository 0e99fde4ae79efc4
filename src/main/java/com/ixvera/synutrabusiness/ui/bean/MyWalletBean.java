/*
 * Holds one page of wallet bills; each bill has a title, creation time, sign, amount and status.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of wallet bills.
 */
public class MyWalletBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One bill; sign is "+" or "-", status 1 pending, 2 approved, 3 rejected.
     */
    public static class RecordsBean implements Serializable {

        private String title;
        private String createTime;
        /**
         * Direction and amount are separate strings, so showing -20.00 means joining sign "-" and
         * a changeMoney of "20.00".
         */
        private String sign;
        private String changeMoney;
        /**
         * An int, so an unset status reads as 0, which is none of the listed values.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(String changeMoney) {
            this.changeMoney = changeMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
