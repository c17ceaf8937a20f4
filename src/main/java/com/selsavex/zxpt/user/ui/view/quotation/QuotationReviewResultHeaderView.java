/*
 * Shows the header of a quotation review result: a formatted title, a question count, and a button
 * that opens a stored photo list. The caller supplies the data through the three setters.
 * setPhotoList must be called before the button is tapped, or the browser receives no photos.
 */
package com.selsavex.zxpt.user.ui.view.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import java.util.ArrayList;
import java.util.List;

public class QuotationReviewResultHeaderView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_question_number)
    TextView mTvQuestionNumber;
    private List<String> mPhotoList;

    public QuotationReviewResultHeaderView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public QuotationReviewResultHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public QuotationReviewResultHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The binding class wires this to the view-quotation button. It passes whatever list
     * setPhotoList last stored and opens at the first photo.
     */
    @OnClick(R.id.iv_view_quotation)
    public void cliclViewQuotation() {
        NavUtils.get().navToPhotoBrowser(getContext(), (ArrayList<String>) mPhotoList, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(LinearLayout.VERTICAL);

        // inflate with a parent returns that parent, so bind receives this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_quotation_result_header, this);
        ViewInjectionUtils.bind(view);
    }

    public void setTitleText(String titleText) {
        // The given text is inserted into the title string resource rather than shown as is.
        mTvTitle.setText(ResourceUtils.getString(R.string.quotation_header_title, titleText));
    }

    public void setQuestionNumber(int questionNumber) {
        mTvQuestionNumber.setText(String.valueOf(questionNumber));
    }

    public void setPhotoList(List<String> photoList) {
        this.mPhotoList = photoList;
    }
}
