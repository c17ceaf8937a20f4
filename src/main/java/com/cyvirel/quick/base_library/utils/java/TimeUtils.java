/*
 * Static time helpers: calendar-based day and month differences between two Calendars,
 * elapsed-time getters measured against either the wall clock or SystemClock.elapsedRealtime,
 * current-time formatting and date-string parsing through TimeFormatUtils, and a relative "time
 * ago" label. The label builder sorts the millisecond distance into buckets using the ONE_*
 * constants and appends one of the suffix strings; from 28 days on it formats the start instant
 * instead. Each coarser unit getter divides the next finer one, so truncation happens step by
 * step. No mutable state is shared; every field is a constant.
 */
package com.cyvirel.quick.base_library.utils.java;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关工具类
 */
public final class TimeUtils {

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_YESTERDAY_AGO = "昨天";
    private static final String ONE_TODAY_AGO = "今天";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_WEEK_AGO = "周前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * Millisecond units, so ONE_DAY is 86,400,000 and ONE_WEEK is 604,800,000.
     */
    private static final long ONE_SECONDS = 1000L;
    private static final long ONE_MINUTE = 60L * ONE_SECONDS;
    private static final long ONE_HOUR = 60L * ONE_MINUTE;
    private static final long ONE_DAY = 24L * ONE_HOUR;
    private static final long ONE_WEEK = 7L * ONE_DAY;


