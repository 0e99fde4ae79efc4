/*
 * Formats numbers as fixed-scale decimal text through BigDecimal. Example: keepTwo("2.345") gives
 * "2.35", while keepTwo(" ") and keepTwo(null) give "0.00".
 */
package com.example.framwork.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money text: numbers rounded half-up; empty or invalid input counts as 0. */
public class ArithmeticUtils {

    public static String keepTwo(String value) {
        return round(value, 2);
    }

    public static String keepTwo(double value) {
        return round(value, 2);
    }

    public static String round(String value, int scale) {
        BigDecimal number;
        try {
            number = new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            number = BigDecimal.ZERO;
        }
        return number.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String round(double value, int scale) {
        // Going through Double.toString rounds the printed value, so 1.005 gives "1.01".
        return round(Double.toString(value), scale);
    }
}
