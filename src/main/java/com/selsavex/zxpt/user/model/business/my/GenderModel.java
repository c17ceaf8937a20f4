/*
 * Pairs a numeric gender value with its display name, and shows that name both in a picker and
 * when the object is printed.
 */
package com.selsavex.zxpt.user.model.business.my;

import com.selsavex.zxpt.user.model.BaseModel;

public class GenderModel implements BaseModel {

    /**
     * The value field is not limited to these two constants: setGenderValue accepts any int, and
     * an unset model holds 0.
     */
    public static final int GENDER_VALUE_MALE = 1;
    public static final int GENDER_VALUE_FEMALE = 2;

    private int mGenderValue;
    private String mGenderName;

    public int getGenderValue() {
        return mGenderValue;
    }

    public void setGenderValue(int genderValue) {
        mGenderValue = genderValue;
    }

    public String getGenderName() {
        return mGenderName;
    }

    public void setGenderName(String genderName) {
        mGenderName = genderName;
    }

    public String getPickerViewText() {
        return getGenderName();
    }

    /**
     * Returns null, not the text "null", while no name has been set.
     */
    @Override
    public String toString() {
        return getGenderName();
    }

    @Override
    public void clear() {

    }
}
