/*
 * Asks the user to confirm paying one phase of an order out of a prepaid deposit. newInstance
 * serializes the customer ID and pay info to JSON in the arguments bundle, and initArgumentsData
 * reads them back. initView shows the payable amount and the deposit balance, with each figure
 * highlighted in red. The pay button sends the billing request through HttpUtil, with this
 * fragment acting as the ProgressComponent that shows a progress bar and disables both buttons
 * while the request runs. The request is tied to mLifecycleSubject, which receives DESTROY when
 * the view is destroyed, and any result or error closes the dialog.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.new_home.PayListResponse;
import com.library.quick.http.HttpUtil;
import com.library.quick.http.model.EmptyResponse;
import com.library.quick.http.model.ErrorResponse;
import com.library.quick.http.net.Api;
import com.library.quick.http.subscriber.ProgressDialogSubscriber;
import com.library.quick.http.ui.ProgressComponent;
import com.cyvirel.quick.base_library.utils.action.Action;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.cyvirel.quick.base_library.utils.android.StringUtils;
import com.cyvirel.quick.base_library.utils.android.ToastUtils;
import com.cyvirel.quick.base_library.utils.java.DecimalUtils;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;

import rx.subjects.PublishSubject;

public class PriceDialogFragment extends MyBaseDialogFragment implements ProgressComponent {

  String customerId;
  PayListResponse.PrePayInfo payInfo;
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;
  @BindView(R.id.btn_got_it)
  Button mBtnGotIt;
  @BindView(R.id.btn_cancel)
  Button mBtnCancel;
  /**
   * Called with null after a successful billing request; it is not called on error.
   */
  Action<String> mAction;
  @BindView(R.id.tv_earnest)
  TextView mTvEarnest;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;
  /**
   * Passed to HttpUtil.request with the billing call; onDestroyView emits DESTROY on it.
   */
  protected final PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject
      .create();

  public PriceDialogFragment setAction(Action<String> action) {
    this.mAction = action;
    return this;
  }

  public static PriceDialogFragment newInstance(String customerId,
                                                PayListResponse.PrePayInfo payInfo) {
    PriceDialogFragment f = new PriceDialogFragment();
    Bundle args = new Bundle();
    args.putString("id_customer", customerId);
    // PrePayInfo goes into the Bundle as a JSON string and is parsed back with JsonUtils.read in
    // initArgumentsData.
    args.putString("json_prepayinfo", JsonUtils.write(payInfo));
    f.setArguments(args);
    return f;
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    customerId = bundle.getString("id_customer");
    payInfo = JsonUtils.read(bundle.getString("json_prepayinfo"), PayListResponse.PrePayInfo
        .class);
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_price;
  }

  @Override
  protected void initViewInjection(View view) {
    super.initViewInjection(view);
    // Back presses and taps outside the dialog do not close it, so it closes only through the
    // buttons or the end of the request.
    setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  protected void initView(View parentView) {

    // The same formatted amount string is used both in the content text and as the highlight key,
    // so the keyword match finds it exactly.
    String amount = DecimalUtils.format(Double.valueOf(payInfo.getPayable_amount()),
        DecimalUtils.DecimalFormatEnum.FORMAT_1);
    String content = ResourceUtils.getString(R.string.t1, payInfo.getPayable_phase(), amount);
    // Only the formatted amount inside the content text is colored red; the phase and the rest of
    // the text keep their normal color.
    SpannableStringBuilder spanContent = StringUtils.getMatchKeywordColorStr(new
        SpannableStringBuilder(content), amount, R.color
        .red_B72525);
    mTvContent.setText(spanContent);

    String balance = DecimalUtils.format(Double.valueOf(payInfo.getPrepay_balance()),
        DecimalUtils.DecimalFormatEnum.FORMAT_1);
    // For example, with a formatted balance of "300", the label plus "300" and the unit are shown,
    // and only the "300" is red.
    SpannableStringBuilder sapnBlance = StringUtils.getMatchKeywordColorStr(new
        SpannableStringBuilder("订金余额：" + balance + "元"), balance, R.color
        .red_B72525);
    mTvEarnest.setText(sapnBlance);

    SpannableStringBuilder spanAmount = StringUtils.getMatchKeywordColorStr(new
        SpannableStringBuilder("扣款金额：" + amount + "元"), amount, R.color
        .red_B72525);
    mTvAmount.setText(spanAmount);
  }

  @OnClick({R.id.btn_got_it, R.id.btn_cancel})
  public void onClick(View v) {
    if (v.getId() == R.id.btn_got_it) {
      //支付
      submitBilling();
    } else if (v.getId() == R.id.btn_cancel) {
      //取消
      this.dismiss();
    }
  }

  /**
   * 提交billing申请
   */
  public void submitBilling() {
    // This fragment is passed as the ProgressComponent, whose onStartProgress and onEndProgress
    // show the bar and toggle the buttons.
    ProgressDialogSubscriber<EmptyResponse> subscriber = new
        ProgressDialogSubscriber<EmptyResponse>(this) {

          @Override
          protected void _onCompleted() {
            super._onCompleted();

          }

          @Override
          protected void _onNext(EmptyResponse s) {
            // Success closes the dialog, shows the server message if it is non-empty, and then
            // calls mAction.
            PriceDialogFragment.this.dismiss();
            if (!TextUtils.isEmpty(s.getMessage())) {
              ToastUtils.show(s.getMessage());
            }
            if (mAction != null) {
              mAction.onCall(null);
            }
          }

          @Override
          protected void _onError(ErrorResponse ex) {
            // Closes the dialog and shows the error message if it has one, but does not call
            // mAction.
            super._onError(ex);
            PriceDialogFragment.this.dismiss();
            if (!TextUtils.isEmpty(ex.getMessage())) {
              ToastUtils.show(ex.getMessage());
            }
          }
        };

    // Bills the phase given by payInfo for this customer; payInfo must have been parsed in
    // initArgumentsData.
    HttpUtil.request(Api.submitBilling(customerId, payInfo.getPayable_phase()), subscriber,
        mLifecycleSubject);
  }


  @Override
  public void onDestroyView() {
    // Emitted before super tears down the view, so the subject receives DESTROY while the view
    // still exists.
    mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
    super.onDestroyView();
  }

  @Override
  public void setRequestControll(RequestControll cancelListener) {
  }

  @Override
  public void onStartProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
    // Both buttons stay disabled until onEndProgress, so the request cannot be sent twice and the
    // dialog cannot be cancelled mid-request.
    mBtnGotIt.setEnabled(false);
    mBtnCancel.setEnabled(false);
  }

  @Override
  public void onEndProgress() {
    mProgressBar.setVisibility(View.GONE);
    mBtnGotIt.setEnabled(true);
    mBtnCancel.setEnabled(true);
  }
}
