// Stand-in for the Umeng feedback SDK (not served): hands out the app's one feedback conversation, kept in memory.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private static final Conversation sDefaultConversation = new Conversation();

    public FeedbackAgent(Context context) {
    }

    public Conversation getDefaultConversation() {
        return sDefaultConversation;
    }
}
