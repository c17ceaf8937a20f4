/*
 * Plain bean for one evaluation record with a status, a comment, several ids, a process name and a
 * creation time, each held as a field with a getter and setter. Unlike the other assessment models
 * it has no SerializedName annotations and does not implement BaseModel, and its ids are strings
 * rather than ints.
 */
package com.selsavex.zxpt.user.model.json.assessment;

public class EvaluationItemModel {
    /**
     * Kept as a raw int; this bean offers no isAssessed-style helper, so callers interpret the
     * value themselves.
     */
    private int status;
    private String comment;
    private String evaluate_id;
    private String stage_id;
    private String customer_id;
    private String evaluate_process;
    private String create_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEvaluate_id() {
        return evaluate_id;
    }

    public void setEvaluate_id(String evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getEvaluate_process() {
        return evaluate_process;
    }

    public void setEvaluate_process(String evaluate_process) {
        this.evaluate_process = evaluate_process;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
