/*
 * Common base for selectable RecyclerView cells: it looks up the selection-status image once in
 * the constructor so subclasses can use it in their SelectableView methods.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.image;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.image.SelectableView;

public abstract class BaseSelectableVH extends RecyclerView.ViewHolder implements SelectableView {
    protected ImageView mIvSelectStatus;

    public BaseSelectableVH(View itemView) {
        super(itemView);
        mIvSelectStatus = (ImageView) itemView.findViewById(R.id.iv_select_status);
    }

}
