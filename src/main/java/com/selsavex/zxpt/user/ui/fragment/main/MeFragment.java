/*
 * Shows the account tab: a header that swaps between logged-in and logged-out views, and a list of
 * rows whose clicks all go through clickSafeguardLayout. Rows tied to a customer project first
 * check the stored login flag. If the user is logged in, they show a loading dialog and ask
 * MePresenter for the customer list with a type code: 1 for complaint, 2 for evaluation list, 3
 * for construction share. showCustomerList and requestFail both close that dialog. With one
 * customer the matching screen opens at once; with several, a bottom popup lets the user pick and
 * calls change back.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.font.CustomFont;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.evaluation.ProjectInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.main.MeContract;
import com.selsavex.zxpt.user.presenter.main.MePresenter;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.me.LeftImageTextLayout;
import com.selsavex.zxpt.user.ui.view.me.MeLoginHeaderView;
import com.selsavex.zxpt.user.ui.view.me.MeNoLoginHeaderView;
import com.selsavex.zxpt.user.ui.view.popup_window.SwitchProjectComplaintPop;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.library.quick.activity.pay_recorder.PaylistActivity;

import java.io.Serializable;
import java.util.List;

public class MeFragment extends BaseFragment implements MeContract.View, SwitchProjectComplaintPop.ChangeListener {

    @BindView(R.id.header_view_no_login)
    public MeNoLoginHeaderView mMeNoLoginHeaderView;

    @BindView(R.id.header_view_login)
    public MeLoginHeaderView mMeLoginHeaderView;

    @BindView(R.id.layout_safeguard)
    public LeftImageTextLayout mLayoutSafeguard;

    @BindView(R.id.layout_wallet)
    public LeftImageTextLayout mLayoutWallet;

    @BindView(R.id.layout_loan)
    public LeftImageTextLayout mLayoutLoan;

    @BindView(R.id.layout_decoration_quote)
    public LeftImageTextLayout mLayoutDecorationQuote;


    @BindView(R.id.layout_feedback)
    public LeftImageTextLayout mLayoutFeedback;

    @BindView(R.id.layout_my_complaint)
    public LeftImageTextLayout mMyComplaint;

    @BindView(R.id.layout_settings)
    public LeftImageTextLayout mLayoutSettings;

    private OptionsPickerView mCustomerPickerView;

    /**
     * Assigned only in createPresenter; every click path, initView and the customer handlers use
     * it, so none of them may run before that call.
     */
    private MePresenter mPresenter;

    public static MeFragment getInstance() {
        return new MeFragment();
    }


    @OnClick({
            R.id.layout_feedback, R.id.layout_safeguard, R.id.layout_my_complaint,
            R.id.layout_wallet, R.id.layout_decoration_quote, R.id.layout_loan,
            R.id.layout_settings, R.id.layout_quotation, R.id.layout_constr_share,
            R.id.layout_focus, R.id.layout_pay_recorder
    })
    public void clickSafeguardLayout(View v) {
        // Dispatches on the clicked view's id. Rows that need a login read PREF_IS_LOGIN on every
        // click rather than caching it, so a login done elsewhere takes effect on the next tap.
        switch (v.getId()) {
            case R.id.layout_my_complaint:
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    NavUtils.get().navToLogin(getActivity());
                } else {
                    // The dialog opened here is closed in showPopList or requestFail; type 1 makes
                    // showPopList open the complaint screen for the chosen customer.
                    showLoadingDialog("加载中", true);
                    mPresenter.getCustomerId(1);
                }
                break;
            case R.id.layout_safeguard:
                mPresenter.navToSafeguardDetails();
                break;
            case R.id.layout_wallet:
                NavUtils.get().navToWalletActivity(getActivity());
                break;
            case R.id.layout_loan:
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    // Unlike the other login redirects, the loan row passes a title string to the
                    // login screen.
                    NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_loan));
                }else {
                    mPresenter.getLoanUrl();
                }
                break;
            case R.id.layout_pay_recorder:
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    NavUtils.get().navToLogin(getActivity(), "登录查看付款记录");
                } else {
                    // Opens the payment record list directly, without going through the presenter.
                    PaylistActivity.open(getActivity());
                }
                break;
            case R.id.layout_decoration_quote:
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    NavUtils.get().navToLogin(getActivity());
                } else {
                    showLoadingDialog("加载中", true);
                    // Type 2 routes the chosen customer to the evaluation list.
                    mPresenter.getCustomerId(2);
                }
                break;
            case R.id.layout_quotation:
                mPresenter.navToQuotation();
                break;
            case R.id.layout_focus:
                mPresenter.navToConstructionFocus();
                break;
            case R.id.layout_constr_share:
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    NavUtils.get().navToLogin(getActivity());
                } else {
                    showLoadingDialog("加载中", true);
                    // Type 3 routes the chosen customer to the construction share screen.
                    mPresenter.getCustomerId(3);
                }
                break;
            case R.id.layout_feedback:
                mPresenter.navToFeedbackActivity();
                break;
            case R.id.layout_settings:
                mPresenter.navToSettings();
                break;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new MePresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(View parentView) {
        // Each call pairs an icon-font glyph with a color resource for that row's left image.
        mLayoutSafeguard.setIcon(CustomFont.Icon.me_safeguard, R.color.red_F2686A);
        mLayoutWallet.setIcon(CustomFont.Icon.me_wallet, R.color.purple_7285cc);
        mLayoutLoan.setIcon(CustomFont.Icon.me_decoration_quote, R.color.yellow_F07A1F);
        mLayoutFeedback.setIcon(CustomFont.Icon.me_feedback, R.color.yellow_EC824E);
        mLayoutSettings.setIcon(CustomFont.Icon.me_setting, R.color.purple_666796);

        // Passes the stored login flag so the presenter can choose between showLoggedInView and
        // showNotLoggedInView.
        mPresenter.bindHeaderView(CommonSharedPreference.getsInstance()
                .getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN));
    }


    @Override
    public void showLoggedInView() {
        // Both headers are part of the layout; only their visibility changes, and the logged-in
        // header is refilled each time it is shown.
        mMeNoLoginHeaderView.setVisibility(View.GONE);
        mMeLoginHeaderView.setVisibility(View.VISIBLE);
        mMeLoginHeaderView.bindLoginView();
    }

    @Override
    public void showNotLoggedInView() {
        mMeNoLoginHeaderView.setVisibility(View.VISIBLE);
        mMeLoginHeaderView.setVisibility(View.GONE);
    }


    @Override
    public void naviToEvaluationListPage(String customerId) {
        NavUtils.get().navToEvaluationList(getActivity(), customerId);
    }

    @Override
    protected void onResumeSetCurrentPageName() {
        // Records this fragment as the current page only when the main activity's current index is
        // 3, so lifecycle callbacks while another index is active leave the session's page name
        // alone.
        if (MainActivity.getCurrentIndex() == 3) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
    }

    @Override
    protected void onPauseSetPrePageName() {
        // Same index check as on resume, so only pausing while index 3 is active sets the previous
        // page name.
        if (MainActivity.getCurrentIndex() == 3) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
    }

    @Override
    public void showCustomerList(ProjectInfoModel info, int type) {
        showPopList(info, type);
    }


    /**
     * Holds the last popup so change can read back the type it was opened with; it is replaced on
     * each multi-customer call.
     */
    SwitchProjectComplaintPop pop;

    public void showPopList(ProjectInfoModel info, int type) {
        dismissLoadingDialog();
        // A null or empty customer list ends the flow with a toast asking the user to contact
        // customer service. The loading dialog has already been closed above.
        if (info.getCustomer_list() == null || info.getCustomer_list().isEmpty()) {
            ToastUtils.show("您还未签单，请拨打400-000-0000联系客服！");
            return;
        }
        final List<ProjectInfoModel.CustomerListEntity> customerList = info.getCustomer_list();


        // With exactly one customer no choice is needed and the type picks the screen; for
        // example, type 2 with one entry opens that customer's evaluation list straight away. A
        // type outside 1 to 3 does nothing and returns.
        if (customerList != null && customerList.size() == 1) {
            ProjectInfoModel.CustomerListEntity pro = customerList.get(0);
            if (type == 1) {
                mPresenter.navToMyComplaint(getActivity(), pro.getCustomer_id(), pro.getHouse_address());
            } else if (type == 2) {
                NavUtils.get().navToEvaluationList(getActivity(), pro.getCustomer_id());
            } else if (type == 3) {
                NavUtils.get().navToConstrShare(getActivity(), pro.getCustomer_id());
            }
            return;
        }

        // Two or more customers: the list goes to the popup in a Bundle under
        // intent.extra.PROJECT_LIST. The cast throws ClassCastException if the List implementation
        // is not Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent.extra.PROJECT_LIST", (Serializable) customerList);
        pop = new SwitchProjectComplaintPop(getActivity(), bundle);
        // The type is stored on the popup, and this fragment is registered as its listener, so the
        // selection callback knows which screen to open.
        pop.setmType(type);
        pop.setChangeListener(this);
        // Anchored to the bottom of the window with no offset.
        pop.showAtLocation(pop.getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestFail() {
        // Only closes the loading dialog opened by the click; no message is shown here.
        dismissLoadingDialog();
    }

    @Override
    public void change(ProjectInfoModel.CustomerListEntity pro) {
        // Reads the type back from the last popup. If no popup was ever created, or its type is
        // outside 1 to 3, the selection is ignored. Each branch mirrors the single-customer case
        // in showPopList.
        if (pop!=null&&pop.getmType() == 1) {
            mPresenter.navToMyComplaint(getActivity(), pro.getCustomer_id(), pro.getHouse_address());
        } else if (pop!=null&& pop.getmType() == 2) {
            NavUtils.get().navToEvaluationList(getActivity(), pro.getCustomer_id());
        }else if (pop!=null && pop.getmType() == 3){
            NavUtils.get().navToConstrShare(getActivity(), pro.getCustomer_id());
        }
    }
}
