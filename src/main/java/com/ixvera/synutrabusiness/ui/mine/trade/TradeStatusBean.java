/*
 * Serializable holder for a personal payment member's state: the bound phone and name, plus three
 * flags for phone verification, identity check and contract signing. Because it is Serializable it
 * can be passed whole in an Intent extra or Bundle. Until they are set, the strings are null and
 * the flags are false.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * Personal payment member state.
 */
public class TradeStatusBean implements Serializable {

    private String phone;
    private String name;
    private boolean phoneChecked;
    private boolean identityChecked;
    private boolean signContract;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPhoneChecked() {
        return phoneChecked;
    }

    public void setPhoneChecked(boolean phoneChecked) {
        this.phoneChecked = phoneChecked;
    }

    public boolean isIdentityChecked() {
        return identityChecked;
    }

    public void setIdentityChecked(boolean identityChecked) {
        this.identityChecked = identityChecked;
    }

    public boolean isSignContract() {
        return signContract;
    }

    public void setSignContract(boolean signContract) {
        this.signContract = signContract;
    }
}
