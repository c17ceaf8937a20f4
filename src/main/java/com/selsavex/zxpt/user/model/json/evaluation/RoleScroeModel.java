/*
 * Collects one role's rating. setRole_name returns this, so it can be chained right after
 * construction, and getScroeText maps the star count through SCORE_TEXTS.
 */
package com.selsavex.zxpt.user.model.json.evaluation;

import java.io.Serializable;
import java.util.List;

/**
 * The score, tags, comment and images the user gives one role; passed between screens as an
 * extra and sent inside the evaluation body.
 */
public class RoleScroeModel implements Serializable {
    /**
     * Indexed directly by star count 1 to 5. Slot 0 is empty so that the index equals the score;
     * for example, score 4 reads SCORE_TEXTS[4].
     */
    private static final String[] SCORE_TEXTS = {"", "非常差", "差", "一般", "满意", "非常满意"};

    private String role_name;
    private int score;
    private List<String> tag_list;
    private String comment;
    private List<String> role_image_list;

    public String getRole_name() {
        return role_name;
    }

    public RoleScroeModel setRole_name(String role_name) {
        this.role_name = role_name;
        return this;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Text for the current star count; empty when unrated or out of range.
     */
    public String getScroeText() {
        // Both bounds are checked, so a score of 0 or less, or 6 and above, returns empty instead
        // of throwing ArrayIndexOutOfBoundsException. A score of 3 returns the fourth entry.
        return score > 0 && score < SCORE_TEXTS.length ? SCORE_TEXTS[score] : "";
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRoleImageList(List<String> roleImageList) {
        this.role_image_list = roleImageList;
    }
}
