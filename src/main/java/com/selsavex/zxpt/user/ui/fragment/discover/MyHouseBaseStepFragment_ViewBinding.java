/*
 * Binds the step title view, a MyHomeStepView, to every MyHouseBaseStepFragment and clears it on
 * unbind. The four MyHouse step bindings build on this and call its unbind last.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.my_home.MyHomeStepView;

public class MyHouseBaseStepFragment_ViewBinding implements Unbinder {
    private MyHouseBaseStepFragment target;

    @UiThread
    public MyHouseBaseStepFragment_ViewBinding(MyHouseBaseStepFragment target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'mTitle'", MyHomeStepView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseBaseStepFragment target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
    }
}
