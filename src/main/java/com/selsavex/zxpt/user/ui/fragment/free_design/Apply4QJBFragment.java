/*
 * Takes a name, phone number and city for a free-design request sent with a fixed source label.
 * The city starts from LocationManager and can be changed through a region picker, whose result is
 * also stored as LocationManager's manual city. Submission goes to FreeDesignPresenter; the
 * success callback showReqFreeDesignSuccess finishes the activity at once, and both dialog
 * callbacks do the same.
 */
package com.selsavex.zxpt.user.ui.fragment.free_design;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.free_design.FreeDesignContract;
import com.selsavex.zxpt.user.presenter.free_design.FreeDesignPresenter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.Random;

public class Apply4QJBFragment extends BaseFragment implements FreeDesignContract.View, ConfirmCancelDialog.OnConfirmCancelClickListener {

    /**
     * Request code for the region picker; onActivityResult reacts only to this value.
     */
    private static final int REQUEST_CODE_REGION = 1;

    public static Apply4QJBFragment getInstance() {
        Apply4QJBFragment fragment = new Apply4QJBFragment();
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
        return R.layout.fragment_apply4qijiabao;
    }

    @Override
    protected void initView(View rootView) {

        Random random = new Random();
        int maxRandom = 100000;
        int minRandom = 60000;
        // Picks a display count: nextInt(100000) gives 0..99999, and the modulo by 40001 folds
        // that to 0..40000, so the result lies in 60000..100000. Example: a draw of 85000 gives
        // 85000 % 40001 = 4998, shown as 64998.
        int customerNum = minRandom + random.nextInt(maxRandom) % (maxRandom - minRandom + 1);
        mTvHintNumber.setText(ResourceUtils.getString(R.string.free_design_t1, customerNum));
        // Starts with whatever city LocationManager reports; the picker can replace it.
        mTvLocation.setText(LocationManager.getInstance().getCityName());
    }


    @Override
    protected void onActivityResult(int requestCode, Intent intent) {
        super.onActivityResult(requestCode, intent);
        // A null intent leaves the city unchanged. A result without the extra yields null, which
        // the text view shows as empty, so the next submit asks for a location.
        if (requestCode == REQUEST_CODE_REGION && intent != null) {
            String cityName = intent.getStringExtra("intent.extra.CITY_NAME");
            LocationManager.getInstance().setManualCityName(cityName);
            mTvLocation.setText(cityName);
        }
    }

    @OnClick(R.id.layout_location)
    public void layoutLocationClicked() {
        NavUtils.get().navToRegionList(getActivity(), REQUEST_CODE_REGION);
    }

    @OnClick(R.id.tv_action)
    public void tvActionClicked() {
        // Fields are checked in the order name, phone, location, and only the first empty one gets
        // a toast; nothing is sent until all three are filled. Text is trimmed, so blanks count as
        // empty.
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
            // The fixed first argument is a source label that sets this form apart from
            // FreeDesignFragment, which sends a different one.
            mPresenter.reqFreeDesign("齐家保", name, phone, location);
        }

    }

    @Override
    public void showReqFreeDesignSuccess() {
        // Finishes directly with no confirmation dialog, unlike FreeDesignFragment.
        finishActivity();
    }

    @Override
    public void onClickDialogCancel() {
        finishActivity();
    }

    @Override
    public void onClickDialogConfirm() {
        finishActivity();
    }
}
