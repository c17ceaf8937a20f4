/*
 * Shows one question label with three answer choices (two fixed radio buttons and a free-text
 * "other" field) and sends the chosen answer through the presenter. getInstance puts the label
 * model into the arguments as a Parcelable, and initArgumentsData reads it back; initView, the
 * click handlers and the contract callbacks all read from that model. Whether a next label name
 * exists decides the button text and what happens after saving or skipping. With no next label the
 * activity just closes; otherwise it closes and the next label's page opens by its id. Cancelling
 * asks for confirmation first and then lets the presenter cancel the next label.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.SoftKeyboardUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.LabelQuestionModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.LabelCompleteContract;
import com.selsavex.zxpt.user.presenter.house_requirement.LabelCompletePresenter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.house_requirement.MyRadioGroup;
import com.selsavex.zxpt.user.utils.NavUtils;

public class LabelCompleteFragment extends BaseFragment implements LabelCompleteContract.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_next_label)
    TextView mBtnSave;
    @BindView(R.id.tv_subtitle)
    TextView mSubTitle;
    @BindView(R.id.btn_all)
    RadioButton mBtnAll;
    @BindView(R.id.btn_half)
    RadioButton mBtnHalf;
    @BindView(R.id.btn_other)
    RadioButton mBtnOther;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.radioGroup)
    MyRadioGroup mMyRadioGroup;
    private LabelCompletePresenter mPresenter;
    private LabelQuestionModel mQuestionModel;
    /**
     * Answer text to send. It stays null until a fixed choice is made or nextLabelClick takes the
     * typed "other" text, and only a non-empty value triggers feedback.
     */
    private String mOption;

    public static LabelCompleteFragment getInstance(LabelQuestionModel model) {
        LabelCompleteFragment fragment = new LabelCompleteFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in initArgumentsData, otherwise mQuestionModel stays
        // null and initView fails on its first line.
        bundle.putParcelable("intent.extra.QUESTION_LABEL", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new LabelCompletePresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_label_complete;
    }

    @Override
    protected void initView(View contentView) {
        mTvTitle.setText(mQuestionModel.getLabelName());
        // With an empty next label name the button reads back_my_home. With a next label name such
        // as "X", the btn_next string is formatted with "X". The subtitle shows the next name
        // either way, even when it is empty.
        if (TextUtils.isEmpty(mQuestionModel.getNextLabelName())) {
            mBtnSave.setText(ResourceUtils.getString(R.string.back_my_home));
        } else {
            mBtnSave.setText(ResourceUtils.getString(R.string.btn_next, mQuestionModel.getNextLabelName()));
        }
        mSubTitle.setText(mQuestionModel.getNextLabelName());

        mMyRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // A fixed choice stores the button's own text as the answer and hides the "other"
                // field. Choosing "other" clears and shows the field but leaves mOption alone,
                // because nextLabelClick reads the typed text at save time.
                if (checkedId == mBtnAll.getId()) {
                    mOption = mBtnAll.getText().toString();
                    mEtOther.setVisibility(View.GONE);
                } else if (checkedId == mBtnHalf.getId()) {
                    mOption = mBtnHalf.getText().toString();
                    mEtOther.setVisibility(View.GONE);
                } else if (checkedId == mBtnOther.getId()) {
                    mEtOther.setText("");
                    mEtOther.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        mQuestionModel = arguments.getParcelable("intent.extra.QUESTION_LABEL");
    }

    @OnClick(R.id.layout_cancel)
    void cancelClick() {
        final ConfirmCancelDialog dialogFragment = ConfirmCancelDialog.newInstance(ResourceUtils.getString(R.string.dialog_label_h5_text,
                mQuestionModel.getNextLabelName()), ResourceUtils.getString(R.string.dialog_confirm), ResourceUtils.getString(R.string.dialog_cancel));
        dialogFragment.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
            @Override
            public void onClickDialogCancel() {
                dialogFragment.dismissDialog();
            }

            @Override
            public void onClickDialogConfirm() {
                // Passes the next label's id, not the current one. The activity is not closed
                // here; that happens when the presenter calls the cancel() contract method.
                mPresenter.cancelLabel(mQuestionModel.getNextLabelId());
            }
        });

        showDialog(dialogFragment);
    }

    @Override
    public void cancel() {
        finishActivity();
    }

    @Override
    public void feedbackSuccess() {
        // Both branches close the activity. When a next label name is present, the page for
        // getNextLabelId() is opened as well, using the same activity reference.
        if (TextUtils.isEmpty(mQuestionModel.getNextLabelName())) {
            finishActivity();
        } else {
            finishActivity();
            NavUtils.get().navToHomeRequirementLabel(getActivity(), mQuestionModel.getNextLabelId());
        }
    }

    @OnClick(R.id.layout_label_complete)
    void hideKeyboard() {
        SoftKeyboardUtils.hideKeyboard(getActivity(), mEtOther);
    }

    @OnClick(R.id.btn_next_label)
    void nextLabelClick() {

        // Typed text is used only when the "other" field is visible and not empty. For example,
        // "other" selected with "abc" typed gives mOption "abc", which is sent with the current
        // label's id. With no answer at all, feedback is skipped and the same close-or-go-next
        // step as feedbackSuccess runs.
        if (mEtOther.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mEtOther.getText().toString())) {
            mOption = mEtOther.getText().toString();
        }
        if (!TextUtils.isEmpty(mOption)) {
            mPresenter.feedback(mOption, mQuestionModel.getLabelId());
        } else {
            if (TextUtils.isEmpty(mQuestionModel.getNextLabelName())) {
                finishActivity();
            } else {
                finishActivity();
                NavUtils.get().navToHomeRequirementLabel(getActivity(), mQuestionModel.getNextLabelId());
            }
        }
    }
}
