/*
 * Wraps the map view inflated from its layout, passes the host screen's lifecycle calls through to
 * it, and overlays a centred text marker. The host must call onCreate and the other lifecycle
 * methods in step with its own. setCenter must come before setMarker, because the marker is shown
 * only when its coordinates equal the stored centre.
 */
package com.selsavex.zxpt.user.ui.widget.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;
import com.tencent.tencentmap.mapsdk.map.MapView;

/**
 * 包一层地图: 转发生命周期, 记住中心点, 在中心位置叠加一个带图标和名称的标记.
 */
public class CustomMapView extends FrameLayout {

    /**
     * Not assigned anywhere in this class; it is filled by the view binding done in the
     * constructor.
     */
    MapView mMapView;

    private double mCenterLatitude;
    private double mCenterLongitude;
    private TextView mTvMarker;

    public CustomMapView(Context context) {
        this(context, null);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_map, this);
        ViewInjectionUtils.bind(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onStop() {
        mMapView.onStop();
    }

    public void onDestroy() {
        mMapView.onDestroy();
    }

    public void setCenter(double latitude, double longitude) {
        mCenterLatitude = latitude;
        mCenterLongitude = longitude;
    }

    /**
     * 标记画在地图中央, 所以只在它就是中心点时显示
     */
    public void setMarker(String name, double latitude, double longitude, int iconResId) {
        // The marker view is created on first use and reused after that; later calls only update
        // its text, icon and visibility.
        if (mTvMarker == null) {
            mTvMarker = new TextView(getContext());
            mTvMarker.setGravity(Gravity.CENTER);
            addView(mTvMarker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mTvMarker.setText(name);
        mTvMarker.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, iconResId);
        // The coordinates are compared as exact doubles. A marker at 39.9, 116.4 shows only if
        // setCenter received exactly 39.9, 116.4.
        mTvMarker.setVisibility(latitude == mCenterLatitude && longitude == mCenterLongitude ? VISIBLE : GONE);
    }
}
