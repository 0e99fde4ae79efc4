package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A chosen spec (e.g. colour) with its values; the last value is always the blank "add" cell.
 */
public class SpecsTopBean implements Serializable {

    private String specIds;
    private String specName;
    private boolean hasImg;
    private List<GoodsInfo> goodsInfoList;

    public SpecsTopBean() {
    }

    /**
     * A newly picked spec starts with the single blank value cell.
     */
    public SpecsTopBean(String specIds, String specName) {
        this.specIds = specIds;
        this.specName = specName;
        this.goodsInfoList = new ArrayList<>();
        this.goodsInfoList.add(new GoodsInfo());
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public boolean isHasImg() {
        return hasImg;
    }

    public void setHasImg(boolean hasImg) {
        this.hasImg = hasImg;
    }

    public List<GoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    /**
     * One spec value and its optional image.
     */
    public static class GoodsInfo implements Serializable {

        private String name;
        private String imgURl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgURl() {
            return imgURl;
        }

        public void setImgURl(String imgURl) {
            this.imgURl = imgURl;
        }
    }
}
