/*
 * Declares a presenter that saves one label's chosen options with an edit index and a last-step
 * flag. Its view is moved either to the next step or to the done step.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.ArrayList;

public class LabelSavePresenterContract {
    public interface View extends MvpView {
        void nextFragment();
        void nextDoneFragment();
    }


    public interface Presenter {
        void saveLabel(int labelId, String questionName, ArrayList<String> checkedOption, int editIndex, boolean isLast);
    }
}
