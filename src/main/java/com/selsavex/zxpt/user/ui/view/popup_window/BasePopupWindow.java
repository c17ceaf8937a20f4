/*
 * A base class for popups shown over an Activity. Both constructors store the activity, and
 * optionally a Bundle, and then run createWindow. createWindow passes the bundle to
 * initArgumentsData, inflates the subclass layout, binds its annotated views and then calls
 * initView. It also sizes the window to match the parent by default and gives it a
 * half-transparent background. Subclasses supply the layout id and initView and may override the
 * size and color hooks. The window registers itself as its own dismiss listener and forwards each
 * dismissal to an optional DismissListener.
 */
package com.selsavex.zxpt.user.ui.view.popup_window;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    protected Activity mActivity;
    /**
     * Stays null when the one-argument constructor is used, so initArgumentsData then receives
     * null.
     */
    private Bundle mParameter;

    private DismissListener mDismissListener;

    public interface DismissListener{
        void onDismiss();
    }

    /**
     * createWindow runs inside the constructor, so subclass hooks run before the subclass's own
     * field initializers; a field with an initializer would overwrite whatever a hook assigned to
     * it.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        this.createWindow();
    }

    public BasePopupWindow(Activity activity, Bundle parameter) {
        super(activity);
        mActivity = activity;
        mParameter = parameter;
        this.createWindow();
    }

    /**
     * Arguments are read first so initView can use them, and views are bound before initView so
     * that fields filled by the binding are already set when it runs.
     */
    protected void createWindow() {
        this.initArgumentsData(mParameter);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View inflate = inflater.inflate(this.getLayoutViewId(), null);
        ViewInjectionUtils.bind(this, inflate);
        initView(inflate);
        // Routes PopupWindow's dismissal to this class's onDismiss, which forwards it to
        // mDismissListener.
        setOnDismissListener(this);

        setContentView(inflate);
        this.setWidth(getConfigWidth());
        this.setHeight(getConfigHeight());
        // getBackgroundColor returns a color resource id, which ResourceUtils resolves to a color
        // value before it is wrapped in a drawable.
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(this.getBackgroundColor())));
        // Together with focusable, this lets touches outside the window and the back key dismiss
        // it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    @Override
    public void onDismiss() {
        // Forwards only when a listener was set through setDismissListener after construction.
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    protected abstract int getLayoutViewId();

    protected abstract void initView(View parentView);
    protected void initArgumentsData(Bundle bundle) {
    }

    protected int getConfigWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getConfigHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    protected int getBackgroundColor() {
        return R.color.half_transparent;
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }
}
