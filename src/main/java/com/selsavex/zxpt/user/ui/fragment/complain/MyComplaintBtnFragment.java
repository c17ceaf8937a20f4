/*
 * Fragment showing a single complaint button; a tap opens the create-complaint screen through
 * NavUtils, passing an empty string as its argument.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.view.View;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

@Deprecated
public class MyComplaintBtnFragment extends BaseFragment {

    public static MyComplaintBtnFragment getInstance() {
        return new MyComplaintBtnFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_btn_my_complaint;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick(R.id.tv_complaint)
    void btnComplaintClick() {
        NavUtils.get().navToCreateComplaint(getActivity(), "");
    }
}