    /**
     * 获取两个日期之间的天数
     */
    public static int getDayDiff(Calendar start, Calendar end) {
        // Stays 0 when either argument is null or end lies before start.
        int day = 0;
        if (end != null && start != null && end.getTimeInMillis() >= start.getTimeInMillis()) {
            // DAY_OF_YEAR is read in each calendar's own zone, so the IDs must match; a mismatch
            // throws a RuntimeException.
            if (!start.getTimeZone().getID().equals(end.getTimeZone().getID())) {
                throw new RuntimeException("start date timezone no equals end date timezone");
            }
            int startY = start.get(Calendar.YEAR);
            int endY = end.get(Calendar.YEAR);
            if (startY == endY) {
                // Only day-of-year fields are compared, so times of day are ignored: day 60 minus
                // day 31 gives 29.
                day = end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
            } else {
                // The copy exists only to look up the length of whole years between start and end;
                // it takes the default time zone from Calendar.getInstance().
                Calendar temp = Calendar.getInstance();
                temp.setTimeInMillis(start.getTimeInMillis());
                for (int i = startY; i <= endY; i++) {
                    if (i == startY) {
                        // The start year contributes the days left after start and the end year
                        // contributes its day-of-year, e.g. day 364 of a 365-day year to day 2 of
                        // the next gives 1 + 2 = 3.
                        day += start.getActualMaximum(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
                    } else if (i == endY) {
                        day += end.get(Calendar.DAY_OF_YEAR);
                    } else {
                        // Changing only YEAR keeps start's month and day, and getActualMaximum
                        // then yields 365 or 366 for that year.
                        temp.set(Calendar.YEAR, i);
                        day += temp.getActualMaximum(Calendar.DAY_OF_YEAR);
                    }
                }
            }
        }
        return day;
    }

    /**
     * 获取两个日期之间的月
     */
    public static int getMonthDiff(Calendar start, Calendar end) {
        int month = 0;
        if (end != null && start != null && end.getTimeInMillis() >= start.getTimeInMillis()) {
            int endY = end.get(Calendar.YEAR);
            int startY = start.get(Calendar.YEAR);
            int endM = end.get(Calendar.MONTH);
            int startM = start.get(Calendar.MONTH);
            // When end's month is earlier than start's, one year is borrowed below: start month
            // 10, end month 1 a year later gives (1 + 12 - 10) % 12 = 3 and year 0, so 3. Days
            // within the month are ignored.
            int year = startY == endY ? 0 : endY - startY;
            month = endM < startM ?
                    (endM + 12 - startM) % 12 :
                    (endM - startM);
            if (endM < startM) {
                year--;
            }
            month = year * 12 + month;
        }

        return month;
    }

    public static String getCurrentTimeFormat(String format) {
        return TimeFormatUtils.formatDate(new Date(), format);
    }

    public static String getCurrentTimeFormat(String format, TimeZone timeZone) {
        return TimeFormatUtils.formatDate(new Date(), format, timeZone, Locale.getDefault());
    }

    public static String getCurrentTimeFormat(String format, TimeZone timeZone, Locale locale) {
        return TimeFormatUtils.formatDate(new Date(), format, timeZone, locale);
    }

    /**
     * 获取与上次时间间隔  .Day
     */
    public static long getDayBetweenLastTime(long lastTime) {
        // Truncation compounds through the chain, so 47 hours 59 minutes returns 1; a lastTime in
        // the future yields zero or negative values.
        return getHourBetweenLastTime(lastTime) / 24;
    }

    /**
     * 获取与上次时间间隔  .Hour
     */
    public static long getHourBetweenLastTime(long lastTime) {
        return getMinuteBetweenLastTime(lastTime) / 60;
    }

    /**
     * 获取与上次时间间隔  .Minute
     */
    public static long getMinuteBetweenLastTime(long lastTime) {
        return getSecondBetweenLastTime(lastTime) / 60;
    }

    /**
     * 获取与上次时间间隔  .Second
     */
    public static long getSecondBetweenLastTime(long lastTime) {
        return getMsecBetweenLastTime(lastTime) / 1000;
    }

    /**
     * 获取与上次时间间隔  .msec
     */
    public static long getMsecBetweenLastTime(long lastTime) {
        // lastTime must be epoch milliseconds, since it is compared with
        // System.currentTimeMillis().
        long currentTime = System.currentTimeMillis();
        return currentTime - lastTime;
    }

    /**
     * 获取当前想对时间间隔 .Day
     */
    public static long getDurationDay(long lastTime) {
        return getDurationHour(lastTime) / 24;
    }

    /**
     * 获取当前想对时间间隔 .Hour
     */
    public static long getDurationHour(long lastTime) {
        return getDurationMinute(lastTime) / 60;
    }

    /**
     * 获取当前想对时间间隔 .Minute
     */
    public static long getDurationMinute(long lastTime) {
        return getDurationSecond(lastTime) / 60;
    }

    /**
     * 获取当前想对时间间隔 .Second
     */
    public static long getDurationSecond(long lastTime) {
        return getDurationMsec(lastTime) / 1000;
    }

    /**
     * 获取当前想对时间间隔.msec
     */
    public static long getDurationMsec(long lastTime) {
        // lastTime must come from SystemClock.elapsedRealtime(), which counts from boot and
        // ignores wall-clock changes; epoch values give meaningless results.
        long currentTime = SystemClock.elapsedRealtime();
        return currentTime - lastTime;
    }


    public static int countDaysBetweenDate(String fromDate, String toDate, String format) {
        int result = 0;
        // Any exception while parsing or converting is swallowed and 0 is returned.
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(TimeFormatUtils.parseDate(fromDate , format));
            long fromTime = cal.getTimeInMillis();
            cal.setTime(TimeFormatUtils.parseDate(toDate , format));
            long toTime = cal.getTimeInMillis();
            if (fromTime > toTime) {
                result = 0;
            } else {
                // The count is inclusive and partial days are truncated: equal dates give 1, dates
                // one day apart give 2. A count beyond int range makes parseInt throw, which also
                // ends in 0.
                long days = (toTime - fromTime) / (ONE_DAY) + 1;
                result = Integer.parseInt(String.valueOf(days));
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 根据年 月 获取对应的月天数
     */
    public static int countDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Java月份才0开始算
        calendar.set(Calendar.MONTH, month - 1);
        // 每个月的 1 号
        calendar.set(Calendar.DATE, 1);
        // Rolling DATE back from the 1st wraps to the last day of the same month without changing
        // MONTH, e.g. month 2 of a leap year gives 29.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 格式化当前时间与传入时间的间隔时间
     *
     * @param timeFormat:time的时间格式
     * @param over24HourFormat 超过24小时，统一的时间格式
     */
    public static String formatTimeDuration(String currentTime, String fromTime, String timeFormat, String over24HourFormat) {
        // Returned unchanged when parsing or formatting throws; the exception is only printed.
        String timeDuration = "unknow";
        try {
            Date currentDate = TimeFormatUtils.parseDate(currentTime, timeFormat);
            Date fromDate = TimeFormatUtils.parseDate(fromTime, timeFormat);
            timeDuration = formatTimeDuration(currentDate, fromDate, over24HourFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDuration;
    }

    public static String formatTimeDuration(Date currentDate, Date fromDate, String over24HourFormat) {
        // Neither Date may be null, since getTime() is called on both.
        return formatTimeDuration(currentDate.getTime(), fromDate.getTime(), over24HourFormat);
    }

    /**
     * 时间格式 转换
     *
     * @param currentTime:当前时间
     * @param fromTime:起始时间
     */
    public static String formatTimeDuration(long currentTime, long fromTime, String over24HourFormat) {
        //毫秒时间间隔
        long disTime = currentTime - fromTime;
        String timeIndex = "";
        //以毫秒为单位计算
        if (disTime < ONE_MINUTE) { // <1min
            // A fromTime later than currentTime gives a negative distance that also lands in this
            // branch; the clamp makes it, like 0 to 999 ms, read as 1 second. 45,000 ms gives 45.
            long segndSum = toSeconds(disTime);
            timeIndex = ((segndSum <= 0 ? 1 : segndSum) + ONE_SECOND_AGO);// 1分钟以内x秒钟前
        } else if (disTime < ONE_HOUR) { // >1min   <1Hour
            long miniteSum = toMinutes(disTime);
            timeIndex = ((miniteSum <= 0 ? 1 : miniteSum) + ONE_MINUTE_AGO);// 1小时以内x分钟前
        } else if (disTime < (ONE_HOUR * 12)) {  // >=1Hour  < 12Hour
            long hourSum = toHours(disTime);
            timeIndex = ((hourSum <= 0 ? 1 : hourSum) + ONE_HOUR_AGO);
        } else if (disTime < ONE_DAY) {
            // Buckets depend only on elapsed time, not on calendar days, so 13 hours back across
            // midnight still yields the today label.
            timeIndex = ONE_TODAY_AGO;//今天
        } else if (disTime < (ONE_DAY * 2)) {
            timeIndex = ONE_YESTERDAY_AGO;//昨天
        } else if (disTime < ONE_DAY * 7) { // x天前
            long daySum = toDays(disTime);
            timeIndex = ((daySum <= 0 ? 1 : daySum) + ONE_DAY_AGO);
        } else if (disTime < ONE_DAY * 28) {
            // Covers 7 to 27 days, so the week count is 1 to 3, e.g. 20 days gives 2.
            long weekSum = toWeek(disTime);
            timeIndex = ((weekSum <= 0 ? 1 : weekSum) + ONE_WEEK_AGO);
        } else {
            // Despite its name, over24HourFormat is only applied from 28 days on.
            timeIndex = TimeFormatUtils.formatDate(new Date(fromTime), over24HourFormat);
        }
        return timeIndex;
    }


    // 将时间转换为秒
    private static long toSeconds(long date) {
        return date / ONE_SECONDS;
    }

    // 将时间转换为分钟
    private static long toMinutes(long date) {
        return date / ONE_MINUTE;
    }

    // 将时间转换为小时
    private static long toHours(long date) {
        return date / ONE_HOUR;

    }

    // 将时间转换为天数
    private static long toDays(long date) {
        return date / ONE_DAY;


    }

    // 将时间转换为周数
    private static long toWeek(long date) {
        return date / ONE_WEEK;

    }

    // 将时间转换为月数量
    private static long toMonths(long date) {
        // A month is taken as a flat 30 days, so 65 days gives 2.
        return date / (ONE_DAY * 30);
    }

}
