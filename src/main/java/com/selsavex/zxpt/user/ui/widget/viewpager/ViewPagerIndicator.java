/*
 * Draws a row of tab items under a ViewPager title strip, with a rounded bar that slides under the
 * current tab as the pager scrolls. Each tab is a title-and-description item, sized to parent
 * width divided by the visible tab count during measure, and tapping it selects that page. Page
 * callbacks from the ViewPager recolor the tab texts, move the bar and scroll the row when there
 * are more tabs than fit, then forward the event to an optional listener. Tabs should be added
 * with setTabItemTitles before setViewPager, since highlighting reads the child at the given
 * position.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private Paint mPaint;
    /**
     * Number of tabs that share the width; the bar width, tab width and scroll offsets all divide
     * by it.
     */
    private int mTabVisibleCount = 4;
    /**
     * Height in pixels of the bar path, drawn upward from its baseline.
     */
    private int mLineHeight = 5;
    private static final int DEFAULT_VISIBLE_COUNT = 4;
    private static final float RADIO_TRIANGLE = 1.0f;
    private List<String> mTabTitles;

    private int mTitleSelectedColor;
    private int mTitleUnselectedColor;
    private int mDescSelectedColor;
    private int mDescUnselectedColor;

    private int mTitleSize;
    private int mDescSize;

    /**
     * Must be set before a tab is tapped, since the tab click handlers call it directly.
     */
    public ViewPager mViewPager;


    private PageChangeListener onPageChangeListener;

    /**
     * 指示线的宽度，不超过父布局宽度的 1 / 3
     */
    private int mTriangleWidth;


    private Path mPath;
    /**
     * 初始时的偏移量
     */
    private int mInitTranslationX;

    /**
     * 手指滑动时的偏移量
     */
    private float mTranslationX;

    /**
     * Last measured width, recorded in onMeasure and used to size tabs, cap the bar and step the
     * row scroll.
     */
    private int mParentWidth;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定义属性，如：指示线的颜色
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VViewPagerIndicator);

        // Attributes are read by index into the styleable array, so each index must match the
        // order declared there.
        mTabVisibleCount = a.getInt(0, DEFAULT_VISIBLE_COUNT);
        // Only negative counts fall back to the default of 4.
        if (mTabVisibleCount < 0) {
            mTabVisibleCount = DEFAULT_VISIBLE_COUNT;
        }

        int indicatorLineColor = a.getColor(1, 0xFF00FF00);
        mTitleSelectedColor = a.getColor(2, 0xFFFF0000);
        mTitleUnselectedColor = a.getColor(3, 0xFF0000FF);
        mDescSelectedColor = a.getColor(4, 0xFFFFFF00);
        mDescUnselectedColor = a.getColor(5, 0xFF00FF00);
        // The fallback is a raw 15 pixels, not scaled for screen density, and is later applied
        // with COMPLEX_UNIT_PX.
        mTitleSize = a.getDimensionPixelSize(6, 15);
        mDescSize = a.getDimensionPixelSize(7,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12,
                        getResources().getDisplayMetrics()));
        setGravity(Gravity.CENTER_VERTICAL);
        // 获得属性后，记得将这些资源进行回收，方便下次使用
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(indicatorLineColor);
        mPaint.setStyle(Paint.Style.FILL);
        // 设置画笔样式
        mPaint.setPathEffect(new CornerPathEffect(3));

    }


    /**
     * Before layout getWidth() is 0, so the bar gets zero width until onSizeChanged calls initLine
     * with a real width.
     */
    public void setVisibleTabCount(int count) {
        mTabVisibleCount = count;
        initLine(getWidth());
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.onPageChangeListener = pageChangeListener;
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        mViewPager = viewPager;
        // The listener is added before setCurrentItem, so a change of page can already report
        // through onPageSelected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                resetTextViewColor();
                highLightTextView(position);
                if (null != onPageChangeListener) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scroll(position, positionOffset);
                // 进行回调
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 进行回调
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // The explicit reset and highlight that follow cover the case where pos is already the
        // current page and no selection callback fires.
        mViewPager.setCurrentItem(pos);
        // 重置文本颜色
        resetTextViewColor();
        // 高亮
        highLightTextView(pos);
    }

    public void setTabItemTitles(List<String> mTabTitles, List<String> mTabDesc) {
        // A null or empty title list leaves the current tabs untouched.
        if (mTabTitles != null && mTabTitles.size() > 0) {
            this.removeAllViews();
            this.mTabTitles = mTabTitles;

            for (String title : mTabTitles) {
                String desc = null;
                // The description index comes from indexOf, so repeated titles all take the
                // description of the first occurrence; titles past the end of the description list
                // get null and their description is hidden.
                int index = mTabTitles.indexOf(title);
                if (mTabDesc != null && mTabDesc.size() > 0 && index <= mTabDesc.size() - 1) {
                    desc = mTabDesc.get(index);
                }
                this.addView(generateTabItemView(title, desc));
            }
            // Click listeners are set here and again in each measure pass, so tabs added later
            // still become clickable.
            setItemClickEvent();
        }
    }

    // 设置 Item 的点击监听
    private void setItemClickEvent() {
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            final int j = i;
            View view = getChildAt(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(j);
                }
            });
        }
    }


    /**
     * 指示线的最大宽度，为父布局宽度的 1 / 3
     */
    private int getDimensionTriangleWidth() {
        // Integer division happens before the float multiply, so a width of 1000 gives 333.
        return (int) (mParentWidth / 3 * RADIO_TRIANGLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onMeasure runs before this, so mParentWidth already holds the new width when initLine
        // reads it.
        initLine(w);
    }

    /**
     * With w 1080 and 4 tabs the bar is min(270, 360) = 270 wide and starts at 135 - 135 = 0; with
     * 2 tabs it is min(540, 360) = 360 and starts at 270 - 180 = 90, centered under the first tab.
     */
    private void initLine(int w) {
        mTriangleWidth = (int) (w / mTabVisibleCount * RADIO_TRIANGLE);
        // 宽度不超过父布局宽度的 1 / 3
        mTriangleWidth = Math.min(getDimensionTriangleWidth(), mTriangleWidth);

        // 初始化指示线路径

        mPath = new Path();
        // A closed rectangle from y 0 up to -mLineHeight, so the bar sits just above the
        // translated baseline.
        mPath.moveTo(0, 0);
        mPath.lineTo(mTriangleWidth, 0);
        mPath.lineTo(mTriangleWidth, -mLineHeight);
        mPath.lineTo(0, -mLineHeight);
        mPath.close();

        // Half a tab width minus half the bar width centers the bar under the first tab.
        mInitTranslationX = getWidth() / mTabVisibleCount / 2 - mTriangleWidth / 2;
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 指示器由Paint绘制在Canvas上的
        canvas.save();
        // 画笔平移到正确的位置
        canvas.translate(mInitTranslationX + mTranslationX, getHeight() + 1);
        canvas.drawPath(mPath, mPaint);
        canvas.restore();

        // Drawing the bar before the children lets tab content paint over it.
        super.dispatchDraw(canvas);
    }

    /**
     * 高亮Tab的文本
     */
    protected void highLightTextView(int position) {
        ViewGroup viewGroup = (ViewGroup) getChildAt(position);
        if (viewGroup.getChildCount() >= 1) {
            View viewChildOne = viewGroup.getChildAt(0);
            if (viewChildOne instanceof TextView) {
                ((TextView) viewChildOne).setTextColor(mTitleSelectedColor);
            }
        }
        if (viewGroup.getChildCount() >= 2) {
            View viewChildOne = viewGroup.getChildAt(1);
            if (viewChildOne instanceof TextView) {
                ((TextView) viewChildOne).setTextColor(mDescSelectedColor);
            }
        }
    }

    /**
     * Returns every tab to its unselected colors so only the tab highlighted next keeps selected
     * colors.
     */
    private void resetTextViewColor() {

        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(i);
            if (viewGroup.getChildCount() >= 1) {
                View viewChildOne = viewGroup.getChildAt(0);
                if (viewChildOne instanceof TextView) {
                    ((TextView) viewChildOne).setTextColor(mTitleUnselectedColor);
                }
            }
            if (viewGroup.getChildCount() >= 2) {
                View viewChildOne = viewGroup.getChildAt(1);
                if (viewChildOne instanceof TextView) {
                    ((TextView) viewChildOne).setTextColor(mDescUnselectedColor);
                }
            }
        }
    }


    /**
     * 设置水平滚动
     */
    private void scroll(int position, float offset) {
        // 不断改变偏移量，invalidate
        mTranslationX = getWidth() / mTabVisibleCount * (position + offset);
        // Uses the measured width, while the bar offset above uses getWidth(); both divide by the
        // visible tab count.
        int tabWidth = mParentWidth / mTabVisibleCount;

        // 容器的滚动
        if (offset > 0 && position >= (mTabVisibleCount - 2) && this.getChildCount() > mTabVisibleCount) {
            if (mTabVisibleCount != 1) {
                if (position < getChildCount() - 2) {
                    // With 4 visible tabs 270 wide, position 2 at offset 0.5 scrolls to 0 * 270 +
                    // 135 = 135; positions from childCount - 2 onward leave the scroll where it
                    // is.
                    this.scrollTo((position - (mTabVisibleCount - 2)) * tabWidth + (int) (tabWidth * offset), 0);
                }
            } else {
                // With a single visible tab the row scrolls one full tab width per page.
                this.scrollTo(position * tabWidth + (int) (tabWidth * offset), 0);
            }
        }
        // Redraws so dispatchDraw paints the bar at the new mTranslationX.
        invalidate();
    }

    /**
     * Sizes are in pixels and are applied with COMPLEX_UNIT_PX inside the item; a null or empty
     * desc hides that line.
     */
    private ViewGroup generateTabItemView(String title, String desc) {
        ViewPagerIndicatorTabItemView view = new ViewPagerIndicatorTabItemView(getContext());
        view.setTitle(title, mTitleSize);
        view.setDesc(desc, mDescSize);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure below sets the final measured size, now with the resized tab layout
        // params.
        setMeasuredDimension(parentWidth, parentHeight);
        this.mParentWidth = parentWidth;
        setTabItemLayout();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setTabItemLayout() {
        // 重新设置 ITEM 宽度
        // 设置子View的宽度
        int cCount = getChildCount();

        // With no tabs there is nothing to resize or make clickable.
        if (cCount == 0) {
            return;
        }

        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LinearLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // Clearing weight makes the fixed width binding, so 1080 pixels and 4 visible tabs
            // give each tab 270 pixels, and extra tabs overflow to be scrolled into view.
            lp.weight = 0;
            lp.width = mParentWidth / mTabVisibleCount;
            view.setLayoutParams(lp);
        }
        setItemClickEvent();
    }


    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
