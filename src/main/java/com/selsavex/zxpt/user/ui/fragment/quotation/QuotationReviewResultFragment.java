/*
 * Shows the review result for one quotation: a header with title, question count and photos, then
 * a list of questions that can each be marked helpful or useless. The quotation id comes from the
 * arguments and is handed to the presenter, which loads the page and calls showPageView. The
 * fragment then passes the list's emptiness to the presenter, which answers with showQuestionList
 * or showQuestionEmpty. A mark click stores the question's type, its position and which button was
 * pressed, then sends the question id to the presenter. When the presenter calls changeListView,
 * the stored state sets the item's new type.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.quotation.QuestionModel;
import com.selsavex.zxpt.user.model.json.quotation.QuotationReviewResultModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.quotation.QuotationReviewResultContract;
import com.selsavex.zxpt.user.presenter.quotation.QuotationReviewResultPresenter;
import com.selsavex.zxpt.user.ui.adapter.quotation.QuotationQuestionAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.quotation.QuotationReviewResultHeaderView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class QuotationReviewResultFragment extends PageNetworkFragment
        implements QuotationReviewResultContract.View, QuotationQuestionAdapter.OnItemClickListener {

    private QuotationReviewResultPresenter mPresenter;

    @BindView(R.id.listView)
    UltimateRecyclerView mListView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.header_view)
    QuotationReviewResultHeaderView mHeaderView;
    private int mQuotationID;
    private QuotationReviewResultModel mQuotationReviewResultModel;
    private QuotationQuestionAdapter mAdapter;

    /**
     * Compared against both the question's type and mClickFlag; type 2 appears only as a literal
     * in changeListView.
     */
    private static final int HELPFUL = 0;
    private static final int USELESS = 1;
    /**
     * These three fields hold the state of the most recent mark click: assess and its two callers
     * write them and changeListView reads them, so a later click overwrites an earlier one.
     */
    private int mClickFlag;
    private int mType;
    private int mPosition;

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new QuotationReviewResultPresenter();
        // Relies on initArgumentsData having already set mQuotationID; otherwise the presenter
        // gets the default 0.
        mPresenter.setQuotationId(mQuotationID);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_quotation_review_result;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        mQuotationID = arguments.getInt("intent.extra.QUOTATION_ID");
    }

    @Override
    public void showPageView(Object data) {
        mQuotationReviewResultModel = (QuotationReviewResultModel) data;
        mHeaderView.setTitleText(mQuotationReviewResultModel.getTitle());
        mHeaderView.setQuestionNumber(mQuotationReviewResultModel.getCount());
        mHeaderView.setPhotoList(mQuotationReviewResultModel.getPhotoList());
        // The fragment only reports emptiness; the presenter chooses which show method to call.
        mPresenter.checkQuestionIsEmpty(isEmpty());
    }

    private boolean isEmpty() {
        // A null question list counts as empty, the same as a list with no elements.
        return mQuotationReviewResultModel.getQuestionModelList() == null || mQuotationReviewResultModel.getQuestionModelList().isEmpty();
    }

    @Override
    public void showQuestionList() {
        // The adapter exists only after this runs, and changeListView relies on it.
        mAdapter = new QuotationQuestionAdapter(mQuotationReviewResultModel.getQuestionModelList());
        mAdapter.setItemClickListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(mAdapter);
        mTvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showQuestionEmpty() {
        mTvEmpty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void changeListView() {
        // The new type depends on the old type and the pressed button. Type 0 becomes 2 on useless
        // and 1 on helpful; type 1 becomes 2 on useless and 0 on helpful; type 2 becomes 1 on
        // helpful and 0 on useless. Any other type leaves the item unchanged. For example, a type
        // 2 question marked useless is set to 0.
        switch (mType) {
            case HELPFUL:
                if (mClickFlag == USELESS) {
                    mAdapter.changeType(mPosition, 2);
                } else {
                    mAdapter.changeType(mPosition, 1);
                }
                break;
            case USELESS:
                if (mClickFlag == USELESS) {
                    mAdapter.changeType(mPosition, 2);
                } else {
                    mAdapter.changeType(mPosition, 0);
                }
                break;
            case 2:
                if (mClickFlag == HELPFUL) {
                    mAdapter.changeType(mPosition, 1);
                } else {
                    mAdapter.changeType(mPosition, 0);
                }
                break;
        }

    }

    @Override
    public void onItemUseless(int position, QuestionModel model) {
        mClickFlag = USELESS;
        assess(position, model);
    }

    @Override
    public void onItemHelpUseClick(int position, QuestionModel model) {
        mClickFlag = HELPFUL;
        assess(position, model);
    }

    private void assess(int position, QuestionModel model) {
        // The type is captured before the request, so changeListView works from the value the
        // question had before this click.
        mType = model.getType();
        mPosition = position;
        mPresenter.assess(model.getQuestionId());
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
