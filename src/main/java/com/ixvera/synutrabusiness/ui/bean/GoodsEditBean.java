/*
 * Holds a goods item as received for editing: base fields, category and freight template as
 * name-and-id pairs, the stored SKU list as JSON text next to a list of SKU rows, and the spec
 * groups. Unlike the detail bean, price and stock are strings here, and each SKU row's state is a
 * string too. The spec groups reuse the detail bean's spec-group type and add a spec id, so they
 * also carry per-value chosed flags.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods data echoed for editing. goodsSpecFormat is the stored SKU list as JSON text (see SpecsBottomBean.conversion).
 */
public class GoodsEditBean implements Serializable {

    private String id;
    private String goodsName;
    /**
     * imgIdArray holds the image paths as one string and is kept apart from picture.
     */
    private String imgIdArray;
    private String description;
    private String picture;
    private String videoUrl;
    /**
     * Category and freight template each come as a name and an id; setting one without the other
     * leaves the pair out of step.
     */
    private String categoryName;
    private String categoryId;
    private String price;
    /**
     * stock is a String here, not the int used in GoodsDetailBean, so it has to be parsed before
     * any arithmetic and may be null.
     */
    private String stock;
    private String freightTemplateName;
    private String freightTemplateId;
    /**
     * Plain text kept apart from goodsSkuList, so editing the row list does not change this string
     * unless it is rebuilt.
     */
    private String goodsSpecFormat;
    /**
     * The elements are GoodsSpecFormatListBean, so each also has spec_name, a value list and the
     * chosed flags inherited from the detail bean's spec group.
     */
    private List<GoodsSpecFormatListBean> goodsSpecFormatList;
    private List<GoodsSkuListBean> goodsSkuList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getFreightTemplateName() {
        return freightTemplateName;
    }

    public void setFreightTemplateName(String freightTemplateName) {
        this.freightTemplateName = freightTemplateName;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getGoodsSpecFormat() {
        return goodsSpecFormat;
    }

    public void setGoodsSpecFormat(String goodsSpecFormat) {
        this.goodsSpecFormat = goodsSpecFormat;
    }

    public List<GoodsSpecFormatListBean> getGoodsSpecFormatList() {
        return goodsSpecFormatList;
    }

    public void setGoodsSpecFormatList(List<GoodsSpecFormatListBean> goodsSpecFormatList) {
        this.goodsSpecFormatList = goodsSpecFormatList;
    }

    public List<GoodsSkuListBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    /**
     * A spec group of the goods.
     */
    public static class GoodsSpecFormatListBean extends GoodsDetailBean.GoodsSkuListBean {

        /**
         * spec_id is the only field added on top of the inherited spec name and value list.
         */
        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }
    }

    /**
     * A stored SKU row.
     */
    public static class GoodsSkuListBean implements Serializable {

        private String skuName;
        /**
         * state is a string in these rows, unlike the int state on goods, so compare it with
         * equals.
         */
        private String state;
        private String price;
        private String stock;
        /**
         * A single string that links the row to its spec values; this class neither splits nor
         * checks it.
         */
        private String specIds;
        private String picture;
        /**
         * Prices and stock are all strings, so an empty or null entry passes through unchanged.
         */
        private String linePrice;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSpecIds() {
            return specIds;
        }

        public void setSpecIds(String specIds) {
            this.specIds = specIds;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getLinePrice() {
            return linePrice;
        }

        public void setLinePrice(String linePrice) {
            this.linePrice = linePrice;
        }
    }
}
