package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A top category of the live goods picker; categorys are its groups, chosed the local selection.
 */
public class GoodsLeftBean implements Serializable {

    private String name;
    private boolean chosed;
    private List<GoodsRightBean> categorys;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }

    public List<GoodsRightBean> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<GoodsRightBean> categorys) {
        this.categorys = categorys;
    }
}
