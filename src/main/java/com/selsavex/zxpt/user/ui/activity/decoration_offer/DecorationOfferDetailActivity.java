/*
 * Opens the offer detail screen. The caller's area, city name and type go into the intent, while
 * the hosted DecorationOfferDetailFragment is created with no arguments of its own.
 */
package com.selsavex.zxpt.user.ui.activity.decoration_offer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.decoration_offer.DecorationOfferDetailFragment;

public class DecorationOfferDetailActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context, float area, String city, int type) {
        Intent intent = new Intent(context, DecorationOfferDetailActivity.class);
        // Area is stored as a float extra, so a reader must use the float getter to get it back.
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.CITY_NAME", city);
        // Type is an int extra under its own key, separate from the city name.
        intent.putExtra("intent.extra.DECORATION_OFFER_DETAIL_TYPE", type);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return DecorationOfferDetailFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_decoration_offer_detail);
    }
}
