/*
 * Gson maps one complaint onto this bean: id, current node name, content, status text, date,
 * evaluation, image list, reply records, and a nested complaint_detail of the same type.
 * complaint_no, contract_number, house_address and customer_id have no @SerializedName, so their
 * JSON keys equal the field names. The status constants are the exact strings getNextStatus()
 * compares against when it turns the current status into the label of the next action, taken from
 * string resources.
 */
package com.selsavex.zxpt.user.model.json.my;

import com.google.gson.annotations.SerializedName;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintModel implements BaseModel {
    //未处理
    public static final String UN_FINISH = "未处理";
    //已处理
    public static final String FINISHED = "已处理";
    //处理中
    public static final String FINISHING = "处理中";
    //已验收
    public static final String CONFIRM_FINISH = "已验收";
    //已关闭
    public static final String CLOSED = "关闭";

    //投诉id
    @SerializedName(value = "complaint_id")
    private int mComplaintId;

    //所属当前节点
    @SerializedName(value = "projectProgress_node_name")
    private String mNodeName;

    //投诉内容
    @SerializedName(value = "content")
    private String mContent;

    //状态
    @SerializedName(value = "complaint_status")
    private String mStatus;

    //日期
    @SerializedName(value = "createDate")
    private String mDate;

    // 评价
    @SerializedName(value = "evaluate")
    private ComplaintEvaluateModel mEvaluateModel;

    //投诉图片
    @SerializedName(value = "complaint_image_list")
    private ArrayList<String> mImageList;

    // 投诉详情
    @SerializedName(value = "complaint_detail")
    private MyComplaintModel mMyComplaintModel;

    public MyComplaintModel getMyComplaintModel() {
        return mMyComplaintModel;
    }

    public void setMyComplaintModel(MyComplaintModel myComplaintModel) {
        mMyComplaintModel = myComplaintModel;
    }

    //投诉编号
    private String complaint_no;
    //合同编号
    private String contract_number;
    //房屋地址
    private String house_address;
    private String customer_id;

    // 投诉记录列表
    @SerializedName(value = "reply_list")
    private List<ComplaintRecordModel> mRecordList;

    public ComplaintEvaluateModel getEvaluateModel() {
        return mEvaluateModel;
    }

    public void setEvaluateModel(ComplaintEvaluateModel evaluateModel) {
        mEvaluateModel = evaluateModel;
    }

    @Override
    public void clear() {
        // Only the image list is emptied; the record list, evaluation and nested detail keep their
        // contents, and a null image list is skipped.
        if (mImageList != null) {
            mImageList.clear();
        }
    }

    public ArrayList<String> getImageList() {
        return mImageList;
    }

    public int getComplaintId() {
        return mComplaintId;
    }

    public String getNodeName() {
        return mNodeName;
    }

    public String getContent() {
        return mContent;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getDate() {
        return mDate;
    }

    //获取下一个状态
    public String getNextStatus() {
        // A switch on a String compares with equals on the value, so the status must be non-null
        // here or a NullPointerException is thrown. Example: UN_FINISH and FINISHING both give the
        // close label, while FINISHED gives the confirm label.
        switch (getStatus()) {
            case UN_FINISH:
            case FINISHING:
                return ResourceUtils.getString(R.string.complaint_status_close);
            case FINISHED:
                return ResourceUtils.getString(R.string.complaint_status_confirm);
        }
        // CONFIRM_FINISH, CLOSED and any status not listed fall through to here, so callers get an
        // empty label.
        return "";
    }

    public List<ComplaintRecordModel> getRecordList() {
        return mRecordList;
    }

    public void setRecordList(List<ComplaintRecordModel> recordList) {
        this.mRecordList = recordList;
    }

    public String getComplaint_no() {
        return complaint_no;
    }

    public void setComplaint_no(String complaint_no) {
        this.complaint_no = complaint_no;
    }

    public String getContract_number() {
        return contract_number;
    }

    public void setContract_number(String contract_number) {
        this.contract_number = contract_number;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
