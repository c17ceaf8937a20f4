/*
 * A tab item with an icon, a label and a badge, inflated from view_main_tav_item over a white
 * background. Icons are FontManager drawables built from an IIcon and a color resource, and the
 * label color is resolved through ResourceUtils. setRemindCount and setRemindRedCircle share one
 * badge TextView: the first shows a number, the second reshapes it into a small red dot.
 */
package com.selsavex.zxpt.user.ui.view.main;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.font.FontManager;
import com.mikepenz.iconics.typeface.IIcon;

public class MainTabItemView extends RelativeLayout {
    private ImageView mIvIcon;
    private TextView mTvName;
    private TextView mTvRemindCount;

    public MainTabItemView(Context context) {
        super(context);
        init(context);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_main_tav_item, this);

        setBackgroundResource(R.color.white);

        mIvIcon = (ImageView) findViewById(R.id.iv_tab_img);
        mTvName = (TextView) findViewById(R.id.tv_tab_text);

        mTvRemindCount = (TextView) findViewById(R.id.tv_tab_remind_count);
    }

    /**
     * Sets icon and label together; the label color is set separately through setTextColor.
     */
    public void bindView(IIcon resId, String name, @ColorRes int color) {
        mIvIcon.setImageDrawable(FontManager.getInstance().getDrawable(resId, color));
        mTvName.setText(name);
    }

    public void setIcon(IIcon icon, @ColorRes int color) {
        mIvIcon.setImageDrawable(FontManager.getInstance().getDrawable(icon, color));
    }

    public void setTextColor(@ColorRes int color) {
        mTvName.setTextColor(ResourceUtils.getColor(color));
    }

    public void setRemindCount(int count) {
        // Only positive counts show the badge. For example, 3 shows "3", while 0 or any negative
        // number hides it with GONE.
        if (count > 0) {
            mTvRemindCount.setVisibility(VISIBLE);
            mTvRemindCount.setText(String.valueOf(count));
        } else {
            mTvRemindCount.setVisibility(GONE);
        }
    }

    public void setRemindRedCircle(int count) {
        // Only the sign of count matters here; the number is never displayed.
        if (count > 0) {
            mTvRemindCount.setVisibility(VISIBLE);
            // The badge gets a red drawable and is resized to 5 dp square, with margins of 55 dp
            // from the left and 5 dp from the top.
            mTvRemindCount.setBackgroundResource(R.drawable.shape_o_red_ec3b43_7);
            RelativeLayout.LayoutParams lp = (LayoutParams) mTvRemindCount.getLayoutParams();
            lp.width = DensityUtils.dip2px(5.0F);
            lp.height = DensityUtils.dip2px(5.0F);
            lp.setMargins(DensityUtils.dip2px(55.0F), DensityUtils.dip2px(5.0F), 0, 0);
        } else {
            mTvRemindCount.setVisibility(GONE);
        }
    }
}
