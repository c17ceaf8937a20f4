/*
 * Performs the construction-link navigation by posting a tab-change event, carrying the value 2,
 * through EventBusUtils for whichever subscriber handles it.
 */
package com.selsavex.zxpt.user.manager.navigation.navigator;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.model.business.eventbus.poster.main.MainActivityTabChangePoster;

public class ConstructionNavigator implements BaseNavigator
{
    @Override
    public void navToSomewhere()
    {
        // switch the main activity to the construction tab
        EventBusUtils.post(new MainActivityTabChangePoster(2));
    }
}
