/*
 * Renders one quotation record as a fixed-height horizontal row and routes taps by its review
 * state. The constructors inflate the row layout into this view and bind its child views. bindView
 * fills the icon, name and description from a model and keeps that model, and onClick reads the
 * kept model to decide where to navigate. Until bindView receives a non-null model, taps do
 * nothing.
 */
package com.selsavex.zxpt.user.ui.view.quotation;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import java.util.ArrayList;

public class QuotationItemView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    /**
     * Holds the last model passed to bindView and is read by onClick, so a click always acts on
     * the most recently bound record.
     */
    private MyQuotationModel mModel;

    public QuotationItemView(Context context) {
        super(context);
        init(context);
    }

    public QuotationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, and binding must
     * follow inflation or the annotated fields stay unset. The row then forces full width, a
     * height of 80 converted by DensityUtils.dip2px, and itself as its own click listener.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_my_quotation_view, this);
        ViewInjectionUtils.bind(this);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(80));
        setLayoutParams(params);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        setBackgroundResource(R.color.white);
        setPadding(DensityUtils.dip2px(15), 0,
                DensityUtils.dip2px(20), 0);
        setOnClickListener(this);
    }

    /**
     * A null model is ignored and leaves the previous icon, texts and click target in place. A
     * reviewed model gets a safe or warning icon and a count-based description; an unreviewed one
     * gets the in-progress icon and text.
     */
    public void bindView(MyQuotationModel model) {
        if (null != model) {
            this.mModel = model;
            //图标显示
            if (model.isChecked()) {//已审核通过的
                //安全 或 风险
                if (model.isSafe()) {
                    mIvIcon.setImageResource(R.drawable.my_quotation_status_safe);
                } else {
                    mIvIcon.setImageResource(R.drawable.my_quotation_status_waring);
                }
            } else {
                //审核中的
                mIvIcon.setImageResource(R.drawable.my_quotation_status_progressing);
            }
            //报价名称
            mTvName.setText(model.getName());
            //描述
            if (model.isChecked()) {
                // The count is first formatted into the string resource, then its decimal text is
                // searched for again to color it. For a count of 3, the digit "3" in the resulting
                // sentence is highlighted.
                String source = ResourceUtils.getString(R.string.my_quotation_status_check_result, (model.getCount()));
                SpannableStringBuilder desc = StringUtils.getMatchKeywordColorStr(source,
                        String.valueOf(model.getCount()), 0, R.color.yellow_FFAE00);
                mTvDesc.setText(desc);
            } else {
                mTvDesc.setText(R.string.my_quotation_status_check_progressing);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // A reviewed record opens the result page by its id; any other opens the photo browser on
        // its image list, starting at index 0.
        if (null != mModel) {
            if (mModel.isChecked()) {
                //跳转服务结果详情页面
                NavUtils.get().navToQuotationReviewResult(getContext(), mModel.getId());
            } else {
                //跳转图片显示界面
                NavUtils.get().navToPhotoBrowser(getContext(), (ArrayList<String>) mModel.getImageUrlList(), 0);
            }
        }
    }
}
