/*
 * Extends a shared base activity with a portrait lock, status-bar transparency helpers, pause
 * tracking and soft-keyboard detection. initWatchKeyboard adds one global layout listener to the
 * content frame; it must run after the content view is set, or it throws. On each layout pass
 * reSizeLayout compares the visible frame's height with the last one. A drop of between a quarter
 * and a half of the window height counts as the keyboard showing, and a rise in that band as it
 * hiding. It records the keyboard height and top, can resize the first content child, and calls
 * the show or dismiss hook. The focus callbacks then pass that state to the CoordinateView
 * registered for the focused EditText's id.
 */
package com.library.quick.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.library.quick.utils.StatusBarUtils;
import com.cyvirel.quick.base_library.exception.runtime.InitializationException;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.cyvirel.quick.base_library.utils.android.ScreenUtils;
import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;

import rx.subjects.PublishSubject;

/**
 * 基础Activity
 */
public abstract class BaseActivity extends com.cyvirel.quick.ui.activity.BaseActivity {

    /**
     * True from onPause until the next onResume; onFocusLoseFromEditText reads it to treat the
     * keyboard as hidden while paused.
     */
    protected boolean inPauseState;

    /**
     * 用于重调用户界面的整个，主要用于软键盘等操作状态
     */
    private boolean isReLayout;
    /**
     * 是否显示软键盘
     */
    private boolean isShowKeyboard;
    /**
     * 视图的高度，刷新判断是否弹出软键盘
     */
    private int lastHeight;

    /**
     * Size of the last shrink accepted as a keyboard. It is not reset on dismiss, so it keeps its
     * last value and stays 0 until the first show.
     */
    private int mKeyBoardHeigh;
    /**
     * Bottom of the visible frame while the keyboard is up; it is refreshed on every height change
     * during that time.
     */
    private int mKeyBoardTop;

    /**
     * A height change must fall strictly between these two bounds to count as the keyboard. For a
     * 1920 px window they are 480 and 960.
     */
    public static final int OFFSET_MIN, OFFSET_MAX;

    static {
        // Computed once when the class loads, so later changes in window size do not move the
        // bounds.
        int windowHeigh = ScreenUtils.getWindowWH().y;
        OFFSET_MIN = windowHeigh / 4;
        OFFSET_MAX = windowHeigh / 2;
    }

    FrameLayout mContentVeiw;
    /**
     * Holds the first child of the content frame, whose height is rewritten on each keyboard
     * change; it stays null unless relayout is on.
     */
    View mReLayoutView;
    FrameLayout.LayoutParams mReLayoutViewParams;

