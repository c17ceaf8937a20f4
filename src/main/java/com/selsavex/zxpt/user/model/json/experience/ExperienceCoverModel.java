/*
 * Represents one selectable cover choice keyed by a string id, keeping a selection flag for an
 * image adapter and mapping the id to one of four bundled drawables. Set the id first, because
 * selection matching and drawable lookup both read it.
 */
package com.selsavex.zxpt.user.model.json.experience;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;

public class ExperienceCoverModel implements Selectable {
    public static final String NAME_1 = "cover_image_name_1";
    public static final String NAME_2 = "cover_image_name_2";
    public static final String NAME_3 = "cover_image_name_3";
    public static final String NAME_4 = "cover_image_name_4";

    private boolean mIsSelected;
    private String mCoverId;

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void setSelect(boolean selected) {
        this.mIsSelected = selected;
    }

    @Override
    public String getId() {
        return mCoverId;
    }

    /**
     * Compares the id with each constant in turn, and a null or unknown id falls back to the first
     * cover. For example, "cover_image_name_3" gives drawable 3 and "abc" gives drawable 1.
     * Calling equals on the constant keeps a null id from throwing.
     */
    @DrawableRes
    public int getCoverResId() {
        int defaultResId = R.drawable.cover_image_name_1;

        if (NAME_1.equals(mCoverId)) {
            return defaultResId;
        } else if (NAME_2.equals(mCoverId)) {
            return R.drawable.cover_image_name_2;
        } else if (NAME_3.equals(mCoverId)) {
            return R.drawable.cover_image_name_3;
        } else if (NAME_4.equals(mCoverId)) {
            return R.drawable.cover_image_name_4;
        }

        return defaultResId;
    }

    public void setCoverId(String coverId) {
        this.mCoverId = coverId;
    }

    /**
     * This can only turn selection on: a match sets the flag, and a null, empty or different id
     * leaves it unchanged, so an earlier selection must be cleared with setSelect(false).
     */
    public void setSelectCoverId(String selectedCoverId) {
        if (!TextUtils.isEmpty(selectedCoverId) && selectedCoverId.equals(mCoverId)) {
            setSelect(true);
        }
    }
}
