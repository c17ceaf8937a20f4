/*
 * A scrollable vertical column of TabLeftItemView tabs that works as a single-choice tab bar. add
 * builds one tab from a TabItemViewModel and appends it to the bound container, clear empties the
 * container, and setSelectedIndex marks one tab as selected. A tap selects the tapped tab and then
 * reports its position to the OnTabClickListener.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class VerticalTabView extends MyScrollView implements View.OnClickListener{

    @BindView(R.id.layout_container)
    LinearLayout mLayoutContainer;

    private OnTabClickListener mOnTabClickListener;

    public VerticalTabView(Context context) {
        super(context);
        init(context);
    }

    public VerticalTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_vertical_tab, this);
        setVerticalScrollBarEnabled(false);
        ViewInjectionUtils.bind(this);
    }


    public void add(TabItemViewModel tabItemViewModel) {
        TabLeftItemView tabLeftItemView = new TabLeftItemView(getContext());
        tabLeftItemView.bindView(
                tabItemViewModel.getSelectedIcon(),
                tabItemViewModel.getUnselectedIcon(),
                tabItemViewModel.getSelectedColor(),
                tabItemViewModel.getUnselectedColor(),
                tabItemViewModel.getText(),
                tabItemViewModel.isSelected());

        // Every tab shares this view as its click listener, and onClick identifies the tapped tab
        // by its position.
        tabLeftItemView.setOnClickListener(this);

        // The tab order, and so the index passed to listeners, follows the order of the add calls.
        mLayoutContainer.addView(tabLeftItemView);
    }

    public void clear(){
        mLayoutContainer.removeAllViews();
    }

    public void setSelectedIndex(int index) {
        // An index at or past the tab count is ignored and the current selection is kept; a
        // negative index deselects every tab, because no position matches it.
        if (index < mLayoutContainer.getChildCount()) {
            for (int i = 0; i < mLayoutContainer.getChildCount(); i++) {
                // The cast assumes the container holds only tabs created by add.
                TabLeftItemView itemView = (TabLeftItemView) mLayoutContainer.getChildAt(i);
                if (i == index) {
                    itemView.setSelectedStatus(true);
                } else {
                    itemView.setSelectedStatus(false);
                }
            }
        }
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    @Override
    public void onClick(View view) {
        if (mLayoutContainer.getChildCount() > 0) {
            for(int i=0; i < mLayoutContainer.getChildCount(); i ++){
                View childView = mLayoutContainer.getChildAt(i);
                if(view == childView){
                    // Selection changes before the listener runs; for example, tapping the third
                    // tab selects index 2 and then calls onTabClick(2).
                    setSelectedIndex(i);
                    if(mOnTabClickListener != null){
                        mOnTabClickListener.onTabClick(i);
                    }
                    return;
                }
            }
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
