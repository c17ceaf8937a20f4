/*
 * A vertical row showing one question's name and an optional bottom divider. The question group
 * view creates one row per question, binds its model, sets the divider, and on a tap reads the
 * model back through getModel. Unlike the label row it has no read or finish state.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationQuestionModel;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class DecorationQuestionChildView extends LinearLayout {

    @BindView(R.id.tv_child_name)
    public TextView mTvName;

    @BindView(R.id.v_bottom_line)
    public View mViewBottomLine;

    /**
     * Set only by a non-null bindView argument; a null argument leaves the row and this field as
     * they were.
     */
    private DecorationQuestionModel mModel;

    public DecorationQuestionChildView(Context context) {
        super(context);
        init(context);
    }

    public DecorationQuestionChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating before binding lets the tv_child_name and v_bottom_line ids be found.
        LayoutInflater.from(context).inflate(R.layout.view_decoration_need_question_child, this);
        setOrientation(VERTICAL);
        ViewInjectionUtils.bind(this);
    }

    public void bindView(DecorationQuestionModel childModel) {
        if (childModel != null) {
            mModel = childModel;
            mTvName.setText(childModel.getName());
        }
    }

    public DecorationQuestionModel getModel() {
        return mModel;
    }

    public void setShowBottomLine(boolean isShow) {
        if (isShow) {
            mViewBottomLine.setVisibility(VISIBLE);
        } else {
            mViewBottomLine.setVisibility(GONE);
        }
    }

}
