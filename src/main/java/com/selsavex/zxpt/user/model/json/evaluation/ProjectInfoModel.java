/*
 * Parses customer_list into CustomerListEntity items, each holding a customer id, house address
 * and contract number. clear empties the list in place and leaves a null list alone.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's signed projects (customer records).
 */
public class ProjectInfoModel implements BaseModel {
    private List<CustomerListEntity> customer_list;

    public List<CustomerListEntity> getCustomer_list() {
        return customer_list;
    }

    @Override
    public void clear() {
        if (customer_list != null) {
            customer_list.clear();
        }
    }

    /**
     * Serializable so a list of them can be handed to the project picker in a Bundle.
     */
    public static class CustomerListEntity implements Serializable {
        /**
         * The entity has only getters, so its values come solely from parsing. The nested class is
         * static, so serializing it never drags the outer model along.
         */
        private String customer_id;
        private String house_address;
        private String contract_number;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getHouse_address() {
            return house_address;
        }

        public String getContract_number() {
            return contract_number;
        }
    }
}
