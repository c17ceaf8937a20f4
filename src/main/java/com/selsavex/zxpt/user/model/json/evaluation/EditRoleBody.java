/*
 * Serializable body with no annotations, so the snake_case field names are the serialized keys,
 * and renaming a field changes its key. Only the role and shop names can be read back; the
 * customer id, employee name and phone can only be set.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import java.io.Serializable;

/**
 * Contact of the person in a role (name and phone), sent when the user corrects it.
 */
public class EditRoleBody implements Serializable {
    private String customer_id;
    private String role_name;
    private String shop_name;
    private String employee_name;
    private String employee_phone;

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setEmployee_phone(String employee_phone) {
        this.employee_phone = employee_phone;
    }
}
