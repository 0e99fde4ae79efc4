/*
 * Result of a card-number lookup with the bank name and an int card type; the add-card step uses
 * only the bank name.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * Card number lookup: the bank and card type.
 */
public class CheckBankBean implements Serializable {

    private String bankName;
    private int cardType;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
