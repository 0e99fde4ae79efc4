/*
 * String-based decimal arithmetic and two-decimal formatting for amounts. Every helper except
 * getBigDecimal treats a null or empty input as "0". Each parses its input with BigDecimal, so
 * non-numeric text throws NumberFormatException. The formatters truncate to two decimals rather
 * than round, and the Spannable variants shrink the text from the decimal point onward.
 */
package com.ixvera.synutrabusiness.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    public static String to2Decimal(String value) {
        value = TextUtils.isEmpty(value) ? "0" : value;
        BigDecimal bigDecimal = new BigDecimal(value);
        // ROUND_DOWN truncates toward zero: "12.349" gives "12.34", "-1.239" gives "-1.23", and
        // "5" gives "5.00".
        return bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    public static SpannableString to2DecimalSmart(String value) {
        value = TextUtils.isEmpty(value) ? "0" : value;
        BigDecimal bigDecimal = new BigDecimal(value);
        String valueR = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
        // With scale 2, toString always yields plain notation containing a point, so point is a
        // valid index. For example, "3.5" becomes "3.50", and the span covers ".50".
        int point = valueR.indexOf(".");
        SpannableString spannableString = new SpannableString(valueR);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(12));
        // The span starts at the point itself and runs to the end. Text later inserted at either
        // edge is not covered.
        spannableString.setSpan(sizeSpan, point, valueR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same as the one-argument version, but the fractional part uses the given size in sp instead
     * of 12.
     */
    public static SpannableString to2DecimalSmart(String value, int size) {
        value = TextUtils.isEmpty(value) ? "0" : value;
        BigDecimal bigDecimal = new BigDecimal(value);
        String valueR = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
        int point = valueR.indexOf(".");
        SpannableString spannableString = new SpannableString(valueR);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(size));
        spannableString.setSpan(sizeSpan, point, valueR.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 比较两个数大小
     */
    public static int compare(String d1, String d2) {
        d1 = TextUtils.isEmpty(d1) ? "0" : d1;
        d2 = TextUtils.isEmpty(d2) ? "0" : d2;
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Returns -1, 0 or 1. compareTo ignores scale, so "2.0" and "2" compare as 0.
        return b1.compareTo(b2);
    }

    /**
     * 返回一个 BigDecimal
     */
    public static BigDecimal getBigDecimal(String d) {
        // No empty-input default here: null throws NullPointerException and "" throws
        // NumberFormatException.
        return new BigDecimal(d);
    }

    /**
     * 减法
     */
    public static String minus(String d1, String d2) {
        d1 = TextUtils.isEmpty(d1) ? "0" : d1;
        d2 = TextUtils.isEmpty(d2) ? "0" : d2;
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // There is no rounding, and the result keeps the larger scale: "5" minus "1.25" gives
        // "3.75".
        return b1.subtract(b2).toString();
    }

    /**
     * 乘法
     */
    public static String multiply(String d1, String d2) {
        d1 = TextUtils.isEmpty(d1) ? "0" : d1;
        d2 = TextUtils.isEmpty(d2) ? "0" : d2;
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // The result scale is the sum of both scales: "1.5" times "2.25" gives "3.375".
        return b1.multiply(b2).toString();
    }

    /**
     * 除法
     */
    public static String divide(String d1, String d2) {
        d1 = TextUtils.isEmpty(d1) ? "0" : d1;
        d2 = TextUtils.isEmpty(d2) ? "0" : d2;
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // Two decimals, rounded half up: "10" / "3" gives "3.33". An empty d2 becomes 0 and throws
        // ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 加法
     */
    public static String add(String d1, String d2) {
        d1 = TextUtils.isEmpty(d1) ? "0" : d1;
        d2 = TextUtils.isEmpty(d2) ? "0" : d2;
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // The larger scale is kept: "0.1" plus "0.20" gives "0.30".
        return b1.add(b2).toString();
    }
}
