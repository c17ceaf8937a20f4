/*
 * Colors every occurrence of a keyword inside a spannable text, changing the given builder in
 * place and returning that same builder.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.support.annotation.ColorRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串相关
 */
public final class StringUtils {

    private StringUtils() {}

    /**
     * 将文本中所有匹配的关键字设为指定颜色
     */
    public static SpannableStringBuilder getMatchKeywordColorStr(SpannableStringBuilder span, String keyword, @ColorRes int colorId) {
        // A null span or an empty keyword returns the input unchanged. An empty keyword would
        // match at every index without advancing, so the loop below would never end.
        if (span == null || TextUtils.isEmpty(keyword)) {
            return span;
        }
        int color = ResourceUtils.getColor(colorId);
        String text = span.toString();
        // The search resumes after the end of each match, so matches never overlap: keyword "aa"
        // in "aaaa" gets spans at 0 and 2, not at 1.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted later at
            // either edge of the match.
            span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
