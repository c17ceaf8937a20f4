/*
 * Converts date strings between patterns, time zones and locales, formats Date and DateTime
 * values, and parses strings into DateTime, all through Joda-Time formatters. Each group of
 * overloads only fills in defaults (the system zone and locale) or turns a zone given as an ID
 * string or java.util.TimeZone into a DateTimeZone, then delegates to the one full overload of
 * that group, which holds the logic. The full overloads catch every exception, print its stack
 * trace and return null, so callers must check for null rather than catch. Zone conversion in the
 * thin overloads runs before that try block, so its exceptions reach the caller.
 */
package com.cyvirel.quick.base_library.utils.java;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 时间格式化工具类2
 *
 * @details 基于Joda-Time封装的时间格式化工具类，支持转换时区
 */
public final class JodaFormatUtils {
    private JodaFormatUtils() {
    }

    /**
     * 转换时间格式
     */
    public static String transFormat(String strDate, String oriFromat, String newFromat) {
        // Both sides use the system default zone and locale, so only the pattern changes and the
        // instant is printed in the same zone it was read in.
        return transFormat(strDate, oriFromat, DateTimeZone.getDefault(), Locale.getDefault(), newFromat, DateTimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, String oriTimeZone, String newFromat, String newTimeZone) {
        // DateTimeZone.forID throws IllegalArgumentException for an ID it does not know; it runs
        // here, outside the catch of the full overload, so a bad zone ID reaches the caller as an
        // exception instead of a null result.
        return transFormat(strDate, oriFromat, DateTimeZone.forID(oriTimeZone), Locale.getDefault(), newFromat, DateTimeZone.forID(newTimeZone), Locale.getDefault());
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, TimeZone oriTimeZone, String newFromat, TimeZone newTimeZone) {
        // forTimeZone maps a java.util.TimeZone onto the matching Joda zone before delegating, so
        // both zone types end in the same code path.
        return transFormat(strDate, oriFromat, DateTimeZone.forTimeZone(oriTimeZone), Locale.getDefault(), newFromat, DateTimeZone.forTimeZone(newTimeZone), Locale.getDefault());
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, DateTimeZone oriTimeZone, String newFromat, DateTimeZone newTimeZone) {
        return transFormat(strDate, oriFromat, oriTimeZone, Locale.getDefault(), newFromat, newTimeZone, Locale.getDefault());
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, String oriTimeZone, Locale oriLocale, String newFromat, String newTimeZone, Locale newLocale) {
        // Same ID lookup as the five-argument string overload, so an unknown ID also throws here
        // before any parsing starts.
        return transFormat(strDate, oriFromat, DateTimeZone.forID(oriTimeZone), oriLocale, newFromat, DateTimeZone.forID(newTimeZone), newLocale);
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, TimeZone oriTimeZone, Locale oriLocale, String newFromat, TimeZone newTimeZone, Locale newLocale) {
        return transFormat(strDate, oriFromat, DateTimeZone.forTimeZone(oriTimeZone), oriLocale, newFromat, DateTimeZone.forTimeZone(newTimeZone), newLocale);
    }

    /**
     * 转换时间格式,带时区
     */
    public static String transFormat(String strDate, String oriFromat, DateTimeZone oriTimeZone, Locale oriLocale, String newFromat, DateTimeZone newTimeZone, Locale newLocale) {
        // Stays null for blank input and on any failure; the caller gets either a formatted string
        // or null.
        String s = null;
        // A null, empty or whitespace-only string, e.g. "  " whose trimmed length is 0, skips
        // parsing and returns null. Without braces, the if guards only the try statement that
        // follows.
        if (strDate != null && strDate.trim().length() > 0)
            try {
                // withZone on the parse formatter makes text that carries no offset read as
                // wall-clock time in oriTimeZone; the locale governs text fields such as month and
                // day names.
                DateTimeFormatter sFormat = DateTimeFormat.forPattern(oriFromat).withZone(oriTimeZone).withLocale(oriLocale);
                // withZone on the output formatter moves the parsed instant into newTimeZone
                // before printing. For example, "08:00" read with "HH:mm" in UTC and printed with
                // "HH:mm" in Asia/Shanghai gives "16:00".
                DateTimeFormatter tFormat = DateTimeFormat.forPattern(newFromat).withZone(newTimeZone).withLocale(newLocale);
                // Throws IllegalArgumentException when the text does not fit the pattern, and
                // forPattern throws for an invalid pattern; both land in the catch below.
                DateTime dateTime = DateTime.parse(strDate, sFormat);
                s = dateTime.toString(tFormat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return s;
    }

    /*======================转换格式,Date=======================*/

    /**
     * 格式化时间日期
     */
    public static String formatDate(Date date, String targetFormat) {
        // Formats with the system default zone and locale, so the same Date prints differently on
        // devices set to different zones.
        return formatDate(date, targetFormat, DateTimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(Date date, String targetFormat, String timeZone) {
        // Unknown zone IDs throw from DateTimeZone.forID here, outside the try of the full
        // overload.
        return formatDate(date, targetFormat, DateTimeZone.forID(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(Date date, String targetFormat, TimeZone timeZone) {
        return formatDate(date, targetFormat, DateTimeZone.forTimeZone(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(Date date, String targetFormat, DateTimeZone timeZone) {
        return formatDate(date, targetFormat, timeZone, Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(Date date, String targetFormat, String timeZone, Locale locale) {
        return formatDate(date, targetFormat, DateTimeZone.forID(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(Date date, String targetFormat, TimeZone timeZone, Locale locale) {
        return formatDate(date, targetFormat, DateTimeZone.forTimeZone(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(Date date, String targetFormat, DateTimeZone timeZone, Locale locale) {
        // Remains null if the pattern is invalid or formatting fails.
        String s = null;
        try {
            // Joda reads a null instant as the current time, so a null Date prints the present
            // moment rather than returning null.
            DateTime dateTime = new DateTime(date);
            // The Date holds an absolute instant; the formatter zone alone decides which
            // wall-clock fields are printed.
            DateTimeFormatter tFormat = DateTimeFormat.forPattern(targetFormat).withZone(timeZone).withLocale(locale);
            s = dateTime.toString(tFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /*======================转换格式,DateTime=======================*/

    /**
     * 格式化时间日期
     */
    public static String formatDate(DateTime date, String targetFormat) {
        // The DateTime's own zone is not used here: the system default zone given to the formatter
        // overrides it.
        return formatDate(date, targetFormat, DateTimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(DateTime date, String targetFormat, String timeZone) {
        // An unknown ID throws from forID before the full overload's try block is reached.
        return formatDate(date, targetFormat, DateTimeZone.forID(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(DateTime date, String targetFormat, TimeZone timeZone) {
        return formatDate(date, targetFormat, DateTimeZone.forTimeZone(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static String formatDate(DateTime date, String targetFormat, DateTimeZone timeZone) {
        return formatDate(date, targetFormat, timeZone, Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(DateTime date, String targetFormat, String timeZone, Locale locale) {
        return formatDate(date, targetFormat, DateTimeZone.forID(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(DateTime date, String targetFormat, TimeZone timeZone, Locale locale) {
        return formatDate(date, targetFormat, DateTimeZone.forTimeZone(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static String formatDate(DateTime date, String targetFormat, DateTimeZone timeZone, Locale locale) {
        // Stays null when date is null, because the call below then throws NullPointerException
        // and is caught.
        String s = null;
        try {
            DateTimeFormatter tFormat = DateTimeFormat.forPattern(targetFormat).withZone(timeZone).withLocale(locale);
            // The formatter zone overrides the DateTime's own zone, so the same instant prints
            // according to timeZone, not to the zone it was created with.
            s = date.toString(tFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }


    /*======================格式化时间日期为DateTime=======================*/

    /**
     * 格式化时间日期
     */
    public static DateTime parseDate(String date, String dateFromat) {
        // Text without an offset is read in the system default zone with the default locale.
        return parseDate(date, dateFromat, DateTimeZone.getDefault(), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static DateTime parseDate(String date, String dateFromat, String timeZone) {
        // An unknown ID throws from forID before parsing starts, instead of returning null.
        return parseDate(date, dateFromat, DateTimeZone.forID(timeZone), Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区
     */
    public static DateTime parseDate(String date, String dateFromat, TimeZone timeZone) {
        return parseDate(date, dateFromat, DateTimeZone.forTimeZone(timeZone), Locale.getDefault());

    }

    /**
     * 格式化时间日期,带时区
     */
    public static DateTime parseDate(String date, String dateFromat, DateTimeZone timeZone) {
        return parseDate(date, dateFromat, timeZone, Locale.getDefault());
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static DateTime parseDate(String date, String dateFromat, String timeZone, Locale locale) {
        return parseDate(date, dateFromat, DateTimeZone.forID(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static DateTime parseDate(String date, String dateFromat, TimeZone timeZone, Locale locale) {
        return parseDate(date, dateFromat, DateTimeZone.forTimeZone(timeZone), locale);
    }

    /**
     * 格式化时间日期,带时区,国际化
     */
    public static DateTime parseDate(String date, String dateFromat, DateTimeZone timeZone, Locale locale) {
        // Null marks failure: an invalid pattern, text that does not match it, or a null string
        // all end here via the catch.
        DateTime time = null;
        try {
            DateTimeFormatter sFormat = DateTimeFormat.forPattern(dateFromat).withZone(timeZone).withLocale(locale);
            // The returned DateTime carries timeZone as its zone, so printing it later without
            // another zone shows the parsed wall-clock values.
            time = DateTime.parse(date, sFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


}
