/*
 * Callbacks for showing either the home requirement or the house step screen.
 */
package com.selsavex.zxpt.user.ui.fragment.discover.control;

public interface MyHouseContainerListener {

    void showHomeRequirement();

    void showHouseStep();
}
