/*
 * Keeps a static reference to the application. At process start it sets up the global context
 * holder, logging, activity tracking, fonts, location, regions, instant messaging and file
 * downloads, in that order.
 */
package com.selsavex.zxpt.user;

import android.app.Application;

import com.cyvirel.quick.base_library.ContextHolder;
import com.liulishuo.filedownloader.FileDownloader;
import com.selsavex.zxpt.user.manager.account.ActivityLifecycleManager;
import com.selsavex.zxpt.user.manager.account.RegionManager;
import com.selsavex.zxpt.user.manager.font.FontManager;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.utils.LogUtils;

/**
 * 应用入口: 保存全局实例, 启动时初始化各库与管理器(推送在启动页由 GetuiManager 初始化).
 */
public class UserApplication extends Application {

    private static UserApplication sApplication;

    public static UserApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The reference is set before any init call, so code reached from those calls can use
        // getApplication, for example RongCloudManager starting a service while it connects.
        sApplication = this;
        // com.selsavex.utils 与 cyvirel 的工具类从 ContextHolder 取 Context
        ContextHolder.getInstance().initContext(this).initDebug(BuildConfig.APPLICATION_ID, BuildConfig.DEBUG);
        LogUtils.init();
        // Registered before any activity starts, so ActivityLifecycleManager's started count
        // begins at zero and stays balanced.
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
        FontManager.getInstance().init();
        LocationManager.getInstance().init();
        RegionManager.getInstance().init();
        // init connects at once or starts a token request as a service, which goes through the
        // application reference set above.
        RongCloudManager.getInstance().init(this);
        FileDownloader.setup(this);
    }

    /**
     * 分享走系统分享(ACTION_SEND), 没有需要注册的平台 key
     */
    public void initShare() {
    }
}
