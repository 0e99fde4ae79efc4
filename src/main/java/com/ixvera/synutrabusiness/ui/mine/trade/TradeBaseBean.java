package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * Reply of the payment service: subCode "OK" means success, subMsg says why not; data is nested JSON text.
 */
public class TradeBaseBean implements Serializable {

    private String subCode;
    private String subMsg;
    private String data;

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
