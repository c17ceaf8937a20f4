/*
 * Lists designer case models and reports which case was tapped. Each bind gives the row's holder a
 * fresh click callback tied to that row's position. When the row is clicked, that callback looks
 * up the model at the position and passes its id to the outer listener. Clicks are silently
 * dropped until setListener has been called.
 */
package com.selsavex.zxpt.user.ui.adapter.designer;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.DesignerCaseModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.designer.DesignerCaseViewHolder;

import java.util.List;

public class DesignerCaseAdapter extends BaseRVAdapter<DesignerCaseModel> {

    /**
     * Optional and may be set or replaced at any time, since the row callbacks read this field
     * only when a click happens.
     */
    private ItemClickListener mListener;

    public interface ItemClickListener {
        void onItemClick(int id);
    }

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    public DesignerCaseAdapter(List<DesignerCaseModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder vh, final int position) {
        DesignerCaseViewHolder caseViewHolder = (DesignerCaseViewHolder) vh;
        // A new callback is attached on every bind, so a recycled holder never keeps a callback
        // for its previous position.
        caseViewHolder.setListener(new DesignerCaseViewHolder.ItemClickListener() {
            @Override
            public void onItemClick() {
                if (null != mListener) {
                    // The id is read at click time from whatever model now sits at the captured
                    // position, not from the model that was bound.
                    mListener.onItemClick(get(position).getId());
                }
            }
        });
        caseViewHolder.initData(get(position));
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new DesignerCaseViewHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_designer_case;
    }

}
