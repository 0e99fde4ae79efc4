/*
 * Reply to a bind-card application. The details step keeps tranceNum and sends it back with the
 * code; transDate is not read there.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * Bind-card application: tranceNum is sent back with the SMS code.
 */
public class TradeNumBean implements Serializable {

    private String tranceNum;
    private String transDate;

    public String getTranceNum() {
        return tranceNum;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
