/*
 * Shows one designer's profile page, loading data through a DesignerPresenter created with the
 * designer id taken from the fragment arguments. The loaded DesignerInfoModel arrives in
 * showPageView, which fills the name, texts, rating, case pager and portrait, and stores the model
 * in mDesignerInfoModel. Click handlers (wired by the binding class), adapter item clicks, pager
 * page changes and question-dialog results all read that stored model, so they expect showPageView
 * to have run first. Consultation messages are sent through RongMsgSender, and phone calls go
 * through the presenter, with showDialog(String) and callPhone as the DesignerContract.View entry
 * points back into the page.
 */
package com.selsavex.zxpt.user.ui.fragment.designer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.BitmapUtils;
import com.selsavex.utils.ImageUtils;
import com.selsavex.utils.IntentUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.designer.DesignerInfoCaseListModel;
import com.selsavex.zxpt.user.model.json.designer.DesignerInfoModel;
import com.selsavex.zxpt.user.model.json.designer.EvaluateModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.designer.DesignerContract;
import com.selsavex.zxpt.user.presenter.designer.DesignerPresenter;
import com.selsavex.zxpt.user.ui.adapter.designer.DesignerInfoCaseAdapter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.SendMsgSuccessDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.menu.QuestionDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 设计师详情
 */

