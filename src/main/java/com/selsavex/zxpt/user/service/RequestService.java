/*
 * Turns request actions into background work: newStartIntent packs an int action into an intent
 * for this service. IntentService then handles each intent on a worker thread, where it is wrapped
 * in a RequestSender and handed to the RequestManager singleton.
 */
package com.selsavex.zxpt.user.service;

import android.app.IntentService;
import android.content.Intent;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.manager.request.RequestManager;
import com.selsavex.zxpt.user.manager.request.RequestSender;

public class RequestService extends IntentService {

    //region life circle
    public RequestService() {
        super("RequestService");
    }

    public static Intent newStartIntent(int requestAction) {
        // Uses the application context, so callers need no Context of their own to build the
        // intent.
        Intent intent = new Intent(UserApplication.getApplication(), RequestService.class);
        intent.putExtra("intent.extra.REQUEST_ACTION", requestAction);
        return intent;
    }
    //endregion

    @Override public void onHandleIntent(Intent intent) {
        RequestSender sender = new RequestSender(intent);
        RequestManager.getInstance().send(sender);
    }
}
