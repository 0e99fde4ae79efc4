/*
 * Serializable bean for a company payment member, with six String fields and plain getters and
 * setters; there is no logic or checking, and any field may be null.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import java.io.Serializable;

/**
 * Company payment member info.
 */
public class TradeQiYeBean implements Serializable {

    private String companyName;
    private String legalName;
    private String legalPhone;
    private String accountNo;
    private String uniCredit;
    /**
     * phone is separate from legalPhone, and neither is checked here.
     */
    private String phone;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getUniCredit() {
        return uniCredit;
    }

    public void setUniCredit(String uniCredit) {
        this.uniCredit = uniCredit;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
