/*
 * Mutable name and selection flag for one tag. clear() resets only the selection and keeps the
 * name, so a cleared list shows the same tags, all unselected.
 */
package com.selsavex.zxpt.user.model.business.view;

import com.selsavex.zxpt.user.model.BaseModel;

/**
 * A named tag that can be toggled on and off in a tag list.
 */
public class SelectableModel implements BaseModel {
    private String mName;
    private boolean mIsSelected;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public void clear() {
        mIsSelected = false;
    }
}
