/*
 * Shows a third-party agreement PDF and lets the user confirm it. initData copies the supervision
 * flag, customer id and stage id from the intent into a new ThirdPartyAgrrementPresenter. The
 * supervision flag then picks the caption and button text in initView and the post made on click.
 * showPageView receives the agreement model, reuses a cached copy of its contract file when one
 * exists, and otherwise asks the presenter to download into that cache file; showPdf renders the
 * result. closePage ends the hosting activity.
 */
package com.selsavex.zxpt.user.ui.fragment.agrrement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.selsavex.utils.FileUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.agrrement.ThirdPartyAgreementModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.agrrement.ThirdPartyAgrrementContract;
import com.selsavex.zxpt.user.presenter.agrrement.ThirdPartyAgrrementPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;

import java.io.File;

public class ThirdPartyAgrrementFragment extends PageNetworkFragment implements ThirdPartyAgrrementContract.View {
    public static ThirdPartyAgrrementFragment getInstance() {
        return new ThirdPartyAgrrementFragment();
    }

    private boolean isSupervision;
    private String mCustomerId;


    @Override
    protected void initData(Intent intent) {
        // Defaults to false when the extra is absent, which selects the third-party texts and
        // endpoint rather than the supervision ones.
        isSupervision = intent.getBooleanExtra("boolean-isSupervision", false);
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
        mPresenter = new ThirdPartyAgrrementPresenter();
        mPresenter.setSupervision(isSupervision);
        mPresenter.setCustomerId(mCustomerId);
        mPresenter.setStageId(intent.getStringExtra("intent.extra.STAGE_ID"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }


    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_third_party_agrrement;
    }

    @Override
    protected void initView(View parentView) {
        // Relies on isSupervision already being set by initData. Supervision and third-party modes
        // differ only in these texts and in the call made by onViewClicked.
        if (isSupervision) {
            mTvAgree.setText(StringUtils.getMatchKeywordColorStr(ResourceUtils.getString(R.string.third_party_agreement_t3), ResourceUtils.getString(R.string.third_party_agreement_t4), 0, R.color.yellow_D9B97C));
            mTvAction.setText("确认监理服务协议");
        } else {
            mTvAgree.setText(StringUtils.getMatchKeywordColorStr(ResourceUtils.getString(R.string.third_party_agreement_t0), ResourceUtils.getString(R.string.third_party_agreement_t2), 0, R.color.yellow_D9B97C));
            mTvAction.setText("确认齐家保三方协议");
        }
    }

    @Override
    public void showPageView(Object pageView) {
        showPageLoading();
        // Keeps the model because showPdf later reads isCheck from it; an argument of any other
        // type fails this cast.
        mResult =(ThirdPartyAgreementModel) pageView;
        if (TextUtils.isEmpty(mResult.getContractFileUrl())) {
            showPdf(null);
        } else {
            // The cache name keeps the slash: a url ending in "/docs/c.pdf" gives "/c.pdf.qpdf". A
            // url with no '/' makes lastIndexOf return -1, and substring then throws.
            String url = mResult.getContractFileUrl();
            // cached copy is named after the last path segment of the url
            File file = FileUtils.getCacheFile(getActivity(), url.substring(url.lastIndexOf('/')) + ".qpdf");
            LogUtils.i("file exits=%b ,path:%s", file.exists(), file.getAbsolutePath());
            // A zero-length cache file is treated as absent and is downloaded again into the same
            // File.
            if (file.exists() && file.length() > 0) {
                showPdf(file);
            } else {
                mPresenter.getPdf(mResult.getContractFileUrl(), file);
            }
        }
    }
    private ThirdPartyAgreementModel mResult;
    @Override
    public void showPdf(File file) {
        // Expects mResult to have been set by showPageView first. The bottom confirm bar is hidden
        // when isCheck is true and shown otherwise; a failed or empty download offers a retry
        // instead.
        if (file != null && file.exists() && file.length() > 0) {
            mPDFView.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .defaultPage(0)
                    .swipeHorizontal(false)
                    .load();
            if(mResult.isCheck()){
                mLayoutBottom.setVisibility(View.GONE);
            }else {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }
            dismissPageLoading();
        } else {
            showPageFailed("协议书下载失败", "重新下载");
        }
    }

    ThirdPartyAgrrementPresenter mPresenter;
    @BindView(R.id.pdf_view)
    PDFView mPDFView;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.layout_bottom) LinearLayout mLayoutBottom;

    @OnClick(R.id.tv_action)
    public void onViewClicked() {
        if (isSupervision) {
            mPresenter.postSupervisionAgrrement(mCustomerId);
        } else {
            mPresenter.postThirdPartyAgrrement(mCustomerId);
        }
    }

    @Override
    public void closePage() {
        finishActivity();
    }
}
