/*
 * Base RecyclerView adapter for lists of Selectable models where tapping toggles selection. The
 * selected state lives on the model objects themselves, so getSelectedData just filters the list.
 * Subclasses provide the row layout, the holder and any extra binding. On each bind the holder
 * shows the item's flag and every view it reports as clickable gets a toggle listener.
 */
package com.selsavex.zxpt.user.ui.adapter.image;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsavex.zxpt.user.ui.adapter.view_holder.image.BaseSelectableVH;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectAdapter extends RecyclerView.Adapter<BaseSelectableVH> {

    /**
     * Never null after construction, because a null argument is replaced by an empty list; a given
     * list is used as is, not copied.
     */
    protected List<Selectable> mDataSource;

    /**
     * Defaults to false, so an adapter is single-select until setMultiSelect(true) is called.
     */
    private boolean mIsMultiSelect;

    public BaseSelectAdapter(List<Selectable> dataSource) {

        if (dataSource == null) {
            mDataSource = new ArrayList<>();
        } else {
            mDataSource = dataSource;
        }
    }

    /**
     * Returns a new list of the selected items in data order. It is empty when nothing is
     * selected, and null only if a subclass has set mDataSource to null.
     */
    public List<Selectable> getSelectedData() {
        List<Selectable> selectedData = null;

        if (mDataSource != null) {
            selectedData = new ArrayList<>();
            for (Selectable mCoverModel : mDataSource) {
                if (mCoverModel.isSelected()) {
                    selectedData.add(mCoverModel);
                }
            }
        }
        return selectedData;
    }

    public void setMultiSelect(boolean multiSelect) {
        mIsMultiSelect = multiSelect;
    }

    @Override
    public BaseSelectableVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching keeps the parent's layout params;
        // RecyclerView attaches the view itself.
        View coverView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutResId(), parent, false);
        return createVH(coverView);
    }

    @Override
    public void onBindViewHolder(BaseSelectableVH vh, int position) {
        if (mDataSource != null) {
            final Selectable selectable = mDataSource.get(position);
            if (selectable != null) {
                vh.setSelectableViewSelect(selectable.isSelected());
                View[] selectableViews = vh.getClickSelectableViews();
                for (View selectableView : selectableViews) {
                    selectableView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In single-select mode everything is cleared first. So tapping an
                            // already selected item clears it and then toggles it back to
                            // selected, and after any tap exactly the tapped item is selected.
                            if (!mIsMultiSelect) {
                                setAllSelected(false);
                            }
                            selectable.setSelect(!selectable.isSelected());
                            // A full refresh is needed because single-select may have cleared rows
                            // other than the tapped one.
                            notifyDataSetChanged();
                        }
                    });
                }

                // Subclass binding runs only for a non-null item, after the selection state and
                // listeners are set.
                onCustomBindViewHolder(vh, position);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    /**
     * Used only by single-select clicks to clear every item before the toggle.
     */
    private void setAllSelected(boolean selectCovers) {
        if (mDataSource != null) {
            for (Selectable coverModel : mDataSource) {
                coverModel.setSelect(selectCovers);
            }
        }


    }

    /**
     * Receives the view inflated from getItemLayoutResId.
     */
    protected abstract BaseSelectableVH createVH(View coverView);

    protected abstract int getItemLayoutResId();

    /**
     * Called after the selection wiring, for content such as images or text.
     */
    protected abstract void onCustomBindViewHolder(BaseSelectableVH vh, int position);
}
