/*
 * Builds the empty-results panel for a house-type search, made of a title TextView and an upload
 * button. The host calls bindView with the searched region and the searched person. The title's
 * text, its highlight and its leading icon all depend on whether a person was given. Taps on the
 * upload button reach the OnUploadClickListener set through setOnUploadClickListener, and they are
 * dropped while none is set.
 */
package com.selsavex.zxpt.user.ui.view.house_type;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;

public class HouseTypeSearchEmptyView extends LinearLayout implements View.OnClickListener {
    private TextView mTvTitle;
    private OnUploadClickListener mOnUploadClickListener;

    public interface OnUploadClickListener {
        void onUploadClick();
    }

    public HouseTypeSearchEmptyView(Context context) {
        super(context);
        init(context);
    }

    public HouseTypeSearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater.from(context).inflate(R.layout.fragment_search_house_type_img_empty, this);
        mTvTitle = (TextView) findViewById(R.id.tv_empty_title);
        findViewById(R.id.tv_empty_upload).setOnClickListener(this);
    }


    /**
     * A null or empty searchPeople selects the region message with a yellow exclamation icon on
     * the left. Any other value selects the person message and passes 0 for all four drawables,
     * which removes an icon left behind by an earlier region call.
     */
    public void bindView(String region, String searchPeople) {
        if (TextUtils.isEmpty(searchPeople)) {
            mTvTitle.setText(getSpannableStringBuilder(region));
            mTvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_exclamation_mark_yellow, 0, 0, 0);
        } else {
            mTvTitle.setText(getPeopleSpannableStringBuilder(searchPeople));
            mTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private SpannableStringBuilder getPeopleSpannableStringBuilder(String people) {
        String format = ResourceUtils.getString(R.string.search_house_empty_tips_people, people);
        SpannableStringBuilder stringBuilder = StringUtils.getMatchKeywordColorStr(format, people, 0, R.color.yellow_FFAE00);
        return stringBuilder;
    }

    /**
     * The keyword is inserted as given, without the curly quotes that the list header adds, and
     * that same string is highlighted in the formatted text.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String keyword) {
        String format = ResourceUtils.getString(R.string.search_house_empty_tips, keyword);
        SpannableStringBuilder stringBuilder = StringUtils.getMatchKeywordColorStr(format, keyword, 0, R.color.yellow_FFAE00);
        return stringBuilder;
    }

    public void setOnUploadClickListener(OnUploadClickListener onUploadClickListener) {
        this.mOnUploadClickListener = onUploadClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_upload:
                if (mOnUploadClickListener != null) {
                    mOnUploadClickListener.onUploadClick();
                }
                break;
        }
    }
}
