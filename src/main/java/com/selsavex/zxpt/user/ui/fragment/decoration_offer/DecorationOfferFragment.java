/*
 * Lets the user pick a city from a list and type a floor area, then hands both to the offer result
 * screen. The presenter loads the city list, which arrives in showPageView and becomes the backing
 * data of a non-cyclic options picker. Tapping the city text hides the soft keyboard and shows
 * that picker, and choosing an entry stores its id and shows its name in dark text. Commit checks
 * the city first, then the area, and navigates only when both are present and the area parses as a
 * float.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_offer;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.SoftKeyboardUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.decorate_offer.CityListModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.decoration_offer.DecorationOfferPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;

public class DecorationOfferFragment extends PageNetworkFragment implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.et_area)
    EditText mEtArea;
    /**
     * Set only by showPageView; onOptionsSelect indexes into it with the picker's first-column
     * position.
     */
    private ArrayList<CityListModel> mCityList;
    /**
     * Stays 0 until a city is picked, and onBtnCommit uses 0 as the not-selected marker.
     */
    private int mCityId;
    private OptionsPickerView mCityOptionsView;

    public static DecorationOfferFragment getInstance() {
        DecorationOfferFragment fragment = new DecorationOfferFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DecorationOfferPresenter();
    }

    /**
     * Builds a single-column picker over the city models; setCyclic(false) stops the wheel from
     * wrapping from the last city back to the first.
     */
    private OptionsPickerView createPickerView(ArrayList<CityListModel> data) {
        OptionsPickerView optionsView = new OptionsPickerView(getActivity());
        optionsView.setPicker(data);
        optionsView.setCyclic(false);
        return optionsView;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_decoration_offer;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        mTvContent.setTextColor(ResourceUtils.getColor(R.color.black_333333));
        mTvContent.setText(mCityList.get(options1).getCityName());
        mCityId = mCityList.get(options1).getCityId();
    }

    @OnClick(R.id.tv_content)
    void onTvContentClick() {
        // The keyboard is hidden first so it does not cover the picker that opens next.
        SoftKeyboardUtils.hideKeyboard(getActivity(), mEtArea);
        mCityOptionsView.show();
    }

    @OnClick(R.id.btn_commit)
    void onBtnCommit() {
        // The city is checked before the area, so with neither filled in only the city toast
        // appears.
        if (mCityId != 0) {
            if (!TextUtils.isEmpty(mEtArea.getText())) {
                // Any non-empty text goes to Float.parseFloat; text that does not parse as a float
                // shows the area toast instead.
                float area;
                try {
                    area = Float.parseFloat(mEtArea.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show(R.string.decoration_offer_toast_area);
                    return;
                }
                // The label text is passed as the city name; after a selection it holds the chosen
                // city's name.
                NavUtils.get().navToDecorationOfferResult(getActivity(), mCityId, area, mTvContent.getText().toString());
            } else {
                ToastUtils.show(R.string.decoration_offer_toast_area);
            }
        } else {
            ToastUtils.show(R.string.decoration_offer_toast_city);
        }
    }

    @Override
    public void showPageView(Object data) {
        // Unchecked cast: the presenter's data must be an ArrayList of CityListModel or a
        // ClassCastException is thrown here. Each load replaces the picker with a new one over the
        // new list.
        mCityList = (ArrayList<CityListModel>) data;
        mCityOptionsView = createPickerView(mCityList);
        mCityOptionsView.setOnoptionsSelectListener(this);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
