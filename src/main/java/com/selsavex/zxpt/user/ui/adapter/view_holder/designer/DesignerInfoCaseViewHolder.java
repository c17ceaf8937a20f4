/*
 * Shows a single case image and reports taps on the whole row to an optional listener. initView
 * finds the image view once, and bindData loads the picture and sets the click handler on each
 * bind.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerInfoCaseListModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class DesignerInfoCaseViewHolder extends BaseViewHolder {

    private ImageView mIvImage;
    /**
     * Read inside the click handler, so it can be set or replaced after bindData; when it is null,
     * taps are ignored.
     */
    private OnItemClickListener mListener;

    public DesignerInfoCaseViewHolder(final View itemView, boolean try2ItemListener) {
        super(itemView, try2ItemListener);
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void initView(View itemView) {
        // Looked up by id once here, so bindData relies on initView having run before it.
        mIvImage = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    public void bindData(DesignerInfoCaseListModel caseListModel) {
        MyImageUtils.displayPic(caseListModel.getImgURL(), mIvImage);
        // A new anonymous listener is attached on every bind and replaces the previous one on
        // itemView.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
