/*
 * Opens a screen for the overall rating of one stage. The caller passes a ParameterModel that
 * travels as a JSON string extra. The activity sets the title from the stage name, shows an
 * AddJGEvaluationFragment and sends every back press, from the toolbar or the system, to that
 * fragment's backPress.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;

public class AddStageEvaluationActivity extends CommonActivity {

    AddJGEvaluationFragment mFragment;
    ParameterModel mParameter;

    public static void open(Context context, ParameterModel model) {
        Intent intent = new Intent(context, AddStageEvaluationActivity.class);
        // Written as JSON under "json-parameter" and read back with the same key in initData.
        intent.putExtra("json-parameter", JsonUtils.write(model));
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mParameter = JsonUtils.read(intent.getStringExtra("json-parameter"), ParameterModel.class);
    }

    @Override
    protected void initView() {
        // The title uses the stage name from the parameter decoded in initData.
        setToolbarTitle(mParameter.getStageName() + "总体评价");
        setToolbarBackView();
        this.mFragment = AddJGEvaluationFragment.getInstance();

        // Replaces the plain back button set above, so a toolbar back tap goes through
        // onBackPressed like a system back press.
        setToolbarBackView(new ToolbarView.OnToolbarLeftClickListener() {
            @Override
            public void onToolbarLeftClick() {
                onBackPressed();
            }
        });
    }

    @Override
    protected BaseFragment getShowFragment() {
        return mFragment;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press does not close the activity here; the fragment's
        // backPress decides.
        mFragment.backPress();
    }
}
