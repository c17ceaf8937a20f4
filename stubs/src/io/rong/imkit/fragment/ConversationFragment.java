// Stand-in for the RongCloud IMKit SDK (not served): the messages of the conversation set by setUri
// (rong://<package>/<path>/<type>?targetId=..), with a box to send text. Opening it marks the conversation read.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {

    private final Runnable mRefresh = this::refresh;
    private Conversation.ConversationType mType;
    private String mTargetId;
    private ArrayAdapter<String> mAdapter;

    public void setUri(Uri uri) {
        mType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        mTargetId = uri.getQueryParameter("targetId");
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        final EditText input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.length() > 0 && mType != null) {
                RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mType, TextMessage.obtain(text)), null, null, null);
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addObserver(mRefresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeObserver(mRefresh);
    }

    private void refresh() {
        if (mAdapter == null || mType == null) return;
        RongIMClient client = RongIMClient.getInstance();
        client.clearMessagesUnreadStatus(mType, mTargetId);
        mAdapter.clear();
        // This stub reads the whole history at once. The SDK's fragment loads older messages in
        // pages as the user scrolls up.
        for (Message message : client.getLatestMessages(mType, mTargetId, Integer.MAX_VALUE)) {
            UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            String name = message.getMessageDirection() == Message.MessageDirection.SEND ? "我"
                    : sender != null ? sender.getName() : message.getSenderUserId();
            // Each message shows as its content's string form. The SDK renders each message type
            // with its own view.
            mAdapter.add(name + ": " + message.getContent());
        }
    }
}
