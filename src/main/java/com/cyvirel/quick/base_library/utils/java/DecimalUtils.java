/*
 * Formats numbers as US-style price strings: two helper methods pick a pattern from the enum, and
 * format builds a new DecimalFormat from that pattern and locale on every call.
 */
package com.cyvirel.quick.base_library.utils.java;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalUtils {

    private DecimalUtils() {}


    /**
     * 小数点後二位（,##0.00）
     */
    public static String getDoublePriceFormat(double original) {
        return format(original, DecimalFormatEnum.FORMAT_1);
    }

    /**
     * 小数点なし(,###)
     */
    public static String getIntPriceFormat(double original) {
        // Fractions round with DecimalFormat's default half-even mode, so 1234.5 becomes "1,234".
        return format(original, DecimalFormatEnum.FORMAT_2);
    }

    /**
     * 数値をフォーマット（失敗時は "error"）
     */
    public static String format(Object original, DecimalFormatEnum enumFormat) {
        // Returned when the input is not a Number or the pattern is rejected, because the catch
        // swallows the exception.
        String result = "error";
        try {
            // Locale.US fixes comma grouping and a dot decimal on any device, so 1234.5 with
            // FORMAT_1 gives "1,234.50".
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(enumFormat.getLocal());
            DecimalFormat mDecimalFormat = new DecimalFormat(enumFormat.getFormat(), decimalFormatSymbols);
            result = mDecimalFormat.format(original);
        } catch (Exception ignored) {
        }

        return result;
    }


    public enum DecimalFormatEnum {
        FORMAT_1(",##0.00", Locale.US),//小数点後二位
        FORMAT_2(",###", Locale.US),//小数点なし
        ;

        private String mFormat;
        private Locale mLocal;

        DecimalFormatEnum(String mFormat, Locale mLocal) {
            this.mFormat = mFormat;
            this.mLocal = mLocal;
        }

        public String getFormat() {
            return mFormat;
        }

        public Locale getLocal() {
            return mLocal;
        }

        /**
         * Enum constants are shared, so this changes the pattern for every later call that uses
         * this constant.
         */
        public void setFormat(String format) {
            mFormat = format;
        }

        public void setLocal(Locale local) {
            mLocal = local;
        }
    }
}
