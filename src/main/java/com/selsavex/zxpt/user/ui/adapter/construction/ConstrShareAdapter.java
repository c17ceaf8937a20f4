/*
 * Lists construction process steps with the item_constr_share row layout. Each ConstrShareVH fills
 * its own views from the step through initData. The holder reports edit requests (comment, photo
 * list, id) to a per-bind relay, which forwards them to the listener set on the adapter.
 */
package com.selsavex.zxpt.user.ui.adapter.construction;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.construction.ConstrShareVH;

import java.util.ArrayList;
import java.util.List;

public class ConstrShareAdapter extends BaseRVAdapter<ConstrProcessModel> {
    private ConstrShareVH.OnEditConstrListener mOnEditConstrListener;

    public ConstrShareAdapter(final List<ConstrProcessModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onBindItemViewHolder(final BaseViewHolder baseViewHolder, final int position) {
        ConstrShareVH holder = (ConstrShareVH) baseViewHolder;
        holder.initData(get(position));
        // A new relay is attached on every bind. It reads mOnEditConstrListener when the edit
        // happens, so a listener set after binding still receives it, and with none set the
        // request is dropped.
        holder.setEditConstrListener(new ConstrShareVH.OnEditConstrListener() {
            @Override
            public void onNavToEdit(String comment, ArrayList<String> photos, int id) {
                if (mOnEditConstrListener != null) {
                    mOnEditConstrListener.onNavToEdit(comment, photos, id);
                }
            }
        });
    }

    @Override
    protected BaseViewHolder getViewHolder(final View itemLayoutView, boolean isFooterOrHeader) {
        return new ConstrShareVH(itemLayoutView, isFooterOrHeader);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_constr_share;
    }

    public void setOnEditConstrListener(ConstrShareVH.OnEditConstrListener listener) {
        mOnEditConstrListener = listener;
    }
}
