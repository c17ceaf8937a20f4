/*
 * Opens the offer result screen. City id, area and city name go into the intent, while the hosted
 * DecorationOfferResultFragment is created with no arguments of its own.
 */
package com.selsavex.zxpt.user.ui.activity.decoration_offer;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.decoration_offer.DecorationOfferResultFragment;

public class DecorationOfferResultActivity extends CommonActivity {

    public static Intent getCallingIntent(Context context, int cityId, float area, String cityName) {
        Intent intent = new Intent(context, DecorationOfferResultActivity.class);
        // The city id is an int and the area a float; each must be read back with the getter of
        // the same type.
        intent.putExtra("intent.extra.CITY_ID", cityId);
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return DecorationOfferResultFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_decoration_offer_result);
    }
}
