/*
 * A full-screen popup that shows strings as tappable tags in a TagFlowLayout over a translucent
 * white background. bindData replaces the tag texts and refreshes the adapter. A tap on a tag
 * reports its position and text to the optional listener and then dismisses the window.
 */
package com.selsavex.zxpt.user.ui.view.popup_window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class LabelWindow extends PopupWindow implements TagFlowLayout.OnTagClickListener {
    private TagFlowLayout mTagFlowLayout;
    /**
     * The adapter wraps this same list instance, so bindData has to change its contents in place
     * rather than assign a new list.
     */
    private ArrayList<String> mDataSource = new ArrayList<>();
    private TagAdapter mAdapter;
    private OnItemClickListener mItemClickListener;

    public LabelWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_label_window, null);
        mTagFlowLayout = (TagFlowLayout) view.findViewById(R.id.view_lables);
        // Inflates a fresh simple text item for each tag and sets its title to the tag string.
        mAdapter = new TagAdapter<String>(mDataSource) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                CommomViewHolder holder = new CommomViewHolder(context, R.layout.view_simple_text_item, parent);
                holder.setText(R.id.tv_title, o);
                return holder.getView();
            }
        };
        mTagFlowLayout.setAdapter(mAdapter);
        mTagFlowLayout.setOnTagClickListener(this);

        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        // An ARGB color: alpha 0xee (238 of 255) over white, so the window is nearly opaque white.
        ColorDrawable dw = new ColorDrawable(0xeeFFFFFF);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
    }

    /**
     * Null or empty input is ignored and the current tags stay as they are; otherwise the list is
     * cleared, refilled and the layout notified.
     */
    public void bindData(ArrayList<String> datas) {
        if (datas != null && !datas.isEmpty()) {
            mDataSource.clear();
            mDataSource.addAll(datas);
            if (mAdapter != null) {
                mAdapter.notifyDataChanged();
            }
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(position, mDataSource.get(position));
        }
        dismiss();
        return true;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    /**
     * Receives the tapped tag's position and its text.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String label);
    }
}
