/*
 * Gson maps a customer_list of Project entries and an int customer_type onto this bean, and both
 * are exposed read-only. Each Project holds a house address, a customer service id and name, and a
 * contract number, plus a checked flag that selection code toggles through setChecked(). Both
 * classes implement Serializable.
 */
package com.selsavex.zxpt.user.model.json.new_home;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CustomerTypeModel implements BaseModel,Serializable {

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;

    public static final int VALUE_0 = 0;

    // 项目
    @SerializedName(value = "customer_list")
    private List<Project> mProjectList;

    // 客户类型
    @SerializedName(value = "customer_type")
    private int mCustomerType;

    public int getCustomerType() {
        return mCustomerType;
    }

    public List<Project> getProjectList() {
        return mProjectList;
    }


    @Override
    public void clear() {

    }

    /**
     * Project is a non-static inner class, so Java serialization of a Project also writes the
     * enclosing CustomerTypeModel through its hidden outer reference; the outer class being
     * Serializable is what keeps that from throwing.
     */
    public class Project implements Serializable{

        // 楼盘地址
        @SerializedName(value = "house_address")
        private String mHouseAddress;

        // 客服 Id
        @SerializedName(value = "customer_id")
        private String mCustomerId;

        // 客服名称
        @SerializedName(value = "customer_name")
        private String mCustomerName;

        // 选中状态
        private boolean mIsChecked;

        private String contract_number;

        public String getCustomerId() {
            return mCustomerId;
        }

        public String getCustomerName() {
            return mCustomerName;
        }

        public String getHouseAddress() {
            return mHouseAddress;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        /**
         * Starts false for each Project unless the JSON or setChecked() sets it.
         */
        public boolean isChecked() {
            return mIsChecked;
        }

        public void setChecked(boolean checked) {
            this.mIsChecked = checked;
        }
    }
}
