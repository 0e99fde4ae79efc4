package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * A feedback type; itemValue is what is sent as feedBackType, chosed the local selection.
 */
public class ReportBean implements Serializable {

    private String itemText;
    private String itemValue;
    private boolean chosed;

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
