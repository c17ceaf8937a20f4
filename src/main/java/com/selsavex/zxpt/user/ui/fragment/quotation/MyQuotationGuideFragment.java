/*
 * Shows a guide screen for the quotation feature and records that it has been dismissed. Both the
 * upload text and the toolbar's close icon run closeGuide. It sets a shared preference flag to
 * true and then tells the hosting context, if that context implements OnClickGuideListener, that
 * the guide was closed. initView gives the toolbar a close icon, a coloured background and no
 * bottom line.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class MyQuotationGuideFragment extends BaseFragment implements ToolbarView.OnToolbarRightClickListener {

    private OnClickGuideListener mOnClickGuideListener;
    private ToolbarView mToolbarView;

    public static MyQuotationGuideFragment getInstance() {
        return new MyQuotationGuideFragment();
    }

    @OnClick(R.id.tv_upload)
    public void clickUpload() {
        closeGuide();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only from a host that implements the interface; otherwise it stays
        // null and closeGuide just writes the preference.
        if (context instanceof OnClickGuideListener) {
            mOnClickGuideListener = (OnClickGuideListener)context;
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_quotation_guide;
    }

    @Override
    protected void initView(View parentView) {
        mToolbarView = (ToolbarView) parentView.findViewById(R.id.toolbar);
        mToolbarView.setRightRes(R.drawable.toolbar_close_white);
        mToolbarView.setOnToolbarRightClickListener(this);
        mToolbarView.setBgColor(R.color.blue_45CCE9);
        mToolbarView.setLineGone();
    }

    @Override
    public void onToolbarRightClick() {
        closeGuide();
    }

    private void closeGuide() {
        // The flag is stored before the host is notified, so it is already set when the host
        // reacts.
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_SHOW_MY_QUOTATION_GUIDE, true);
        if (mOnClickGuideListener != null) {
            mOnClickGuideListener.onClickGuide();
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    /**
     * Implemented by the host context to learn that the guide was closed.
     */
    public interface OnClickGuideListener {
        void onClickGuide();
    }
}
