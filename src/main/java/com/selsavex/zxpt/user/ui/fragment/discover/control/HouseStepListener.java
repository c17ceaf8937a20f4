/*
 * Callbacks a step fragment uses to advance, finish or go back.
 */
package com.selsavex.zxpt.user.ui.fragment.discover.control;

public interface HouseStepListener {

    void onStep(OpenMyHouseControl openMyHouseManager);

    void onDone(OpenMyHouseControl openMyHouseManager);

    void onBack();
}
