/*
 * Holds one inspection record for a project stage: the inspector, role, dates kept as raw text, a
 * comment, a portrait URL and attached photos and videos. No field carries @SerializedName, so
 * Gson reads each one from the JSON key spelled exactly like the field. The photo and video lists
 * have no setters and the class never assigns them, so they hold whatever parsing put there, or
 * null. getImageList derives a plain URL list from the photos for code that only needs strings.
 */
package com.selsavex.zxpt.user.model.json.new_home.old_user;

import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.model.json.file.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class InspectModel {

    private List<PhotoModel> photo_list;

    private List<VideoModel> video_list;

    private String comment;

    private String inspect_by;

    private String inspect_date;

    private String detailed_inspect_date;

    private String stage_name;

    private String inspect_role;

    /**
     * Stays 0 when the key is absent, since an int field keeps its default.
     */
    private int project_inspection_id;

    private String portrait_url;


    /**
     * Returns null, not an empty list, when photo_list is null or empty, so callers must
     * null-check. Otherwise it keeps order and count: two photos give a two-item list of their
     * getUrl values, added as returned, nulls included.
     */
    public List<String> getImageList(){
        List<String> imageArr=null;
        if (photo_list != null && !photo_list.isEmpty()){
            imageArr  =new ArrayList<String>();
            for(PhotoModel model:photo_list){
                imageArr.add(model.getUrl());
            }
        }
        return imageArr;
    }

    public List<PhotoModel> getPhoto_list() {
        return photo_list;
    }

    public List<VideoModel> getVideo_list() {
        return video_list;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getInspect_by() {
        return inspect_by;
    }

    public void setInspect_by(String inspect_by) {
        this.inspect_by = inspect_by;
    }

    public String getInspect_date() {
        return inspect_date;
    }

    public void setInspect_date(String inspect_date) {
        this.inspect_date = inspect_date;
    }

    public String getDetailed_inspect_date() {
        return detailed_inspect_date;
    }

    public void setDetailed_inspect_date(String detailed_inspect_date) {
        this.detailed_inspect_date = detailed_inspect_date;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getInspect_role() {
        return inspect_role;
    }

    public void setInspect_role(String inspect_role) {
        this.inspect_role = inspect_role;
    }

    public int getProject_inspection_id() {
        return project_inspection_id;
    }

    public void setProject_inspection_id(int project_inspection_id) {
        this.project_inspection_id = project_inspection_id;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
