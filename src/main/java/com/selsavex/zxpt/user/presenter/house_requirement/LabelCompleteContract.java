/*
 * Declares a presenter that sends label feedback or cancels a label, and a view notified when
 * either succeeds.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.presenter.MvpView;

public class LabelCompleteContract {

    interface Presenter {
        void feedback(String reason, int groupId);

        void cancelLabel(int labelId);
    }

    public interface View extends MvpView {
        void feedbackSuccess();
        void cancel();
    }
}
