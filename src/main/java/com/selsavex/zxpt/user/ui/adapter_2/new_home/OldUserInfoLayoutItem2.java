/*
 * Renders one kind of stage-content row in a home list and routes taps on it to a listener.
 * createViewHolder builds the holder and makes this object the click handler for the row and its
 * three buttons. bindItemData2ViewHolder stores the item as the tag of those views and sets the
 * title, status, content and visible buttons according to the content type. Taps arrive through
 * onDelayClick, which reads the item back from the tag and forwards either the button's current
 * text or a row tap to the OpearListener given to setOpearListener. Items of content type 1 or 4
 * are not claimed by this row kind.
 */
package com.selsavex.zxpt.user.ui.adapter_2.new_home;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.new_home.old_user.InspectModel;
import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectInfo4StageModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.fragment.new_home.OnDelayClickListener;
import com.library.quick.activity.inspect.InspectListActivity;

public class OldUserInfoLayoutItem2 extends OnDelayClickListener implements
        LayoutItem<ProjectInfo4StageModel.StageContentModel, OldUserInfoLayoutItem2.Type2ViewHolder> {
    /**
     * Receives action and row taps. It may stay null, and then taps are dropped.
     */
    private OpearListener mOpearListener;

    /**
     * Returns this so the call can be chained.
     */
    public OldUserInfoLayoutItem2 setOpearListener(OpearListener opearListener) {
        this.mOpearListener = opearListener;
        return this;
    }

    @Override
    public Type2ViewHolder createViewHolder(View convertView, int position) {
        // One shared click handler serves every holder. The tapped item is recovered from the
        // view's tag set during binding, not from the holder.
        Type2ViewHolder viewHolder = new Type2ViewHolder(convertView, position);
        viewHolder.mLayoutItem.setOnClickListener(this);
        viewHolder.mTvAction1.setOnClickListener(this);
        viewHolder.mTvAction2.setOnClickListener(this);
        viewHolder.mTvInspect.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * The fields are package-visible so the binding class can assign them directly.
     */
    class Type2ViewHolder extends ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_status_icon)
        View mTvStatusIcon;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_action1)
        TextView mTvAction1;
        @BindView(R.id.tv_action2)
        TextView mTvAction2;
        @BindView(R.id.tv_inspect)
        TextView mTvInspect;
        @BindView(R.id.layout_item)
        LinearLayout mLayoutItem;
        @BindView(R.id.view_line)
        View mViewLine;

        public Type2ViewHolder(View convertView, int position) {
            super(convertView, position);
        }
    }

    @Override
    public void bindItemData2ViewHolder(Type2ViewHolder viewHolder, ProjectInfo4StageModel.StageContentModel item) {
        // Tags are set on every bind because holders are reused. onDelayClick reads them back, and
        // without them a tap finds no item and does nothing.
        viewHolder.mTvAction1.setTag(item);
        viewHolder.mTvAction2.setTag(item);
        viewHolder.mLayoutItem.setTag(item);
        viewHolder.mTvInspect.setTag(item);
        // Numbering is 1-based: position 0 shows as "1." and position 4 as "5.".
        viewHolder.mTvTitle.setText((viewHolder.getItemPosition() + 1) + "." + item.getContentTitle());
        // An item that is completed or expired gets the finished look; only one that is neither
        // shows unfinished. Content type 9 overrides this further down.
        if (!item.isCompleted() && !item.isExpiry()) {
            viewHolder.mTvStatusIcon.setBackgroundResource(R.drawable.icon_uncompleted);
            viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.unfinished));
            viewHolder.mTvStatusText.setTextColor(ResourceUtils.getColor(R.color.gray_999999));
        } else {
            viewHolder.mTvStatusIcon.setBackgroundResource(R.drawable.icon_completed);
            viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.finished));
            viewHolder.mTvStatusText.setTextColor(ResourceUtils.getColor(R.color.green_6FFAA4B));
        }
        // The divider is hidden only under the last row, e.g. position 4 of 5 items. INVISIBLE
        // keeps its space, so row heights stay equal.
        if (viewHolder.getItemPosition() == viewHolder.getItemCount() - 1) {
            viewHolder.mViewLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mViewLine.setVisibility(View.VISIBLE);
        }

        // The content description is rendered as HTML markup.
        viewHolder.mTvContent.setText(Html.fromHtml(item.getContentDesc()));
        // Resets both buttons, the inspect link and button 2's background before the switch,
        // because a reused holder may still show another item's state. Each case then turns on
        // only what it needs.
        viewHolder.mTvAction1.setVisibility(View.GONE);
        viewHolder.mTvAction2.setVisibility(View.GONE);
        viewHolder.mTvAction2.setBackgroundResource(R.drawable.shape_r_yellow_daba78_c2);
        viewHolder.mTvInspect.setVisibility(View.GONE);


        // Types without a case here keep all buttons hidden. The button texts set below are what
        // onDelayClick passes as actionName, so listeners must match these exact strings.
        switch (item.getContentType()) {
            case 2:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u786e\u8ba4\u9f50\u5bb6\u4fdd\u4e09\u65b9\u534f\u8bae");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                } else if (item.isUnAvailable()) {
                    viewHolder.mTvAction1.setText("\u7533\u8bf7\u9f50\u5bb6\u4fdd");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u6258\u7ba1\u5230\u9f50\u5bb6");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u9a8c\u6536\u901a\u8fc7");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                    viewHolder.mTvAction2.setText("\u9a8c\u6536\u4e0d\u901a\u8fc7");
                    viewHolder.mTvAction2.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u53bb\u8bc4\u4ef7");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                // Only the first inspection record appears in the link text. The whole list is
                // passed on when the link is tapped.
                if (item.getProject_inspection_record_list() != null && item.getProject_inspection_record_list().size() > 0) {
                    viewHolder.mTvInspect.setVisibility(View.VISIBLE);
                    InspectModel inspectModel = item.getProject_inspection_record_list().get(0);
                    viewHolder.mTvInspect.setText(inspectModel.getInspect_role() + "-" + inspectModel.getInspect_by() + " "
                            + inspectModel.getInspect_date() + "  \u67e5\u770b\u5de1\u68c0\u8bb0\u5f55  >");
                }
                break;
            case 7:
                if (item.isCanOpera()) {
                    // Frozen values other than 0 or 1 leave the button hidden even when the item
                    // can be operated.
                    if (item.getFrozen() == 0) {
                        viewHolder.mTvAction1.setText("\u51bb\u7ed3\u4ed8\u6b3e");
                        viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                    } else if (item.getFrozen() == 1) {
                        viewHolder.mTvAction1.setText("\u89e3\u51bb\u4ed8\u6b3e");
                        viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 8:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u89c6\u9891\u4e0b\u8f7d");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u514d\u8d39\u6295\u4fdd");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                    viewHolder.mTvAction2.setText("\u653e\u5f03\u6295\u4fdd");
                    viewHolder.mTvAction2.setVisibility(View.GONE);
                    viewHolder.mTvAction2.setBackgroundResource(R.drawable.shape_r_dddddd_c2);
                }
                // For type 9 the status follows getmCompleted rather than the completed/expired
                // rule above. Codes 0, 2, 3 and 4 clear the icon and show text only, and -1 shows
                // unfinished. Any other value, e.g. 1, keeps what was set earlier. Text color is
                // left as set earlier.
                if (item.getmCompleted() == -1) {
                    viewHolder.mTvStatusIcon.setBackgroundResource(R.drawable.icon_uncompleted);
                    viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.unfinished));
                } else if (item.getmCompleted() == 0) {
                    viewHolder.mTvStatusIcon.setBackground(null);
                    viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.not_insure));
                } else if (item.getmCompleted() == 3) {
                    viewHolder.mTvStatusIcon.setBackground(null);
                    viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.applying));
                } else if (item.getmCompleted() == 2) {
                    viewHolder.mTvStatusIcon.setBackground(null);
                    viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.giveup_insure));
                } else if (item.getmCompleted() == 4) {
                    viewHolder.mTvStatusIcon.setBackground(null);
                    viewHolder.mTvStatusText.setText(ResourceUtils.getString(R.string.insure_fail));
                }
                break;
            case 10:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u786e\u8ba4\u76d1\u7406\u670d\u52a1\u534f\u8bae");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                // The payment button depends only on the paid flag not being 1, not on isCanOpera.
                if (item.getJlfw_paid_completed() != 1) {
                    viewHolder.mTvAction2.setText("\u53bb\u4ed8\u6b3e");
                    viewHolder.mTvAction2.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                if (item.isCanOpera()) {
                    viewHolder.mTvAction1.setText("\u63d0\u524d\u652f\u4ed8\u62c5\u4fdd\u6b3e");
                    viewHolder.mTvAction1.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.view_item_info_type2;
    }

    @Override
    public int declareItemType() {
        // A fixed type id returned for all items, so rows of many content types share it.
        return 2;
    }

    @Override
    public boolean isDeclareItemType(ProjectInfo4StageModel.StageContentModel stageContentModel) {
        // Claims every content type except 1 and 4, including types the switch has no case for.
        return stageContentModel.getContentType() != 1
                && stageContentModel.getContentType() != 4;
    }

    @Override
    public Class<ProjectInfo4StageModel.StageContentModel> getDataClass() {
        return ProjectInfo4StageModel.StageContentModel.class;
    }

    @Override
    public void onDelayClick(View v) {
        // The tag is the item stored in bindItemData2ViewHolder. A view that was never bound
        // yields null, and the tap is ignored.
        ProjectInfo4StageModel.StageContentModel item = (ProjectInfo4StageModel.StageContentModel) v.getTag();
        if (item != null) {
            // The order matters: tv_inspect is itself a TextView, so it must be tested before the
            // TextView branch. Otherwise its tap would be reported as an action named by its link
            // text.
            if (v.getId() == R.id.tv_inspect) {
                InspectListActivity.open(v.getContext(), item.getProject_inspection_record_list());
            } else if (v instanceof TextView) {
                // The action buttons pass their displayed label. mLayoutItem is a LinearLayout, so
                // row taps fall through to the type checks below.
                onActionClick(((TextView) v).getText().toString(), item);
            } else if (item.getContentType() == 7) {
                // 屏蔽冻结状态为2和0的点击
                if (!item.isCanOpera() && (item.getFrozen() != 2) && item.getFrozen() != 0) {
                    // Reached only for an item that cannot be operated. For example, frozen 1 with
                    // isCanOpera false forwards, while the same item with isCanOpera true does
                    // not.
                    onLayoutClick(item.getContentType(), item);
                }
            } else if (item.getContentType() == 9) {
                // A type 9 row forwards when it cannot be operated and its code is not 4. For
                // example, code 2 forwards and code 4 does not.
                if (!item.isCanOpera() && item.getmCompleted() != 4) {
                    onLayoutClick(item.getContentType(), item);
                }
            } else if (item.isCompleted()) {
                // Every other type forwards a row tap only once completed. An expired but
                // incomplete item shows as finished yet ignores row taps.
                onLayoutClick(item.getContentType(), item);
            }
        }
    }

    private void onActionClick(String actionName, ProjectInfo4StageModel.StageContentModel contentModel) {
        // The null check lets this row work without any listener set.
        if (mOpearListener != null) {
            mOpearListener.onActionClick(actionName, contentModel);
        }
    }

    private void onLayoutClick(int type, ProjectInfo4StageModel.StageContentModel contentModel) {
        if (mOpearListener != null) {
            mOpearListener.onLayoutClick(type, contentModel);
        }
    }

    /**
     * onActionClick receives the tapped button's label, and onLayoutClick receives the item's
     * content type for a row tap.
     */
    public interface OpearListener {
        void onActionClick(String actionName, ProjectInfo4StageModel.StageContentModel contentModel);

        void onLayoutClick(int type, ProjectInfo4StageModel.StageContentModel contentModel);
    }

}
