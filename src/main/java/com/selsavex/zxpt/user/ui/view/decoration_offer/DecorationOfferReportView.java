/*
 * A horizontal report row that shows project, unit price, area and total price texts, with an
 * arrow next to them. The text setters work independently of each other. setUrl either stores a
 * web address, which a tap then opens in a web view, or hides the arrow when the address is empty.
 * The annotated fields are filled in init, so every setter relies on construction having finished.
 */
package com.selsavex.zxpt.user.ui.view.decoration_offer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class DecorationOfferReportView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tv_project)
    TextView mTvProject;

    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;

    @BindView(R.id.tv_area)
    TextView mTvArea;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;

    private String mUrl;

    public DecorationOfferReportView(Context context) {
        super(context);
        init(context);
    }

    public DecorationOfferReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DecorationOfferReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * An empty or null url only hides the arrow and keeps any url stored before. A non-empty url
     * is stored but does not show an arrow that was hidden earlier.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            setArrowGone();
        } else {
            mUrl = url;
        }
    }

    private void init(Context context) {
        // With this view as root, inflate returns this view itself, so binding against it finds
        // the children the layout just added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_decoration_offer_report, this);
        ViewInjectionUtils.bind(view);

        setOrientation(HORIZONTAL);

        setOnClickListener(this);
    }

    public void setProjectText(String text) {
        mTvProject.setText(text);
    }

    public void setUnitPrice(String text) {
        mTvUnitPrice.setText(text);
    }

    public void setAreaText(String text) {
        mTvArea.setText(text);
    }

    public void setPrice(String text) {
        mTvPrice.setText(text);
    }

    public void setArrowGone() {
        mIvArrow.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until a non-empty url has been stored.
        if (!TextUtils.isEmpty(mUrl)) {
            NavUtils.get().navToWebViewActivity(getContext(), mUrl);
        }
    }
}
