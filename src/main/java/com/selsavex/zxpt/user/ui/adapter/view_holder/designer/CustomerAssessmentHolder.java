/*
 * Fills one customer review row: avatar, name, location with area, a flow of label tags, a star
 * rating, date, type and comment text. initView only creates the inflater that the tag adapter
 * later uses, so initData depends on initView having run first.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentListModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public class CustomerAssessmentHolder extends BaseViewHolder {
    @BindView(R.id.iv_img)
    CircleImageView mImageView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.rating_bar)
    ProperRatingBar mRatingBar;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_content)
    TextView mTvContent;


    /**
     * Created in initView from the item's context and used by the tag adapter to inflate each
     * label view.
     */
    private LayoutInflater mLayoutInflater;
    private TagAdapter<String> mTagAdapter;

    public CustomerAssessmentHolder(final View itemView, boolean isListener) {
        super(itemView, isListener);
    }

    @Override
    protected void initView(View itemView) {
        mLayoutInflater = LayoutInflater.from(itemView.getContext());
    }

    public void initData(CustomerAssessmentListModel model) {
        MyImageUtils.displayUserIcon(model.getImgURL(), mImageView);
        mTvName.setText(model.getName());
        // City and district are joined with no separator, then a space and the formatted area,
        // e.g. "AB 90" plus whatever the area resource adds.
        mTvCity.setText(model.getCity() + model.getDistrict() + " " + ResourceUtils.getString(R.string.house_type_list_unit_area, model.getArea()));
        // A new adapter is built on every bind from this model's label list, and each tag is a
        // freshly inflated TextView holding one label.
        mTagAdapter = new TagAdapter<String>(model.getLabelList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) mLayoutInflater.inflate(R.layout.item_customer_assessment_label, parent, false);
                textView.setText(s);

                return textView;
            }
        };

        mTagFlowLayout.setAdapter(mTagAdapter);

        // An empty or null comment hides the content view, and the text is still set below, so a
        // hidden view holds an empty value.
        if (TextUtils.isEmpty(model.getComment()))
            mTvContent.setVisibility(View.GONE);
        else
            mTvContent.setVisibility(View.VISIBLE);
        // The score is cast to int, which drops the fraction: 4.7 shows as 4 stars.
        mRatingBar.setRating((int) model.getScore());
        mTvDate.setText(model.getDate());
        mTvType.setText(model.getType());
        mTvContent.setText(model.getComment());


    }
}
