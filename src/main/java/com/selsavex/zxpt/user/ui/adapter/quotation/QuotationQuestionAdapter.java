/*
 * Shows a numbered list of quotation questions, each with a title, a subtitle and a status taken
 * from the model's type, and passes taps on two controls in each row to one listener set from
 * outside. BaseRVAdapter supplies get, inflates rows through getViewHolderLayoutId and
 * getViewHolder, and refreshes through notifyAdapter. changeType writes a new type into a stored
 * model and then refreshes the list, so the new status is drawn.
 */
package com.selsavex.zxpt.user.ui.adapter.quotation;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.quotation.QuestionModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.quotation.QuotationQuestionVH;

import java.util.List;

public class QuotationQuestionAdapter extends BaseRVAdapter<QuestionModel> {

    /**
     * Null until setItemClickListener is called, so taps made before then are dropped by the null
     * checks in the click handlers.
     */
    private OnItemClickListener mItemClickListener;

    public QuotationQuestionAdapter(List<QuestionModel> data) {
        super(data);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        final QuestionModel model = get(position);
        if (model != null) {
            QuotationQuestionVH vh = (QuotationQuestionVH) holder;
            vh.setTvContent(model.getQuestionSubTitle());
            vh.setTvTitle(model.getQuestionTitle());
            // Numbering starts at one: position 0 shows 1 and position 4 shows 5.
            vh.setTvQuestionIndex(position + 1);
            vh.setTvStatus(model.getType());
            // Both handlers capture the position and model of this bind, so a tap reports the row
            // as it was when last bound.
            vh.setHelpfulClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemHelpUseClick(position, model);
                    }
                }
            });
            vh.setUseLessClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemUseless(position, model);
                    }
                }
            });

        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new QuotationQuestionVH(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.list_item_quotation_question;
    }

    /**
     * Does nothing when no model is stored at position. Otherwise the stored model is changed in
     * place and notifyAdapter redraws rows with the new type.
     */
    public void changeType(int position, int type) {
        if (get(position) != null) {
            QuestionModel questionModel = get(position);
            questionModel.setType(type);
            notifyAdapter();
        }
    }

    public interface OnItemClickListener {
        void onItemHelpUseClick(int position, QuestionModel questionModel);

        void onItemUseless(int position, QuestionModel questionModel);
    }
}
