/*
 * Serves both as a page wrapper, whose getList hands back the nested records, and as one entry of
 * that page carrying id, title, cover and the int rebroadcast.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import com.example.framwork.base.BaseListBean;

import java.util.List;

/**
 * A page of live/liveRoom/cloudLiveLis (its "records") and one cloud room of it; rebroadcast 1 while
 * the merchant's room relays it.
 */
public class CloudLiveListBean extends BaseListBean {

    /**
     * The class nests itself here, so each record also has its own records field and getList.
     */
    private List<CloudLiveListBean> records;
    private String id;
    private String title;
    private String cover;
    private int rebroadcast;

    @Override
    public List<CloudLiveListBean> getList() {
        // Returns the field as is, with no copy, so the result is null when records was never set.
        return records;
    }

    public void setRecords(List<CloudLiveListBean> records) {
        this.records = records;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getRebroadcast() {
        return rebroadcast;
    }

    public void setRebroadcast(int rebroadcast) {
        this.rebroadcast = rebroadcast;
    }
}
