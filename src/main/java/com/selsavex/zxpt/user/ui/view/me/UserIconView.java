/*
 * A CircleImageView whose bindView(url) hands the URL and this view to
 * MyImageUtils.displayUserIcon, which does the loading; the view keeps no state of its own.
 */
package com.selsavex.zxpt.user.ui.view.me;

import android.content.Context;
import android.util.AttributeSet;

import com.selsavex.zxpt.user.utils.MyImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形用户头像
 */
public class UserIconView extends CircleImageView {

    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindView(String iconUrl) {
        MyImageUtils.displayUserIcon(iconUrl, this);
    }
}
