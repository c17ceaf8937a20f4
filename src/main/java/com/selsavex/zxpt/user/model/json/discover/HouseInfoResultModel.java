/*
 * Gson and Parcel form of one answer. The label is serialized under "info_label" and the title
 * under "info_group". The Parcel order is id, label, title, and the Parcel constructor reads in
 * that same order.
 */
package com.selsavex.zxpt.user.model.json.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of the "my house" wizard: the question id and title with the label chosen for it.
 */
public class HouseInfoResultModel implements Parcelable {
    @SerializedName("id")
    private int mId;

    @SerializedName("info_label")
    private String mLabel;

    @SerializedName("info_group")
    private String mTitle;

    /**
     * The argument order is id, label, title, so the label comes before the title. Swapping the
     * two strings compiles fine but sends them under the wrong keys.
     */
    public HouseInfoResultModel(int id, String label, String title) {
        mId = id;
        mLabel = label;
        mTitle = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected HouseInfoResultModel(Parcel in) {
        this.mId = in.readInt();
        this.mLabel = in.readString();
        // The title is read after the label, mirroring writeToParcel.
        this.mTitle = in.readString();
    }

    /**
     * Android finds this field by its name when rebuilding answers from a Parcel.
     */
    public static final Creator<HouseInfoResultModel> CREATOR = new Creator<HouseInfoResultModel>() {
        @Override
        public HouseInfoResultModel createFromParcel(Parcel source) {
            return new HouseInfoResultModel(source);
        }

        @Override
        public HouseInfoResultModel[] newArray(int size) {
            return new HouseInfoResultModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mLabel);
        // Must stay after the label write to match the Parcel constructor.
        dest.writeString(this.mTitle);
    }
}
