/*
 * Inflates a vertical footer row for the house-type list whose upload button forwards taps to an
 * optional callback. The host registers an OnUpLoadHouseTypeImgListener through the setter.
 * onClick calls it only when the tapped view is tv_empty_upload and a listener is set, so taps
 * made before registration are ignored.
 */
package com.selsavex.zxpt.user.ui.view.house_type;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;

public class HouseTypeListFooterView extends LinearLayout implements View.OnClickListener {
    /**
     * Null until the setter runs, and it can be replaced or cleared with null at any time.
     */
    private OnUpLoadHouseTypeImgListener mOnUpLoadHouseTypeImgListener;

    public interface OnUpLoadHouseTypeImgListener {
        void onUpLoadHouseTypeImg();
    }
    public HouseTypeListFooterView(Context context) {
        super(context);
        init(context);
    }

    public HouseTypeListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnUpLoadHouseTypeImgListener(OnUpLoadHouseTypeImgListener onUpLoadHouseTypeImgListener) {
        this.mOnUpLoadHouseTypeImgListener = onUpLoadHouseTypeImgListener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_house_type_img_bottom, this);
        setOrientation(LinearLayout.VERTICAL);

        int py = DensityUtils.dip2px(16);
        int px = DensityUtils.dip2px(10);
        // Both sides get px, the top gets no padding and the bottom gets py, so the footer is kept
        // away from content below it but not above it.
        setPadding(px, 0, px, py);

        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        findViewById(R.id.tv_empty_upload).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_upload:
                if (mOnUpLoadHouseTypeImgListener != null) {
                    mOnUpLoadHouseTypeImgListener.onUpLoadHouseTypeImg();
                }
                break;
        }
    }
}
