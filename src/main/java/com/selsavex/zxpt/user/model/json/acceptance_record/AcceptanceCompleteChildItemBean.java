/*
 * Carries one checked item of an acceptance report: its stage, group and item names, order, type,
 * score deduction, ids and value, plus an optional unqualified-data record. It implements
 * Parcelable so it can pass between Android components. writeToParcel writes the fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR wraps that
 * constructor for the framework. The nested unqualified-data object is written as a Parcelable of
 * its own.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import android.os.Parcel;
import android.os.Parcelable;

public class AcceptanceCompleteChildItemBean implements Parcelable {
    private int acceptance_report_template_id;
    private String stage_name;
    private String acceptance_stage_name;
    private String group_item_name;
    private String item_name;
    private int item_order;
    private int item_type;
    private int deduct_report_score;
    private int acceptance_report_data_id;
    private int customer_id;
    private int stage_id;
    private String item_value;
    /**
     * May be null, because writeParcelable and readParcelable carry a null through the parcel as
     * null.
     */
    private AcceptanceReportUnqualifiedDataBean acceptance_report_unqualified_data;

    public int getAcceptance_report_template_id() {
        return acceptance_report_template_id;
    }

    public void setAcceptance_report_template_id(int acceptance_report_template_id) {
        this.acceptance_report_template_id = acceptance_report_template_id;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getAcceptance_stage_name() {
        return acceptance_stage_name;
    }

    public void setAcceptance_stage_name(String acceptance_stage_name) {
        this.acceptance_stage_name = acceptance_stage_name;
    }

    public String getGroup_item_name() {
        return group_item_name;
    }

    public void setGroup_item_name(String group_item_name) {
        this.group_item_name = group_item_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getItem_order() {
        return item_order;
    }

    public void setItem_order(int item_order) {
        this.item_order = item_order;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getDeduct_report_score() {
        return deduct_report_score;
    }

    public void setDeduct_report_score(int deduct_report_score) {
        this.deduct_report_score = deduct_report_score;
    }

    public int getAcceptance_report_data_id() {
        return acceptance_report_data_id;
    }

    public void setAcceptance_report_data_id(int acceptance_report_data_id) {
        this.acceptance_report_data_id = acceptance_report_data_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public AcceptanceReportUnqualifiedDataBean getAcceptance_report_unqualified_data() {
        return acceptance_report_unqualified_data;
    }

    public void setAcceptance_report_unqualified_data(AcceptanceReportUnqualifiedDataBean acceptance_report_unqualified_data) {
        this.acceptance_report_unqualified_data = acceptance_report_unqualified_data;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A Parcel stores no field names, so each read in the
        // Parcel constructor must take the same type at the same position. Adding or moving one
        // write without the matching read shifts every later field. For example, swapping
        // item_order and item_type here alone would swap their values on the receiving side.
        dest.writeInt(this.acceptance_report_template_id);
        // writeString accepts null and readString returns it as null, so unset string fields keep
        // their null through the round trip.
        dest.writeString(this.stage_name);
        dest.writeString(this.acceptance_stage_name);
        dest.writeString(this.group_item_name);
        dest.writeString(this.item_name);
        dest.writeInt(this.item_order);
        dest.writeInt(this.item_type);
        dest.writeInt(this.deduct_report_score);
        dest.writeInt(this.acceptance_report_data_id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.stage_id);
        dest.writeString(this.item_value);
        // flags is passed on so the nested object is written in the same context.
        dest.writeParcelable(this.acceptance_report_unqualified_data, flags);
    }

    /**
     * Lets the bean be built empty and filled through setters, separately from the parcel path.
     */
    public AcceptanceCompleteChildItemBean() {
    }

    /**
     * Protected so outside code rebuilds instances through CREATOR. Every read here must stay in
     * step with writeToParcel.
     */
    protected AcceptanceCompleteChildItemBean(Parcel in) {
        this.acceptance_report_template_id = in.readInt();
        this.stage_name = in.readString();
        this.acceptance_stage_name = in.readString();
        this.group_item_name = in.readString();
        this.item_name = in.readString();
        this.item_order = in.readInt();
        this.item_type = in.readInt();
        this.deduct_report_score = in.readInt();
        this.acceptance_report_data_id = in.readInt();
        this.customer_id = in.readInt();
        this.stage_id = in.readInt();
        this.item_value = in.readString();
        // The nested type's class loader lets the parcel locate that type's CREATOR while
        // unmarshalling.
        this.acceptance_report_unqualified_data = in.readParcelable(AcceptanceReportUnqualifiedDataBean.class.getClassLoader());
    }

    /**
     * The framework looks up this public static CREATOR field by name to rebuild instances.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<AcceptanceCompleteChildItemBean> CREATOR = new Creator<AcceptanceCompleteChildItemBean>() {
        @Override
        public AcceptanceCompleteChildItemBean createFromParcel(Parcel source) {
            return new AcceptanceCompleteChildItemBean(source);
        }

        @Override
        public AcceptanceCompleteChildItemBean[] newArray(int size) {
            return new AcceptanceCompleteChildItemBean[size];
        }
    };
}
