package com.selsavex.zxpt.user.model.json.new_home;

import com.selsavex.zxpt.user.model.BaseModel;

public class SupervisionCheckResponse implements BaseModel {

    private String billing_id;
    private String billing_type;
    /**
     * The amount is kept as text, so a missing key gives null and numeric comparisons need parsing
     * first.
     */
    private String billing_amount;
    private String todo_url;
    private String todo_method;
    private String todo_param;
    private String todo_content_type;

    public String getTodo_content_type() {
        return todo_content_type;
    }

    public void setTodo_content_type(String todo_content_type) {
        this.todo_content_type = todo_content_type;
    }

    public String getBilling_id() {
        return billing_id;
    }

    public void setBilling_id(String billing_id) {
        this.billing_id = billing_id;
    }

    public String getBilling_type() {
        return billing_type;
    }

    public void setBilling_type(String billing_type) {
        this.billing_type = billing_type;
    }

    public String getBilling_amount() {
        return billing_amount;
    }

    public void setBilling_amount(String billing_amount) {
        this.billing_amount = billing_amount;
    }

    public String getTodo_url() {
        return todo_url;
    }

    public void setTodo_url(String todo_url) {
        this.todo_url = todo_url;
    }

    public String getTodo_method() {
        return todo_method;
    }

    public void setTodo_method(String todo_method) {
        this.todo_method = todo_method;
    }

    public String getTodo_param() {
        return todo_param;
    }

    public void setTodo_param(String todo_param) {
        this.todo_param = todo_param;
    }

    @Override
    public void clear() {

    }
}
