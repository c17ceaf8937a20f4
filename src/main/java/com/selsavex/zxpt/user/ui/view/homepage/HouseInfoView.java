/*
 * Card that shows house floor-plan info from a HouseInfoMode: an image chosen by the model's state
 * and a line of text. bindInfo stores the model and redraws through refreshView. Clicks on the
 * image, the generate button and the send-to-designer area go to a custom OnClickListener, and the
 * image click also passes the model's state. Clicks do nothing until both a listener and a model
 * are set.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class HouseInfoView extends LinearLayout implements View.OnClickListener {
    /**
     * Typed as the nested interface, not View.OnClickListener. setOnClickListener below therefore
     * overloads View's method instead of overriding it.
     */
    private OnClickListener mOnClickListener;
    private HouseInfoMode mInfo;
    private TextView mHouseInfoTv;
    private ImageView mTypePicIv;
    /**
     * Set at the end of initView and checked by refreshView before it touches the child views.
     */
    private boolean mIsInitView = false;

    public interface OnClickListener {
        void ivOnclick(View v, int state);
        void btnOnclick(View v);
        void helpOnclick(View v);
    }


    @TargetApi(21)
    public HouseInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public HouseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HouseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HouseInfoView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        HouseInfoView.inflate(context, R.layout.view_house_info, this);
        mTypePicIv = (ImageView) findViewById(R.id.iv_type_pic);
        mTypePicIv.setOnClickListener(this);
        mHouseInfoTv = (TextView) findViewById(R.id.tv_info);
        findViewById(R.id.btn_generate).setOnClickListener(this);
        findViewById(R.id.ll_send_msg_to_desinger).setOnClickListener(this);
        mIsInitView = true;
    }

    private void refreshView() {
        // With no model bound, nothing is redrawn, so bindInfo(null) leaves the previous display
        // as it was.
        if (!mIsInitView || mInfo == null) {
            return;
        }

        // State 0 shows the upload placeholder and state 1 the matching image. Any other value
        // loads the model's diagram through MyImageUtils.
        switch (mInfo.getState()) {
        case 0:
            mTypePicIv.setImageResource(R.drawable.default_upload_img);
            break;
        case 1:
            mTypePicIv.setImageResource(R.drawable.house_type_matching);
            break;
        default:
            MyImageUtils.displayPic(mInfo.getDiagram(), mTypePicIv);
        }
        //如果状态为没有图片显示个默认文字
        if (mInfo.getState() == 0) {
            mHouseInfoTv.setText(R.string.house_type);
        } else {
            // The house_info format string takes city, house name and area as its arguments, in
            // that order.
            mHouseInfoTv.setText(ResourceUtils.getString(R.string.house_info, mInfo.getCity(), mInfo.getHouseName(),
                    mInfo.getArea()));
        }
    }

    public void bindInfo(HouseInfoMode info) {
        mInfo = info;
        refreshView();
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener == null || mInfo == null) {
            return;
        }
        switch (v.getId()) {
        case R.id.iv_type_pic:
            // Passes the current state so the host can react differently to the placeholder,
            // matching and diagram cases.
            mOnClickListener.ivOnclick(v, mInfo.getState());
            break;
        case R.id.btn_generate:
            mOnClickListener.btnOnclick(v);
            break;
        case R.id.ll_send_msg_to_desinger:
            mOnClickListener.helpOnclick(v);
            break;
        }
    }

    /**
     * Stores the nested-interface listener that onClick forwards to. Calls with a plain
     * View.OnClickListener still go to View's own method.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
