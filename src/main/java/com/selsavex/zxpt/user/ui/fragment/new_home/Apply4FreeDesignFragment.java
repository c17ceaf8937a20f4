/*
 * Shows a screen with a titled toolbar and a submit control, and tapping the control sends the
 * hosting activity to the free-design request page through NavUtils.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

public class Apply4FreeDesignFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    ToolbarView mToolbar;

    public static Apply4FreeDesignFragment getInstance() {
        return new Apply4FreeDesignFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_apply4free_design;
    }

    @Override
    protected void initView(View parent) {
        mToolbar.setTitle(ResourceUtils.getString(R.string.toolbar_apply4free_design));
        mToolbar.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        // The hosting activity is the navigation source, so the tap acts on whatever activity
        // currently holds this fragment.
        NavUtils.get().navToReqFreeDesign(getActivity());
    }
}
