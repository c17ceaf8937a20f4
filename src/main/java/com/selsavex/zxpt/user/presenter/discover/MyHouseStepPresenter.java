/*
 * Drives the house setup steps: it fetches house info groups, builds them from resources when the
 * user is not logged in, and posts the answers that an OpenMyHouseControl turns into JSON. Between
 * start and end it listens to shared preference changes, so a login that completes while the last
 * step is showing submits the answers automatically. Request results are routed by action key to
 * the view, and each branch checks isEmptyView first. setControl must run before postMyHouseInfo,
 * and before an ACTION_OPEN_HOUSE result arrives, because both use the control directly.
 */
package com.selsavex.zxpt.user.presenter.discover;

import android.content.SharedPreferences;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyHouseStepPresenter extends BasePresenter<MyHouseStepContract.View>
        implements MyHouseStepContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Supplies the answers JSON, tells whether the current step is the last one, and tells whether
     * the page edits existing info.
     */
    private OpenMyHouseControl mControl;

    public void setControl(OpenMyHouseControl control) {
        mControl = control;
    }

    @Override
    public void start() {
        super.start();
        // Registering here is paired with unregistering in end, so the listener fires only while
        // the presenter is started.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }


    @Override
    public void getMyHouseBaseInfo() {
        sendRequest(RequestIntentFactory.getMyHouseBaseInfo());
    }

    @Override
    public void getHouseInfo(boolean loginIn) {
        // Logged-in users get the server's groups; everyone else gets the four groups from string
        // resources, shown immediately with no request.
        if (loginIn) {
            sendRequest(RequestIntentFactory.getHouseBaseInfo());
        } else {
            List<HouseInfoModel> localInfo = createLocalHouseBaseInfo();
            getMvpView().showHouseBaseInfo(localInfo);
        }
    }

    @Override
    public void postMyHouseInfo() {
        sendRequest(RequestIntentFactory.openHouse(mControl.buildJson()));
    }

    /**
     * Builds groups with ids 1 to 4, each a title string plus its label array wrapped by
     * Arrays.asList, which gives a fixed-size list.
     */
    private List<HouseInfoModel> createLocalHouseBaseInfo() {
        List<HouseInfoModel> list = new ArrayList<>();
        list.add(new HouseInfoModel(1,
                ResourceUtils.getString(R.string.info_group_1),
                Arrays.asList(ResourceUtils.getStringArray(R.array.info_label1))));
        list.add(new HouseInfoModel(2,
                ResourceUtils.getString(R.string.info_group_2),
                Arrays.asList(ResourceUtils.getStringArray(R.array.info_label2))));
        list.add(new HouseInfoModel(3,
                ResourceUtils.getString(R.string.info_group_3),
                Arrays.asList(ResourceUtils.getStringArray(R.array.info_label3))));
        list.add(new HouseInfoModel(4,
                ResourceUtils.getString(R.string.info_group_4),
                Arrays.asList(ResourceUtils.getStringArray(R.array.info_label4))));
        return list;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object result) {
        super.onRequestResultSuccess(request, result);
        // Each branch checks isEmptyView before it touches the view, so a result that arrives
        // without a view causes no view call.
        if (request.getAction() == RequestActionKey.ACTION_MY_HOUSE_BASE_INFO) {
            if (!isEmptyView()) {
                // Unchecked cast; the request for this action is expected to yield a list of
                // HouseInfoModel.
                List<HouseInfoModel> houseInfo = (List<HouseInfoModel>) result;
                getMvpView().initFragment(houseInfo);
            }
        } else if (request.getAction() == RequestActionKey.ACTION_OPEN_HOUSE) {
            if (!isEmptyView()) {
                // Editing existing info only closes the page, while a first-time open closes it
                // and goes to the main page.
                if (mControl.isEdit()) {
                    getMvpView().finishPage();
                } else {
                    getMvpView().finishPageNavToMain();
                }
            }
        } else if (request.getAction() == RequestActionKey.ACTION_GET_HOUSE_INFO) {
            if (!isEmptyView()) {
                List<HouseInfoModel> houseInfo = (List<HouseInfoModel>) result;
                // A null or empty list leaves the info already shown, such as the local defaults,
                // unchanged.
                if (houseInfo != null && !houseInfo.isEmpty()) {
                    getMvpView().showHouseBaseInfo(houseInfo);
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // once logged in on the last step, submit the house info
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key) && CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            // Only the last step submits, so a login on an earlier step sends nothing.
            if (mControl != null && mControl.isLast()) {
                sendRequest(RequestIntentFactory.openHouse(mControl.buildJson()));
            }
        }
    }
}
