/*
 * Multi-view-type RecyclerView adapter for requirement labels. It has two row kinds, finished and
 * unfinished, each drawn by its own data binder registered under a Lable key. Both binders share
 * the adapter's data list and report clicks to this adapter, which relays them to an optional
 * outside listener.
 */
package com.selsavex.zxpt.user.ui.adapter.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.ui.adapter.BaseDataBinder;
import com.selsavex.zxpt.user.ui.adapter.BaseMultViewRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.main.FinishDB;
import com.selsavex.zxpt.user.ui.adapter.view_holder.main.RequirementsLableVH;
import com.selsavex.zxpt.user.ui.adapter.view_holder.main.UnFinishDB;

import java.util.List;
import java.util.Map;

public class RequirementsLableAdapter extends BaseMultViewRVAdapter<RequirementLabelModel> implements RequirementsLableVH.ItemClickListener {

    /**
     * May be null; clicks are then dropped in onItemClick.
     */
    private RequirementsLableVH.ItemClickListener mItemClickListener;

    public RequirementsLableAdapter(List<RequirementLabelModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected Enum getItemTypeEnum(int position) {
        return null;
    }

    @Override
    protected void initDataBinder(Map<Enum, BaseDataBinder> binderMap) {
        // The binders are given this adapter as their click listener rather than
        // mItemClickListener, so the outer listener can be set before or after the binders are
        // created.
        FinishDB finishDB = new FinishDB(this, mDataSource);
        finishDB.setItemClickListener(this);

        UnFinishDB unFinishDB = new UnFinishDB(this, mDataSource);
        unFinishDB.setItemClickListener(this);

        // The map keys must be Lable constants, because those are what getEnumFromOrdinal returns.
        binderMap.put(Lable.FINISH, finishDB);
        binderMap.put(Lable.UN_FINISHED, unFinishDB);
    }

    @Override
    public Enum getEnumFromOrdinal(int position) {
        // Maps by declaration order: 0 gives UN_FINISHED and 1 gives FINISH. Reordering the
        // constants swaps the row kinds, and any value of 2 or more throws
        // ArrayIndexOutOfBoundsException.
        return Lable.values()[position];
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onItemClick(View view, RequirementLabelModel model) {
        if (null != mItemClickListener){
            mItemClickListener.onItemClick(view, model);
        }
    }

    enum Lable {
        UN_FINISHED,
        FINISH,
    }

    public void setItemClickListener(RequirementsLableVH.ItemClickListener listener) {
        mItemClickListener = listener;
    }
}
