/*
 * Holds a reply's name, role, content, date and image URLs, and is Serializable so records can be
 * passed as an extra. clear empties the image list in place but keeps the text fields.
 */
package com.selsavex.zxpt.user.model.json.my;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One reply in a complaint's record, by staff or by the user.
 */
public class ComplaintRecordModel implements BaseModel, Serializable {
    @SerializedName("name")
    private String mName;

    @SerializedName("role")
    private String mRole;

    @SerializedName("content")
    private String mContent;

    @SerializedName("date")
    private String mDate;

    @SerializedName("img_url")
    private List<String> mImgURL;

    public String getName() {
        return mName;
    }

    public String getRole() {
        return mRole;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * The date is kept as the server's string; nothing here parses or formats it.
     */
    public String getDate() {
        return mDate;
    }

    public List<String> getImgURL() {
        return mImgURL;
    }

    @Override
    public void clear() {
        if (mImgURL != null) {
            mImgURL.clear();
        }
    }
}
