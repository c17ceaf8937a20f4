/*
 * Provides a header for a region list with the located city and six fixed hot-city entries, each
 * reporting its displayed name to a registered listener when tapped. init inflates the layout and
 * makes this view the click listener of all seven entries. setLocationCity fills the located-city
 * entry. setOnRegionHeaderClickListener sets the single receiver and replaces any earlier one.
 */
package com.selsavex.zxpt.user.ui.view.region;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

public class RegionListHeaderView extends LinearLayout implements View.OnClickListener {

    private TextView mTvLocationCity;

    private OnRegionHeaderClickListener mOnRegionHeaderClickListener;

    public RegionListHeaderView(Context context) {
        super(context);
        init(context);
    }

    public RegionListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void setOnRegionHeaderClickListener(OnRegionHeaderClickListener onRegionHeaderClickListener) {
        this.mOnRegionHeaderClickListener = onRegionHeaderClickListener;
    }

    /**
     * The located-city view is kept in a field because setLocationCity updates it later; the
     * hot-city views are looked up only to attach the listener.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_region_list_header, this);
        mTvLocationCity = (TextView) findViewById(R.id.tv_location_city);
        mTvLocationCity.setOnClickListener(this);
        findViewById(R.id.tv_hot_city_beijing).setOnClickListener(this);
        findViewById(R.id.tv_hot_city_chongqing).setOnClickListener(this);
        findViewById(R.id.tv_hot_city_hangzhou).setOnClickListener(this);
        findViewById(R.id.tv_hot_city_shanghai).setOnClickListener(this);
        findViewById(R.id.tv_hot_city_nanjing).setOnClickListener(this);
        findViewById(R.id.tv_hot_city_tianjing).setOnClickListener(this);
    }

    public void setLocationCity(String city) {
        this.mTvLocationCity.setText(city);
    }

    @Override
    public void onClick(View v) {
        // All seven ids share one path. The city reported is the view's trimmed text, not its id,
        // so changing a label in the layout changes the value sent.
        switch (v.getId()) {
            case R.id.tv_location_city:
            case R.id.tv_hot_city_beijing:
            case R.id.tv_hot_city_chongqing:
            case R.id.tv_hot_city_hangzhou:
            case R.id.tv_hot_city_shanghai:
            case R.id.tv_hot_city_nanjing:
            case R.id.tv_hot_city_tianjing:
                // The click is dropped when no listener is set or when the text trims to empty,
                // such as a located-city entry that still has no text.
                if (null != mOnRegionHeaderClickListener) {
                    TextView tempView = (TextView) v;
                    String cityName = tempView.getText().toString().trim();
                    if (!TextUtils.isEmpty(cityName)) {
                        mOnRegionHeaderClickListener.onRegionHeaderClick(cityName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the trimmed, non-empty city name of the tapped entry.
     */
    public interface OnRegionHeaderClickListener {
        void onRegionHeaderClick(String city);
    }
}
