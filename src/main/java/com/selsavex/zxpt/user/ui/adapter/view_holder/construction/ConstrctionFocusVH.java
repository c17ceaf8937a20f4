/*
 * Fills one row of a construction-process list from a ConstrProcessModel: a title built from the
 * bracketed standard in the name, optional HTML content, and a finished or not-started status.
 * initView looks up the row's views once, and initData then writes every field on each bind.
 * Because the holder is reused across rows, each branch sets visibility both ways so nothing left
 * over from an earlier row stays visible.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.construction;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class ConstrctionFocusVH extends BaseViewHolder {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvFinish;
    private TextView mTvName;
    private TextView mTvDate;
    private View mViewTop;


    public ConstrctionFocusVH(final View itemView, boolean isItemListener) {
        super(itemView, isItemListener);
    }

    @Override
    protected void initView(View itemView) {
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mTvFinish = (TextView) itemView.findViewById(R.id.tv_is_finish);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        mViewTop = itemView.findViewById(R.id.view_line_top);
    }

    public void initData(ConstrProcessModel constrProcessModel) {
        String name = constrProcessModel.getName();
        // The bracketed part of the name is the standard; the rest follows it in the title
        int firstIndex = name.indexOf('[');
        // With no '[' the start index is 0; with no ']' or ']' before '[' the name is shown
        // as it is.
        int secondIndex = name.indexOf(']');
        // Example: "[X1]Plastering" gives firstIndex 0 and secondIndex 3, so the title is the
        // standard text formatted with "X1", then "Plastering". A name with no brackets gives -1
        // and -1, which takes this branch.
        if (secondIndex <= firstIndex) {
            mTvTitle.setText(name);
        } else {
            // The formatted resource plus the trailing text is parsed as HTML, so any markup in
            // the resource string or in the name's tail is rendered, not shown as literal text.
            mTvTitle.setText(Html.fromHtml(ResourceUtils.getString(R.string.construction_focus_standard, name.substring(firstIndex + 1, secondIndex)) + name.substring(secondIndex + 1, name.length())));
        }

        // Empty or null content hides both the top divider and the content view, so a row without
        // content shows no separator line.
        if (TextUtils.isEmpty(constrProcessModel.getContent())) {
            mViewTop.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
        } else {
            mViewTop.setVisibility(View.VISIBLE);
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(StringUtils.getHtmlText(constrProcessModel.getContent()));
        }

        Drawable drawableNotStart = ResourceUtils.getDrawable(R.drawable.constr_not_start);
        Drawable drawableDone = ResourceUtils.getDrawable(R.drawable.constr_status_finished);
        if (constrProcessModel.isFinished()) {
            // setCompoundDrawables draws a drawable at its current bounds, so without setBounds
            // the icon would have zero size and not appear.
            drawableDone.setBounds(0, 0, drawableDone.getMinimumWidth(), drawableDone.getMinimumHeight());
            mTvFinish.setCompoundDrawables(drawableDone, null, null, null);
            mTvFinish.setText(R.string.finished);
            mTvFinish.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
            mTvDate.setText(constrProcessModel.getFinishedDate());
            mTvName.setText(constrProcessModel.getOperatorName());
            mTvDate.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
        } else {
            drawableNotStart.setBounds(0, 0, drawableNotStart.getMinimumWidth(), drawableNotStart.getMinimumHeight());
            mTvFinish.setCompoundDrawables(drawableNotStart, null, null, null);
            mTvFinish.setText(R.string.not_start);
            mTvFinish.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
            // Date and operator are shown only for finished steps, and are hidden here so a reused
            // row does not show stale values.
            mTvDate.setVisibility(View.GONE);
            mTvName.setVisibility(View.GONE);
        }

    }
}
