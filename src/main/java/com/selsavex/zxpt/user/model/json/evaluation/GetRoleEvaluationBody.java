/*
 * Carries four fields that the caller sets before sending. It is Serializable, so the whole body
 * can travel as an Intent or Bundle extra.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import java.io.Serializable;

/**
 * Asks for the tags (and, with need_employee 1, the person) of one role at a given score.
 */
public class GetRoleEvaluationBody implements Serializable {
    private String customer_id;
    private String role_name;
    private int score;
    /**
     * Has no getter: it is only written through setNeed_employee and read when the object is
     * serialized, and it stays 0 unless set.
     */
    private int need_employee;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setNeed_employee(int need_employee) {
        this.need_employee = need_employee;
    }
}
