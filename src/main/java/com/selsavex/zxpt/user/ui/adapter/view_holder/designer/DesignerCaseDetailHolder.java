/*
 * Shows one image of a design case with its description and an index caption, and forwards taps on
 * the image to an optional listener. Views come from @BindView ids, so initView has nothing to
 * look up.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseDetailModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class DesignerCaseDetailHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    /**
     * May be null, and clicks are then ignored; it is read at click time, so it can be set before
     * or after initData.
     */
    private ImageItemClickListener mListener;

    public DesignerCaseDetailHolder(View itemView, boolean isItemClick) {
        super(itemView, isItemClick);
    }

    public void setListener(ImageItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void initView(View itemView) {
    }

    public void initData(DesignerCaseDetailModel designerCaseDetailModel, int currentPos) {
        MyImageUtils.displayPic(designerCaseDetailModel.getImgURL(), mIvImg);
        mTvContent.setText(designerCaseDetailModel.getDescription());
        // currentPos is inserted into the caption resource unchanged, so any 1-based numbering has
        // to come from the caller.
        mTvIndex.setText(ResourceUtils.getString(R.string.designer_case_detail_index, currentPos));
        mIvImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the image is registered with this holder as its listener, and the id check keeps
        // any other source from triggering the callback.
        if (v.getId() == R.id.iv_img) {
            if (mListener != null)
                mListener.onItemClick();
        }
    }

    public interface ImageItemClickListener {
        void onItemClick();
    }
}
