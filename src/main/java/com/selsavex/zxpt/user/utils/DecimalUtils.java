/*
 * Formats doubles as price strings through java.text.DecimalFormat patterns, returning "error"
 * instead of throwing.
 */
package com.selsavex.zxpt.user.utils;

import java.text.DecimalFormat;

public final class DecimalUtils {

    public enum DecimalFormatEnum {
        /**
         * Groups thousands and keeps exactly two decimals with DecimalFormat's default half-even
         * rounding: 1234.5 gives "1,234.50" and 0.5 gives ".50".
         */
        FORMAT_1(",###.00"),
        FORMAT_2("#.00"),;

        private String mFormat;

        DecimalFormatEnum(String format) {
            mFormat = format;
        }

        public String getFormat() {
            return mFormat;
        }
    }

    private DecimalUtils() {

    }

    public static String getPriceFormat(double price) {
        String result = "error";
        try {
            result = format(price, DecimalFormatEnum.FORMAT_1);
        } catch (Exception e) {
        }
        return result;
    }

    public static String getKeep2Decimals(double price) {
        String result = "error";
        try {
            // Exact zero is special-cased because "#.00" would render it as ".00".
            result = price == 0 ? "0" : format(price, DecimalFormatEnum.FORMAT_2);
        } catch (Exception e) {
        }
        return result;
    }

    private static String format(Object value, DecimalFormatEnum formatEnum) {
        DecimalFormat df = new DecimalFormat(formatEnum.getFormat());
        return df.format(value);
    }

}
