package com.ixvera.synutrabusiness.ui.live.bean;

import com.example.framwork.base.BaseListBean;

import java.util.List;

public class CloudLiveListBean extends BaseListBean {

    /**
     * getList always returns null, so callers must check before iterating.
     */
    @Override
    public List<?> getList() {
        return null;
    }
}
