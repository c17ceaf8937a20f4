/*
 * Displays a complaint evaluation passed entirely through the intent. A ranking, a comment and a
 * list of label strings travel as extras. initData copies them into fields, and getShowFragment
 * hands all three to the fragment factory.
 */
package com.selsavex.zxpt.user.ui.activity.complain;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.complain.ComplaintEvaluationViewFragment;

import java.util.ArrayList;
import java.util.List;

public class ComplaintEvaluationViewActivity extends CommonActivity {

    private int mRanking;
    private String mComment;
    private List<String> mLabelList;

    public static Intent getCallingIntent(Context context, int ranking, String comment, List<String> labelList) {
        Intent intent = new Intent(context, ComplaintEvaluationViewActivity.class);
        intent.putExtra("intent.extra.COMPLAINT_EVALUATION_RANKING", ranking);
        intent.putExtra("intent.extra.COMPLAINT_EVALUATION_COMMENT", comment);
        // The cast requires labelList to be an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        intent.putStringArrayListExtra("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST", (ArrayList<String>) labelList);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        // Absent extras give ranking 0, and null for the comment and label list, which the
        // fragment then receives as they are.
        mRanking = intent.getIntExtra("intent.extra.COMPLAINT_EVALUATION_RANKING", 0);
        mComment = intent.getStringExtra("intent.extra.COMPLAINT_EVALUATION_COMMENT");
        mLabelList = intent.getStringArrayListExtra("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST");
    }

    @Override
    protected BaseFragment getShowFragment() {
        return ComplaintEvaluationViewFragment.getInstance(mRanking, mComment, mLabelList);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_complaint_evaluation);
        setToolbarBackView();
    }
}
