/*
 * Lists the cases shown on a designer's info page and reports the tapped case's caseId to an outer
 * listener. Unlike the other case adapters, the model is captured when the row is bound, so a
 * click reports the case the row showed.
 */
package com.selsavex.zxpt.user.ui.adapter.designer;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerInfoCaseListModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.designer.DesignerInfoCaseViewHolder;

import java.util.List;

public class DesignerInfoCaseAdapter extends BaseRVAdapter<DesignerInfoCaseListModel> {

    private OnItemClickListener mListener;

    public DesignerInfoCaseAdapter(List<DesignerInfoCaseListModel> dataSource) {
        super(dataSource);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder vh, int position) {
        DesignerInfoCaseViewHolder viewHolder = (DesignerInfoCaseViewHolder) vh;
        // Declared final so the click callback below keeps this exact model instance.
        final DesignerInfoCaseListModel designerInfoCase = get(position);
        // A null entry leaves the holder untouched: no new callback and no new data.
        if (designerInfoCase != null) {
            viewHolder.setListener(new DesignerInfoCaseViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    if (null != mListener) {
                        // Reports the captured model's caseId, unaffected by later changes to what
                        // sits at this position.
                        mListener.onItemClick(designerInfoCase.getCaseId());
                    }
                }
            });
            viewHolder.bindData(designerInfoCase);
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new DesignerInfoCaseViewHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_designer_info_case;
    }

    /**
     * Receives the case id of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int caseId);
    }
}
