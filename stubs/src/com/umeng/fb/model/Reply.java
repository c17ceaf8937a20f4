// Stand-in for the Umeng feedback SDK (not served): one feedback reply.
package com.umeng.fb.model;

public class Reply {

    public static final String TYPE_USER_REPLY = "user_reply";
    public static final String STATUS_NOT_SENT = "not_sent";
    public static final String STATUS_SENT = "sent";

    public final String content;
    public final String type;
    public final long created_at = System.currentTimeMillis();
    public String status = STATUS_NOT_SENT;

    Reply(String content, String type) {
        this.content = content;
        this.type = type;
    }
}
