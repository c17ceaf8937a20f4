/*
 * Shows a bottom menu with two agreement entries for one project and stage, each opening an
 * agreement screen for those ids and then closing the menu. getInstange packs both ids into the
 * arguments, initArgumentsData reads them back into fields before any click can happen, and
 * onClick routes by view id.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.view.dialog.menu.BaseMenuDialogFragment;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.agreement.ThirdPartyAgreementActivity;
import com.selsavex.zxpt.user.utils.NavUtils;

public class AgreementCheckDialog extends BaseMenuDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_agreement1)
    TextView mTvAgreement1;
    @BindView(R.id.tv_agreement2)
    TextView mTvAgreement2;

    private String mProjectId;
    private String mStageId;
    /**
     * Stores both ids under the same keys initArgumentsData reads back; either id may be null and
     * is passed on unchanged.
     */
    public static AgreementCheckDialog getInstange(String projectId, String stageId) {
        AgreementCheckDialog dialog = new AgreementCheckDialog();
        Bundle bundle = new Bundle();
        bundle.putString("id-project", projectId);
        bundle.putString("id-stage", stageId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        mProjectId = bundle.getString("id-project");
        mStageId = bundle.getString("id-stage");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_agreement_check;
    }

    @Override
    protected void initView(View parentView) {
        // Both entries share this fragment as their listener, and onClick tells them apart by view
        // id.
        parentView.findViewById(R.id.tv_agreement1).setOnClickListener(this);
        parentView.findViewById(R.id.tv_agreement2).setOnClickListener(this);
    }

    @Override
    protected boolean isBottom() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_agreement1:
                // The first entry and the second lead to different navigation calls, but both get
                // the same project and stage ids.
                NavUtils.get().navToThridPartyAgreement(getActivity(), mProjectId, mStageId);
                break;
            case R.id.tv_agreement2:
                ThirdPartyAgreementActivity.open(getActivity(), mProjectId, mStageId);
                break;
        }
        // Runs after the switch, so any click on a registered view closes the menu once the chosen
        // screen has been started.
        dismissDialog();
    }

}
