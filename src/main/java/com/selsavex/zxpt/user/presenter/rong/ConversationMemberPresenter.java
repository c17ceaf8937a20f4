/*
 * Fetches a chat's member list as a page request keyed by the chat id fixed at construction, with
 * load() delegating to getMemberList.
 */
package com.selsavex.zxpt.user.presenter.rong;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class ConversationMemberPresenter extends BasePresenter<ConversationMemberContract.View>
        implements ConversationMemberContract.Presenter {

    private String mChatId;

    public ConversationMemberPresenter(String chatId) {
        mChatId = chatId;
    }

    /**
     * The request is built from mChatId, not the chatId argument, so both paths ask for the
     * constructor's chat.
     */
    @Override
    public void getMemberList(String chatId) {
        sendRequest(RequestIntentFactory.getConversationMemberList(mChatId));
    }

    @Override
    public void load() {
        getMemberList(mChatId);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }
}
