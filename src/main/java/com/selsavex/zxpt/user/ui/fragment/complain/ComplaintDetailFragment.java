/*
 * Shows one complaint's detail and lets the user act on it. initData reads the complaint id and
 * number from the intent, and createPresenter hands them to ComplainDetailPresenter. The presenter
 * returns the loaded data through showPageView, which fills the text views, record list and image
 * grid, and picks from the status string which action buttons show. The record, complaint and
 * evaluation clicks then call back into the same presenter or navigate away, and the presenter
 * drives dismissDialog and the compress dialog methods. The click handlers read mMyComplaintModel,
 * which is set only once showPageView has run.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.dialog.menu.BottomInputDialogFragment;
import com.selsavex.view.dialog.menu.BottomInputView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.my.ComplaintEvaluateModel;
import com.selsavex.zxpt.user.model.json.my.MyComplaintModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.complain.ComplainDetailContract;
import com.selsavex.zxpt.user.presenter.complain.ComplainDetailPresenter;
import com.selsavex.zxpt.user.ui.adapter.complaint.ComplaintDetailAdapter;
import com.selsavex.zxpt.user.ui.adapter.complaint.MyComplaintAdapter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.ui.widget.list.FixListView;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class ComplaintDetailFragment extends SwipeRefreshFragment implements ComplainDetailContract.View {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.layout_image_grid)
    ImageGridLayout mImageGridLayout;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.btn_complaint)
    TextView mBtnComplaint;
    @BindView(R.id.btn_record)
    TextView mBtnRecord;
    @BindView(R.id.listView)
    FixListView mListView;
    @BindView(R.id.btn_evaluation)
    TextView mBtnEvaluation;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.layout_dispose)
    View mLayoutDispose;
    /**
     * Held as its concrete type so showPageView and the click handlers can call record,
     * updateStatus and the setters on it.
     */
    private ComplainDetailPresenter mComplainDetailPresenter;
    /**
     * Inner model unwrapped in showPageView; null until the first page load, and the complaint and
     * evaluation clicks read it.
     */
    private MyComplaintModel mMyComplaintModel;
    /**
     * Defaults to 0 when the intent carries no id extra; navToEvaluation also passes it to the
     * evaluation form.
     */
    private int mId;
    private String mComplaintNumber;
    private ComplaintDetailAdapter mComplaintDetailAdapter;
    /**
     * Holds the most recent input dialog opened by record, so dismissDialog can close it when the
     * presenter asks.
     */
    private BottomInputDialogFragment mBottomInputDialogFragment;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        // createPresenter reads both fields, so they must be stored before the presenter is built;
        // a missing number extra leaves mComplaintNumber null.
        mId = data.getIntExtra("intent.extra.COMPLAINT_ID", 0);
        mComplaintNumber = data.getStringExtra("intent.extra.COMPLAINT_NO");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_complaint_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Built from the id and number that initData stored.
        mComplainDetailPresenter = new ComplainDetailPresenter(mId,mComplaintNumber);
        return mComplainDetailPresenter;
    }

    @Override
    public void showPageView(Object data) {
        // The page payload is a wrapper; every field shown below comes from the model returned by
        // getMyComplaintModel.
        MyComplaintModel myComplaint = (MyComplaintModel) data;
        mMyComplaintModel = myComplaint.getMyComplaintModel();
        // An adapter is attached and the divider line shown only when there are records; with a
        // null or empty list neither view is touched.
        if (mMyComplaintModel.getRecordList() != null && !mMyComplaintModel.getRecordList().isEmpty()) {
            mLine.setVisibility(View.VISIBLE);
            mComplaintDetailAdapter = new ComplaintDetailAdapter(getActivity(), mMyComplaintModel.getRecordList());
            mListView.setAdapter(mComplaintDetailAdapter);
        }
        tvHouseAddress.setText(mMyComplaintModel.getHouse_address());
        mTvName.setText(mMyComplaintModel.getNodeName());
        mTvContent.setText(mMyComplaintModel.getContent());
        mTvStatus.setText(mMyComplaintModel.getStatus());
        // After each load the presenter gets the contract number and the whole model.
        mComplainDetailPresenter.setContractNumber(mMyComplaintModel.getContract_number());
        mComplainDetailPresenter.setComplaintModel(mMyComplaintModel);
        // The status text set above is passed, with the raw status, to
        // MyComplaintAdapter.setStatus; disponse later reads the status back from this view's
        // text, not from the model.
        MyComplaintAdapter.setStatus(mTvStatus, mMyComplaintModel.getStatus());
        // Three columns, a cap of 100 and no adder cell make the grid display-only here; existing
        // item views are cleared before the current image list is bound, and with no images the
        // grid is hidden.
        if (mMyComplaintModel.getImageList() != null && mMyComplaintModel.getImageList().size() > 0) {
            mImageGridLayout.setColumnCount(3);
            mImageGridLayout.setMaxCount(100);
            mImageGridLayout.setShowAdderView(false);
            mImageGridLayout.setVisibility(View.VISIBLE);
            mImageGridLayout.clearAllViews();
            // Only getItemView does work, supplying an item view with its close button hidden; the
            // pick, remove and review callbacks do nothing or return null or false.
            mImageGridLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                @Override
                public void onClickPickImage() {

                }

                @Override
                public void onClickRemovePickedImage(String filePath) {

                }

                @Override
                public ImageFileModel getExampleImageFileModel() {
                    return null;
                }

                @Override
                public ImageFileModel getAdderImageFileModel() {
                    return null;
                }

                @Override
                public ImageGridItemView getItemView() {
                    ConstrImageGridItemView itemView = new ConstrImageGridItemView(getActivity());
                    itemView.setShowCloseView(false);
                    return itemView;
                }

                @Override
                public boolean onClickImageGridItemViewReview(ImageFileModel fileModel) {
                    return false;
                }
            });
            mImageGridLayout.bindView(mMyComplaintModel.getImageList());
        } else {
            mImageGridLayout.setVisibility(View.GONE);
        }
        MyComplaintAdapter.setBtnStatus(mBtnComplaint, mMyComplaintModel.getStatus());
        mTvDate.setText(mMyComplaintModel.getDate());
        // The first group shows the record button and hides evaluation, the single next case does
        // the opposite, and the last group hides the whole dispose layout. A status matching no
        // case leaves these views as they were, and a null status would throw NullPointerException
        // because a String switch calls hashCode.
        switch (mMyComplaintModel.getStatus()){
            case "\u5904\u7406\u4e2d":
            case "\u672a\u5904\u7406":
            case "\u5df2\u6574\u6539":
            case "\u5f85\u5904\u7406":
            case "\u5f85\u5ba1\u6838":
            case "\u91cd\u590d\u6295\u8bc9":
                mBtnRecord.setVisibility(View.VISIBLE);
                mBtnEvaluation.setVisibility(View.GONE);
                break;
            case "\u5df2\u9a8c\u6536":
                mBtnRecord.setVisibility(View.GONE);
                mBtnEvaluation.setVisibility(View.VISIBLE);
                break;
            case "\u5173\u95ed":
            case "\u5df2\u53d6\u6d88":
            case "\u5df2\u5173\u95ed":
            case "\u5df2\u5b8c\u6210":
            case "\u5df2\u7ed3\u6848":
                mLayoutDispose.setVisibility(View.GONE);
                break;

        }
    }

    @OnClick(R.id.btn_record)
    void record() {
        // A new dialog is created on every click and replaces the field, so dismissDialog reaches
        // only the latest one.
        mBottomInputDialogFragment = BottomInputDialogFragment.getInstance();
        mBottomInputDialogFragment.setOnClickSubmitListener(new BottomInputView.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(String content, List<String> pickedImageList) {
                // The typed text and the picked image list go to the presenter unchanged.
                mComplainDetailPresenter.record(content, pickedImageList);
            }
        });
        showDialog(mBottomInputDialogFragment);
    }

    @OnClick(R.id.btn_complaint)
    void disponse() {
        // Stays null when the shown status matches neither group, and the dialog is still opened
        // with that null title.
        String title = null;
        // The title depends on mTvStatus holding the raw status strings, since it is chosen from
        // that view's text.
        switch (mTvStatus.getText().toString()) {
            case "\u5df2\u6574\u6539":
                title = ResourceUtils.getString(R.string.complaint_dialog_title);
                break;
            case "\u5904\u7406\u4e2d":
            case "\u672a\u5904\u7406":
            case "\u5f85\u5904\u7406":
            case "\u5f85\u5ba1\u6838":
            case "\u91cd\u590d\u6295\u8bc9":
                title = ResourceUtils.getString(R.string.complaint_dialog_title1);
                break;
        }
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                title,
                ResourceUtils.getString(R.string.dialog_confirm),
                ResourceUtils.getString(R.string.dialog_cancel)
        );
        dialog.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
            @Override
            public void onClickDialogConfirm() {
                // The status is read again when the user confirms. The first case asks to move to
                // the string that showPageView matches to show the evaluation button; the second
                // group asks to move to a string in showPageView's last group, which hides the
                // dispose layout. Both pass the customer id and complaint number from the loaded
                // model; any other status sends no update.
                switch (mTvStatus.getText().toString()) {
                    case "\u5df2\u6574\u6539":
                        String oldStatus = mTvStatus.getText().toString();
                        String newStatus = "\u5df2\u9a8c\u6536";
                        String callID=mMyComplaintModel.getCustomer_id();
                        String callNumber=mMyComplaintModel.getComplaint_no();
                        mComplainDetailPresenter.updateStatus(oldStatus, newStatus, callID, callNumber);
                        break;
                    case "\u5904\u7406\u4e2d":
                    case "\u672a\u5904\u7406":
                    case "\u5f85\u5904\u7406":
                    case "\u5f85\u5ba1\u6838":
                    case "\u91cd\u590d\u6295\u8bc9":
                        String oldStatus1 = mTvStatus.getText().toString();
                        String newStatus1 = "\u5173\u95ed";
                        String callID1=mMyComplaintModel.getCustomer_id();
                        String callNumber1=mMyComplaintModel.getComplaint_no();
                        mComplainDetailPresenter.updateStatus(oldStatus1, newStatus1,callID1,callNumber1);
                        break;
                }
            }

            @Override
            public void onClickDialogCancel() {

            }
        });
        showDialog(dialog);
    }

    @OnClick(R.id.btn_evaluation)
    void navToEvaluation() {
        // An existing evaluation opens the read-only view with its score, comment and labels;
        // without one, the evaluation form opens for mId.
        ComplaintEvaluateModel evaluateModel = mMyComplaintModel.getEvaluateModel();
        if (evaluateModel != null) {
            NavUtils.get().navToComplaintEvaluationView(getActivity(),
                    evaluateModel.getScore(),
                    evaluateModel.getComment(),
                    evaluateModel.getLabels());
        } else {
            NavUtils.get().navToComplaintEvaluation(getActivity(), mId);
        }
    }

    @Override
    public void dismissDialog() {
        // Null until record has been clicked, in which case there is nothing to close.
        if (mBottomInputDialogFragment != null) {
            mBottomInputDialogFragment.dismissDialog();
        }
    }

    /**
     * Shows the loading dialog with the loading text; hideCompressDialog closes it through
     * dismissLoadingDialog.
     */
    @Override
    public void showCompressDialog() {
        showLoadingDialog(ResourceUtils.getString(R.string.dialog_loading), true);
    }

    @Override
    public void hideCompressDialog() {
        dismissLoadingDialog();
    }
}
