/*
 * Shows one requirement label as a numbered card with its name, a list of answered questions or an
 * empty prompt, and an optional block of tips. bindData stores the model in mData and rebuilds the
 * question rows. The edit, add-question and ask-designer clicks all read mData, so they act on the
 * model from the latest bindData. Editing and adding open the label screen through NavUtils with
 * the label's id, while asking hands the whole model to the AskDesingerListener.
 */
package com.selsavex.zxpt.user.ui.view.house_requirement;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.MyLabelsModel;
import com.selsavex.zxpt.user.model.json.house_requirement.MyQuestionsModel;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class MyLabelModelView extends LinearLayout {
    private TextView mTitleTv;
    private LinearLayout mQuestionsLl;
    private TextView mEditInfoTv;
    private TextView mTipsTv;
    private TextView mNumberTv;
    private TextView mAskDesingerTv;
    private LinearLayout mTipsLl;
    private LinearLayout mAskDesingerLl;
    private LinearLayout mEditInfoLl;
    private AskDesingerListener mAskLintener;
    private MyLabelsModel mData;

    public MyLabelModelView(Context context) {
        super(context);
        initView();
    }

    public MyLabelModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyLabelModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLabelModelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_my_label_model, this);
        mTipsLl = (LinearLayout)findViewById(R.id.ll_tips);
        mQuestionsLl = (LinearLayout)findViewById(R.id.ll_my_questions);
        mNumberTv = (TextView)findViewById(R.id.edit_number);
        mTitleTv = (TextView)findViewById(R.id.tv_title);
        mTipsTv = (TextView)findViewById(R.id.tv_tip_des);
        mEditInfoLl = (LinearLayout)findViewById(R.id.ll_edit_info);
        mEditInfoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads mData when tapped, so bindData must have run first.
                NavUtils.get().navToHomeRequirementLabel(getContext(), mData.getLabelId());
            }
        });
        mEditInfoTv = (TextView)findViewById(R.id.tv_edit_info);
        mAskDesingerTv = (TextView)findViewById(R.id.tv_ask_designer);
        mAskDesingerLl = (LinearLayout)findViewById(R.id.ll_ask_designer);
        mAskDesingerLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAskLintener != null) {
                    mAskLintener.onClick(mData);
                }
            }
        });
    }

    public void bindData(MyLabelsModel data, int number) {
        mData = data;
        // Numbers up to 9 get a leading zero, so 3 shows as "03" and 12 as "12".
        mNumberTv.setText(number <= 9 ? "0"+number : number +"");
        mTitleTv.setText(mData.getLabelName());

        // Child 0 comes from the inflated layout and is kept. The rest are rows from the previous
        // bind.
        mQuestionsLl.removeViews(1, mQuestionsLl.getChildCount()-1);
        //问题列表显示
        if(mData.getQuestions() == null || mData.getQuestions().isEmpty()) {
            // With no questions, edit and ask are hidden and a single prompt row takes the list's
            // place.
            mEditInfoLl.setVisibility(View.GONE);
            mAskDesingerLl.setVisibility(View.GONE);
            CommomViewHolder itemHolder = new CommomViewHolder(getContext(), R.layout.view_item_base_requirement_empty);
            // The hint text is a string resource formatted with the label name.
            itemHolder.setText(R.id.tv_hit, ResourceUtils.getString(R.string.question_hit,mData.getLabelName()));
            itemHolder.setOnClickListener(R.id.tv_add_question, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same destination as the edit entry, keyed by the bound label's id.
                    NavUtils.get().navToHomeRequirementLabel(getContext(), mData.getLabelId());
                }
            });
            mQuestionsLl.addView(itemHolder.getView());
            // The tips block below sets the final visibility, so tips that exist still show.
            mTipsLl.setVisibility(View.GONE);
        } else {
            // With questions, edit and ask are shown again, since an earlier empty bind may have
            // hidden them.
            mEditInfoLl.setVisibility(View.VISIBLE);
            mEditInfoTv.setText(ResourceUtils.getString(R.string.edit_requirement_info, mData.getLabelName()));
            mAskDesingerLl.setVisibility(View.VISIBLE);
            List<MyQuestionsModel> questions = mData.getQuestions();
            for (int i = 0; i < questions.size(); i++) {
                MyQuestionsModel item = questions.get(i);
                // Adds one row per question, with the question name as its title and its options
                // as its description.
                CommomViewHolder itemHolder = new CommomViewHolder(getContext(), R.layout.view_item_base_requirement_info);
                itemHolder.setText(R.id.tv_title, item.getQuestionName());
                itemHolder.setText(R.id.tv_desc, item.getOptions());
                if(i == questions.size()-1) {
                    // Only the last question row hides its divider.
                    itemHolder.setVisible(R.id.view_line, false);
                }
                mQuestionsLl.addView(itemHolder.getView());
            }
        }

        // tips 显示
        if(mData.getTips() == null || mData.getTips().isEmpty()) {
            // When tips exist, mTipsLl is made visible below, as an earlier bind may have hidden
            // it.
            mTipsLl.setVisibility(View.GONE);
        } else {
            mTipsLl.setVisibility(View.VISIBLE);
            List<String> tips = mData.getTips();
            // Each tip is followed by a newline, so the tips a and b become "a\nb\n", ending in a
            // line break.
            StringBuilder sb = new StringBuilder();
            // The loop counts from 1 and reads index i-1, so it visits every tip once, in order.
            for (int i = 1; i <= tips.size(); i++) {
                String item = tips.get(i-1);
                sb.append(item+"\n");
            }
            mTipsTv.setText(sb.toString());
        }
    }

    public void setAskLintener(AskDesingerListener askLintener) {
        mAskLintener = askLintener;
    }

    /**
     * Receives the whole bound model, not just its id.
     */
    public interface AskDesingerListener {
        void onClick(MyLabelsModel data);
    }

}
