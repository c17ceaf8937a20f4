/*
 * Supplies a fixed layout for the empty state of the share editor; it has no views to set up, so
 * initView does nothing.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class ConstrShareEditEmptyFragment extends BaseFragment {
    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_constr_shape_empty;
    }

    @Override
    protected void initView(View viewRoot) {
    }
}
