package com.example.framwork.utils;

public class StringUtils {

    /** True for null, "" and whitespace-only text. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The number in s, or 0 when s is empty or not a whole number. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
