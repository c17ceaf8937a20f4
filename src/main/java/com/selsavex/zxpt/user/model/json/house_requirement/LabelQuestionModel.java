/*
 * Holds one label's question set, as parsed by Gson, plus the id and name of the label that
 * follows, and can be passed between Android components as a Parcelable. The parcel constructor
 * reads fields in the exact order writeToParcel writes them, and the question list travels through
 * writeList and readList. The paging helpers turn a zero-based display position into an "n/total"
 * title, a last-page test and an upper-bounded lookup, and all three need a non-null question
 * list.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LabelQuestionModel implements BaseModel, Parcelable {

    @SerializedName("label_id")
    private int mLabelId;

    @SerializedName("label_name")
    private String mLabelName;

    @SerializedName("next_label_id")
    private int mNextLabelId;

    @SerializedName("next_label_name")
    private String mNextLabelName;

    @SerializedName("questions")
    private List<LabelQuestionItemModel> mQuestionList;

    public LabelQuestionModel() {
    }

    /**
     * Reads must mirror writeToParcel's order of int, string, int, string, list; reordering either
     * side shifts every later field.
     */
    protected LabelQuestionModel(Parcel in) {
        mLabelId = in.readInt();
        mLabelName = in.readString();
        mNextLabelId = in.readInt();
        mNextLabelName = in.readString();
        // readList appends into the list it is given, so a fresh one is created first; this also
        // leaves the list non-null after unparceling.
        mQuestionList = new ArrayList<>();
        in.readList(mQuestionList, LabelQuestionItemModel.class.getClassLoader());
    }

    public static final Creator<LabelQuestionModel> CREATOR = new Creator<LabelQuestionModel>() {
        @Override
        public LabelQuestionModel createFromParcel(Parcel in) {
            return new LabelQuestionModel(in);
        }

        @Override
        public LabelQuestionModel[] newArray(int size) {
            return new LabelQuestionModel[size];
        }
    };

    public int getLabelId() {
        return mLabelId;
    }

    public String getLabelName() {
        return mLabelName;
    }

    public int getNextLabelId() {
        return mNextLabelId;
    }

    public String getNextLabelName() {
        return mNextLabelName;
    }

    public List<LabelQuestionItemModel> getQuestionList() {
        return mQuestionList;
    }


    @Override
    public void clear() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLabelId);
        dest.writeString(mLabelName);
        dest.writeInt(mNextLabelId);
        dest.writeString(mNextLabelName);
        dest.writeList(mQuestionList);
    }

    public String getTitle(int displayPosition) {
        // Example: position 0 of a 5-question list gives "1/5" and position 4 gives "5/5".
        return (displayPosition + 1) + "/" + mQuestionList.size();
    }

    public boolean isLast(int displayPosition) {
        // True for the final index and anything beyond it: with 5 questions, positions 4 and 7
        // both return true, and with an empty list every position of at least -1 counts as last.
        return displayPosition >= (mQuestionList.size() - 1);
    }

    public LabelQuestionItemModel getLabelQuestionItemModel(int position) {
        // Only the upper bound is checked: position 5 of a 5-item list returns null, while a
        // negative position reaches get, which throws IndexOutOfBoundsException.
        return mQuestionList.size() > position ? mQuestionList.get(position) : null;
    }
}
