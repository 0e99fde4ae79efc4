/*
 * Declares a class with no fields or methods of its own.
 */
package com.ixvera.synutrabusiness.ui.bean;

public class GoodsClassBean {
}
