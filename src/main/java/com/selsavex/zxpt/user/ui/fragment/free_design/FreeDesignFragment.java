/*
 * Collects name, phone and city for a free-design request, then on success asks the user in a
 * confirm/cancel dialog how to go on. The city comes from LocationManager and can be replaced
 * through a region picker, whose result is also saved as LocationManager's manual city. Submission
 * runs through FreeDesignPresenter. showReqFreeDesignSuccess shows the dialog with this fragment
 * as its listener, and either choice closes the activity, with cancel first posting a
 * ResolveCustomerTypePoster event.
 */
package com.selsavex.zxpt.user.ui.fragment.free_design;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.model.business.eventbus.poster.resolver_customer_type.ResolveCustomerTypePoster;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.free_design.FreeDesignContract;
import com.selsavex.zxpt.user.presenter.free_design.FreeDesignPresenter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.Random;

/**
 * 我要免费设计
 */
public class FreeDesignFragment extends BaseFragment implements FreeDesignContract.View, ConfirmCancelDialog.OnConfirmCancelClickListener {

    /**
     * Only results with this request code are treated as a region choice.
     */
    private static final int REQUEST_CODE_REGION = 1;

    public static FreeDesignFragment getInstance() {
        FreeDesignFragment fragment = new FreeDesignFragment();
        return fragment;
    }

    FreeDesignPresenter mPresenter;
    @BindView(R.id.tv_hint_number)
    TextView mTvHintNumber;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new FreeDesignPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_free_design;
    }

    @Override
    protected void initView(View rootView) {

        Random random = new Random();
        int maxRandom = 5000;
        int minRandom = 2000;
        // nextInt(5000) yields 0..4999, and the modulo by 3001 folds that to 0..3000, so the count
        // shown is 2000..5000. Example: a draw of 4500 gives 4500 % 3001 = 1499, shown as 3499.
        int customerNum = minRandom + random.nextInt(maxRandom) % (maxRandom - minRandom + 1);
        mTvHintNumber.setText(ResourceUtils.getString(R.string.free_design_t2, customerNum));
        mTvLocation.setText(LocationManager.getInstance().getCityName());
    }


    @Override
    protected void onActivityResult(int requestCode, Intent intent) {
        super.onActivityResult(requestCode, intent);
        // No data from the picker leaves the shown city as it is. A result without the extra sets
        // null, which the text view shows as empty, so the next submit asks for a location.
        if (requestCode == REQUEST_CODE_REGION && intent != null) {
            String cityName = intent.getStringExtra("intent.extra.CITY_NAME");
            LocationManager.getInstance().setManualCityName(cityName);
            mTvLocation.setText(cityName);
        }
    }

    @OnClick(R.id.layout_location)
    public void layoutLocationClicked(View view) {
        NavUtils.get().navToRegionList(getActivity(), REQUEST_CODE_REGION);
    }

    @OnClick(R.id.tv_action)
    public void tvActionClicked(View view) {
        String name = mEditName.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String location = mTvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.free_design_t6);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.free_design_t7);
        } else if (TextUtils.isEmpty(location)) {
            ToastUtils.show(R.string.free_design_t8);

        } else {
            // The fixed first argument labels the request source and differs from the one
            // Apply4QJBFragment sends.
            mPresenter.reqFreeDesign("发布需求", name, phone, location);
        }

    }

    @Override
    public void showReqFreeDesignSuccess() {
        // Three string resources fill the dialog. The listener is this fragment, so
        // onClickDialogCancel and onClickDialogConfirm decide what follows.
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                ResourceUtils.getString(R.string.free_design_t9),
                ResourceUtils.getString(R.string.free_design_t10),
                ResourceUtils.getString(R.string.free_design_t11));
        dialog.setOnConfirmCancelClickListener(this);
        showDialog(dialog);

    }

    @Override
    public void onClickDialogCancel() {
        // The event is posted before finishActivity; confirm skips the event and only finishes.
        EventBusUtils.post(new ResolveCustomerTypePoster());
        finishActivity();
    }

    @Override
    public void onClickDialogConfirm() {
        finishActivity();
    }
}
