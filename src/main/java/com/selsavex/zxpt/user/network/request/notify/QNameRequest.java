/*
 * Looks up a requirement question by the id from the intent and posts its name and chat id on the
 * event bus. A failure and a response without a question both post an event with two nulls, so
 * subscribers hear back in those cases too.
 */
package com.selsavex.zxpt.user.network.request.notify;

import android.content.Intent;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.notify.QNameEventModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementQuestionModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class QNameRequest extends BaseRequest<RequirementQuestionModel> {
    private int mQid;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/question/get/" + mQid;
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // Becomes -1 when the extra is missing, and that -1 still ends up in the path.
        mQid = intent.getIntExtra("intent.extra.notify3.qid", -1);
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure requestFailure) {
        EventBusUtils.post(new QNameEventModel(null, null));
    }

    @Override
    protected void onResponseModelBefore(RequirementQuestionModel responseModel) {
        if (responseModel.getQuestion() != null) {
            EventBusUtils.post(new QNameEventModel(responseModel.getQuestion().getQuestionName(), responseModel.getRongChatId()));
        } else {
            EventBusUtils.post(new QNameEventModel(null, null));
        }
    }
}
