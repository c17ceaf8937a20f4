/*
 * Shows the house floor-plan picture and a summary line (city, house name, area) for the
 * HouseInfoMode passed in the launching intent. Tapping the picture opens a photo browser on the
 * same diagram. The reset button opens the floor-plan image search for that city and house name.
 * initData finishes the activity when the intent lacks extras or the model, and initView skips all
 * view setup whenever the model is null.
 */
package com.selsavex.zxpt.user.ui.fragment.house_type_reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

public class HouseTypeResetFragment extends BaseFragment implements View.OnClickListener {

    private ImageView mHousePic;
    private TextView mHouseInfoTv;
    private TextView mResetBtn;
    /**
     * Stays null when the intent did not carry it; initView checks this before touching any view.
     */
    HouseInfoMode mHouseInfoMode;

    public static HouseTypeResetFragment getInstance() {
        return new HouseTypeResetFragment();
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        Bundle bundle = data.getExtras();
        if (bundle == null){
            finishActivity();
        }else {
            // getSerializable returns null for an absent key, and the cast passes null through, so
            // a missing model reaches the finishActivity branch below.
            mHouseInfoMode = (HouseInfoMode) bundle.getSerializable("intent.extra.HOUSE_INFO");
            if (mHouseInfoMode == null){
                finishActivity();
            }
        }

    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_type_reset;
    }

    @Override
    protected void initView(View parentView) {
        // the activity is already finishing when no house info was passed
        if (mHouseInfoMode == null) {
            return;
        }
        mHousePic = (ImageView) parentView.findViewById(R.id.iv_house_pic);
        mHousePic.setOnClickListener(this);
        mHouseInfoTv = (TextView) parentView.findViewById(R.id.tv_house_info);
        mResetBtn = (TextView) parentView.findViewById(R.id.tv_reset_btn);

        // The same diagram value is loaded into the picture view here and passed to the photo
        // browser in onClick.
        MyImageUtils.displayDesignerIcon(mHouseInfoMode.getDiagram(),mHousePic);
        // house_info is a format string filled with city, house name and area, in that order.
        mHouseInfoTv.setText(ResourceUtils.getString(R.string.house_info
                ,mHouseInfoMode.getCity(),mHouseInfoMode.getHouseName(),mHouseInfoMode.getArea()) );

        mResetBtn.setOnClickListener(this);
    }


    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void onClick(View view) {

        // The picture and the reset button share this listener, so the view id picks the action,
        // and any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_house_pic:
                NavUtils.get().navToPhotoBrowser(getContext(), mHouseInfoMode.getDiagram());
                break;
            case R.id.tv_reset_btn:
                NavUtils.get().navToSearchHouseTypeImg(getContext(),mHouseInfoMode.getCity(),mHouseInfoMode.getHouseName());
                break;
            default:
                break;
        }
    }
}
