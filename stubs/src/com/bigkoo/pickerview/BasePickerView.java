// Stand-in for bigkoo Android-PickerView (not served): a dialog holding a row of wheels, confirmed with OK.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;

abstract class BasePickerView {

    private final LinearLayout mWheels;
    private final Context mContext;
    private boolean mCancelable = true;

    BasePickerView(Context context) {
        mContext = context;
        mWheels = new LinearLayout(context);
    }

    WheelView addWheel() {
        WheelView wheel = new WheelView(mContext);
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setCyclic(boolean cyclic) {
        for (int i = 0; i < mWheels.getChildCount(); i++) {
            ((WheelView) mWheels.getChildAt(i)).setWrapSelectorWheel(cyclic);
        }
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void show() {
        if (mWheels.getParent() != null) {
            ((ViewGroup) mWheels.getParent()).removeView(mWheels);
        }
        // This stub shows the wheels in an AlertDialog with the system Cancel and OK buttons. The
        // library instead adds its own panel to the activity's window, sliding in from the bottom.
        new AlertDialog.Builder(mContext).setView(mWheels).setCancelable(mCancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onSubmit())
                .show();
    }

    abstract void onSubmit();
}
