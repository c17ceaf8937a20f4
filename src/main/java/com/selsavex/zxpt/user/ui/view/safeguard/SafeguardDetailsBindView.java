/*
 * Displays a bound phone number and an expiry date, each inserted into its own string resource.
 * init inflates the layout and looks up both text views, and the two setters fill them. Calling a
 * setter again replaces its earlier text.
 */
package com.selsavex.zxpt.user.ui.view.safeguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavex.utils.DateUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

public class SafeguardDetailsBindView extends RelativeLayout {

    private TextView mTvPhoneNumber;

    private TextView mTvExpiryDate;

    public SafeguardDetailsBindView(Context context) {
        super(context);
        init(context);
    }

    public SafeguardDetailsBindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.safeguard_details_bind_view, this);
        mTvPhoneNumber = (TextView) findViewById(R.id.tv_bind_phone);
        mTvExpiryDate = (TextView) findViewById(R.id.tv_expiry_date);
    }

    /**
     * The long is formatted by DateUtils.getYMDHyphen before it is inserted into the expiry-date
     * resource.
     */
    public void setExpiryDate(long expiryDate) {
        String date = DateUtils.getYMDHyphen(expiryDate);
        mTvExpiryDate.setText(ResourceUtils.getString(R.string.me_expiry_date, date));
    }

    /**
     * The number is inserted as plain decimal digits with no grouping, so 13800000000 becomes
     * "13800000000".
     */
    public void setPhoneNumber(long phoneNumber) {
        mTvPhoneNumber.setText(ResourceUtils.getString(R.string.safeguard_details_bind_phone, String.valueOf(phoneNumber)));
    }
}
