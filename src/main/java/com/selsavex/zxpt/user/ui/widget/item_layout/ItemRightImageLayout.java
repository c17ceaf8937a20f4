/*
 * A white horizontal row with a title, a round image loaded from a URL and an optional arrow.
 * Clicks on the image reach clickIconView through the view binding. From there they go to the
 * OnIconClickListener, if one was set through setOnIconClickListener.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRightImageLayout extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_content)
    CircleImageView mIvContent;

    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;

    /**
     * Null until a caller sets one, and clicks are ignored while it is null.
     */
    private OnIconClickListener mOnIconClickListener;

    public ItemRightImageLayout(Context context) {
        super(context);
        init(context);
    }

    public ItemRightImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @OnClick(R.id.iv_content)
    public void clickIconView() {
        if (mOnIconClickListener != null) {
            mOnIconClickListener.onIconClick();
        }
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_item_right_image, this);
        // Binding runs right after inflation because the bound views and the click handler live in
        // view_item_right_image.
        ViewInjectionUtils.bind(this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        int paddingTopBottomValue = DensityUtils.dip2px(10);
        int paddingLeftRightValue = DensityUtils.dip2px(15);
        // Left and right get 15 dip of padding, top and bottom get 10 dip.
        setPadding(paddingLeftRightValue, paddingTopBottomValue, paddingLeftRightValue,
                paddingTopBottomValue);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitle(@StringRes int strId) {
        mTvTitle.setText(strId);
    }

    public void setShowArrow(boolean isShow) {
        if (isShow) {
            mIvArrow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the row's layout.
            mIvArrow.setVisibility(View.INVISIBLE);
        }
    }

    public void setContent(String imgUrl) {
        MyImageUtils.displayUserIcon(imgUrl, mIvContent);
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        mOnIconClickListener = onIconClickListener;
    }

    /**
     * Called once for each accepted click on the round image.
     */
    public interface OnIconClickListener {
        void onIconClick();
    }
}
