/*
 * Holds one spec name with its id and a chosed flag that starts false; the flag is plain state
 * with a setter, and nothing here clears other items' flags when one is chosen.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;

/**
 * A spec name offered when adding specs; chosed is the local selection.
 */
public class StockBean implements Serializable {

    private String id;
    private String specName;
    private boolean chosed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
