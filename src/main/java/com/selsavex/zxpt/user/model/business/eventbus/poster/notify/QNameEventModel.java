/*
 * Immutable event pairing two strings, a QName and an Rid, both fixed by the constructor and
 * exposed through getters; toString renders both as readable text.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.notify;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

public class QNameEventModel implements BaseEventPosterModel {
    private String mQName;
    private String mRid;

    public QNameEventModel(String QName, String Rid) {
        this.mQName = QName;
        this.mRid = Rid;
    }

    public String getQName() {
        return mQName;
    }

    public String getRid() {
        return mRid;
    }

    /**
     * Each value is wrapped in single quotes, and a null field prints as the word null, for
     * example QNameEventModel{mQName='a', mRid='null'}.
     */
    @Override
    public String toString() {
        return "QNameEventModel{" +
                "mQName='" + mQName + '\'' +
                ", mRid='" + mRid + '\'' +
                '}';
    }
}
