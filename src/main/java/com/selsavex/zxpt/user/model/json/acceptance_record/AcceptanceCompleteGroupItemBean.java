/*
 * Wraps a named group of acceptance child items as an ExpandableRecyclerView group and makes it
 * Parcelable. Its own name and item list are kept in fields that are separate from the title and
 * items held by ExpandableGroup.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import android.os.Parcel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AcceptanceCompleteGroupItemBean extends ExpandableGroup<AcceptanceCompleteChildItemBean> {

    private String group_item_name;
    /**
     * This is not the same list as ExpandableGroup's items. Setting it leaves the group's items as
     * they were passed to the constructor.
     */
    private List<AcceptanceCompleteChildItemBean> acceptance_report_data_list;

    public String getGroup_item_name() {
        return group_item_name;
    }

    public void setGroup_item_name(String group_item_name) {
        this.group_item_name = group_item_name;
    }

    public List<AcceptanceCompleteChildItemBean> getAcceptance_report_data_list() {
        return acceptance_report_data_list;
    }

    public void setAcceptance_report_data_list(List<AcceptanceCompleteChildItemBean> acceptance_report_data_list) {
        this.acceptance_report_data_list = acceptance_report_data_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the super(in) read in the Parcel constructor
        super.writeToParcel(dest, flags);
        // Written after the superclass data, so the Parcel constructor reads these two after
        // super(in), in the same order. A null list written by writeTypedList comes back as null
        // from createTypedArrayList.
        dest.writeString(this.group_item_name);
        dest.writeTypedList(this.acceptance_report_data_list);
    }

    public AcceptanceCompleteGroupItemBean() {
        // Starts with a null title and null items in ExpandableGroup.
        super(null, null);
    }

    public AcceptanceCompleteGroupItemBean(String title, List<AcceptanceCompleteChildItemBean> items) {
        super(title, items);
    }

    protected AcceptanceCompleteGroupItemBean(Parcel in) {
        super(in);
        this.group_item_name = in.readString();
        this.acceptance_report_data_list = in.createTypedArrayList(AcceptanceCompleteChildItemBean.CREATOR);
    }

    public static final Creator<AcceptanceCompleteGroupItemBean> CREATOR = new Creator<AcceptanceCompleteGroupItemBean>() {
        @Override
        public AcceptanceCompleteGroupItemBean createFromParcel(Parcel source) {
            return new AcceptanceCompleteGroupItemBean(source);
        }

        @Override
        public AcceptanceCompleteGroupItemBean[] newArray(int size) {
            return new AcceptanceCompleteGroupItemBean[size];
        }
    };
}
