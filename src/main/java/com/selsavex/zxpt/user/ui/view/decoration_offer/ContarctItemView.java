/*
 * A list row that shows one DecorateOfferModel as its name, price, description and type icon, and
 * opens the decoration offer detail page when tapped. bindData stores the model that onClick later
 * reads, so taps do nothing until a model has been bound.
 */
package com.selsavex.zxpt.user.ui.view.decoration_offer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.decorate_offer.DecorateOfferModel;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ContarctItemView extends LinearLayout implements View.OnClickListener {

    private ImageView mIvType;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvSubTitle;
    private DecorateOfferModel mData;
    private View mLine;

    public ContarctItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * The layout is inflated with this view as its parent, so its children attach straight to the
     * row. Each child is looked up once, and the whole row becomes the click target.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_item_contract_list, this);

        mIvType = (ImageView) findViewById(R.id.iv_type);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvSubTitle = (TextView) findViewById(R.id.tv_subtitle);
        mLine = findViewById(R.id.view_line);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap before the first bindData finds no model and is ignored.
        if (mData != null) {
            // The detail page is chosen by the bound model's area, city and type, not by its name
            // or price.
            NavUtils.get().navToDecorationOfferDetail(getContext(), mData.getArea(), mData.getCity(), mData.getType());
        }
    }

    public void bindData(DecorateOfferModel data) {
        mData = data;

        mTvName.setText(data.getName());
        mTvPrice.setText(data.getPrice());
        mTvSubTitle.setText(data.getDescription());

        // Types 1, 2 and 3 each pick their own drawable, and type 3 also hides the divider line.
        // Any other value leaves the icon and the divider as the layout set them.
        switch (data.getType()) {
            case 1:
                mIvType.setImageResource(R.drawable.decorate_offer_1);
                break;
            case 2:
                mIvType.setImageResource(R.drawable.decorate_offer_2);
                break;
            case 3:
                mIvType.setImageResource(R.drawable.decorate_offer_3);
                mLine.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
