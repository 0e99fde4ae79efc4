/*
 * Holds one item's display text and a chosen flag; HomeTipAdapter styles items by the flag, and
 * its setChosed clears the flag on all items before setting one.
 */
package com.ixvera.synutrabusiness.ui.order.bean;

public class HomeTopBean {
    private String string;
    private boolean chosed = false;

    public HomeTopBean(String string, boolean chosed) {
        this.string = string;
        this.chosed = chosed;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
