/*
 * Describes one goods item for its detail screen: base fields, price and stock, gift, discount and
 * user-group flags, plus nested lists for SKUs, spec groups with their selectable values, reviews
 * and offers. Prices are strings and counts and flags are ints, so unset counts and flags read as
 * 0 while unset text and lists read as null. The chosed flags on the spec values keep local
 * selection state on the same objects as the received data. All lists are stored and returned by
 * reference.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods detail; imgIdArray and description hold comma-joined paths, giftParams and discountsParams JSON text.
 */
public class GoodsDetailBean implements Serializable {

    private String id;
    /**
     * An int, so an absent state reads as 0; this class gives no meaning to any value.
     */
    private int state;
    /**
     * The image paths joined by commas in one string; split it to get each picture.
     */
    private String imgIdArray;
    private String videoUrl;
    private String videoPic;
    /**
     * Despite its name, this is handled like imgIdArray: a comma-joined path string that must be
     * split before use.
     */
    private String description;
    private String goodsName;
    /**
     * Price and line price are strings, so no rounding happens here; parse them only where
     * arithmetic is needed.
     */
    private String price;
    private String linePrice;
    /**
     * Sales and stock are ints and default to 0 when never set.
     */
    private int realSales;
    private int stock;
    private String coupon;
    /**
     * Each is-flag is an int that defaults to 0; the matching params strings are JSON text that
     * this class never parses, and they stay null when unset.
     */
    private int isGift;
    private String giftParams;
    private int isDiscounts;
    private String discountsParams;
    /**
     * User-group flags are ints that default to 0.
     */
    private int isNewUser;
    private int isOldUser;
    /**
     * skuList holds flat SKU rows, each with its own id, price and stock; goodsSkuList holds spec
     * groups, each with a list of values that can be chosen.
     */
    private List<SkuListBean> skuList;
    private List<GoodsSkuListBean> goodsSkuList;
    private List<EvaluateVoListBean> evaluateVoList;
    /**
     * Offers use CouponBean, whose fields are all strings except activeType.
     */
    private List<CouponBean> couponVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getIsGift() {
        return isGift;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public String getGiftParams() {
        return giftParams;
    }

    public void setGiftParams(String giftParams) {
        this.giftParams = giftParams;
    }

    public int getIsDiscounts() {
        return isDiscounts;
    }

    public void setIsDiscounts(int isDiscounts) {
        this.isDiscounts = isDiscounts;
    }

    public String getDiscountsParams() {
        return discountsParams;
    }

    public void setDiscountsParams(String discountsParams) {
        this.discountsParams = discountsParams;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIsOldUser() {
        return isOldUser;
    }

    public void setIsOldUser(int isOldUser) {
        this.isOldUser = isOldUser;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<GoodsSkuListBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSkuListBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<EvaluateVoListBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    public void setEvaluateVoList(List<EvaluateVoListBean> evaluateVoList) {
        this.evaluateVoList = evaluateVoList;
    }

    public List<CouponBean> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<CouponBean> couponVOList) {
        this.couponVOList = couponVOList;
    }

    /**
     * One SKU of the goods.
     */
    public static class SkuListBean implements Serializable {

        private String id;
        private String skuName;
        /**
         * Per-SKU stock is an int while price stays a string, the same as the top-level fields.
         */
        private int stock;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * An offer of the goods (activeType 1..4; state "1" = claimed).
     */
    public static class CouponBean implements Serializable {

        private String activeName;
        private String startTime;
        private String endTime;
        /**
         * The field and its accessors share this spelling, so renaming one without the others
         * changes the property name the accessors expose.
         */
        private String dicountCond;
        /**
         * An int that defaults to 0 when unset, which falls outside the 1..4 range.
         */
        private int activeType;
        /**
         * A string, so a check for the claimed value needs equals("1"), not ==.
         */
        private String state;

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDicountCond() {
            return dicountCond;
        }

        public void setDicountCond(String dicountCond) {
            this.dicountCond = dicountCond;
        }

        public int getActiveType() {
            return activeType;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    /**
     * A review shown under the goods.
     */
    public static class EvaluateVoListBean extends EvaListBean.RecordsBean {
    }

    /**
     * A spec group and its values.
     */
    public static class GoodsSkuListBean implements Serializable {

        /**
         * The field names use underscores and the accessors keep them (getSpec_name), so the
         * property names follow the underscored form.
         */
        private String spec_name;
        /**
         * Each value carries its own chosed flag and the group keeps no selected index, so the
         * current choice is found by scanning this list.
         */
        private List<ValueBean> value;

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One spec value; chosed is the local selection.
         */
        public static class ValueBean implements Serializable {

            private String spec_value_name;
            /**
             * A primitive boolean, false until set, so every value starts unselected.
             */
            private boolean chosed;

            public String getSpec_value_name() {
                return spec_value_name;
            }

            public void setSpec_value_name(String spec_value_name) {
                this.spec_value_name = spec_value_name;
            }

            public boolean isChosed() {
                return chosed;
            }

            public void setChosed(boolean chosed) {
                this.chosed = chosed;
            }
        }
    }
}
