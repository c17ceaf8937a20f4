/*
 * Callbacks through which step screens hand the shared house control to their host, once per step
 * and again on completion.
 */
package com.selsavex.zxpt.user.ui.fragment.discover.control;

public interface MyHouseStepListener extends HouseStepListener {

    public void onStep(OpenMyHouseControl control);

    public void onDone(OpenMyHouseControl control);
}
