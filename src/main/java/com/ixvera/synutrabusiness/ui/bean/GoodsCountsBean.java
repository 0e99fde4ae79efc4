/*
 * Holds three goods counts, off shelf, on sale and sold out, as ints with plain getters and
 * setters; a count never set reads as 0.
 */
package com.ixvera.synutrabusiness.ui.bean;

/**
 * 商品数量
 */
public class GoodsCountsBean {

    //"offShelf": 0,
    //        "onSale": 0,
    //        "soldOut": 0

    private int offShelf;
    /**
     * Fields match the keys in the sample comment above.
     */
    private int onSale;
    private int soldOut;

    public int getOffShelf() {
        return offShelf;
    }

    public void setOffShelf(int offShelf) {
        this.offShelf = offShelf;
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(int soldOut) {
        this.soldOut = soldOut;
    }
}
