/*
 * A vertical row that shows one requirement label: its name, a finish marker, an unread red dot
 * and an optional bottom divider. The label group view creates one row per label, calls bindView
 * with the label model, then setShowBottomLine, and on a tap reads the model back through
 * getModel. The three @BindView fields are filled by the companion binding class from the inflated
 * layout.
 */
package com.selsavex.zxpt.user.ui.view.decoration_need;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class DecorationNeedLabelChildView extends LinearLayout {

    @BindView(R.id.tv_child_name)
    public TextView mTvName;

    @BindView(R.id.v_bottom_line)
    public View mViewBottomLine;

    @BindView(R.id.iv_red_point)
    public ImageView mIvRedPoint;

    /**
     * Holds the last non-null model passed to bindView; a null argument leaves this field and the
     * row's display unchanged.
     */
    private RequirementLabelModel mModel;

    public DecorationNeedLabelChildView(Context context) {
        super(context);
        init(context);
    }

    public DecorationNeedLabelChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RequirementLabelModel getModel() {
        return mModel;
    }

    private void init(Context context) {
        // Inflating into this view comes before the bind call so the tv_child_name, v_bottom_line
        // and iv_red_point children exist when their ids are looked up.
        LayoutInflater.from(context).inflate(R.layout.view_decoration_need_label_child, this);
        setOrientation(VERTICAL);
        ViewInjectionUtils.bind(this);
    }

    public void bindView(RequirementLabelModel childModel) {
        if (childModel != null) {
            mModel = childModel;
            mTvName.setText(childModel.getName());

            // Finished labels get the highlight colour and a trailing drawable, while others reset
            // both, so a row bound again does not keep a stale marker.
            if (childModel.isFinish()) {
                mTvName.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.decoration_need_label_finish, 0);
            } else {
                mTvName.setTextColor(ResourceUtils.getColor(R.color.black_333333));
                mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            if (childModel.isRead()) {
                mIvRedPoint.setVisibility(GONE);
            } else {
                mIvRedPoint.setVisibility(VISIBLE);
            }
        }
    }

    public void setShowBottomLine(boolean isShow) {
        if (isShow) {
            mViewBottomLine.setVisibility(VISIBLE);
        } else {
            mViewBottomLine.setVisibility(GONE);
        }
    }

}
