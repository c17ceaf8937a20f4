/*
 * Base for popup windows that build themselves from a subclass layout during construction and dim
 * the host activity while shown. The constructor runs createWindow, which passes the optional
 * Bundle to initArguments, inflates getLayoutId, binds views, calls initView, then sets size,
 * background, outside touch and focus. Both show overrides start a fade of the activity window's
 * alpha from 1 to 0.4. Dismissal fades it back and then notifies the optional DismissListener.
 */
package com.cyvirel.quick.ui.popupwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.utils.ViewInjectionUtils;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{

    protected Activity mActivity;
    /**
     * Optional arguments, left null when the one-argument constructor is used.
     */
    private Bundle mParameter;
    private DismissListener mDismissListener;

    public interface DismissListener{
        void onDismiss();
    }

    public BasePopupWindow(Activity context) {
        super(context);
        mActivity = context;
        createWindow();
    }

    public BasePopupWindow(Activity context, Bundle bundle) {
        super(context);
        mActivity = context;
        mParameter = bundle;
        createWindow();
    }

    //初始化WindowView
    protected void createWindow(){
        // This runs from the constructor, so initArguments, getLayoutId and initView are called
        // before any subclass field initializers have run. mParameter is already set at this
        // point.
        initArguments(mParameter);
        LayoutInflater mMenuInflater = LayoutInflater.from(mActivity);

        // The layout is inflated with a null parent, so the root's own layout params are ignored.
        // The size comes from getLayoutWidth and getLayoutHeight instead.
        View contentView = mMenuInflater.inflate(getLayoutId(), null);
        // Binding happens before initView, so injected fields are already usable inside initView.
        ViewInjectionUtils.bind(this,contentView);

        initView(contentView);
        // The popup listens to its own dismissal. Replacing this listener through
        // setOnDismissListener would skip both the fade-back and the DismissListener.
        setOnDismissListener(this);
        setContentView(contentView);

        setWidth(getLayoutWidth());
        setHeight(getLayoutHeight());
        // 设置空背景
        setBackgroundDrawable(new ColorDrawable());
        // 设置外部是否可点击 true可点击
        setOutsideTouchable(true);
        //设置可以获取焦点
        setFocusable(true);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    /**
     * 初始化参数
     * @param parameter
     */
    protected void initArguments(Bundle parameter) {

    }

    /**
     * 对应布局的宽
     * @return 如ViewGroup.LayoutParams.MATCH_PARENT
     */
    protected int getLayoutWidth(){
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 布局高
     * @return 如ViewGroup.LayoutParams.WRAP_CONTENT
     */
    protected int getLayoutHeight(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 是否为透明背景
     * @return true 为透明
     */
    protected boolean isAlphaWindow(){
        return true;
    }

    /**
     * Windows窗口消失监听
     */
    @Override public void onDismiss() {
        //窗口消失动画
        disAnimation();
        // The listener is called right after the fade-back animation starts, not when it finishes.
        if (null != mDismissListener) {
            mDismissListener.onDismiss();
        }
    }

    /**
     * An override that skips super never shows the popup and never dims the activity.
     */
    @CallSuper
    @Override public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        //窗口显示动画
        showAnimation();
    }

    @CallSuper
    @Override public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        //窗口显示动画
        showAnimation();
    }

    /**
     * Window弹出时的动画
     */
    public void showAnimation(){
        // The fade runs over 500 ms. At the halfway point the accelerate-decelerate fraction is
        // 0.5, so alpha is 1 - 0.6 * 0.5 = 0.7.
        if (isAlphaWindow()){
            //设置透明
            ValueAnimator widthAnimation = ValueAnimator.ofFloat(1f, 0.4f);
            widthAnimation.setDuration(500);
            widthAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame checks first that the activity is still alive, so frames after it
                    // is destroyed do nothing.
                    if (CheckUtils.checkActivityIsDestory(mActivity)){return;}
                    Window window = mActivity.getWindow();
                    if (null == window) {
                        return;
                    }
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The alpha applies to the whole activity window, which dims everything behind
                    // the popup.
                    lp.alpha = (float)animation.getAnimatedValue();
                    window.setAttributes(lp);
                }
            });
            widthAnimation.start();
        }
    }

    /**
     * 窗口消失是的动画
     */
    public void disAnimation(){
        // This fade always starts at 0.4, whatever alpha the show fade had reached, and ends at 1
        // after 500 ms.
        if (isAlphaWindow()) {
            //设置透明
            ValueAnimator widthAnimation = ValueAnimator.ofFloat(0.4f, 1f);
            widthAnimation.setDuration(500);
            widthAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (CheckUtils.checkActivityIsDestory(mActivity)){return;}
                    Window window = mActivity.getWindow();
                    if (null == window) {
                        return;
                    }
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.alpha = (float)animation.getAnimatedValue();
                    window.setAttributes(lp);
                }
            });
            widthAnimation.start();
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one and null clears it.
     */
    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }
}
