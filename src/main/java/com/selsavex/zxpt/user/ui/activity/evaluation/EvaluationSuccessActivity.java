/*
 * Shows the screen after an evaluation is submitted. open packs the evaluation id and a
 * Serializable ParameterModel into the intent. onClick reads them back to open the detail screen,
 * passing the stage name alongside the model.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.utils.NavUtils;

/**
 * 评价提交成功页: 可查看刚提交的评价, 或直接关闭
 */
public class EvaluationSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static void open(Context context, String evaluateId, ParameterModel parameter) {
        Intent intent = new Intent(context, EvaluationSuccessActivity.class);
        intent.putExtra("id-evaluate", evaluateId);
        // Stored as Serializable, so it is read back with getSerializableExtra and a cast.
        intent.putExtra("parameter", parameter);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_evaluation_success;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_evaluation_success);
        findViewById(R.id.tv_view_evaluation).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_view_evaluation) {
            ParameterModel parameter = (ParameterModel) getIntent().getSerializableExtra("parameter");
            // The stage name goes both as its own argument and inside the model.
            NavUtils.get().navToEvaluationDetailActivity(this, getIntent().getStringExtra("id-evaluate"),
                    parameter.getStageName(), parameter);
        }
        // This runs for both buttons, so the screen closes whether or not the detail is opened.
        finish();
    }
}
