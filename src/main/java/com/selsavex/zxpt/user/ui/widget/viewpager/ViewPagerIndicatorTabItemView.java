/*
 * Builds one indicator tab: a vertical, centered item showing a title above an optional
 * description. ViewPagerIndicator creates these items, passes pixel sizes for each line and colors
 * them as selected or unselected. A line given empty or null text is hidden instead of shown
 * blank.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class ViewPagerIndicatorTabItemView extends LinearLayout {

    @BindView(R.id.tv_tab_title)
    public TextView tvTitle;

    @BindView(R.id.tv_tab_desc)
    public TextView tvDesc;

    public ViewPagerIndicatorTabItemView(Context context) {
        super(context);
        init(context);
    }

    public ViewPagerIndicatorTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout must be inflated before binding so both bound text views exist when setTitle
        // or setDesc runs.
        LayoutInflater.from(context).inflate(R.layout.view_page_indicator_item, this);
        ViewInjectionUtils.bind(this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Adds 5 dp of padding above and below, converted to pixels for the device.
        setPadding(0, DensityUtils.dip2px(5),0,DensityUtils.dip2px(5));
    }

    /**
     * The size is read as pixels, matching the pixel values ViewPagerIndicator reads; an empty
     * title keeps its previous size while hidden.
     */
    public void setTitle(String title, int size) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Hiding with GONE lets a tab without description collapse to one centered line.
     */
    public void setDesc(String desc, int size) {
        if (TextUtils.isEmpty(desc)) {
            tvDesc.setVisibility(GONE);
        } else {
            tvDesc.setText(desc);
            tvDesc.setVisibility(VISIBLE);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
