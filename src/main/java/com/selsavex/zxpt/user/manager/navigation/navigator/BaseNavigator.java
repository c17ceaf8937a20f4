/*
 * A single action that performs one deferred navigation when invoked.
 */
package com.selsavex.zxpt.user.manager.navigation.navigator;

public interface BaseNavigator
{
    public void navToSomewhere();
}
