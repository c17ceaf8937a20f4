/*
 * Gives each Robolectric test a fresh app process by clearing leftover static state before the
 * real UserApplication starts. onCreate first nulls every static, non-final field whose type is
 * exactly its own class in each listed class. It then reopens two click guards and zeroes the
 * started-activity count of ActivityLifecycleManager. Only after that does it call super.onCreate,
 * so the app's startup sees none of the state an earlier test left behind. Any reflective failure
 * stops the start with an IllegalStateException, so a renamed class or field fails the test at
 * once.
 */
package com.selsavex.zxpt.user;

import com.selsavex.zxpt.user.manager.account.ActivityLifecycleManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The host's part of starting the app's process: Robolectric keeps static state between tests, a device starts each
 * process anew. So before the app's own Application runs, the app's singletons and the default event bus are
 * dropped, as a new process would have them.
 */
public class HostApplication extends UserApplication {

    /**
     * Every name must load with Class.forName, which also runs the class's static initializer; a
     * name that no longer exists throws ClassNotFoundException and stops the app from starting.
     * Only fields declared on the named class itself are examined, so an instance held by a
     * superclass is not cleared.
     */
    private static final String[] SINGLETONS = {
            "com.cyvirel.quick.base_library.utils.android.ExternalStorageUtils",
            "com.cyvirel.quick.base_library.utils.android.PowerUtils",
            "com.selsavex.zxpt.user.manager.account.AccountManager",
            "com.selsavex.zxpt.user.manager.account.RegionManager",
            "com.selsavex.zxpt.user.manager.font.FontManager",
            "com.selsavex.zxpt.user.manager.getui.GetuiManager",
            "com.selsavex.zxpt.user.manager.getui.delivery.SampleNotifyMsgDelivery",
            "com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue",
            "com.selsavex.zxpt.user.manager.location.LocationManager",
            "com.selsavex.zxpt.user.manager.navigation.NavManager",
            "com.selsavex.zxpt.user.manager.notify.NotifyManager",
            "com.selsavex.zxpt.user.manager.request.RequestManager",
            "com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager",
            "com.selsavex.zxpt.user.manager.session.SessionManager",
            "com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference",
            "com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference",
            "com.selsavex.zxpt.user.manager.upgrade.UpgradeManager",
            "com.selsavex.zxpt.user.network.RequestHeader",
            "com.selsavex.zxpt.user.utils.NavUtils",
            "org.greenrobot.eventbus.EventBus",
    };

    @Override
    public void onCreate() {
        try {
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Final fields are skipped because Field.set on a static final field throws
                    // IllegalAccessException. The exact-type check limits clearing to self-typed
                    // instance fields, so a field typed as an interface or a subclass is left as
                    // it is.
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                        field.setAccessible(true);
                        // The receiver is null because the field is static.
                        field.set(null, null);
                    }
                }
            }
            // Click guards that a new process starts with open.
            setStatic("com.selsavex.zxpt.user.ui.fragment.new_home.OnDelayClickListener", "lastTime", 0L);
            // setStatic passes boxed values, so lastTime needs a Long (0L) and enabled a Boolean
            // for Field.set to unbox them into the primitive fields.
            setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            // A new process has no activity started yet.
            Field started = ActivityLifecycleManager.class.getDeclaredField("mStartedCount");
            started.setAccessible(true);
            // setInt requires mStartedCount to be an int field; any other type throws
            // IllegalArgumentException.
            started.setInt(ActivityLifecycleManager.getInstance(), 0);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception lets onCreate keep its signature and still fail the
            // test loudly.
            throw new IllegalStateException(e);
        }
        // Must stay last, because the app's own startup would otherwise read the stale instances
        // and guards.
        super.onCreate();
    }

    /**
     * A value whose type does not fit the field throws IllegalArgumentException, which is not a
     * ReflectiveOperationException, so it escapes the catch in onCreate unwrapped.
     */
    private static void setStatic(String type, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
