/*
 * Records why an accepted item was judged unqualified: ids linking it to a customer and a report
 * data entry, the place and reason, who created it, and a list of image strings. It is Parcelable
 * so it can travel inside AcceptanceCompleteChildItemBean. writeToParcel and the Parcel
 * constructor walk the fields in the same order, and CREATOR builds instances from a parcel.
 */
package com.selsavex.zxpt.user.model.json.acceptance_record;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AcceptanceReportUnqualifiedDataBean implements Parcelable {

    private int acceptance_report_unqualified_data_id;
    private int customer_id;
    private int acceptance_report_data_id;
    private String unqualified_space;
    private String unqualified_reason;
    private String create_by;
    private List<String> image_list;

    public int getAcceptance_report_unqualified_data_id() {
        return acceptance_report_unqualified_data_id;
    }

    public void setAcceptance_report_unqualified_data_id(int acceptance_report_unqualified_data_id) {
        this.acceptance_report_unqualified_data_id = acceptance_report_unqualified_data_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getAcceptance_report_data_id() {
        return acceptance_report_data_id;
    }

    public void setAcceptance_report_data_id(int acceptance_report_data_id) {
        this.acceptance_report_data_id = acceptance_report_data_id;
    }

    public String getUnqualified_space() {
        return unqualified_space;
    }

    public void setUnqualified_space(String unqualified_space) {
        this.unqualified_space = unqualified_space;
    }

    public String getUnqualified_reason() {
        return unqualified_reason;
    }

    public void setUnqualified_reason(String unqualified_reason) {
        this.unqualified_reason = unqualified_reason;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints, three strings and the list must be written in exactly this order,
        // because the Parcel constructor reads them by position. A mismatch shifts every later
        // value.
        dest.writeInt(this.acceptance_report_unqualified_data_id);
        dest.writeInt(this.customer_id);
        dest.writeInt(this.acceptance_report_data_id);
        dest.writeString(this.unqualified_space);
        dest.writeString(this.unqualified_reason);
        dest.writeString(this.create_by);
        // writeStringList handles null, and createStringArrayList then returns null, so an absent
        // list stays absent rather than becoming empty.
        dest.writeStringList(this.image_list);
    }

    public AcceptanceReportUnqualifiedDataBean() {
    }

    /**
     * Reads in the same order as writeToParcel. The image list comes back as a new ArrayList, not
     * as the sender's list instance.
     */
    protected AcceptanceReportUnqualifiedDataBean(Parcel in) {
        this.acceptance_report_unqualified_data_id = in.readInt();
        this.customer_id = in.readInt();
        this.acceptance_report_data_id = in.readInt();
        this.unqualified_space = in.readString();
        this.unqualified_reason = in.readString();
        this.create_by = in.readString();
        this.image_list = in.createStringArrayList();
    }

    /**
     * Used when the child bean calls readParcelable, which finds it through the class loader
     * passed there.
     */
    public static final Creator<AcceptanceReportUnqualifiedDataBean> CREATOR = new Creator<AcceptanceReportUnqualifiedDataBean>() {
        @Override
        public AcceptanceReportUnqualifiedDataBean createFromParcel(Parcel source) {
            return new AcceptanceReportUnqualifiedDataBean(source);
        }

        @Override
        public AcceptanceReportUnqualifiedDataBean[] newArray(int size) {
            return new AcceptanceReportUnqualifiedDataBean[size];
        }
    };
}
