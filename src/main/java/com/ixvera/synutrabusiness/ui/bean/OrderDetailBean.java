/*
 * Carries the full view of one order: receiver and delivery data, the money breakdown, payment and
 * shipping details, and a nested list of goods lines that also hold per-line refund data. Like the
 * list row bean, every member is a bare field behind a getter and setter with no checks or derived
 * values, so nothing here ties payMoney to the other amounts. The nested OrderGoodsListBean adds
 * price, quantity, refund status, reason, explanation and vouchers to each line. Both types
 * implement Serializable, so an order with its lines can go through Java serialization if the list
 * set is serializable.
 */
package com.ixvera.synutrabusiness.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail with its goods lines.
 */
public class OrderDetailBean implements Serializable {

    private String id;
    private String orderNo;
    /**
     * Time values here and in payTime and selfPickTime are kept as text exactly as set; nothing
     * parses or checks their format.
     */
    private String lastPayTime;
    private String receiverName;
    private String receiverMobile;
    /**
     * Shipping type as an int code; its values are not defined here and an unset value reads 0.
     * selfPickTime is a separate field and is not cleared when this changes.
     */
    private int shippingType;
    private String selfPickTime;
    private String receiverAddress;
    /**
     * Money fields from here through payMoney are all text, so totals must be parsed before
     * arithmetic; parsing null or empty text throws.
     */
    private String goodsMoney;
    private String couponMoney;
    private String couponName;
    private String shippingMoney;
    private String payMoney;
    private String buyerMessage;
    private String payTime;
    /**
     * Payment type as an int code, 0 when never set; the codes are not defined here.
     */
    private int paymentType;
    private String shippingNumber;
    private String shippingCompanyCode;
    /**
     * Null until set; getOrderGoodsList hands back the same list that was set, not a copy.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLastPayTime() {
        return lastPayTime;
    }

    public void setLastPayTime(String lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public String getSelfPickTime() {
        return selfPickTime;
    }

    public void setSelfPickTime(String selfPickTime) {
        this.selfPickTime = selfPickTime;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getShippingMoney() {
        return shippingMoney;
    }

    public void setShippingMoney(String shippingMoney) {
        this.shippingMoney = shippingMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * One goods line; refundStatus 0 none, 1 applied, 2 refused, 3 refunded; refundVoucher comma-joined paths.
     */
    public static class OrderGoodsListBean implements Serializable {

        private String id;
        private String goodsId;
        private String goodsPicture;
        private String goodsName;
        /**
         * Unit price as text while num is an int, so a line total such as "12.50" with num 2 means
         * parsing price first to get 25.00.
         */
        private String price;
        private int num;
        private String activitiesName;
        /**
         * An unset refundStatus reads 0, the same as the none state in the class comment, so a
         * line missing this value looks unrefunded.
         */
        private int refundStatus;
        /**
         * Unlike OrderBean, which holds orderStatus as an int, a goods line here holds it as text.
         */
        private String orderStatus;
        private String belongTo;
        private String memo;
        /**
         * Reason and explanation are free text stored as given; nothing here limits length or
         * content.
         */
        private String refundReason;
        private String refundExplain;
        /**
         * Splitting on commas gives the single paths: "a.jpg,b.jpg" yields two entries; null means
         * no voucher text at all, and an empty string yields one empty entry with String.split.
         */
        private String refundVoucher;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getActivitiesName() {
            return activitiesName;
        }

        public void setActivitiesName(String activitiesName) {
            this.activitiesName = activitiesName;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getBelongTo() {
            return belongTo;
        }

        public void setBelongTo(String belongTo) {
            this.belongTo = belongTo;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundExplain() {
            return refundExplain;
        }

        public void setRefundExplain(String refundExplain) {
            this.refundExplain = refundExplain;
        }

        public String getRefundVoucher() {
            return refundVoucher;
        }

        public void setRefundVoucher(String refundVoucher) {
            this.refundVoucher = refundVoucher;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
