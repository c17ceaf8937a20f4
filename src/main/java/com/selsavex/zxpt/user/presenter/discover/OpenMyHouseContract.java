/*
 * Declares one action that submits house answers taken from a control and reports completion to a
 * step listener.
 */
package com.selsavex.zxpt.user.presenter.discover;

import com.selsavex.zxpt.user.ui.fragment.discover.control.HouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

public class OpenMyHouseContract {

    interface Presenter {
        void open(HouseStepListener listener, OpenMyHouseControl control);
    }

}
