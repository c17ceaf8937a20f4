/*
 * Hosts AddRoleEvaluationFragment under a titled toolbar and builds its launch intent, which
 * carries the role request body as "body" and the current RoleScroeModel as "score". Both the
 * toolbar arrow and system back are routed to the fragment's backPress.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class AddRoleEvaluationActivity extends CommonActivity {

  AddRoleEvaluationFragment mFragment;

  public static Intent getCallingIntent(Context context, GetRoleEvaluationBody body,
      RoleScroeModel roleScroeModel) {
    Intent intent = new Intent(context, AddRoleEvaluationActivity.class);
    intent.putExtra("body", body);
    intent.putExtra("score", roleScroeModel);
    return intent;
  }

  @Override
  protected void initView() {
    setToolbarTitle("评价");
    setToolbarBackView();
    mFragment = AddRoleEvaluationFragment.getInstance();
    // Replaces the plain back handler with one that goes through onBackPressed, so both back paths
    // reach the fragment.
    setToolbarBackView(new ToolbarView.OnToolbarLeftClickListener() {
      @Override
      public void onToolbarLeftClick() {
        onBackPressed();
      }
    });
  }

  @Override protected BaseFragment getShowFragment() {
    // Returns the instance created in initView, so it is null if requested before initView runs.
    return mFragment;
  }

  @Override
  public void onBackPressed() {
    // super is not called, so the activity closes only if backPress closes it.
    mFragment.backPress();
  }
}
