/*
 * Fills the extra text of a stage-content row of type CONTEMT_TYPE_4, reusing the layout of
 * OldUserInfoLayoutItem1. The customer and stage ids from the constructor are kept for the click
 * that opens AcceptanceCompleteScoreActivity with the item's stage name.
 */
package com.selsavex.zxpt.user.ui.adapter_2.new_home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectInfo4StageModel;
import com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceCompleteScoreActivity;

/**
 * 阶段内容类型 4: 验收人与验收日期; 验收报告完成后显示得分, 点击打开验收报告.
 */
public class OldUserInfoLayoutItem3 extends OldUserInfoLayoutItem1 {
    private String mCustomerId;
    private String mStageId;

    public OldUserInfoLayoutItem3(Context context, String customerId, String stageId) {
        super(context);
        mCustomerId = customerId;
        mStageId = stageId;
    }

    @Override
    protected void bindExtra(TextView tvExtra, final ProjectInfo4StageModel.StageContentModel item) {
        String text = TextUtils.isEmpty(item.getAcceptanceBy()) ? ""
                : "验收人：" + item.getAcceptanceBy() + "  " + item.getAcceptanceDate();
        // Only a completed flag of exactly 1 adds the score line and the click action; any other
        // value leaves the acceptor line alone.
        if (item.getAcceptance_report_completed() == 1) {
            text += "\n验收得分：" + item.getAcceptance_report_score() + "分  查看验收报告 >";
            tvExtra.setOnClickListener(v -> mContext.startActivity(AcceptanceCompleteScoreActivity
                    .getCallingIntent(mContext, mCustomerId, mStageId, item.getStage_name())));
        }
        // trim removes the leading newline left when there is no acceptor, so the score line then
        // starts the text.
        tvExtra.setText(text.trim());
    }

    @Override
    public int declareItemType() {
        return 3;
    }

    @Override
    public boolean isDeclareItemType(ProjectInfo4StageModel.StageContentModel item) {
        return item.getContentType() == ProjectInfo4StageModel.CONTEMT_TYPE_4;
    }
}
