/*
 * Runs the service tab of the main screen with a PersonalServicePresenter. showPersonalService
 * rebuilds the activity entries and the assessment card from a model. initView calls it with null
 * to empty both, then embeds the conversation list below. One onClick serves the assessment card,
 * which opens the assessment list, and the activity entries, whose view tag carries the URL to
 * open in a web view. Page names go to the session only while this tab is selected.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.model.json.personal_service.PersonalServiceAssessmentModel;
import com.selsavex.zxpt.user.model.json.personal_service.PersonalServiceModel;
import com.selsavex.zxpt.user.network.request.personal_service.H5ActivityModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.main.PersonalServiceContract;
import com.selsavex.zxpt.user.presenter.main.PersonalServicePresenter;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

/**
 * 主页第二个标签"专属服务": 上方是活动入口与服务评价入口, 下方是会话列表.
 */
public class PersonalServiceFragment extends PageNetworkFragment implements PersonalServiceContract.View,
        View.OnClickListener {

    /**
     * Container for the inflated activity entries; it is emptied and refilled on every
     * showPersonalService call.
     */
    private ViewGroup mLayoutActivity;
    private View mLayoutAssessment;
    private TextView mTvAssessmentTitle;
    private TextView mTvAssessmentDesc;
    /**
     * Unread marker on the assessment card, shown only while the assessment is not read.
     */
    private View mIvAssessmentRed;

    public static PersonalServiceFragment getInstance() {
        return new PersonalServiceFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PersonalServicePresenter();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_personal_service;
    }

    @Override
    protected void initView(View parentView) {
        mLayoutActivity = (ViewGroup) parentView.findViewById(R.id.layout_activity);
        mLayoutAssessment = parentView.findViewById(R.id.layout_service_assessment);
        mTvAssessmentTitle = (TextView) parentView.findViewById(R.id.tv_assessment_title);
        mTvAssessmentDesc = (TextView) parentView.findViewById(R.id.tv_assessment_desc);
        mIvAssessmentRed = parentView.findViewById(R.id.iv_assessment_red);
        mLayoutAssessment.setOnClickListener(this);
        // Passing null clears any activity entries and hides the assessment card until the
        // presenter delivers data.
        showPersonalService(null);
        showFragment(MyConversationListFragment.getInstance());
    }

    @Override
    public void showPageView(Object model) {
    }

    @Override
    public void showPersonalService(PersonalServiceModel model) {
        // Old entries are removed first, so calling this twice with the same model does not
        // duplicate items. A model without a list leaves the container empty.
        mLayoutActivity.removeAllViews();
        if (model != null && model.getH5ActivityModelList() != null) {
            for (H5ActivityModel activity : model.getH5ActivityModelList()) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added to the container by hand below.
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_personal_service_activity,
                        mLayoutActivity, false);
                ((TextView) item.findViewById(R.id.tv_activity_title)).setText(activity.getTitle());
                MyImageUtils.displayPic(activity.getImgUrl(), (ImageView) item.findViewById(R.id.iv_activity_img));
                // The URL travels in the view tag; onClick reads it back as a String.
                item.setTag(activity.getUrl());
                item.setOnClickListener(this);
                mLayoutActivity.addView(item);
            }
        }
        PersonalServiceAssessmentModel assessment = model == null ? null : model.getAssessmentModel();
        mLayoutAssessment.setVisibility(assessment == null ? View.GONE : View.VISIBLE);
        if (assessment != null) {
            mTvAssessmentTitle.setText(assessment.getTitle());
            mTvAssessmentDesc.setText(assessment.getDesc());
            mIvAssessmentRed.setVisibility(assessment.isRead() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLayoutAssessment) {
            mIvAssessmentRed.setVisibility(View.GONE);
            NavUtils.get().navToServiceAssessmentList(getActivity());
        } else {
            // Reached only by activity entries, since the assessment card is the one other view
            // given this listener.
            NavUtils.get().navToWebViewActivity(getActivity(), (String) v.getTag());
        }
    }

    @Override
    protected void onResumeSetCurrentPageName() {
        // 隐藏的标签页也会 resume, 只在当前显示的是本标签时记录
        if (MainActivity.getCurrentIndex() == MainActivity.INDEX_HOME_SERVICE) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
    }

    @Override
    protected void onPauseSetPrePageName() {
        // Same tab check as on resume, so only the visible tab is stored as the previous page.
        if (MainActivity.getCurrentIndex() == MainActivity.INDEX_HOME_SERVICE) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
    }
}
