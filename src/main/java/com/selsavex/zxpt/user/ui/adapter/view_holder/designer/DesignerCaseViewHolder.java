/*
 * Binds one design-case row (title, building, house, style label and cover image) and turns a tap
 * anywhere on the row into a parameterless callback. Fields are filled through the @BindView ids,
 * and initData is called on each bind to set text and the click handler.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class DesignerCaseViewHolder extends BaseViewHolder {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_house_name)
    TextView mTvHouseName;
    @BindView(R.id.tv_style)
    TextView mTvStyle;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    /**
     * Optional and read only when a click happens, so a null listener makes row taps do nothing.
     */
    private ItemClickListener mListener;

    public DesignerCaseViewHolder(final View itemView, boolean try2ItemClick) {
        super(itemView, try2ItemClick);
    }

    public void setListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Left empty because the annotated fields are bound by id, not looked up here.
     */
    @Override
    protected void initView(View itemView) {
    }

    public void initData(final DesignerCaseModel designerCase) {
        mTvTitle.setText(designerCase.getTitle());
        mTvBuildName.setText(designerCase.getBuildingName());
        mTvHouseName.setText(designerCase.getHouseName());
        MyImageUtils.displayPic(designerCase.getCover(), mIvImg);
        // A null label leaves mTvStyle's current text untouched instead of clearing it.
        if (null != designerCase.getLabelText()) {
            mTvStyle.setText(designerCase.getLabelText());
        }
        // Each bind installs a new listener on the row, replacing the earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onItemClick();
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
