/*
 * Dialog that lists preset questions as tappable rows and reports the chosen text, or an empty
 * string for "other question", to a QuestionResultListener. getInstance stores the list in the
 * fragment arguments, initArgumentsData reads it back, and initView builds one text row plus a
 * divider for each entry. The listener is set separately with setResultListener; without one, taps
 * on rows or on the other-question button do nothing and the dialog stays open.
 */
package com.selsavex.zxpt.user.ui.dialog.menu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.dialog.menu.BaseMenuDialogFragment;
import com.selsavex.zxpt.user.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionDialogFragment extends BaseMenuDialogFragment {
  @BindView(R.id.layout_question) LinearLayout mLayoutQuestion;
  private QuestionResultListener mResultListener;
  private List<String> mQuestionList;

  public static QuestionDialogFragment getInstance(List<String> questionList) {
    QuestionDialogFragment dialogFragment = new QuestionDialogFragment();
    Bundle bundle = new Bundle();
    // The cast requires the caller to pass an ArrayList; any other List implementation throws
    // ClassCastException here.
    bundle.putStringArrayList("intent.extra.QUESTION", (ArrayList<String>) questionList);
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  public void setResultListener(QuestionResultListener resultListener) {
    mResultListener = resultListener;
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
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
    // Row height is 42dp converted to pixels, while the divider below each row is a fixed 1 pixel
    // and does not scale with density.
    final ViewGroup.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dip2px(42));
    final ViewGroup.LayoutParams lineParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);

    // Any children already in the container are cleared, so the rows are replaced rather than
    // appended.
    mLayoutQuestion.removeAllViews();
    for (String question : mQuestionList) {
      TextView mTvQuestion = new TextView(getActivity());
      mTvQuestion.setGravity(Gravity.CENTER_VERTICAL);
      mTvQuestion.setTextColor(ResourceUtils.getColor(R.color.black_333333));
      // The three-character prefix " · " is what SendMessageListener strips back off with
      // substring(3).
      mTvQuestion.setText(" · " + question);
      mLayoutQuestion.addView(mTvQuestion, params);
      View v = new View(getActivity());
      v.setBackgroundResource(R.color.gray_DDDDDD);
      mLayoutQuestion.addView(v, lineParams);
      mTvQuestion.setOnClickListener(new SendMessageListener());
    }
  }

  @OnClick(R.id.iv_close) void closeClick() {
    dismissDialog();
  }

  @OnClick(R.id.tv_other_question) void otherQuestionOnClick() {
    if (mResultListener != null) {
      // The empty string marks the choice "a question not in the list", as opposed to a row's
      // text.
      mResultListener.getQuestion("");
      dismissDialog();
    }
  }

  private class SendMessageListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      TextView textView = (TextView) v;
      // Example: the row text " · How long?" yields "How long?", because indices 0 to 2 are the
      // space, dot and space added in createQuestionList.
      String question = textView.getText().toString().substring(3, textView.getText().length());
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
