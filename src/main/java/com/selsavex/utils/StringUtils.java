/*
 * Groups string helpers: resource lookup, pattern checks for phone numbers and URLs, HTML building
 * and rendering, keyword highlighting with color spans, and removal of named query parameters from
 * URLs. Both patterns are compiled once and shared.
 */
package com.selsavex.utils;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public final class StringUtils {

    /**
     * Matches exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. For
     * example, "13800000000" matches, but "12800000000" fails on its second digit.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern URL = Pattern.compile("^https?://.+", Pattern.CASE_INSENSITIVE);

    private StringUtils() {
    }

    public static String getString(@StringRes int resId) {
        return ResourceUtils.getString(resId);
    }

    public static boolean isMobileNumber(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isURL(String str) {
        return str != null && URL.matcher(str).matches();
    }

    public static char toUpper(char c) {
        return Character.toUpperCase(c);
    }

    public static CharSequence getHtmlText(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    public static String getHtmlStrWithColor(String color, String text) {
        // For example, ("#ff0000", "hi") gives <font color="#ff0000">hi</font>, which getHtmlText
        // can render.
        return "<font color=\"" + color + "\">" + text + "</font>";
    }

    /**
     * 把content中从start起出现的每个keyword标成colorResId的颜色
     */
    public static SpannableStringBuilder getMatchKeywordColorStr(String content, String keyword, int start, @ColorRes int colorResId) {
        String text = content == null ? "" : content;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(keyword)) {
            // The color is resolved once from the global context, and only when there is a keyword
            // to mark.
            int color = ContextCompat.getColor(ContextHolder.getInstance().getContext(), colorResId);
            // Each search resumes after the end of the previous hit, so highlights never overlap.
            // In "aaaa" with keyword "aa" from 0, the spans cover 0-2 and 2-4 only. A negative
            // start is treated like 0 by indexOf.
            for (int i = text.indexOf(keyword, start); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
                builder.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 去掉url中名为keys的查询参数
     */
    public static String removeParams(String url, String... keys) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        for (String key : keys) {
            // Requiring ? or & before the name keeps key "a" from touching "ba=1". With key "a",
            // "x?a=1&b=2" loses "?a=1&" except its leading "?", which gives "x?b=2". Pattern.quote
            // keeps keys that contain regex characters literal.
            url = url.replaceAll("([?&])" + Pattern.quote(key) + "=[^&#]*(&|(?=#)|$)", "$1");
        }
        // Removes a "?" or "&" left dangling before a fragment or at the end. For example,
        // "x?b=2&a=1" becomes "x?b=2&" above and then "x?b=2" here, and "x?" becomes "x".
        return url.replaceAll("[?&](?=#|$)", "");
    }
}
