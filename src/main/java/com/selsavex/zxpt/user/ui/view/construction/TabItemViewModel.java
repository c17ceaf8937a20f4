/*
 * Describes one tab for VerticalTabView.add: its icon and text colour resource ids for the
 * selected and unselected states, its label, and whether it starts out selected.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

public interface TabItemViewModel {

    @DrawableRes
    int getSelectedIcon();

    @DrawableRes
    int getUnselectedIcon();

    @ColorRes
    int getSelectedColor();

    @ColorRes
    int getUnselectedColor();


    String getText();

    boolean isSelected();
}
