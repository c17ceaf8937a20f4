/*
 * Pairs a category title with a float score, filled from JSON by Gson or built by hand, and can
 * travel between Android components as a Parcelable.
 */
package com.selsavex.zxpt.user.model.json.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AssessmentItemModel implements Parcelable{
    @SerializedName("evaluate_type")
    private String mTitle;

    @SerializedName("evaluate_score")
    private float mScore;

    /**
     * Leaves the title null and the score 0 until a setter or Gson fills them.
     */
    public AssessmentItemModel() {

    }

    public AssessmentItemModel(String title, float score) {
        mTitle = title;
        mScore = score;
    }

    public float getScore() {
        return mScore;
    }

    public void setScore(float score) {
        mScore = score;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the title and then the score; the Parcel constructor must read them back in this
        // same order or the values shift.
        dest.writeString(this.mTitle);
        dest.writeFloat(this.mScore);
    }

    protected AssessmentItemModel(Parcel in) {
        this.mTitle = in.readString();
        this.mScore = in.readFloat();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel, delegating
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AssessmentItemModel> CREATOR = new Parcelable.Creator<AssessmentItemModel>() {
        @Override
        public AssessmentItemModel createFromParcel(Parcel source) {
            return new AssessmentItemModel(source);
        }

        @Override
        public AssessmentItemModel[] newArray(int size) {
            return new AssessmentItemModel[size];
        }
    };
}
