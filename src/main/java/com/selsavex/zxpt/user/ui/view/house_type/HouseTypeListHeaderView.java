/*
 * Shows a centred header line for a house-type result list, stating what was searched for and how
 * many results came back. initView inflates the layout and caches the title TextView. setTitle
 * fills that TextView and can be called repeatedly, with each call replacing the previous text.
 */
package com.selsavex.zxpt.user.ui.view.house_type;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;

public class HouseTypeListHeaderView extends LinearLayout {
    private TextView mTvTitle;

    public HouseTypeListHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public HouseTypeListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_house_type_img_header, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        int py = DensityUtils.dip2px(16);
        int px = DensityUtils.dip2px(10);
        setPadding(px, py, px, py);

        mTvTitle = (TextView) findViewById(R.id.tv_header_title);
    }


    /**
     * Picks one of two string templates. When searchPeople is null or empty, the keyword wrapped
     * in curly double quotes and the count fill house_type_list_header, and the quoted keyword is
     * highlighted. Otherwise searchPeople and the count fill house_type_list_header_people,
     * keyword is not used, and searchPeople is highlighted. For keyword "loft" and count 3, the
     * highlighted part is “loft” with its quotes.
     */
    public void setTitle(String keyword, int count, String searchPeople) {
        String keywordCurrent = "\u201c" + keyword + "\u201d";
        SpannableStringBuilder stringBuilder;
        if (TextUtils.isEmpty(searchPeople)) {
            String format = ResourceUtils.getString(R.string.house_type_list_header, keywordCurrent, count);
            stringBuilder = StringUtils.getMatchKeywordColorStr(format, keywordCurrent, 0, R.color.yellow_FFAE00);
        } else {
            String format = ResourceUtils.getString(R.string.house_type_list_header_people, searchPeople, count);
            stringBuilder = StringUtils.getMatchKeywordColorStr(format, searchPeople, 0, R.color.yellow_FFAE00);
        }
        mTvTitle.setText(stringBuilder);
    }
}
