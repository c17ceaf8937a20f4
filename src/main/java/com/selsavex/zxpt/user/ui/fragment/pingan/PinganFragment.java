/*
 * Shows one insurance policy record in one of four display states and lets the user confirm their
 * details to apply. initData builds the presenter from the customer and stage ids in the launching
 * intent. The presenter then calls back showReqInsure, showUnReqInsure, showReqInsuring or
 * showInsureCompleted. Each of these first runs setValue, which fills the shared fields and stores
 * the model in mPinganInfo, and then sets which views are shown and which fields can be edited.
 * The click handlers read mPinganInfo for URLs and the phone number, so a show method must have
 * run before they do. Confirming the dialog sends the current field text back through the
 * presenter.
 */
package com.selsavex.zxpt.user.ui.fragment.pingan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.IntentUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.pingan.PinganInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.pingan.PinganContract;
import com.selsavex.zxpt.user.presenter.pingan.PinganPresenterImpl;
import com.selsavex.zxpt.user.ui.activity.agreement.PolicyFileActivity;
import com.selsavex.zxpt.user.ui.dialog.PinganSureDialog;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.scroll.SoftKeyBoardSatusView;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

/**
 * @Describe 平安保险
 */
public class PinganFragment extends PageNetworkFragment implements PinganContract.View, SoftKeyBoardSatusView.SoftkeyBoardListener, PinganSureDialog.OnConfirmCancelClickListener {
    @BindView(R.id.view_softkeyboardstatus)
    SoftKeyBoardSatusView mSoftKeyBoardSatusView;
    @BindView(R.id.scroll_container)
    ScrollView mScrollContainer;
    @BindView(R.id.tv_more_tip)
    TextView mTvMoreTip;
    @BindView(R.id.tv_limit_time)
    TextView mTvLimitTime;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.adjustableImageView)
    AdjustableImageView imageView;
    @BindView(R.id.edit_phone_number)
    EditText mEditPhoneNumber;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.tv_policy_no)
    TextView mTvPolicyNo;
    @BindView(R.id.tv_warn_input_info)
    TextView mTvWarnInputInfo;
    @BindView(R.id.view_in_guarantee)
    View mViewInGuarantee;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.layout_action_tip1)
    LinearLayout mLayoutActionTip1;
    @BindView(R.id.tv_action2_tip2)
    TextView mTvAction2Tip2;
    @BindView(R.id.tv_action2_tip3)
    LinearLayout mTvAction2Tip3;
    @BindView(R.id.tv_action1)
    TextView mTvAction1;
    @BindView(R.id.tv_action2)
    TextView mTvAction2;
    @BindView(R.id.layout_action3)
    LinearLayout mLayoutAction3;
    @BindView(R.id.layout_phone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.ll_policy_no)
    LinearLayout mLayoutPolicyNo;
    @BindView(R.id.ll_id)
    LinearLayout mLayoutID;

    /**
     * Holds the last model passed to setValue. The click handlers read it, and the policy-number
     * listener reads it at click time rather than when the listener is set.
     */
    private PinganInfoModel mPinganInfo;

    private PinganPresenterImpl mPresenter;

    public static PinganFragment getInstance() {
        PinganFragment fragment = new PinganFragment();
        return fragment;
    }


    /**
     * Both ids come from the intent extras. A missing extra gives null, which is passed to the
     * presenter unchanged.
     */
    @Override
    protected void initData(Intent bundle) {
        mPresenter = new PinganPresenterImpl();
        mPresenter.setCustomerId(bundle.getStringExtra("intent.extra.CUSTOMER_ID"));
        mPresenter.setStageId(bundle.getStringExtra("intent.extra.STAGE_ID"));
    }

    /**
     * Returns the presenter built in initData, so it returns null if called before initData.
     */
    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_pingan;
    }

    @Override
    protected void initView(View contentView) {
        mTvMoreTip.setText(StringUtils.getMatchKeywordColorStr(ResourceUtils.getString(R.string.pingan_t0),
                ResourceUtils.getString(R.string.pingan_t11), 0, R.color.yellow_D9C297));
        mTvAgree.setText(StringUtils.getMatchKeywordColorStr(ResourceUtils.getString(R.string.pingan_t5),
                ResourceUtils.getString(R.string.pingan_t6), 0, R.color.yellow_D9C297));


        // This registration is what lets keyBoardVisable scroll the form when the keyboard
        // appears.
        mSoftKeyBoardSatusView.setSoftKeyBoardListener(this);
    }

    /**
     * Policy-in-force state. It shows mViewInGuarantee, the tip3 row, the action3 row that dials
     * the insurance phone, and the policy-number row. It locks all three text fields and hides the
     * input warning and the id row.
     */
    @Override
    public void showInsureCompleted(PinganInfoModel policy_info_model) {
        setValue(policy_info_model);
        mViewInGuarantee.setVisibility(View.VISIBLE);
        mLayoutActionTip1.setVisibility(View.GONE);
        mTvAction1.setVisibility(View.GONE);
        mTvAction2Tip2.setVisibility(View.GONE);
        mTvAction2.setVisibility(View.GONE);
        mTvAction2Tip3.setVisibility(View.VISIBLE);
        mLayoutAction3.setVisibility(View.VISIBLE);

        mEditName.setEnabled(false);
        mEditPhoneNumber.setEnabled(false);
        mEditAddress.setEnabled(false);
        mTvWarnInputInfo.setVisibility(View.GONE);
        mLayoutPolicyNo.setVisibility(View.VISIBLE);
        mLayoutID.setVisibility(View.GONE);

        // The phone row is shown only for a non-null, non-empty phone, so an empty string hides it
        // just as null does.
        if (policy_info_model.getPhone() != null && policy_info_model.getPhone().length() > 0) {
            mLayoutPhone.setVisibility(View.VISIBLE);
        } else {
            mLayoutPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Application state. Only the phone field is editable, and the action1 button that opens the
     * confirm dialog is shown with its tip row and the input warning. The phone, policy-number and
     * id rows are hidden.
     */
    @Override
    public void showReqInsure(PinganInfoModel policy_info_model) {
        setValue(policy_info_model);
        mViewInGuarantee.setVisibility(View.GONE);
        mLayoutActionTip1.setVisibility(View.VISIBLE);
        mTvAction1.setVisibility(View.VISIBLE);
        mTvAction2Tip2.setVisibility(View.GONE);
        mTvAction2.setVisibility(View.GONE);
        mTvAction2Tip3.setVisibility(View.GONE);
        mLayoutAction3.setVisibility(View.GONE);

        mEditName.setEnabled(false);
        mLayoutPhone.setVisibility(View.GONE);
        mLayoutPolicyNo.setVisibility(View.GONE);
        mLayoutID.setVisibility(View.GONE);

        mEditPhoneNumber.setEnabled(true);
        mEditAddress.setEnabled(false);
        mTvWarnInputInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the action2 button and its tip. It does not set mTvWarnInputInfo, mLayoutPolicyNo
     * or mLayoutID, so those keep whatever visibility the layout or an earlier show call gave
     * them.
     */
    @Override
    public void showUnReqInsure(PinganInfoModel policy_info_model) {
        setValue(policy_info_model);
        mViewInGuarantee.setVisibility(View.GONE);
        mLayoutActionTip1.setVisibility(View.GONE);
        mTvAction1.setVisibility(View.GONE);
        mTvAction2Tip2.setVisibility(View.VISIBLE);
        mTvAction2.setVisibility(View.VISIBLE);
        mTvAction2Tip3.setVisibility(View.GONE);
        mLayoutAction3.setVisibility(View.GONE);

        mEditName.setEnabled(false);
        mLayoutPhone.setVisibility(View.GONE);
        mEditPhoneNumber.setEnabled(false);
        mEditAddress.setEnabled(false);

    }


    @Override
    public void showReqInsuring(PinganInfoModel policy_info_model) {
        setValue(policy_info_model);
        // This must follow setValue, which writes the policy-number text and a click listener. It
        // overwrites both, so the pending label replaces the number and does nothing when tapped.
        mTvPolicyNo.setText(getContext().getResources().getText(R.string.applying));
        mTvPolicyNo.setOnClickListener(null);
        mViewInGuarantee.setVisibility(View.GONE);
        mLayoutActionTip1.setVisibility(View.GONE);
        mTvAction1.setVisibility(View.GONE);
        mTvAction2Tip2.setVisibility(View.GONE);
        mTvAction2.setVisibility(View.GONE);
        mTvAction2Tip3.setVisibility(View.VISIBLE);
        mLayoutAction3.setVisibility(View.VISIBLE);

        mEditName.setEnabled(false);
        mEditPhoneNumber.setEnabled(false);
        mEditAddress.setEnabled(false);
        mTvWarnInputInfo.setVisibility(View.GONE);
        mLayoutPolicyNo.setVisibility(View.VISIBLE);
        mLayoutID.setVisibility(View.GONE);

        if (policy_info_model.getPhone() != null && policy_info_model.getPhone().length() > 0) {
            mLayoutPhone.setVisibility(View.VISIBLE);
        } else {
            mLayoutPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by all four show methods. A null model throws at the first getter, since the model is
     * dereferenced directly.
     */
    private void setValue(PinganInfoModel policy_info_model) {
        mPinganInfo = policy_info_model;
        MyImageUtils.displayPolicyIntroIcon(mPinganInfo.getIntro_image_url(), imageView);
        // When a file URL is present, the pingan_t16 string is appended to the policy number and
        // passed again as the keyword to colour. For example, number N and suffix S give the text
        // N+S with S as the keyword. Without a file URL, only the bare number is shown.
        if (!TextUtils.isEmpty(mPinganInfo.getElectronic_policy_file_url())) {
            mTvPolicyNo.setText(StringUtils.getMatchKeywordColorStr(policy_info_model.getInsurance_no() +
                    ResourceUtils.getString(R.string.pingan_t16), ResourceUtils.getString(R.string.pingan_t16), 0, R.color.yellow_D9C297));
        } else {
            mTvPolicyNo.setText(policy_info_model.getInsurance_no());
        }

        // The listener checks the activity, mPinganInfo and the file URL when tapped, so a tap
        // does nothing while the stored model has no file URL.
        mTvPolicyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && mPinganInfo != null && !TextUtils.isEmpty(mPinganInfo.getElectronic_policy_file_url())) {
                    PolicyFileActivity.open(getActivity(), mPinganInfo.getElectronic_policy_file_url());
                }
            }
        });

        // The text reads "start - end" only when both dates are non-empty. For example, "A" and
        // "B" give "A - B", while an empty start falls back to getInsurancePeriod().
        if (!TextUtils.isEmpty(policy_info_model.getStart_date()) && !TextUtils.isEmpty(policy_info_model.getEnd_date())) {
            mTvLimitTime.setText(policy_info_model.getStart_date() + " - " + policy_info_model.getEnd_date());
        } else {
            mTvLimitTime.setText(policy_info_model.getInsurancePeriod());
        }

        mTvStartDate.setText(policy_info_model.getEffectiveDate());
        mEditName.setText(policy_info_model.getCustomerName());
        mEditPhoneNumber.setText(policy_info_model.getPhone());
        mEditAddress.setText(policy_info_model.getHomeAddress());

    }

    /**
     * Passes the current name, phone and address to the dialog, with an empty string as the third
     * argument. The dialog reports back to this fragment through onClickDialogConfirm or
     * onClickDialogCancel.
     */
    @OnClick(R.id.tv_action1)
    public void onAction1Click() {
        PinganSureDialog pinganSureDialog = PinganSureDialog.newInstance(mEditName.getText().toString(), mEditPhoneNumber.getText().toString(), "", mEditAddress.getText().toString());
        pinganSureDialog.setListener(this);
        showDialog(pinganSureDialog);
    }

    @OnClick(R.id.layout_action3)
    public void onAction3Click() {
        // Relies on a show method having set mPinganInfo first.
        IntentUtils.callPhone(getActivity(), mPinganInfo.getInsurancePhone());
    }

    /**
     * This handler and onAactionTip1Click both open the same terms URL in a web view.
     */
    @OnClick(R.id.tv_more_tip)
    public void onTvMoreTipClick() {
        NavUtils.get().navToWebViewActivity(getActivity(), mPinganInfo.getInsuranceTermsUrl());
    }

    @OnClick(R.id.layout_action_tip1)
    public void onAactionTip1Click() {
        NavUtils.get().navToWebViewActivity(getActivity(), mPinganInfo.getInsuranceTermsUrl());
    }

    @Override
    public void keyBoardStatus(int width, int height, int oldWidth, int oldHeight) {

    }

    /**
     * move is the offset supplied by the keyboard-status view. The scroll is queued with post, so
     * it runs on a later turn of the UI thread's message loop rather than inside this callback.
     */
    @Override
    public void keyBoardVisable(final int move) {
        mScrollContainer.post(new Runnable() {
            @Override
            public void run() {
                mScrollContainer.smoothScrollBy(0, move);

            }
        });
    }

    @Override
    public void keyBoardInvisable(int move) {

    }

    @Override
    public void closePage() {
        finishActivity();
    }

    @Override
    public void onClickDialogCancel() {

    }

    @Override
    public void onClickDialogConfirm() {
        // Reads the edit fields again at confirm time instead of the values handed to the dialog,
        // and sends the same empty third argument.
        mPresenter.postInfo(mEditName.getText().toString(), mEditPhoneNumber.getText().toString(), "", mEditAddress.getText().toString());
    }

    @Override
    public void showPageView(Object obj) {

    }
}
