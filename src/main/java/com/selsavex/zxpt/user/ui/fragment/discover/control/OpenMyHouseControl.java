/*
 * Parcelable wizard state shared by the house step fragments: the question list, answers preloaded
 * for editing, the answers collected so far and a cursor mIndex. next() records a label for the
 * current question and advances, back() steps back and drops the newest answer, and buildJson
 * serializes the collected answers. Parcelling writes and reads the five fields in one fixed
 * order, which both sides must keep in step.
 */
package com.selsavex.zxpt.user.ui.fragment.discover.control;

import android.os.Parcel;
import android.os.Parcelable;

import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoResultListModel;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoResultModel;

import java.util.ArrayList;
import java.util.List;

public class OpenMyHouseControl implements Parcelable {

    public static final Parcelable.Creator<OpenMyHouseControl> CREATOR = new Parcelable
            .Creator<OpenMyHouseControl>() {
        @Override
        public OpenMyHouseControl createFromParcel(Parcel source) {
            return new OpenMyHouseControl(source);
        }

        @Override
        public OpenMyHouseControl[] newArray(int size) {
            return new OpenMyHouseControl[size];
        }
    };
    private List<HouseInfoModel> mInfoModelList = new ArrayList<>();
    private List<HouseInfoModel> mInfoModelSelected = new ArrayList<>();
    private List<HouseInfoResultModel> mHouseInfoResultList;
    private boolean mIsEdit;
    private int mIndex;

    public OpenMyHouseControl() {
        mHouseInfoResultList = new ArrayList<>();
    }

    protected OpenMyHouseControl(Parcel in) {
        this.mInfoModelList = in.createTypedArrayList(HouseInfoModel.CREATOR);
        this.mHouseInfoResultList = in.createTypedArrayList(HouseInfoResultModel.CREATOR);
        this.mInfoModelSelected = in.createTypedArrayList(HouseInfoModel.CREATOR);
        this.mIsEdit = in.readByte() != 0;
        this.mIndex = in.readInt();
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    public void setEdit(boolean edit) {
        mIsEdit = edit;
    }

    /**
     * Stores the given list reference, not a copy; entries are matched to questions by the same
     * mIndex.
     */
    public void setInfoModelSelected(List<HouseInfoModel> infoModelSelected) {
        mInfoModelSelected = infoModelSelected;
    }

    public void setInfoModelList(List<HouseInfoModel> infoModelList) {
        mInfoModelList = infoModelList;
    }
    
    /**
     * Returns labels only in edit mode and only when a non-null preloaded entry exists at mIndex;
     * every other case yields a new empty list.
     */
    public List<String> getSelectedLabels() {
        if (!mIsEdit) {
            return new ArrayList<>();
        } else {
            if (!mInfoModelSelected.isEmpty() && mIndex < mInfoModelSelected.size() && mInfoModelSelected.get
                    (mIndex) !=
                    null) {
                return mInfoModelSelected.get(mIndex).getLabels();
            } else {
                return new ArrayList<>();
            }
        }
    }

    public HouseInfoModel get() {
        return mIndex < mInfoModelList.size() ? mInfoModelList.get(mIndex) : null;
    }

    /**
     * With 4 questions and mIndex 0, the first answer is recorded and mIndex becomes 1; at mIndex
     * 4 the call is ignored.
     */
    public void next(String label) {
        if (isNext()) {
            mHouseInfoResultList.add(new HouseInfoResultModel(mInfoModelList.get(mIndex).getId(), label,
                    mInfoModelList.get(mIndex).getTitle()));
            mIndex++;
        }
    }

    /**
     * Decrementing before removal deletes the answer added by the matching next() call, keeping
     * the answer count equal to mIndex.
     */
    public void back() {
        mIndex--;
        mHouseInfoResultList.remove(mIndex);
    }

    public int getStep() {
        return mIndex + 1;
    }

    private boolean isNext() {
        return mIndex < mInfoModelList.size();
    }

    /**
     * With 4 questions, step 4 (mIndex 3) is the last.
     */
    public boolean isLast() {
        return getStep() >= mInfoModelList.size();
    }

    public int count() {
        return mInfoModelList.size();
    }

    public String buildJson() {
        final HouseInfoResultListModel listModel = new HouseInfoResultListModel();
        listModel.setInfoGroup(mHouseInfoResultList);

        return JsonUtils.write(listModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: questions, answers, preloaded
        // selection, edit flag as a byte, then mIndex.
        dest.writeTypedList(this.mInfoModelList);
        dest.writeTypedList(this.mHouseInfoResultList);
        dest.writeTypedList(this.mInfoModelSelected);
        dest.writeByte(this.mIsEdit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mIndex);
    }
}
