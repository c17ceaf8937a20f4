/*
 * Shows a horizontally scrolling row of text labels with one highlighted choice, plus an arrow
 * that opens a drop-down LabelWindow holding the same entries. bindData puts an "all" entry at
 * index 0, builds one TextView per entry and records each label's x offset in mPosXArray. A tap on
 * a label and a pick from the popup both go through setLabelSelected, which moves the highlight
 * from the old label to the new one, and then report the position and text to the outer
 * OnItemClickListener. Popup picks also scroll the strip, using a Scroller that computeScroll
 * steps frame by frame.
 */
package com.selsavex.zxpt.user.ui.view.house_requirement;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Scroller;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.utils.OSUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.popup_window.LabelWindow;

import java.util.ArrayList;

public class HouseSpaceLabelSelector extends LinearLayout implements View.OnClickListener, LabelWindow.OnItemClickListener {

    /**
     * Holds the list passed to bindData itself after the "all" entry is inserted, so the caller's
     * list and this field are the same object.
     */
    private ArrayList<String> mArrayListData = new ArrayList<>();
    private LabelWindow mLabelWindow;
    private ImageView mArrowIv;
    /**
     * Index of the highlighted label. bindData resets it to 0 so the "all" entry starts selected.
     */
    private int mCurrentPos;
    private OnItemClickListener mOnItemClickListener;
    private LinearLayout mLinearLayout;
    private HorizontalScrollView mHorizontalScrollView;
    private Scroller mScroller;
    /**
     * Scroller x value already applied to the scroll view. computeScroll scrolls by the gap
     * between the new x and this value.
     */
    private int mLastDistance;
    /**
     * Left offset of each label inside the container, indexed like mArrayListData. It is the
     * scroll target when a popup item is picked.
     */
    private int[] mPosXArray;
    private Drawable mSelectedDraw;
    private ColorDrawable mUnSelcetedDraw;

    public HouseSpaceLabelSelector(Context context) {
        super(context);
        initView(context);
    }