public class DesignerInfoFragment extends PageNetworkFragment implements DesignerContract.View,
        QuestionDialogFragment.QuestionResultListener, View.OnClickListener,
        DesignerInfoCaseAdapter.OnItemClickListener, View.OnTouchListener, RecyclerViewPager.OnPageChangedListener {
    @BindView(R.id.scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.recycler_view)
    RecyclerViewPager mRecyclerViewPager;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_design_concept)
    TextView mTvDesignConcept;
    @BindView(R.id.tv_good_at_style)
    TextView mTvGoodAtStyle;
    @BindView(R.id.iv_portrait)
    CircleImageView mIvPortrait;
    @BindView(R.id.iv_blur)
    ImageView mIvBlur;
    @BindView(R.id.layout_case_empty)
    View mLayoutEmpty;
    @BindView(R.id.iv_case_arrow)
    ImageView mIvCaseArrow;
    @BindView(R.id.iv_evaluate_arrow)
    ImageView mIvEvaluateArrow;
    @BindView(R.id.layout_case)
    View mLayoutCase;
    @BindView(R.id.layout_evaluate)
    View mLayoutEvaluate;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_hide_toolbar)
    View mLayoutHideToolbar;
    @BindView(R.id.tv_index)
    TextView mTvIndex;

    /**
     * Read from the arguments under the key "intent.extra.DESIGNER_ID" and handed to the presenter
     * when it is created.
     */
    private String mDesignerId;                     // 设计师id

    /**
     * Set from the model's ERP user id in showPageView and used for case and customer-assessment
     * navigation; it stays 0 until data has loaded.
     */
    private int mUserId;

    private DesignerPresenter mPresenter;

    /**
     * Null until showPageView runs; every click and callback handler below dereferences it.
     */
    private DesignerInfoModel mDesignerInfoModel;

    /**
     * The fragment is created with no arguments bundle, so the caller must attach one holding the
     * designer id key that initArgumentsData reads.
     */
    public static DesignerInfoFragment getInstance() {
        DesignerInfoFragment fragment = new DesignerInfoFragment();
        return fragment;
    }

    /**
     * A typed reference is kept in mPresenter because the handlers call setUserId and call on
     * DesignerPresenter. The designer id is copied at creation, so initArgumentsData must already
     * have set mDesignerId or the presenter receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new DesignerPresenter();
        mPresenter.setDesignerId(mDesignerId);
        return mPresenter;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // getString returns null when the key is absent, and that null reaches the presenter.
        mDesignerId = bundle.getString("intent.extra.DESIGNER_ID");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_designer_info;
    }

    @Override
    protected void initView(View parentView) {
        // Starts at the top and registers this fragment as the touch listener, so onTouch can
        // toggle the toolbars.
        mScrollView.smoothScrollTo(0, 0);
        mScrollView.setOnTouchListener(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_hide_back})
    void backOnClick() {
        finishActivity();
    }

    @OnClick(R.id.layout_call)
    void callOnClick() {
        // The user id is set just before each call, so the presenter always uses the id from the
        // currently loaded model.
        mPresenter.setUserId(mDesignerInfoModel.getUserId());
        mPresenter.call();
    }

    @OnClick(R.id.btn_question)
    void questionOnClick() {
        // The click is logged under one of two event labels depending on the stored login flag,
        // before any check on the questions.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("\u5728\u7ebf\u54a8\u8be2");
        } else {
            LogManager.onClickEvent("\u5728\u7ebf\u54a8\u8be2-\u672a\u767b\u5f55");
        }
        // The dialog appears only when the model has questions; with an empty list the tap is
        // logged and nothing else happens.
        if (!mDesignerInfoModel.getQuestions().isEmpty()) {
            QuestionDialogFragment dialogFragment = QuestionDialogFragment.getInstance(mDesignerInfoModel.getQuestions());
            dialogFragment.setResultListener(this);
            showDialog(dialogFragment);
        }
    }

    @OnClick(R.id.tv_designer_cases)
    void designerCasesOnClick() {
        LogManager.onClickEvent("\u6211\u60f3\u770b\u8bbe\u8ba1\u5e08\u6848\u4f8b");
        // Sends the preset designer_rong_cloud_send_message text to the designer's chat id, with
        // sending allowed only while the PREF_QUOTATION_CONSTR_CHECK flag is false. Success shows
        // the sent-message dialog; errors are ignored.
        RongMsgSender rongMsgSender = new RongMsgSender.Builder()
                .to(2)
                .targetId(mDesignerInfoModel.getChatId())
                .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                .content(ResourceUtils.getString(R.string.designer_rong_cloud_send_message))
                .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                .listener(new RongMsgSender.RongMsgSenderListener() {
                    @Override
                    public void onSuccess() {
                        showDialog(new SendMsgSuccessDialogFragment());
                    }

                    @Override
                    public void onError() {

                    }
                }).build();
        rongMsgSender.send();
    }

    @Override
    public void showPageView(Object result) {
        // The result must be a DesignerInfoModel, or the cast throws ClassCastException.
        mDesignerInfoModel = (DesignerInfoModel) result;
        // A null or empty introduction, and likewise a null or empty good style, shows the shared
        // designer_info_empty placeholder.
        if (TextUtils.isEmpty(mDesignerInfoModel.getIntroduction())) {
            mTvDesignConcept.setText(R.string.designer_info_empty);
        } else {
            mTvDesignConcept.setText(mDesignerInfoModel.getIntroduction());
        }
        if (TextUtils.isEmpty(mDesignerInfoModel.getGoodStyle())) {
            mTvGoodAtStyle.setText(R.string.designer_info_empty);
        } else {
            mTvGoodAtStyle.setText(mDesignerInfoModel.getGoodStyle());
        }

        mUserId = mDesignerInfoModel.getERPUserId();

        EvaluateModel evaluate = mDesignerInfoModel.getEvaluate();
        // Without an evaluation the arrow is hidden, grey "no evaluate" text is shown, the rating
        // bar is left unchanged, and the evaluate row gets no click listener.
        if (evaluate == null) {
            mIvEvaluateArrow.setVisibility(View.GONE);
            mTvScore.setTextColor(ResourceUtils.getColor(R.color.gray_CCCCCC));
            mTvScore.setText(ResourceUtils.getString(R.string.designer_info_no_evaluate));
        } else {
            mRatingBar.setRating((float) evaluate.getScore());
            // With a count of 0 the arrow is hidden and no listener is set, but the score text is
            // still formatted with 0 and shown in yellow.
            if (evaluate.getCount() == 0) {
                mIvEvaluateArrow.setVisibility(View.GONE);
            } else {
                mLayoutEvaluate.setOnClickListener(this);
            }
            mTvScore.setText(ResourceUtils.getString(R.string.designer_info_evaluate_text, evaluate.getCount()));
            mTvScore.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
        }

        List<DesignerInfoCaseListModel> designerInfoCaseList = mDesignerInfoModel.getDesignerInfoCaseList();
        // A null or empty case list shows the empty layout, hides the pager and index, and leaves
        // layout_case without a click listener, so onClick never sees it.
        if (designerInfoCaseList == null || designerInfoCaseList.isEmpty()) {
            mIvCaseArrow.setVisibility(View.GONE);
            mRecyclerViewPager.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mTvIndex.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerViewPager.setVisibility(View.VISIBLE);
            mTvIndex.setVisibility(View.VISIBLE);
            LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mRecyclerViewPager.setLayoutManager(layout);
            DesignerInfoCaseAdapter adapter = new DesignerInfoCaseAdapter(designerInfoCaseList);
            mRecyclerViewPager.setAdapter(adapter);
            mRecyclerViewPager.addOnPageChangedListener(this);
            adapter.setListener(this);
            mLayoutCase.setOnClickListener(this);
            // The index starts at the first case; for example, with 3 cases the hint is formatted
            // with 1 and 3.
            mTvIndex.setText(ResourceUtils.getString(R.string.designer_case_index_hint, 1, designerInfoCaseList.size()));
        }
        mRecyclerViewPager.setFocusable(false);
        mTvName.setText(mDesignerInfoModel.getName());

        // Both mIvPortrait and the blurred background are filled from the portrait URL.
        // If loading fails, both views keep their previous content.
        ImageUtils.loadBitmap(mDesignerInfoModel.getPortrait(), new ImageUtils.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                mIvPortrait.setImageBitmap(bitmap);
                // The same loaded bitmap feeds both the round portrait and the blurred background.
                BitmapUtils.doBlur(bitmap, mIvBlur);
            }

            @Override
            public void onBitmapFailed() {

            }
        });
    }

    /**
     * A null or empty phone gives the generic dialog text; otherwise the phone is formatted into
     * designer_dialog_text1.
     */
    @Override
    public void showDialog(String phone) {
        ConfirmDialogFragment confirmDialogFragment;
        if (TextUtils.isEmpty(phone)) {
            confirmDialogFragment = ConfirmDialogFragment.newInstance("", ResourceUtils.getString(R.string
                    .designer_dialog_text), R.drawable.ic_smile);
        } else {
            confirmDialogFragment = ConfirmDialogFragment.newInstance("", ResourceUtils.getString(R.string
                    .designer_dialog_text1, phone), R.drawable.ic_smile);
        }
        showDialog(confirmDialogFragment);
    }

    @Override
    public void callPhone(String phoneNumber) {
        IntentUtils.callPhone(getActivity(), phoneNumber);
    }

    @Override
    public void getQuestion(String question) {
        // A user who is not logged in is sent to login, and the question is neither logged nor
        // sent. Otherwise the question is logged, an empty question is replaced with the default
        // advice text, and the message opens a conversation with the designer's chat id.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getActivity());
        } else {
            logGetQuestion(question);
            if (TextUtils.isEmpty(question)) {
                question = ResourceUtils.getString(R.string.rong_chat_content_i_want_advice);
            }
            RongMsgSender rongMsgSender = new RongMsgSender.Builder()
                    .to(2)
                    .targetId(mDesignerInfoModel.getChatId())
                    .content(question)
                    .startConversation(true)
                    .build();
            rongMsgSender.send();
        }
    }

    /**
     * An empty question is logged as decoration_offer_other_question, which differs from the
     * rong_chat_content_i_want_advice text that getQuestion actually sends.
     */
    private void logGetQuestion(String question) {
        if (TextUtils.isEmpty(question)) {
            question = ResourceUtils.getString(R.string.decoration_offer_other_question);
        }
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("\u5728\u7ebf\u54a8\u8be2", question);
        } else {
            LogManager.onClickEvent("\u5728\u7ebf\u54a8\u8be2-\u672a\u767b\u5f55", question);
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        // Returning true opts this page into the base class's page statistics.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Both rows share this handler. They receive this listener only in showPageView, when
        // cases exist or the evaluation count is above zero.
        if (v.getId() == R.id.layout_case) {
            NavUtils.get().navToDesignerCase(getActivity(), mDesignerInfoModel.getChatId(), mUserId);
        }
        if (v.getId() == R.id.layout_evaluate) {
            NavUtils.get().navToCustomerAssessment(getActivity(), mUserId);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position is passed as is, together with the designer's chat id.
        NavUtils.get().navToDesignerCaseDetail(getActivity(), position, mDesignerInfoModel.getChatId());
    }

    // Swap between the full header and the collapsed toolbar depending on scroll position
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // At or past 70 of scrollY, the full header's back button and title are hidden and the
        // collapsed toolbar is shown. The state updates only on touch events, so it reflects the
        // position at the last touch. Returning false lets the scroll view still handle the touch.
        if (mScrollView.getScrollY() < 70) {
            mIvBack.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mLayoutHideToolbar.setVisibility(View.GONE);
        } else {
            mIvBack.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.GONE);
            mLayoutHideToolbar.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public void OnPageChanged(int o, int n) {
        // n is the new zero-based page, shown one-based; for example, moving to page 0 of 3 cases
        // formats the hint with 1 and 3.
        mTvIndex.setText(ResourceUtils.getString(R.string.designer_case_index_hint, n + 1, mRecyclerViewPager.getAdapter().getItemCount()));
    }
}
