/*
 * Row contract: which views toggle selection when clicked, and how to show the selected state.
 */
package com.selsavex.zxpt.user.ui.adapter.image;

import android.view.View;

public interface SelectableView {
    View[] getClickSelectableViews();

    void setSelectableViewSelect(boolean isSelect);

}
