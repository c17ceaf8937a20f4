/*
 * Shows a list of base-info rows, each a group title with its label text, below fixed header
 * children and an edit entry. bindData rebuilds the rows from the MyHouseBaseInfoModel items each
 * time it runs. Tapping the edit area notifies the optional EditListener and then opens the edit
 * screen through NavUtils.
 */
package com.selsavex.zxpt.user.ui.view.house_requirement;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.MyHouseBaseInfoModel;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;

public class MyHouseBaseInfoModelView extends LinearLayout {
    private LinearLayout mEditBaseInfoLl;
    private LinearLayout mLinearLayout;
    private EditListener mEditListener;

    public MyHouseBaseInfoModelView(Context context) {
        super(context);
        initView();
    }

    public MyHouseBaseInfoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyHouseBaseInfoModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyHouseBaseInfoModelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_my_house_base_info_model, this);
        mLinearLayout = (LinearLayout)findViewById(R.id.ll_container);
        mEditBaseInfoLl = (LinearLayout)findViewById(R.id.ll_edit_baseinfo);
        mEditBaseInfoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before navigation, and navigation happens whether or not a
                // listener is set.
                if(mEditListener != null) {
                    mEditListener.editLabelOnClick();
                }
                NavUtils.get().navToEditMyHouseStep(getContext());
            }
        });
    }

    public void bindData(ArrayList<MyHouseBaseInfoModel> datas) {
        if(datas == null || datas.isEmpty()) {
            // The container is hidden on empty data and shown again by a later non-empty
            // bind.
            mLinearLayout.setVisibility(View.GONE);
            return;
        }
        mLinearLayout.setVisibility(View.VISIBLE);
        // The first two children come from the inflated layout and stay. Everything after them is
        // rows from the previous bind.
        mLinearLayout.removeViews(2,mLinearLayout.getChildCount() - 2);
        for (int i = 0; i < datas.size(); i++) {
            MyHouseBaseInfoModel item = datas.get(i);
            // Each row is inflated fresh, with the group as its title and the label text as its
            // description.
            CommomViewHolder itemHolder = new CommomViewHolder(getContext(), R.layout.view_item_base_requirement_info);
            itemHolder.setText(R.id.tv_title, item.getInfoGroup());
            itemHolder.setText(R.id.tv_desc, item.getInfoLabel());
            // The last row hides its divider line, so a single item shows none.
            if(i == datas.size()-1) {
                itemHolder.setVisible(R.id.view_line, false);
            }
            mLinearLayout.addView(itemHolder.getView());
        }

    }

    public void setEditListener(EditListener editListener) {
        mEditListener = editListener;
    }

    public interface EditListener {
        void editLabelOnClick();
    }
}
