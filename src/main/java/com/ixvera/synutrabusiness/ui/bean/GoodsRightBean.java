/*
 * A named group of goods for the live picker, holding its goods as GoodsRightItemBean entries from
 * the live package; the list is stored and returned by reference.
 */
package com.ixvera.synutrabusiness.ui.bean;

import com.ixvera.synutrabusiness.ui.live.bean.GoodsRightItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * A category group of the live goods picker with its goods.
 */
public class GoodsRightBean implements Serializable {

    private String name;
    private List<GoodsRightItemBean> goodsList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsRightItemBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsRightItemBean> goodsList) {
        this.goodsList = goodsList;
    }
}