    public HouseSpaceLabelSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HouseSpaceLabelSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HouseSpaceLabelSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Every constructor calls this before anything else can run, because it creates the scroller,
     * the drawables, the child views and the popup that the other methods use.
     */
    public void initView(Context context) {
        mScroller = new Scroller(context);
        mSelectedDraw = ResourceUtils.getDrawable(R.drawable.house_space_label);
        mUnSelcetedDraw = new ColorDrawable(ResourceUtils.getColor(R.color.transparent));
        inflate(context, R.layout.view_house_space_lable_selector, this);
        mArrowIv = (ImageView) findViewById(R.id.iv_arrow);
        mArrowIv.setOnClickListener(this);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.hsv_content);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_container);
        mLabelWindow = new LabelWindow(context);
        mLabelWindow.setItemClickListener(this);
        // Closing the popup plays the arrow rotation back the other way.
        mLabelWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mArrowIv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_up_to_down));
            }
        });
        mLabelWindow.setOutsideTouchable(true);
    }

    /**
     * Null or empty input leaves the previous labels, offsets and popup content untouched.
     */
    public void bindData(ArrayList<String> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mArrayListData = datas;
        // Inserting at index 0 shifts every caller item by one, so label, popup and listener
        // positions all count the "all" entry as 0.
        mArrayListData.add(0, ResourceUtils.getString(R.string.label_all));
        mPosXArray = new int[mArrayListData.size()];
        mCurrentPos = 0;

        mLinearLayout.removeAllViews();
        int perX = 0;
        for (int i = 0; i < mArrayListData.size(); i++) {
            String item = mArrayListData.get(i);
            // Width wraps the text and height fills the row. Every label gets a 10dp left margin,
            // and only the last one also gets 10dp on the right.
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 3);
            if (i == mArrayListData.size() - 1) {
                lp.setMargins(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), 0);
            } else {
                lp.setMargins(DensityUtils.dip2px(10), 0, 0, 0);
            }

            TextView label = createLabel(item, i);
            label.setLayoutParams(lp);
            mLinearLayout.addView(label);
            // Each offset is the sum of the earlier labels' measured widths and left margins. With
            // labels 60px and 80px wide and a 20px margin, the offsets are 0, 80 and 180.
            mPosXArray[i] = perX;
            // getMeasuredWidth has a value here only because createLabel already measured the
            // label; without that it would read 0.
            perX = perX + label.getMeasuredWidth() + lp.leftMargin;
        }

        // The popup gets the same list, so a popup item's position is also the index of the
        // matching label.
        mLabelWindow.bindData(mArrayListData);
    }

    /**
     * Builds one label, styled as selected when position equals mCurrentPos, and tags it with its
     * index so onClick can recover it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private TextView createLabel(String item, int position) {
        TextView label = new TextView(getContext());
        label.setMinWidth(DensityUtils.dip2px(58));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setOnClickListener(this);
        label.setTag(Integer.valueOf(position));
        label.setText(item);
        if (mCurrentPos == position) {
            label.setTextColor(ResourceUtils.getColor(R.color.red_D23F3F));
            label.setBackgroundResource(R.drawable.house_space_label);
        } else {
            label.setTextColor(ResourceUtils.getColor(R.color.gray_666666));
            if (OSUtils.hasJELLYBEAN()) {
                label.setBackground(mUnSelcetedDraw);
            } else {
                label.setBackgroundDrawable(mUnSelcetedDraw);
            }
        }
        // Measuring with no size limit gives the label's natural width, at least the 58dp minimum,
        // before layout happens.
        measureTvWidth(label);
        return label;
    }

    private void measureTvWidth(View v) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
    }

    /**
     * Moves the highlight from mCurrentPos to position. When isScorll is true it also scrolls so
     * the new label's offset lines up with the strip's left edge.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setLabelSelected(int position, boolean isScorll) {
        // Reselecting the current label does nothing. An index with no child, such as one past the
        // end, also leaves everything unchanged.
        if (mCurrentPos != position) {
            TextView curTv = ((TextView) mLinearLayout.getChildAt(position));
            if (curTv != null) {
                curTv.setTextColor(ResourceUtils.getColor(R.color.red_D23F3F));
                if (OSUtils.hasJELLYBEAN()) {
                    curTv.setBackground(mSelectedDraw);
                } else {
                    curTv.setBackgroundDrawable(mSelectedDraw);
                }
                TextView perTv = ((TextView) mLinearLayout.getChildAt(mCurrentPos));
                if (perTv != null) {
                    perTv.setTextColor(ResourceUtils.getColor(R.color.gray_666666));
                    if (OSUtils.hasJELLYBEAN()) {
                        perTv.setBackground(mUnSelcetedDraw);
                    } else {
                        perTv.setBackgroundDrawable(mUnSelcetedDraw);
                    }
                    // mCurrentPos changes only after both the new and the old label were found and
                    // restyled.
                    mCurrentPos = position;
                    if (isScorll) {
                        int scrollX = mHorizontalScrollView.getScrollX();
                        // Distance is the target offset minus the current scroll. With scrollX 100
                        // and an offset of 180 the strip moves 80px, and a negative result scrolls
                        // the other way.
                        int distance = mPosXArray[mCurrentPos] - scrollX;
                        smoothScrollBy(distance);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The arrow has its own id. Labels are created without one and fall to the default branch.
        switch (v.getId()) {
            case R.id.iv_arrow:
                if (!mLabelWindow.isShowing()) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_down_to_up);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The popup opens only after the rotation ends, anchored under the
                            // arrow and pushed down by 0.5dp converted to pixels.
                            mLabelWindow.showAsDropDown(mArrowIv, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                                    getContext().getResources().getDisplayMetrics()));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mArrowIv.startAnimation(animation);
                }
                break;
            default:
                // Views without an Integer tag are ignored. Label taps pass false because the
                // tapped label is already on screen.
                Integer position = (Integer) v.getTag();
                if (position != null) {
                    setLabelSelected(position, false);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, ((TextView) v).getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Called by LabelWindow when an item is picked. It scrolls to the matching label, which may be
     * off-screen, then forwards the same position and text.
     */
    @Override
    public void onItemClick(int position, String data) {
        setLabelSelected(position, true);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position, data);
        }
    }

    /**
     * Starts a scroller run from 0 to distance on x. Nothing moves until the invalidate below
     * leads to computeScroll.
     */
    public void smoothScrollBy(int distance) {
        mLastDistance = 1;
        mScroller.startScroll(0, 0, distance, 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Moves the HorizontalScrollView child, not this layout, by the x change since the
            // last frame. The y value stays 0 because startScroll got no vertical distance.
            mHorizontalScrollView.scrollBy(mScroller.getCurrX() - mLastDistance, mScroller.getCurrY());
            mLastDistance = mScroller.getCurrX();
            // Asks for another frame so stepping continues until computeScrollOffset reports that
            // the run has finished.
            postInvalidate();
        }
        super.computeScroll();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String data);
    }
}
