/*
 * Contract for editing a construction share: save by id with file ids and text.
 */
package com.selsavex.zxpt.user.presenter.construction;

import java.util.ArrayList;

public interface ConstrShareEditContract {

    public interface Presenter {

        void save(int id, ArrayList<String> fileIds, String content);

    }

}
