/*
 * Gson sets the flag from the "open" field. There is no setter, and clear() leaves the flag
 * unchanged, so an instance keeps its parsed value.
 */
package com.selsavex.zxpt.user.model.json.discover;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * Whether the user has already opened "my house"; false when the key is absent.
 */
public class IsOpenMyHouseModel implements BaseModel {
    @SerializedName("open")
    private boolean mIsOpen;

    public boolean isOpen() {
        return mIsOpen;
    }

    @Override
    public void clear() {

    }
}
