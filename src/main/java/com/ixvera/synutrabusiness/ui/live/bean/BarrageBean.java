/*
 * A list bean whose getList always returns null, so it yields no items.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import com.example.framwork.base.BaseListBean;

import java.util.List;

public class BarrageBean extends BaseListBean {

    @Override
    public List<?> getList() {
        return null;
    }
}