    /**
     * Maps an EditText id to its CoordinateView; registering the same id again replaces the
     * earlier entry.
     */
    private SparseArray<CoordinateView> mTransViewArray = new SparseArray<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void superOnCreateAffter(@Nullable Bundle savedInstanceState) {
        super.superOnCreateAffter(savedInstanceState);
        //禁止横竖屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 透明化系统状态栏
     */
    public void setTransparentForWindow() {
        setTransparentForWindow(null);
    }

    /**
     * 透明化系统状态栏
     */
    public void setTransparentForWindow(View offsetView) {
        setTransparentForWindow(false, offsetView);
    }

    /**
     * 透明化系统状态栏
     *
     * @param isRelayout 是否在软键盘弹出/收起时重新调整内容布局的高度
     * @param offsetView 透明化之后，需要对某些报头的视图进行偏移，已防止其与状态栏重合
     */
    public void setTransparentForWindow(boolean isRelayout, View offsetView) {
        // The flag is set before initWatchKeyboard so the view to resize is captured there;
        // passing false later leaves the listener installed but stops the resizing.
        isReLayout = isRelayout;
        if (isReLayout)
            initWatchKeyboard();
        // offsetView is null when one of the shorter overloads is called.
        StatusBarUtils.setTransparentForWindow(this, offsetView);
    }

    /**
     * 透明化系统状态栏
     *
     * @param drawerLayout 基于DrawerLayout时透明化系统状态栏
     */
    public void setTransparentForDrawerLayout(DrawerLayout drawerLayout) {
        StatusBarUtils.setTransparentForDrawerLayout(this, drawerLayout);
    }

    @Override
    @CallSuper
    protected void initView(View layoutView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        inPauseState = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        inPauseState = true;
    }

    public boolean isInPauseState() {
        return inPauseState;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposes the lifecycle subject held by the parent activity class.
     */
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * 监听EditText
     *
     * @param editId 编辑框的资源Id
     */
    public void watchKeyBoard(@IdRes int editId, CoordinateView transView) {
        // An id of 0 is ignored: nothing is registered and no listener is installed. A null
        // transView is stored, and the focus callbacks then skip it.
        if (editId != 0) {
            initWatchKeyboard();
            mTransViewArray.put(editId, transView);
        }
    }

    /**
     * The setup runs only once per activity, because the content view field doubles as the "already
     * installed" flag. The layout listener is therefore added a single time.
     */
    protected void initWatchKeyboard() {
        if (mContentVeiw == null) {
            // content是一个FrameLayout
            mContentVeiw = (FrameLayout) findViewById(android.R.id.content);
            if (mContentVeiw == null)
                throw new InitializationException("watchKeyBoard must be called after setContent(View) method");

            // If relayout is enabled only on a later call, the target view is captured then.
            if (isReLayout) {
                // The first child is the inflated layout root; its layout params object is kept so
                // its height can be set directly later.
                mReLayoutView = mContentVeiw.getChildAt(0);
                mReLayoutViewParams = (FrameLayout.LayoutParams) mReLayoutView.getLayoutParams();
            }
            // The listener fires on every layout pass, not only on keyboard changes, and it is
            // never removed; reSizeLayout does the filtering.
            mContentVeiw.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            reSizeLayout();
                        }
                    }
            );

        } else if (isReLayout && mReLayoutViewParams == null) {
            mReLayoutView = mContentVeiw.getChildAt(0);
            mReLayoutViewParams = (FrameLayout.LayoutParams) mReLayoutView.getLayoutParams();
        }
    }

    /**
     * 调整重绘画布
     */
    private void reSizeLayout() {
        // 画布绘制区域的大小
        Rect r = calculateLayoutHeight();
        int newHeight;
        // From API 19 the bottom edge alone is used, which counts the area above the frame's top;
        // on older versions the top is subtracted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            newHeight = r.bottom;
        else
            newHeight = r.bottom - r.top;
        // On the first pass lastHeight is 0, so the difference is the full height (for example
        // 1920), which lies outside both bands and only sets the baseline.
        if (newHeight != lastHeight) {// 发生变化时
            int diffHeight = newHeight - lastHeight;
            // Example with a 1920 px window: the bottom falls from 1920 to 1200, giving a
            // difference of -720, which lies between -960 and -480. That is a show with height 720
            // and top 1200. The later rise of +720 is a dismiss.
            if (diffHeight < -OFFSET_MIN && diffHeight > -OFFSET_MAX) {// 正当的高度才认为是软键盘弹出（更新布局尺寸）
                //软键盘覆盖的高度
                if (isReLayout) {
                    mReLayoutViewParams.height = newHeight;
                    mReLayoutView.requestLayout();
                }
                isShowKeyboard = true;
                mKeyBoardHeigh = Math.abs(diffHeight);
                mKeyBoardTop = r.bottom;
                keyboardOnShow(mKeyBoardHeigh, mKeyBoardTop);
            } else if (diffHeight > OFFSET_MIN && diffHeight < OFFSET_MAX) {
                if (isReLayout) {
                    mReLayoutViewParams.height = newHeight;
                    mReLayoutView.requestLayout();
                }
                isShowKeyboard = false;
                keyboardOnDismiss();
            }

            // This runs even for changes outside both bands, so a small change in keyboard size
            // while it is shown moves the top but leaves the stored height alone.
            if (isShowKeyboard)
                //不使用当前软键盘距离顶部的高度，因为准确的说，获取的是距离窗体的高度
                mKeyBoardTop = r.bottom;

            // The baseline moves even when a change was ignored, so the next difference is
            // measured from here.
            lastHeight = newHeight;

        }

    }

    /**
     * Returns the part of the window left visible by system decorations such as the soft keyboard.
     */
    private Rect calculateLayoutHeight() {
        Rect r = new Rect();
        //窗体区域（包含状态栏的高度）
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r;
    }

    /**
     * The default only logs the focused view's resource name; subclasses can override it to react
     * to the keyboard.
     */
    protected void keyboardOnShow(int keyboardHeight, int keyboardTopPosition) {
        View editText = getCurrentFocus();
        LogUtils.i("Keyboard show %s", editText == null ? "" : ResourceUtils.getResName(editText.getId()));
    }

    /**
     * isShowKeyboard is already false when this runs, so any focus-loss callback that follows sees
     * the keyboard as hidden.
     */
    protected void keyboardOnDismiss() {
        View editText = getCurrentFocus();
        LogUtils.w("Keyboard dismiss %s", editText == null ? "" : ResourceUtils.getResName(editText.getId()));
        //软键盘收起时，把焦点从编辑框移走
        if (editText instanceof EditText)
            shiftFocus();
    }

    /**
     * EditText被失去焦点
     */
    @Override
    @CallSuper
    protected void onFocusLoseFromEditText(EditText editText) {
        super.onFocusLoseFromEditText(editText);
        // While paused, the keyboard is treated as gone, so a TransView returns to place. The flag
        // stays false until the next show is detected.
        if (inPauseState)
            isShowKeyboard = false;
        LogUtils.w("%s loseed focus,isShowKeyboard=%s", ResourceUtils.getResName(editText.getId()), isShowKeyboard);

        // The lookup uses the EditText's id; fields that were never registered get no reaction.
        CoordinateView coordinateView = mTransViewArray.get(editText.getId());
        if (coordinateView != null)
            coordinateView.losedFocus(editText, isShowKeyboard, mKeyBoardHeigh, mKeyBoardTop);
    }

    /**
     * EditText获取焦点
     */
    @Override
    @CallSuper
    protected void onFocusChange2EditText(EditText editText) {
        // Passes the state from the latest layout pass; before the first show, the height and top
        // are still 0.
        LogUtils.e("%s getted focus,isShowKeyboard=%s", ResourceUtils.getResName(editText.getId()), isShowKeyboard);

        CoordinateView coordinateView = mTransViewArray.get(editText.getId());
        if (coordinateView != null)
            coordinateView.catchFocus(editText, isShowKeyboard, mKeyBoardHeigh, mKeyBoardTop);
    }

    /**
     * Receives the focused EditText, whether the keyboard is shown, and its height and top as
     * recorded by reSizeLayout.
     */
    public interface CoordinateView {
        void losedFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop);

        void catchFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop);
    }

    /**
     * Moves a view to a fixed translationY while the keyboard is up and the field gains focus, and
     * animates it back to 0 when focus leaves with the keyboard hidden. It is an inner class
     * because it checks the enclosing activity's destroyed state.
     */
    public class TransView implements CoordinateView {

        private View mView;
        private int mOffset;

        public TransView(View view, int offset) {
            mView = view;
            mOffset = offset;
        }

        @Override
        public void losedFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop) {

            // When focus moves to another field while the keyboard stays up, the view keeps its
            // shift.
            if (!CheckUtils.checkActivityIsDestory(BaseActivity.this)
                    //如果软件盘不显示，且视图发生了位移，恢复原位
                    && !isShow4Keyboard && mView.getTranslationY() != 0
                    ) {
                // Cancelling first stops a running animation toward the offset from finishing
                // after the move back to 0 starts.
                mView.animate().cancel();
                mView.animate().translationY(0);
            }
        }

        @Override
        public void catchFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop) {
            // Nothing happens if the activity is destroyed, the keyboard is hidden, or the view is
            // already at the offset.
            if (CheckUtils.checkActivityIsDestory(BaseActivity.this)
                    //如果软件盘显示，且视图没有发生了位移，移动
                    || !isShow4Keyboard || mView.getTranslationY() == mOffset
                    ) {

            } else {
                mView.animate().cancel();
                mView.animate().translationY(mOffset);

            }
        }
    }

    /**
     * On focus gain, scrolls the ScrollView so the field's bottom ends at least mMinOffset above
     * the keyboard top.
     */
    public class ScrollByView implements CoordinateView {

        private ScrollView mScrollView;
        private int mMinOffset;

        public ScrollByView(ScrollView scrollView, int minOffset) {
            mScrollView = scrollView;
            mMinOffset = minOffset;
        }

        @Override
        public void losedFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop) {

            if (CheckUtils.checkActivityIsDestory(BaseActivity.this)) {
            }
        }

        @Override
        public void catchFocus(EditText editText, boolean isShow4Keyboard, int keyboardHeight, int keyboardTop) {
            if (CheckUtils.checkActivityIsDestory(BaseActivity.this)) {

            } else {
                Rect rect = new Rect();
                // The field's visible rectangle is compared with keyboardTop, the frame bottom
                // recorded in reSizeLayout.
                editText.getGlobalVisibleRect(rect);

                //编辑框底部到软键盘顶部的距离
                int js = keyboardTop - rect.bottom;
                LogUtils.e("lintest EditText=%s rect=%s\n%s-%s=%s ?< %s", ResourceUtils.getResName(editText.getId()), rect.toShortString(), keyboardTop, rect.bottom, js, mMinOffset);
                // Example: keyboardTop is 1200, the field bottom is 1150 and mMinOffset is 100.
                // The gap js is 50, which is below 100, so the view scrolls down by 50. A field
                // hidden under the keyboard gives a negative js and a larger scroll.
                if (js < mMinOffset) {
                    mScrollView.smoothScrollBy(0, mMinOffset - js);
                }


            }
        }
    }
}
