// Stand-in for the RongCloud IMKit SDK (not served): the stored conversations, most recent first, with unread counts;
// a tap opens one. An optional setUri keeps only the conversation types named as its query parameters.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {

    private final Runnable mRefresh = this::refresh;
    private final List<Conversation> mConversations = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private Uri mUri;

    public void setUri(Uri uri) {
        mUri = uri;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = mConversations.get(position);
            RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                    conversation.getTargetId(), title(conversation));
        });
        return list;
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
        if (mAdapter == null) return;
        mConversations.clear();
        mAdapter.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            // Only whether a type's query parameter is present counts here, and its value is
            // ignored; in IMKit that value chooses whether the type's conversations are merged
            // into one entry.
            if (mUri == null || mUri.getQueryParameterNames().isEmpty()
                    || mUri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                mConversations.add(conversation);
                int unread = conversation.getUnreadMessageCount();
                mAdapter.add(title(conversation) + (unread > 0 ? " (" + unread + ")" : "") + "\n"
                        + conversation.getLatestMessage());
            }
        }
    }

    private static String title(Conversation conversation) {
        String id = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(id);
            return group != null ? group.getName() : id;
        }
        UserInfo user = RongIM.getInstance().getUserInfo(id);
        return user != null ? user.getName() : id;
    }
}
