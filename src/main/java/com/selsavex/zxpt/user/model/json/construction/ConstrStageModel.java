/*
 * Serves both as a construction stage read by Gson, with an id and a name, and as a
 * TabItemViewModel tab, supplying the tab text from the name, two icons set by the caller, fixed
 * selected and unselected colours and a selected flag.
 */
package com.selsavex.zxpt.user.model.json.construction;

import android.support.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.ui.view.construction.TabItemViewModel;

public class ConstrStageModel implements BaseModel, TabItemViewModel {
    @SerializedName("project_stage_id")
    private int mId;

    @SerializedName("name")
    private String mName;

    /**
     * Drawable resource id that holds 0 until setSelectedIcon supplies one; the unselected icon
     * below follows the same rule.
     */
    private int mSelectedIcon;

    private int mUnselectedIcon;

    /**
     * Starts false; the tab reads it through isSelected and setSelected changes it.
     */
    private boolean mIsSelected;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public void clear() {

    }

    @Override
    public String getText() {
        return getName();
    }

    @Override
    public int getSelectedIcon() {
        return mSelectedIcon;
    }

    public void setSelectedIcon(@DrawableRes int selectedIcon) {
        mSelectedIcon = selectedIcon;
    }

    @Override
    public int getUnselectedIcon() {
        return mUnselectedIcon;
    }

    public void setUnselectedIcon(@DrawableRes int unselectedIcon) {
        mUnselectedIcon = unselectedIcon;
    }

    /**
     * These colour resource ids are the same for every stage, so only icons, text and selection
     * differ between tabs.
     */
    @Override
    public int getSelectedColor() {
        return R.color.yellow_FFAE00;
    }

    @Override
    public int getUnselectedColor() {
        return R.color.gray_999999;
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
}
