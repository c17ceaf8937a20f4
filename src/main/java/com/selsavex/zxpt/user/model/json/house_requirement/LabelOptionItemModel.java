/*
 * Gson holder for one answer option and its chosen state, stored as an integer where only 1 counts
 * as chosen.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class LabelOptionItemModel implements BaseModel {
    @SerializedName("option")
    private String mOption;
    @SerializedName("choose")
    private int mChoose;

    public String getOption() {
        return mOption;
    }

    /**
     * Any value other than 1, such as 2 or -1 from JSON, reads as not chosen; setChoose writes
     * only 1 or 0.
     */
    public boolean isChoosed() {
        return mChoose == 1;
    }

    public void setChoose(boolean isChoose) {
        if (isChoose) {
            mChoose = 1;
        } else {
            mChoose = 0;
        }
    }

    @Override
    public void clear() {

    }
}
