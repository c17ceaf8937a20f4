/*
 * Gson-mapped question id, title and label list that also implements Parcelable so it can be
 * passed inside a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. CREATOR is what Android uses to rebuild instances.
 */
package com.selsavex.zxpt.user.model.json.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

/**
 * One base-info question of "my house": its title and the labels to choose from (or, for the
 * user's own base info, the chosen labels).
 */
public class HouseInfoModel implements BaseModel, Parcelable {
    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("labels")
    private List<String> mLabels;

    public HouseInfoModel(int id, String title, List<String> labels) {
        mId = id;
        mTitle = title;
        mLabels = labels;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected HouseInfoModel(Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        // createStringArrayList reads what writeStringList wrote, and a list written as null comes
        // back as null.
        this.mLabels = in.createStringArrayList();
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<HouseInfoModel> CREATOR = new Creator<HouseInfoModel>() {
        @Override
        public HouseInfoModel createFromParcel(Parcel source) {
            return new HouseInfoModel(source);
        }

        @Override
        public HouseInfoModel[] newArray(int size) {
            return new HouseInfoModel[size];
        }
    };

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        dest.writeStringList(this.mLabels);
    }

    /**
     * Does nothing; id, title and labels keep their values.
     */
    @Override
    public void clear() {

    }
}
