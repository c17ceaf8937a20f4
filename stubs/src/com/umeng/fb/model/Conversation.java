// Stand-in for the Umeng feedback SDK (not served): the feedback replies; sync() marks unsent user replies as sent.
package com.umeng.fb.model;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final List<Reply> mReplies = new ArrayList<>();

    public List<Reply> getReplyList() {
        return mReplies;
    }

    public void addUserReply(String content) {
        mReplies.add(new Reply(content, Reply.TYPE_USER_REPLY));
    }

    /** There is no developer side here, so no developer replies ever arrive. */
    public void sync(SyncListener listener) {
        // This stub works synchronously, calling the listener before sync returns. The SDK sends
        // and fetches replies over the network and calls back later.
        List<Reply> sent = new ArrayList<>();
        for (Reply reply : mReplies) {
            if (Reply.STATUS_NOT_SENT.equals(reply.status)) {
                reply.status = Reply.STATUS_SENT;
                sent.add(reply);
            }
        }
        listener.onSendUserReply(sent);
        listener.onReceiveDevReply(new ArrayList<Reply>());
    }
}
