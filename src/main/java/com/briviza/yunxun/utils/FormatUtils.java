/*
 * Formats numbers as text with two decimals.
 */
package com.briviza.yunxun.utils;

import java.util.Locale;

public class FormatUtils {
    private FormatUtils() {
    }

    /**
     * 保留两位小数: 35 -> "35.00".
     */
    public static String format2f(double number) {
        // Locale.US keeps '.' as the decimal separator on any device.
        return String.format(Locale.US, "%.2f", number);
    }
}
