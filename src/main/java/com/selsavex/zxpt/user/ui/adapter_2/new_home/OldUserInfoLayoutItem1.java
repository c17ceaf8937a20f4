/*
 * Binds stage content of type 1: a numbered title, an HTML description, an optional extra line and
 * a list of shop rows built in code, each of which opens the shop's page in WebViewActivity.
 * bindExtra is the hook for the extra line. The line is hidden whenever the hook leaves it empty,
 * so a subclass only needs to change that text. isDeclareItemType leaves other content types to
 * other layout items.
 */
package com.selsavex.zxpt.user.ui.adapter_2.new_home;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectInfo4StageModel;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;

/**
 * 阶段内容类型 1: 标题、说明、倒计时和推荐门店(点击打开门店页面).
 */
public class OldUserInfoLayoutItem1 implements LayoutItem<ProjectInfo4StageModel.StageContentModel, ViewHolder> {
    protected Context mContext;

    public OldUserInfoLayoutItem1(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder createViewHolder(View convertView, int itemType) {
        return new ViewHolder(convertView, itemType);
    }

    @Override
    public void bindItemData2ViewHolder(ViewHolder viewHolder, ProjectInfo4StageModel.StageContentModel item) {
        // 序号从 1 开始, 与 OldUserInfoLayoutItem2 一致
        viewHolder.setText(R.id.tv_title, (viewHolder.getItemPosition() + 1) + "." + item.getContentTitle());
        viewHolder.setText(R.id.tv_content, Html.fromHtml(item.getContentDesc()));
        TextView tvExtra = (TextView) viewHolder.getView(R.id.tv_extra);
        // The old click listener is cleared before bindExtra, so a recycled row keeps none from an
        // earlier item unless bindExtra sets one again.
        tvExtra.setOnClickListener(null);
        bindExtra(tvExtra, item);
        tvExtra.setVisibility(TextUtils.isEmpty(tvExtra.getText()) ? View.GONE : View.VISIBLE);

        LinearLayout layoutShops = (LinearLayout) viewHolder.getView(R.id.layout_shops);
        // Shop rows are rebuilt from scratch on every bind; without removeAllViews, a recycled row
        // would add these rows after the previous item's shops. A null shop list leaves the block
        // empty.
        layoutShops.removeAllViews();
        if (item.getShopList() != null) {
            for (final ProjectInfo4StageModel.ShopModel shop : item.getShopList()) {
                TextView tvShop = new TextView(mContext);
                tvShop.setPadding(0, 8, 0, 8);
                tvShop.setText(shop.getShopName() + "  好评率 " + shop.getGoodPercent() + "  >");
                tvShop.setOnClickListener(v -> WebViewActivity.openGet(mContext, shop.getShopUrl(), shop.getShopName()));
                layoutShops.addView(tvShop);
            }
        }
    }

    protected void bindExtra(TextView tvExtra, ProjectInfo4StageModel.StageContentModel item) {
        // Example: a value of "5" gives the count-down label with 5 days in it. An empty or null
        // value sets null text, and bindItemData2ViewHolder then hides the view.
        tvExtra.setText(TextUtils.isEmpty(item.getCountDownDay()) ? null : "倒计时 " + item.getCountDownDay() + " 天");
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.view_item_info_type1;
    }

    @Override
    public int declareItemType() {
        return 1;
    }

    @Override
    public boolean isDeclareItemType(ProjectInfo4StageModel.StageContentModel item) {
        return item.getContentType() == ProjectInfo4StageModel.CONTEMT_TYPE_1;
    }

    @Override
    public Class<ProjectInfo4StageModel.StageContentModel> getDataClass() {
        return ProjectInfo4StageModel.StageContentModel.class;
    }
}
