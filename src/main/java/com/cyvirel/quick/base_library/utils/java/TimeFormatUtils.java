/*
 * Offers the same conversions as the Joda-based helper, built on java.text.SimpleDateFormat and
 * java.util.Date. The transFormat overloads parse with parseDate and print again with formatDate.
 * All other overloads fill in the system default zone and locale or resolve a zone ID, then
 * delegate to the full four-argument formatDate or parseDate. A new SimpleDateFormat is built on
 * every call, so no formatter state is shared between calls. Failures are printed and become null
 * rather than exceptions.
 */
package com.cyvirel.quick.base_library.utils.java;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化工具类
 *
 * @details 基于{@link SimpleDateFormat}封装
 */
public class TimeFormatUtils {

    /*=======================转换格式,字符串=========================*/

    /**
     * 转换时间格式
     *
     * @param date         待转换的时间
     * @param originalFromat 原始时间格式
     * @param targetFromat   目标时间格式
     * @return 如果转换失败返回null，成功返回字符串时间
     */
    public static String transFormat(String date, String originalFromat, String targetFromat) {
        // When CheckUtils.checkStrHasEmpty flags any argument, or the two patterns are equal, date
        // comes back unchanged without parsing, so even text that would not parse passes through
        // when the patterns match.
        if (!CheckUtils.checkStrHasEmpty(date, originalFromat, targetFromat) && !originalFromat.equals(targetFromat)) {
            try {
                // parseDate returns null on failure instead of throwing, and formatDate then fails
                // on that null inside its own try and also returns null; bad input usually ends as
                // null by that route, and this catch only sees what escapes them.
                Date d = parseDate(date, originalFromat);
                date = formatDate(d, targetFromat);
            } catch (Exception e) {
                e.printStackTrace();
                date = null;
            }
        }
        return date;
    }

    /**
     * 转换时间格式,带时区
     *
     * @param date         待转换的时间
     * @param oriFromat 原始时间格式
     * @param oriZone    原始时间格式时区
     * @param tarFromat  目标时间格式
     * @param tarZone    目标时间格式时区
     * @return 如果转换失败返回null，成功返回字符串时间
     */
    public static String transFormat(String date, String oriFromat, String oriZone, String tarFromat, String tarZone) {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a misspelled zone
        // converts as GMT instead of failing.
        return transFormat(date, oriFromat, TimeZone.getTimeZone(oriZone), tarFromat, TimeZone.getTimeZone(tarZone));
    }

    /**
     * 转换时间格式,带时区
     *
     * @param date         待转换的时间
     * @param oriFromat 原始时间格式
     * @param oriZone    原始时间格式时区
     * @param tarFromat  目标时间格式
     * @param tarZone    目标时间格式时区
     * @return 如果转换失败返回null，成功返回字符串时间
     */
    public static String transFormat(String date, String oriFromat, TimeZone oriZone, String tarFromat, TimeZone tarZone) {
        // Equal patterns return date unchanged even when oriZone and tarZone differ: "08:00" with
        // "HH:mm" from UTC to a +8 zone stays "08:00". The zone shift happens only when the
        // patterns differ.
        if (!CheckUtils.checkStrHasEmpty(date, oriFromat, tarFromat) && !oriFromat.equals(tarFromat)) {
            try {
                // The text is read as wall-clock time in oriZone and then printed in tarZone,
                // which carries out the zone shift.
                Date d = parseDate(date, oriFromat, oriZone);
                date = formatDate(d, tarFromat, tarZone);
            } catch (Exception e) {
                e.printStackTrace();
                date = null;
            }
        }
        return date;
    }

    /**
     * 转换时间格式,带时区,国际化
     *
     * @param date         待转换的时间
     * @param oriFromat 原始时间格式
     * @param oriZone    原始时间格式时区
     * @param tarFromat  目标时间格式
     * @param tarZone    目标时间格式时区
     * @return 如果转换失败返回null，成功返回字符串时间
     */
    public static String transFormat(String date, String oriFromat, String oriZone, Locale oriLocal, String tarFromat, String tarZone, Locale tarLocal) {
        // Unknown IDs fall back to GMT here too, because TimeZone.getTimeZone does not throw.
        return transFormat(date, oriFromat, TimeZone.getTimeZone(oriZone), oriLocal, tarFromat, TimeZone.getTimeZone(tarZone), tarLocal);
    }

    /**
     * 转换时间格式,带时区,国际化
     *
     * @param date         待转换的时间
     * @param oriFromat 原始时间格式
     * @param oriZone    原始时间格式时区
     * @param tarFromat  目标时间格式
     * @param tarZone    目标时间格式时区
     * @return 如果转换失败返回null，成功返回字符串时间
     */
    public static String transFormat(String date, String oriFromat, TimeZone oriZone, Locale oriLocal, String tarFromat, TimeZone tarZone, Locale tarLocal) {
        // Same pass-through rule as the other overloads: locales alone never trigger a conversion
        // when the patterns are equal.
        if (!CheckUtils.checkStrHasEmpty(date, oriFromat, tarFromat) && !oriFromat.equals(tarFromat)) {
            try {
                Date d = parseDate(date, oriFromat, oriZone, oriLocal);
                date = formatDate(d, tarFromat, tarZone, tarLocal);
            } catch (Exception e) {
                e.printStackTrace();
                date = null;
            }
        }
        return date;
    }

    /*======================转换格式,Date=======================*/

    /**
     * 格式化时间日期
     */
    public static String formatDate(Date date, String targetFormat) {
        // Uses the system default zone and locale, so output depends on device settings.
        return formatDate(date, targetFormat, TimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(Date date, String targetFormat, String timeZone) {
        return formatDate(date, targetFormat, TimeZone.getTimeZone(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(Date date, String targetFormat, TimeZone timeZone) {
        return formatDate(date, targetFormat, timeZone, Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(Date date, String targetFormat, String timeZone, Locale locale) {
        return formatDate(date, targetFormat, TimeZone.getTimeZone(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(Date date, String targetFormat, TimeZone timeZone, Locale locale) {
        // Stays null on an invalid pattern or a null date.
        String s = null;
        try {
            // The constructor throws IllegalArgumentException for an invalid pattern, which the
            // catch below turns into null.
            SimpleDateFormat format = new SimpleDateFormat(targetFormat, locale);
            // Without this the formatter would print in the default zone; timeZone decides which
            // wall-clock fields appear.
            format.setTimeZone(timeZone);
            s = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }


    /*======================格式化时间日期为Date=======================*/

    /**
     * 格式化时间日期
     */
    public static Date parseDate(String date, String dateFromat) {
        return parseDate(date, dateFromat, TimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static Date parseDate(String date, String dateFromat, String timeZone) {
        return parseDate(date, dateFromat, TimeZone.getTimeZone(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static Date parseDate(String date, String dateFromat, TimeZone timeZone) {
        return parseDate(date, dateFromat, timeZone, Locale.getDefault());

    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static Date parseDate(String date, String dateFromat, String timeZone, Locale locale) {
        return parseDate(date, dateFromat, TimeZone.getTimeZone(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static Date parseDate(String date, String dateFromat, TimeZone timeZone, Locale locale) {
        // Remains null if the pattern is invalid or the text cannot be parsed.
        Date date1 = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFromat, locale);
            format.setTimeZone(timeZone);
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over ("25:00"
            // with "HH:mm" reads as 01:00 the next day), and parse(String) accepts text that goes
            // on past the end of the pattern. Text that does not match throws ParseException,
            // which becomes null.
            date1 = format.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date1;
    }


}
