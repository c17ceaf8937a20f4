/*
 * A fixed-size tab cell, 64 by 68 dp, with an icon, a label and two divider lines, drawn in one of
 * two states. bindView stores the icons and colours for both states and the label, and
 * setSelectedStatus switches between the states. The selected state uses a highlight background
 * and hides the dividers. The unselected state uses a gray background and shows them.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class TabLeftItemView extends LinearLayout {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.v_unselected_bottom_line)
    View mViewUnselectedBottomLine;
    @BindView(R.id.v_right_line)
    View mViewRightLine;
    @BindView(R.id.rl_parent)
    ViewGroup mViewGroup;
    @DrawableRes
    private int mSelectedIcon;

    @DrawableRes
    private int mUnselectedIcon;


    /**
     * These colour defaults apply only if setSelectedStatus is called before bindView; bindView
     * overwrites both.
     */
    @ColorRes
    private int mSelectedColor = R.color.yellow_FFAE00;
    @ColorRes
    private int mUnselectedColor = R.color.gray_999999;

    public TabLeftItemView(Context context) {
        super(context);
        init(context);
    }

    public TabLeftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_constr_tab_item, this);
        setOrientation(HORIZONTAL);
        // Because the params are set here, VerticalTabView's plain addView keeps this 64 by 68 dp
        // size instead of assigning a default.
        LayoutParams params = new LayoutParams(DensityUtils.dip2px(64), DensityUtils.dip2px(68));
        setLayoutParams(params);
        // Binding comes after inflation so that the annotated views exist when they are looked up.
        ViewInjectionUtils.bind(this);

    }

    public void bindView(@DrawableRes int selectedIcon, @DrawableRes int unselectedIcon, @ColorRes int selectedColor, @ColorRes int unselectedColor, String name, boolean isSelected) {
        mSelectedIcon = selectedIcon;
        mUnselectedIcon = unselectedIcon;
        mSelectedColor = selectedColor;
        mUnselectedColor = unselectedColor;

        mTvName.setText(name);

        // The state is drawn immediately, which is why the four resource fields are assigned
        // before this call.
        setSelectedStatus(isSelected);
    }

    /**
     * Can be called any number of times to switch state; it reuses the resources saved by the most
     * recent bindView.
     */
    public void setSelectedStatus(boolean isSelected) {
        if (isSelected) {
            showSelected();
        } else {
            showUnselected();
        }
    }


    /**
     * Colours are resolved from their resource ids on each call.
     */
    private void showUnselected() {
        mIvIcon.setImageResource(mUnselectedIcon);

        mTvName.setTextColor(ResourceUtils.getColor(mUnselectedColor));
        mViewGroup.setBackgroundResource(R.color.gray_F8F8F8);

        mViewUnselectedBottomLine.setVisibility(VISIBLE);
        mViewRightLine.setVisibility(VISIBLE);

    }

    private void showSelected() {
        mViewGroup.setBackgroundResource(R.drawable.constr_tab_left_selected_bg);

        mIvIcon.setImageResource(mSelectedIcon);
        mTvName.setTextColor(ResourceUtils.getColor(mSelectedColor));
        mViewUnselectedBottomLine.setVisibility(GONE);
        mViewRightLine.setVisibility(GONE);
    }


}
