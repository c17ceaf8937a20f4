/*
 * Turns the data link of an incoming intent into a pending navigation step that runs later.
 * handleIntent parses the link and, only when scheme, host and path all match the construction
 * link, stores a ConstructionNavigator; toNav then runs it once and clears it. Non-matching links,
 * unparsable links and empty data leave any earlier pending navigator untouched, so it still runs
 * on the next toNav.
 */
package com.selsavex.zxpt.user.manager.navigation;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.manager.navigation.navigator.BaseNavigator;
import com.selsavex.zxpt.user.manager.navigation.navigator.ConstructionNavigator;

import java.net.URI;
import java.net.URISyntaxException;

public final class NavManager
{
    private static NavManager sInstance;

    /**
     * Creation is guarded by the class lock on every call, so only one instance is built even when
     * first calls race.
     */
    public static NavManager getInstance()
    {
        synchronized (NavManager.class)
        {
            if (sInstance == null)
            {
                sInstance = new NavManager();
            }
        }
        return sInstance;
    }

    /**
     * Only set when a matching link is seen; toNav uses it once.
     */
    private BaseNavigator mNavigator;

    private static final String WEBVIEW_HOST_LAUNCH = "launch";
    private static final String WEBVIEW_PATH_CONSTRUCTION = "/construction";
    private static final String WEBVIEW_SCHEMA_QIJIA = "qijia";

    private NavManager()
    {
    }

    public void handleIntent(Intent intent)
    {
        if (intent != null)
        {
            handleWebViewIntent(intent);
        }
    }

    private void handleWebViewIntent(Intent intent)
    {
        String data = intent.getDataString();
        if (!TextUtils.isEmpty(data))
        {
            try
            {
                URI uri = new URI(data);
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getPath();
                String query = uri.getQuery();

                LogUtils.i(scheme);
                LogUtils.i(host);
                LogUtils.i(path);
                LogUtils.i(query);

                if (WEBVIEW_SCHEMA_QIJIA.equals(scheme) && WEBVIEW_HOST_LAUNCH.equals(host) && WEBVIEW_PATH_CONSTRUCTION.equals(path))
                {
                    mNavigator = new ConstructionNavigator();
                }
            }
            catch (URISyntaxException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void toNav()
    {
        if (mNavigator != null)
        {
            mNavigator.navToSomewhere();
            mNavigator = null;
        }
    }
}
