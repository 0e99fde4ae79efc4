/*
 * A bound bank card as a serializable bean. The withdrawal screen reads its bank name and number
 * to show the card and send it.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * A bound bank card.
 */
public class BankBean implements Serializable {

    /**
     * May be null; the withdrawal screen's cardText shows an empty tail then.
     */
    private String bankCardNo;
    private String bankName;
    private String phone;
    private int cardType;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
