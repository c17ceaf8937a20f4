/*
 * Builds a menu dialog that lists preset questions, one tappable row per question with a thin
 * divider under each, and reports the chosen question to a result listener. The list travels
 * through the argument bundle set in getInstance and is read back in initArgumentsData. A row tap
 * sends the row text without its bullet prefix, and the other-question button sends an empty
 * string. Both dismiss only when a listener is set.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.dialog.menu.BaseMenuDialogFragment;
import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionDialogFragment extends BaseMenuDialogFragment {
    @BindView(R.id.layout_question)
    LinearLayout mLayoutQuestion;

    private List<String> mQuestionList;
    private QuestionResultListener mResultListener;

    public void setResultListener(QuestionResultListener resultListener) {
        mResultListener = resultListener;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // This key must match the one used in getInstance.
        mQuestionList = bundle.getStringArrayList("intent.extra.QUESTION");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_question;
    }

    @Override
    protected void initView(View parentView) {
        createQuestionList();
    }

    private void createQuestionList() {
        // Rows are 42 dp tall, converted to pixels, while divider lines are a fixed 1 pixel.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(42));

        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // Clears any earlier rows so that rebuilding the view does not duplicate entries.
        mLayoutQuestion.removeAllViews();
        for (String question : mQuestionList) {
            TextView mTvQuestion = new TextView(getActivity());
            mTvQuestion.setGravity(Gravity.CENTER_VERTICAL);
            mTvQuestion.setTextColor(ResourceUtils.getColor(R.color.black_333333));
            // The click handler strips this three-character " · " prefix, so the two must change
            // together.
            mTvQuestion.setText(" · " + question);
            mLayoutQuestion.addView(mTvQuestion, layoutParams);
            View lineView = new View(getActivity());
            lineView.setBackgroundResource(R.color.gray_DDDDDD);
            mLayoutQuestion.addView(lineView, lineLayoutParams);
            // Each row gets its own listener, which reads the row's text instead of an index.
            mTvQuestion.setOnClickListener(new SendMessageListener());
        }
    }

    public static QuestionDialogFragment getInstance(List<String> questionList) {
        QuestionDialogFragment dialogFragment = new QuestionDialogFragment();
        Bundle bundle = new Bundle();
        // questionList must be an ArrayList at runtime, because any other List type fails this
        // cast with a ClassCastException.
        bundle.putStringArrayList("intent.extra.QUESTION", (ArrayList<String>) questionList);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        dismissDialog();
    }

    @OnClick(R.id.tv_other_question)
    void otherQuestionOnClick() {
        if (mResultListener != null) {
            // The listener receives an empty string for the other-question choice.
            mResultListener.getQuestion("");
            dismissDialog();
        }
    }

    private class SendMessageListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // For the row text " · How to pay", the substring from index 3 gives "How to pay".
            TextView textView = (TextView) v;
            // Strip the " · " prefix added in createQuestionList
            String question = textView.getText().toString().substring(3, ((TextView) v).getText().length());
            if (mResultListener != null) {
                mResultListener.getQuestion(question);
                dismissDialog();
            }
        }
    }

    public interface QuestionResultListener {
         void getQuestion(String question);
    }
}
