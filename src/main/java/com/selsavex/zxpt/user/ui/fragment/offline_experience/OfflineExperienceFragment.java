/*
 * Shows one offline exhibition venue (name, address, opening time, phone and a map marker) and
 * lets a logged-in user pick a date and time to ask for a designer reception, which is delivered
 * as a chat message. initArgumentsData stores the city and exhibition id, createPresenter hands
 * them to the presenter, and the presenter returns the venue model through showPageView. Tapping
 * send checks login and opens the time picker; a chosen time asks the presenter for a chat target,
 * which answers through getRongCloudChatId or getRongCloudChatIdError. The map view needs the
 * fragment's lifecycle calls forwarded to it.
 */
package com.selsavex.zxpt.user.ui.fragment.offline_experience;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.selsavex.utils.DateUtils;
import com.selsavex.utils.IntentUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.offline_experience.OfflineExperienceModel;
import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.offline_experience.OfflineExperienceContract;
import com.selsavex.zxpt.user.presenter.offline_experience.OfflineExperiencePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.widget.mapview.CustomMapView;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.Date;

public class OfflineExperienceFragment extends PageNetworkFragment implements View.OnClickListener ,OfflineExperienceContract.View{

    /**
     * Filled by view binding rather than findViewById; it receives the create, resume, pause, stop
     * and destroy calls forwarded below.
     */
    @BindView(R.id.mapView)
    CustomMapView mMapView;
    private TimePickerView mTimePickerView;
    private OfflineExperienceModel mOfflineExperienceModel;
    private TextView mTvName;
    private TextView mTvAddress;
    private TextView mTvTime;
    private TextView mTvNumber;
    private String mCity;
    private String mExbitionId;
    /**
     * Chosen reservation time as formatted text; set in onTimeSelect and read by both the chat
     * message content and the success toast, so it is null until a time has been picked.
     */
    private String mDateStr;

    private OfflineExperiencePresenter mPresenter;

    public static OfflineExperienceFragment getInstance() {
        return new OfflineExperienceFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // City and exhibition id are whatever initArgumentsData has stored when this runs; if it
        // has not run yet, both are passed as null.
        mPresenter = new OfflineExperiencePresenter();
        mPresenter.setCity(mCity);
        mPresenter.setExhibitionId(mExbitionId);
        return mPresenter;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The map view needs the saved state here to restore itself before it is shown.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super tears down the view, while its host view still exists.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_offline_experience;
    }

    @Override
    protected void initView(View parentView) {
        mTvName = (TextView) parentView.findViewById(R.id.tv_name);
        mTvAddress = (TextView) parentView.findViewById(R.id.tv_address);
        mTvTime = (TextView) parentView.findViewById(R.id.tv_time);
        // The phone number sits in the view with id edit_number; tapping it dials the loaded
        // venue's number in onClick.
        mTvNumber = (TextView) parentView.findViewById(R.id.edit_number);
        mTvNumber.setOnClickListener(this);
        parentView.findViewById(R.id.btn_send).setOnClickListener(this);

        // Picker covers date and time, starts at the current moment, does not wrap past the ends
        // of each wheel, and can be dismissed without choosing.
        mTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Asks the presenter for the chat target; the reply arrives in getRongCloudChatId,
                // whose message text is built from mDateStr.
                mPresenter.sendMessageForDesigner();
                mDateStr = DateUtils.getYMDHMSCN(date);
            }
        });
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // Keys must match the ones the caller puts into the arguments bundle.
        mCity = bundle.getString("intent.extra.CITY_NAME");
        mExbitionId = bundle.getString("intent.extra.EXHIBITION_ID");
    }

    @Override
    public void showPageView(Object data) {
        // The presenter's data must be an OfflineExperienceModel; the cast fails otherwise. Both
        // map calls take latitude before longitude.
        mOfflineExperienceModel = (OfflineExperienceModel) data;
        mTvAddress.setText(ResourceUtils.getString(R.string.offline_experience_address, mOfflineExperienceModel.getAddress()));
        mTvName.setText(mOfflineExperienceModel.getName());
        mTvTime.setText(ResourceUtils.getString(R.string.offline_experience_time, mOfflineExperienceModel.getTime()));
        mTvNumber.setText(ResourceUtils.getString(R.string.offline_experience_number, mOfflineExperienceModel.getNumber()));
        mMapView.setCenter(mOfflineExperienceModel.getLatitude(),mOfflineExperienceModel.getLongitude());
        mMapView.setMarker(mOfflineExperienceModel.getName(),mOfflineExperienceModel.getLatitude(),mOfflineExperienceModel.getLongitude(),R.drawable.qijia_lication_icon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_number:
                IntentUtils.callPhone(getActivity(), mOfflineExperienceModel.getNumber());
                break;
            case R.id.btn_send:
                logClickSend();
                // A logged-out user is sent to login with a reservation-specific title and no
                // picker is shown; the click is still logged first by logClickSend.
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_reservation_designer));
                    return;
                }
                mTimePickerView.show();
                break;
            default:
                break;
        }
    }

    private void logClickSend() {
        // Uses different event names for logged-in and logged-out taps so the two cases are
        // counted separately.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("我需要设计师接待");
        } else {
            LogManager.onClickEvent("我需要设计师接待-未登录");
        }
    }

    @Override
    public void getRongCloudChatId(RongCloudChatModel chatModel) {
        // Sends to the type and target id supplied by the presenter; the content and the success
        // toast both format mDateStr into string resources, and a failure shows the network error
        // toast.
        RongMsgSender rongMsgSender = new RongMsgSender.Builder()
                .to(chatModel.getSendType())
                .targetId(chatModel.getTargetId())
                .content(ResourceUtils.getString(R.string.offline_experience_rongcould, mDateStr))
                .listener(new RongMsgSender.RongMsgSenderListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show(ResourceUtils.getString(R.string.offline_experience_toast, mDateStr));
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show(R.string.error_network);
                    }
                })
                .build();
        rongMsgSender.send();
    }

    @Override
    public void getRongCloudChatIdError() {
        // Called when the presenter cannot obtain a chat target, so no message is sent.
        ToastUtils.show(R.string.error_network);
    }
}
