/*
 * Shows a decoration price quote for one city, area and type, read from the fragment's arguments
 * and passed to DecorationOfferDetailPresenter when it is created. showPageView receives the
 * loaded detail model. It shows the price, builds one report row per report entry, binds three
 * package tiles to their web pages and keeps the question list. Question and save taps check the
 * login flag in CommonSharedPreference. Logged-out users go to the login screen; logged-in users
 * reach the presenter's chat or save. Most taps also record a click event through LogManager.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_offer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.decorate_offer.BasicInfoModel;
import com.selsavex.zxpt.user.model.json.decorate_offer.DecorateOfferDetailModel;
import com.selsavex.zxpt.user.model.json.decorate_offer.PackageModel;
import com.selsavex.zxpt.user.model.json.decorate_offer.ReportModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.decoration_offer.DecorationOfferDetailContract;
import com.selsavex.zxpt.user.presenter.decoration_offer.DecorationOfferDetailPresenter;
import com.selsavex.zxpt.user.ui.dialog.menu.QuestionDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.decoration_offer.DecorationOfferReportView;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class DecorationOfferDetailFragment extends PageNetworkFragment
        implements DecorationOfferDetailContract.View, QuestionDialogFragment.QuestionResultListener {
    /**
     * These three values reach the presenter only in createPresenter, so initArgumentsData has to
     * run first or the presenter gets null and zeros.
     */
    private String mCity;
    private float mArea;
    private int mType;

    private DecorationOfferDetailPresenter mPresenter;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_pack1)
    TextView mTvPack1;

    @BindView(R.id.tv_pack2)
    TextView mTvPack2;

    @BindView(R.id.tv_pack3)
    TextView mTvPack3;

    @BindView(R.id.tv_pack1_title)
    TextView mTvPack1Title;

    @BindView(R.id.tv_pack2_title)
    TextView mTvPack2Title;

    @BindView(R.id.tv_pack3_title)
    TextView mTvPack3Title;

    @BindView(R.id.layout_pack1)
    View mLayoutPack1;

    @BindView(R.id.layout_pack2)
    View mLayoutPack2;

    @BindView(R.id.layout_pack3)
    View mLayoutPack3;

    @BindView(R.id.layout_report)
    LinearLayout mLayoutReport;

    /**
     * Filled by showPageView and read when the question button is tapped.
     */
    private List<String> mQuestionList;

    public static DecorationOfferDetailFragment getInstance() {
        return new DecorationOfferDetailFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new DecorationOfferDetailPresenter();
        mPresenter.setArea(mArea);
        mPresenter.setCity(mCity);
        mPresenter.setType(mType);
        return mPresenter;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        // Bundle returns null for a missing string key and 0 for missing float or int keys.
        mCity = arguments.getString("intent.extra.CITY_NAME");
        mArea = arguments.getFloat("intent.extra.AREA");
        mType = arguments.getInt("intent.extra.DECORATION_OFFER_DETAIL_TYPE");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decoration_offer_detail;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void showPageView(Object data) {
        // The data must be a DecorateOfferDetailModel; any other type fails the cast.
        DecorateOfferDetailModel decorateOfferDetailModel = (DecorateOfferDetailModel) data;
        final BasicInfoModel basicInfo = decorateOfferDetailModel.getBasicInfoModel();
        mQuestionList = decorateOfferDetailModel.getQuestions();

        mTvPrice.setText(basicInfo.getPrice());
        // The price string is parsed to a float, so it must be numeric; for example, "12.5" gives
        // 12.5f, while non-numeric text throws NumberFormatException.
        mPresenter.setPrice(Float.parseFloat(basicInfo.getPrice()));
        addReportView(decorateOfferDetailModel.getReportList());
        //package
        if (decorateOfferDetailModel.getPackageList() != null &&
                decorateOfferDetailModel.getPackageList().size() >= 3) {
            // The packages are bound only when there are at least three; entries after the third
            // are ignored, and with fewer the tiles keep their earlier text and listeners.
            final PackageModel packageModel0 = decorateOfferDetailModel.getPackageList().get(0);
            setPackageTextView(mTvPack1Title, mTvPack1, packageModel0.getName());
            mLayoutPack1.setOnClickListener(new PackageListClickListener(packageModel0.getUrl()));

            final PackageModel packageModel1 = decorateOfferDetailModel.getPackageList().get(1);
            setPackageTextView(mTvPack2Title, mTvPack2, packageModel1.getName());
            mLayoutPack2.setOnClickListener(new PackageListClickListener(packageModel1.getUrl()));

            final PackageModel packageModel2 = decorateOfferDetailModel.getPackageList().get(2);
            setPackageTextView(mTvPack3Title, mTvPack3, packageModel2.getName());
            mLayoutPack3.setOnClickListener(new PackageListClickListener(packageModel2.getUrl()));
        }
    }

    /**
     * 处理套餐显示
     */
    private void setPackageTextView(TextView tvTitle, TextView tvSubTitle, String name) {
        // Expects a name of at least three characters, otherwise substring throws. For example,
        // "ABCdefg" shows "ABC" as the title and "defg" below it.
        tvTitle.setText(name.substring(0, 3));
        tvSubTitle.setText(name.substring(3, name.length()));
    }

    /**
     * Each tile gets its own listener holding that package's URL, so a tap opens the matching
     * page.
     */
    private class PackageListClickListener implements View.OnClickListener {
        private String mUrl;

        public PackageListClickListener(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View v) {
            mPresenter.navToWebView(mUrl);
        }
    }


    @OnClick(R.id.tv_go_offline)
    public void goToOffline() {
        // The third argument is passed as null; only the city from the arguments is supplied.
        NavUtils.get().navToOfflineExperience(getActivity(), mCity, null);
    }

    @Override
    public void getQuestion(String question) {
        logClickQuestion(question);
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_get_online_help));
            LogManager.save("click_login", "装修报价-我有疑问登陆注册");
        } else {
            // The message must be set before navToChat so the chat opens with the chosen question.
            mPresenter.setMsg(question);
            mPresenter.navToChat();
        }
    }

    private void logClickQuestion(String question) {
        // An empty or null question is logged under the "other question" string. The event name
        // differs for logged-out users.
        String str = question;
        if (TextUtils.isEmpty(question)) {
            str = ResourceUtils.getString(R.string.decoration_offer_other_question);
        }
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("常见问题", str);
        } else {
            LogManager.onClickEvent("常见问题-未登录", str);
        }
    }

    /**
     * 根据详情数据动态创建View
     */
    private void addReportView(List<ReportModel> detailModel) {
        // Report rows are 42 dp tall; separators are 1 px tall with 5 px top and bottom margins,
        // since setMargins takes pixels.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dip2px(42));
        LinearLayout.LayoutParams layoutLineParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutLineParams.setMargins(0, 5, 0, 5);
        // Clearing first keeps a reload from appending a second set of rows.
        mLayoutReport.removeAllViews();
        for (int i = 0; i < detailModel.size(); i++) {
            DecorationOfferReportView view = new DecorationOfferReportView(getActivity());
            ReportModel reportModel = detailModel.get(i);
            view.setProjectText(reportModel.getPackageName());
            view.setPrice(reportModel.getTotalPrice());
            view.setUnitPrice(reportModel.getUnitPrice());
            view.setAreaText(reportModel.getArea());
            view.setUrl(reportModel.getUrl());
            View line = new View(getActivity());
            line.setBackgroundResource(R.color.gray_CCCCCC);
            mLayoutReport.addView(view, layoutParams);
            // Separators go only between rows: three reports give row, line, row, line, row. The
            // line built for the last row is never added.
            if (i != detailModel.size() - 1) {
                mLayoutReport.addView(line, layoutLineParams);
            }
        }
    }

    @OnClick(R.id.btn_question)
    void btnQuestionClick() {
        // The dialog opens only when there are questions, but the click is logged either way.
        if (!mQuestionList.isEmpty()) {
            QuestionDialogFragment dialogFragment = QuestionDialogFragment.getInstance(mQuestionList);
            dialogFragment.setResultListener(this);
            showDialog(dialogFragment);
        }
        LogManager.onClickEvent("我有疑问");
    }

    @OnClick(R.id.btn_save)
    void btnSaveClick() {
        // Logged-out taps are logged, then sent to login with a title naming the save action.
        // Logged-in taps save through the presenter.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("收藏报价-未登录");
        }
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_save_decoration_price));
            LogManager.save("click_login", "装修报价-收藏报价登陆注册");
        } else {
            mPresenter.save();
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
