/*
 * Declares the view and presenter pair for picking an experience cover: the presenter supplies
 * selectable covers and saves a title with the chosen ids.
 */
package com.selsavex.zxpt.user.presenter.experience;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;

import java.util.List;

public class ExperienceEditCoverContract {
    public interface View extends MvpView {
    }

    public interface Presenter{

        List<Selectable> getData();

        void save(CharSequence content, List<Selectable> selectableList);
    }
}
