package com.ixvera.synutrabusiness.ui.bean;

/**
 * Declares nothing, so an instance holds no state at all.
 */
public class SelectGoodsBean {
}
