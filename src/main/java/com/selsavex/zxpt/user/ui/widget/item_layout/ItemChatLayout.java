/*
 * A white horizontal chat-list row that inflates its own layout and shows an icon, a title, a
 * description and an unread badge. Both public bindView overloads lead into one private bindView.
 * That method prefers an icon loaded from a URL over a drawable resource, sets both texts and
 * passes the count to setUnreadNum. The getters read back whatever text was last set, and
 * displayIcon replaces only the icon.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class ItemChatLayout extends LinearLayout {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    @BindView(R.id.tv_unread_number)
    public TextView mTvUnreadNum;

    public ItemChatLayout(Context context) {
        super(context);
        init(context);
    }

    public ItemChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The bound ids sit inside the inflated item_chat_view layout, so inflating has to come before
     * ViewInjectionUtils.bind.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_chat_view, this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dip2px(10), DensityUtils.dip2px(10),
                DensityUtils.dip2px(10), DensityUtils.dip2px(10));
        ViewInjectionUtils.bind(this);
    }

    public void bindView(@DrawableRes int drawResId, String title, String desc, int unreadNum) {
        // A null URL sends the private overload down the resource branch.
        bindView(null, drawResId, title, desc, unreadNum);
    }

    public void bindView(String iconUrl, String title, String desc, int unreadNum) {
        // Passing 0 as the resource means an empty or null URL clears the icon, because
        // setImageResource(0) leaves no drawable.
        bindView(iconUrl, 0, title, desc, unreadNum);
    }

    private void bindView(String iconUrl, @DrawableRes int drawResId, String title, String desc,
                         int unreadNum) {
        // isEmpty is true for both null and "", so either one falls back to drawResId.
        if (TextUtils.isEmpty(iconUrl)) {
            mIvIcon.setImageResource(drawResId);
        } else {
            MyImageUtils.displayDesignerIcon(iconUrl, mIvIcon);
        }
        mTvTitle.setText(title);
        mTvDesc.setText(desc);
        setUnreadNum(unreadNum);
    }

    public void setUnreadNum(int num) {
        // Zero and negative counts hide the badge with GONE, which also frees its space. For
        // example, 0 hides it while 12 shows "12".
        if(num <= 0){
            mTvUnreadNum.setVisibility(View.GONE);
        }else{
            mTvUnreadNum.setText(String.valueOf(num));
            mTvUnreadNum.setVisibility(View.VISIBLE);
        }
    }

    public CharSequence getTitleText(){
        return mTvTitle.getText();
    }

    public CharSequence getDescText(){
        return mTvDesc.getText();
    }

    public void displayIcon(String url){
        MyImageUtils.displayDesignerIcon(url, mIvIcon);
    }
}
