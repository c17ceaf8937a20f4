/*
 * Lists the detail entries of one designer case, typically images. Taps are reported to an outer
 * listener by list position rather than by id. Binding passes the holder both the model and its
 * position.
 */
package com.selsavex.zxpt.user.ui.adapter.designer;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseDetailModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.designer.DesignerCaseDetailHolder;

import java.util.List;

public class DesignerCaseDetailAdapter extends BaseRVAdapter<DesignerCaseDetailModel> {

    /**
     * May be null; clicks are then ignored.
     */
    private ImageItemClickListener mListener;

    public interface ImageItemClickListener {
        void imageItemClick(int position);
    }

    public void setListener(ImageItemClickListener listener) {
        mListener = listener;
    }

    public DesignerCaseDetailAdapter(List<DesignerCaseDetailModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder vh, final int position) {
        DesignerCaseDetailHolder holder = (DesignerCaseDetailHolder) vh;
        // The bound position is captured in the callback and reported as it is, so a listener
        // mapping it back to data relies on the list not having shifted since the bind.
        holder.setListener(new DesignerCaseDetailHolder.ImageItemClickListener() {
            @Override
            public void onItemClick() {
                if (null != mListener) {
                    mListener.imageItemClick(position);
                }
            }
        });
        // The holder gets the position as well as the model, e.g. for position-dependent display.
        holder.initData(get(position), position);
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new DesignerCaseDetailHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_designer_case_detail;
    }

}
