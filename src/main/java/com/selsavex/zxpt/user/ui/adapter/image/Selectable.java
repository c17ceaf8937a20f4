/*
 * Model contract: a selection flag that BaseSelectAdapter reads and flips, plus a string id.
 */
package com.selsavex.zxpt.user.ui.adapter.image;

public interface Selectable {
    boolean isSelected();

    void setSelect(boolean selectCovers);

    String getId();

}
