/*
 * Turns four integer flags parsed by Gson into booleans, one for each section.
 */
package com.selsavex.zxpt.user.model.json.homepage;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class RedCheckModel implements BaseModel {

    /**
     * All four constants equal 1, so each check is true only for exactly 1. A value of 0 or 2, or
     * a missing key, gives false.
     */
    public static final int DISCOVERY_TRUE = 1;
    public static final int QUOTATION_TRUE = 1;
    public static final int CONSTRUCTION_FLAG = 1;
    public static final int APPLE_DESIGNER = 1;


    @SerializedName("quotation")
    private int mQuotation;

    @SerializedName("construction_flag")
    private int mConstructionFlag;

    @SerializedName("apply_designer")
    private int mApplyDesigner;

    @SerializedName("discovery")
    private int mDiscovery;

    @Override
    public void clear() {

    }

    public boolean isApplyDesignerRed() {
        return mApplyDesigner == APPLE_DESIGNER;
    }

    public boolean isDiscoveryRed() {
        return mDiscovery == DISCOVERY_TRUE;
    }

    public boolean isQuotationRed() {
        return mQuotation == QUOTATION_TRUE;
    }

    /**
     * Uses the same test against 1 as the other three checks, even though its name lacks the Red
     * suffix.
     */
    public boolean isConstructionFlag() {
        return mConstructionFlag == CONSTRUCTION_FLAG;
    }

}
