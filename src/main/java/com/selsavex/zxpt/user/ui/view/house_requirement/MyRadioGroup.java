/*
 * Keeps exactly one RadioButton checked at any nesting depth. After inflation it walks its child
 * tree, collects every RadioButton and listens to each one. When one becomes checked, it unchecks
 * the rest and reports that button's id to the group listener.
 */
package com.selsavex.zxpt.user.ui.view.house_requirement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选组, RadioButton 可以嵌在子布局里: 选中一个时取消其余的并回调.
 */
public class MyRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private final List<RadioButton> mRadioButtons = new ArrayList<>();
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Collection runs only once, after XML inflation, so RadioButtons added from code later are
     * neither tracked nor made exclusive.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    /**
     * A recursive depth-first walk: RadioButtons are collected in tree order, any other ViewGroup
     * is searched in turn, and all other views are skipped.
     */
    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                mRadioButtons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(this);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the others below calls back here with isChecked false, which returns at once.
        // So there is no recursion, and the listener fires once per selection.
        if (!isChecked) {
            return;
        }
        for (RadioButton button : mRadioButtons) {
            if (button != buttonView) {
                button.setChecked(false);
            }
        }
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, buttonView.getId());
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
