/*
 * Shows a downloaded policy PDF. initData reads the file url from the intent extra
 * "policy_file_url" and hands it to a new PolicyFilePresenter, which createPresenter then returns.
 * The presenter reports progress through showLoading and the result through showPdf, which either
 * renders the file or switches the page to a failure state with a retry action.
 */
package com.selsavex.zxpt.user.ui.fragment.agrrement;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.agrrement.PolicyFileContract;
import com.selsavex.zxpt.user.presenter.agrrement.PolicyFilePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;

import java.io.File;

public class PolicyFileFragment extends PageNetworkFragment implements PolicyFileContract.View{

    @BindView(R.id.pdf_view) PDFView mPDFView;
    String mFileUrl;
    public static PolicyFileFragment getInstance(){
        PolicyFileFragment fragment = new PolicyFileFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    private PolicyFilePresenter mPresenter;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mFileUrl= intent.getStringExtra("policy_file_url");
        mPresenter=new PolicyFilePresenter();
        mPresenter.setPDFDownloadUrl(mFileUrl);
    }
    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_policy_file;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void showPageView(Object pageView) {

    }

    @Override
    public void showLoading() {
        showPageLoading();
    }

    @Override
    public void showPdf(File file) {
        if(file!=null && file.exists() && file.length()>0) {
            mPDFView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .defaultPage(0)
                    .swipeHorizontal(false)
                    .load();
            dismissPageLoading();
        }else {
            showPageFailed("保单下载失败", "重新下载");
        }
    }
}
