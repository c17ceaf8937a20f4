/*
 * Binds the icon, title, description and unread-number views of an ItemChatLayout into its fields.
 * unbind() nulls them and refuses a second call.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ItemChatLayout_ViewBinding implements Unbinder {
    private ItemChatLayout target;

    /**
     * The layout object itself is the search root, so all four ids must be inside it.
     */
    @UiThread
    public ItemChatLayout_ViewBinding(ItemChatLayout target) {
        this(target, target);
    }

    @UiThread
    public ItemChatLayout_ViewBinding(ItemChatLayout target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        // The unread view is required, so if this id is renamed in the layout, construction
        // throws.
        target.mTvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_number, "field 'mTvUnreadNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemChatLayout target = this.target;
        // A second unbind() throws instead of clearing the fields again, which catches double
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvUnreadNum = null;
    }
}
