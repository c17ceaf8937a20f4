/*
 * Models the stage view of a project as a list of content entries parsed from "content_list". Each
 * entry describes one step with its type code, status, texts, payment phases, acceptance details,
 * shops and inspection records. An entry exposes its type through getContentType and its state
 * through four predicates that all read the single mCompleted code. The static strings are button
 * label texts and the int constants are content type codes, and nothing in this class compares
 * against them. Shop labels are checked by exact text match, and inspection records are
 * InspectModel objects parsed under their own field names.
 */
package com.selsavex.zxpt.user.model.json.new_home.old_user;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ProjectInfo4StageModel implements BaseModel {

    public static final String BTN_TYPE6 = "去评价";

    public static final String BTN_TYPE7 = "冻结付款";

    public static final String BTN_TYPE7_1 = "解冻付款";

    public static final String BTN_TYPE8 = "视频下载";

    public static final String BTN_TYPE9 = "免费投保";

    public static final String BTN_TYPE9_1 = "放弃投保";

    public static final String BTN_TYPE10 = "确认监理服务协议";

    public static final String BTN_TYPE10_1 = "去付款";

    public static final String BTN_TYPE11 = "提前支付担保款";

    public static final String BTN_TYPE2 = "确认齐家保三方协议";

    public static final String BTN_TYPE2_1 = "申请齐家保";

    public static final String BTN_TYPE3 = "托管到齐家";

    public static final String BTN_TYPE5 = "验收通过";

    public static final String BTN_TYPE5_1 = "验收不通过";

    public static final int CONTEMT_TYPE_1 = 1;

    public static final int CONTEMT_TYPE_10 = 10;

    public static final int CONTEMT_TYPE_2 = 2;

    public static final int CONTEMT_TYPE_3 = 3;

    public static final int CONTEMT_TYPE_4 = 4;

    public static final int CONTEMT_TYPE_5 = 5;

    public static final int CONTEMT_TYPE_6 = 6;

    public static final int CONTEMT_TYPE_7 = 7;

    public static final int CONTEMT_TYPE_8 = 8;

    public static final int CONTEMT_TYPE_9 = 9;

    public static final int CONTENT_TYPE_11 = 11;

    /**
     * Filled from "content_list" and package-private with no setter, so only parsing or
     * same-package code sets it. It stays null when the key is missing, and getComentList hands
     * back this same list object, not a copy.
     */
    @SerializedName("content_list")
    List<StageContentModel> mComentList;


    public List<StageContentModel> getComentList() {
        return mComentList;
    }

    @Override
    public void clear() {

    }

    /**
     * A shop listed under a stage entry, parsed from shop_list. All fields are text, including
     * mGoodPercent, which is returned unformatted. mLabels drives the three label predicates.
     */
    public class ShopModel {
        @SerializedName("shop_id")
        private String mShopId;

        @SerializedName("shop_name")
        private String mShopName;

        @SerializedName("shop_logo")
        private String mShopLogo;

        @SerializedName("good_percent")
        private String mGoodPercent;

        @SerializedName("shop_url")
        private String mShopUrl;

        @SerializedName("labels")
        private List<String> mLabels;


        public String getShopId() {
            return mShopId;
        }

        public String getShopName() {
            return mShopName;
        }

        public String getShopLogo() {
            return mShopLogo;
        }

        public String getGoodPercent() {
            return mGoodPercent;
        }

        /**
         * True only if some label equals the given text exactly, with no trimming or case folding.
         * A null or empty label list gives false, and a null element inside the list throws
         * NullPointerException because equals is called on it. isJingxuan and isHuanBao follow the
         * same rule with other label texts.
         */
        public boolean isQiJiaBao() {
            if ((mLabels == null) || mLabels.isEmpty()) {
                return false;
            }
            for (String str : mLabels) {
                if (str.equals("齐家保")) {
                    return true;
                }
            }
            return false;
        }
        public boolean isJingxuan() {
            if ((mLabels == null) || mLabels.isEmpty()) {
                return false;
            }
            for (String str : mLabels) {
                if (str.equals("精选")) {
                    return true;
                }
            }
            return false;
        }
        public boolean isHuanBao() {
            if ((mLabels == null) || mLabels.isEmpty()) {
                return false;
            }
            for (String str : mLabels) {
                if (str.equals("环保")) {
                    return true;
                }
            }
            return false;
        }
        public String getShopUrl() {
            return mShopUrl;
        }

    }

    public class StageContentModel {
        @SerializedName("content_type")
        private int mContentType;

        /**
         * Status code read by isExpiry (2), isCompleted (1), isCanOpera (0) and isUnAvailable
         * (-1). Exactly one predicate is true for each of these four values, and none is true for
         * any other value. A missing key leaves 0, so isCanOpera returns true.
         */
        @SerializedName("is_completed")
        private int mCompleted;
        /**
         * Returned raw by getFrozen; no predicate maps it to a boolean.
         */
        @SerializedName("is_frozen")
        private int mFrozen;

        @SerializedName("count_down_day")
        private String mCountDownDay;

        @SerializedName("content_title")
        private String mContentTitle;

        @SerializedName("content_desc")
        private String mContentDesc;

        /**
         * Unlike the other snake_case keys this one is camelCase, so the JSON must send "fileUrl"
         * with that exact casing.
         */
        @SerializedName("fileUrl")
        private String mFileUrl;

        @SerializedName("payable_phase")
        private String mPayablePhase;

        @SerializedName("user_payable_phase")
        private String mUserPayablePhase;

        @SerializedName("acceptance_by")
        private String mAcceptanceBy;

        @SerializedName("acceptance_date")
        private String mAcceptanceDate;

        /**
         * Null when the key is absent; getShopList returns this list directly.
         */
        @SerializedName("shop_list")
        private List<ShopModel> mShopList;
        
        private String stage_name;//阶段名称
        
         @SerializedName("message")
        private String mMessage;


        /**
         * Both default to 0 when absent, so a missing score reads as 0 rather than as unknown.
         */
        private int acceptance_report_completed;//验收报告是否完成
        private int acceptance_report_score;//验收分
        
        private List<InspectModel> project_inspection_record_list;//巡检列表

        /**
         * Package-private; it starts false and stays false when the key is absent.
         */
        @SerializedName("can_advance_settlement")
        boolean canAdvanceSettlement=false;
        @SerializedName("advance_settlement_message")
        String advanceSettlementMessage;

        /**
         * 是否支付过监理服务费
         */
        private int jlfw_paid_completed ;

        
        public int getJlfw_paid_completed() {
            return jlfw_paid_completed;
        }

        public void setJlfw_paid_completed(int jlfw_paid_completed) {
            this.jlfw_paid_completed = jlfw_paid_completed;
        }

        public List<InspectModel> getProject_inspection_record_list() {
            return project_inspection_record_list;
        }

        public void setProject_inspection_record_list(List<InspectModel> project_inspection_record_list) {
            this.project_inspection_record_list = project_inspection_record_list;
        }

        public String getFileUrl() {
            return mFileUrl;
        }

        public int getContentType() {
            return mContentType;
        }

        public String getContentTitle() {
            return mContentTitle;
        }

        public boolean isExpiry() {
            return mCompleted == 2;
        }

        public boolean isCompleted() {
            return mCompleted == 1;
        }

        public boolean isCanOpera() {
            return mCompleted == 0;
        }

        public boolean isUnAvailable() {
            return mCompleted == -1;
        }

        public String getContentDesc() {
            return mContentDesc;
        }

        public String getPayablePhase() {
            return mPayablePhase;
        }

        public String getUserPayablePhase() {
            return mUserPayablePhase;
        }

        public String getAcceptanceBy() {
            return mAcceptanceBy;
        }

        public String getAcceptanceDate() {
            return mAcceptanceDate;
        }

        public String getCountDownDay() {
            return mCountDownDay;
        }

        public int getFrozen() {
            return mFrozen;
        }

        public List<ShopModel> getShopList() {
            return mShopList;
        }

        /**
         * Exposes the raw status code for values the four predicates don't cover.
         */
        public int getmCompleted() {
            return mCompleted;
        }

        public int getAcceptance_report_completed() {
            return acceptance_report_completed;
        }

        public void setAcceptance_report_completed(int acceptance_report_completed) {
            this.acceptance_report_completed = acceptance_report_completed;
        }

        public int getAcceptance_report_score() {
            return acceptance_report_score;
        }

        public void setAcceptance_report_score(int acceptance_report_score) {
            this.acceptance_report_score = acceptance_report_score;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }


        public String getmMessage() {
            return mMessage;
        }

        public void setmMessage(String mMessage) {
            this.mMessage = mMessage;
        }

        public boolean isCanAdvanceSettlement() {
            return canAdvanceSettlement;
        }

        public void setCanAdvanceSettlement(boolean canAdvanceSettlement) {
            this.canAdvanceSettlement = canAdvanceSettlement;
        }

        public String getAdvanceSettlementMessage() {
            return advanceSettlementMessage;
        }

        public void setAdvanceSettlementMessage(String advanceSettlementMessage) {
            this.advanceSettlementMessage = advanceSettlementMessage;
        }
    }

}
