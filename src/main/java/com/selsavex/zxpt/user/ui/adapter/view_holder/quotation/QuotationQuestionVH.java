/*
 * Question cell for a quotation: it shows a numbered heading, a title and content, plus a helpful
 * and a useless button pair. Callers wire clicks on the two button containers and call setTvStatus
 * with the current vote to colour the pair. The holder keeps no vote state of its own, so the
 * status has to be set again on every bind.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.quotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class QuotationQuestionVH extends BaseViewHolder {
    private TextView mTvQuestionIndex;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvHelpful;
    private TextView mTvUseless;
    private ImageView mIvHelpful;
    private ImageView mIvUseless;

    public QuotationQuestionVH(View itemView, boolean isItemView) {
        super(itemView, isItemView);
    }

    public void setTvContent(String content) {
        mTvContent.setText(content);
    }

    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTvQuestionIndex(int questionIndex) {
        // The index is formatted into the quotation_question string resource; for example, 3 fills
        // its format argument with 3.
        mTvQuestionIndex.setText(ResourceUtils.getString(R.string.quotation_question, questionIndex));
    }
    @Override
    protected void initView(View itemView) {
        mTvQuestionIndex = (TextView) itemView.findViewById(R.id.tv_question);
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        mTvHelpful = (TextView) itemView.findViewById(R.id.tv_helpful);
        mTvUseless = (TextView) itemView.findViewById(R.id.tv_useless);
        mIvHelpful = (ImageView) itemView.findViewById(R.id.iv_helpful);
        mIvUseless = (ImageView) itemView.findViewById(R.id.iv_useless);
    }

    /**
     * The listener goes on the layout_helpful container rather than on the icon or the text, so
     * the whole area is tappable; a null listener leaves any earlier listener in place.
     */
    public void setHelpfulClick(View.OnClickListener ListenerListener) {
        if (ListenerListener != null) {
            itemView.findViewById(R.id.layout_helpful).setOnClickListener(ListenerListener);
        }
    }

    /**
     * Works like setHelpfulClick, but for the layout_useless container; null is ignored.
     */
    public void setUseLessClick(View.OnClickListener ListenerListener) {
        if (ListenerListener != null) {
            itemView.findViewById(R.id.layout_useless).setOnClickListener(ListenerListener);
        }
    }

    /**
     * Status 0 means no vote, 1 means helpful and 2 means useless. The chosen side gets yellow
     * text and its pressed icon, while the other side stays gray with its normal icon. Any other
     * value changes nothing; for example, status 3 keeps whatever the previous bind showed.
     */
    public void setTvStatus(int status) {
        switch (status) {
            case 0:
                //no option
                mTvHelpful.setTextColor(ResourceUtils.getColor(R.color.gray_CCCCCC));
                mTvUseless.setTextColor(ResourceUtils.getColor(R.color.gray_CCCCCC));

                mIvHelpful.setImageResource(R.drawable.helpful_normal);
                mIvUseless.setImageResource(R.drawable.useless_normal);
                break;
            case 1:
                //yes
                mTvHelpful.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                mTvUseless.setTextColor(ResourceUtils.getColor(R.color.gray_CCCCCC));

                mIvHelpful.setImageResource(R.drawable.helpful_pressed);
                mIvUseless.setImageResource(R.drawable.useless_normal);
                break;
            case 2:
                //no
                mTvHelpful.setTextColor(ResourceUtils.getColor(R.color.gray_CCCCCC));
                mTvUseless.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));

                mIvHelpful.setImageResource(R.drawable.helpful_normal);
                mIvUseless.setImageResource(R.drawable.useless_pressed);
                break;
            default:
                break;
        }
    }
}
