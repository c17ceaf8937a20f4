/*
 * Lists regions by name and groups them under letter headers taken from each region's name
 * spelling. generateHeaderId and onBindHeaderViewHolder both read that spelling through
 * getItemHeaderText, so rows whose spelling starts with the same character share one header. The
 * header shows that character upper-cased by StringUtils.toUpper.
 */
package com.selsavex.zxpt.user.ui.adapter.region;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.account.RegionModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.region.RegionNormalVH;

import java.util.List;

public class RegionListAdapter extends BaseRVAdapter {

    public RegionListAdapter(List data) {
        super(data);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        RegionModel model = (RegionModel) get(position);
        if (model != null) {
            RegionNormalVH vh = (RegionNormalVH) holder;
            vh.setName(model.getName());
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new RegionNormalVH(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_region_normal;
    }

    @Override
    public long generateHeaderId(int position) {
        // The id is the first character widened to long: a spelling starting with 'b' gives 98,
        // and an empty spelling gives -1. The character is used as stored, so 'B' and 'b' give
        // different ids even though both headers show B.
        return getItemHeaderText(position).length() > 0 ? getItemHeaderText(position).charAt(0) : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_index, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it only
        // carries the inflated item_region_index view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_index_name);
        textView.setText(String.valueOf(StringUtils.toUpper(getItemHeaderText(position).charAt(0))));
    }

    public String getItemHeaderText(int position) {
        String namePinyin = "";
        // Positions at or past getAdapterItemCount, and null models, give the empty string instead
        // of throwing.
        if (position < getAdapterItemCount()) {
            RegionModel regionModel = (RegionModel) get(position);
            if (regionModel != null) {
                namePinyin = regionModel.getNameSpelling();
            }
        }
        return namePinyin;
    }
}
