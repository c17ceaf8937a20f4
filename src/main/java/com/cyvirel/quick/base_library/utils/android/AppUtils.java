/*
 * Static helpers that query the running app and device through system services taken from the
 * Context held by ContextHolder. They cover listing and matching running processes, checking
 * whether a package or activity is behind others, reading version, label and signature data,
 * toggling components and checking services. Every method fetches its own ActivityManager,
 * PackageManager or AccessibilityManager on each call. Nothing is cached, so results reflect the
 * moment of the call. Process lookups all walk getRunningAppProcesses and match either by name or
 * by pid.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.accessibility.AccessibilityManager;

import com.cyvirel.quick.base_library.ContextHolder;

import java.util.Iterator;
import java.util.List;

/**
 * @Description: App管理帮助类
 */
public final class AppUtils {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AppUtils(){

    }

    /**
     * Writes one error-level LogUtils entry per running process, with the importance shown as its
     * constant name through convertProcessImportance2Str rather than as a raw int.
     */
    public static void printRunningAppProcessInfo() {
        ActivityManager mActivityManager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = mActivityManager.getRunningAppProcesses();
        for(ActivityManager.RunningAppProcessInfo process:procList){
            LogUtils.e("process name = %s\nprocess id = %s\nprocess importance = %s",process.processName,process.pid,convertProcessImportance2Str(process.importance));
        }
    }
    /**
     * 将进程重要性转换为对应的常量名
     * @see ActivityManager.RunningAppProcessInfo
     */
    @SuppressWarnings("deprecation")
    public static String convertProcessImportance2Str(int importance){
        // Label returned for any importance that has no case below, because the default branch
        // leaves it unchanged.
        String state = "unknow";
        // Each case maps an ActivityManager importance constant to its own name, so for example
        // IMPORTANCE_SERVICE yields "IMPORTANCE_SERVICE"; the deprecation suppression covers the
        // deprecated constants in this list.
        switch(importance){
            //完全被用户操作的，处于桌面的前台
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
                state =  "IMPORTANCE_FOREGROUND";
                break;
            //用户可感知的进程
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
                state =  "IMPORTANCE_PERCEPTIBLE";
                break;
            //一个可视的进程，该进程用户可稍微感知得到。
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                state = "IMPORTANCE_VISIBLE";
                break;
            //一个运行了的服务进程。
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
                state = "IMPORTANCE_SERVICE";
                break;
            //这表明该进程上还持有一个前台进程正在持有的内容，或者本进程是在执行前台用户感知的任务(例如后台播放音乐)。
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE:
                state = "IMPORTANCE_FOREGROUND_SERVICE";
                break;
            //处于顶部但设备正在休眠的进程
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING:
                state = "IMPORTANCE_TOP_SLEEPING";
                break;
            //在后台的进程,用户无法感知.
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
                state = "IMPORTANCE_BACKGROUND";
                break;
            //空的进程，不运行任何活动组件。
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY:
                state = "IMPORTANCE_EMPTY";
                break;
            // 退出
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE:
                state = "IMPORTANCE_GONE";
                break;
            default:
                break;
        }
        return state;
    }

    /**
     * 获取进程的pid
     * @return 获取pid失败返回-1
     */
    public static int getProcessPid(String processName){
        ActivityManager mActivityManager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Stays -1 when no running process has the given name.
        int pid = -1;
        List<ActivityManager.RunningAppProcessInfo> procList = mActivityManager.getRunningAppProcesses();
        // Linear scan where the first match wins; every process visited before the match is logged
        // with its raw importance int.
        for(ActivityManager.RunningAppProcessInfo process:procList){
            LogUtils.e("process name = %s\nprocess id = %s\nprocess importance = %s",process.processName,process.pid,process.importance);
            // Exact, case-sensitive comparison, so a secondary process named like "pkg:remote"
            // does not match "pkg".
            if(process.processName.equals(processName)){
                pid = process.pid;
                break;
            }
        }
        return pid;
    }

    /**
     * Finds this process's own entry by comparing pids with Process.myPid, and returns null when
     * no entry carries that pid.
     */
    public static String getCurProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Reports true unless a process whose name equals packageName is at foreground importance, so
     * a visible or foreground-service process still counts as background.
     */
    public static boolean isProcessBackground(String packageName) {
        ActivityManager activityManager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)) {
                LogUtils.d("packageName appProcesses importance = %s",packageName,appProcess.processName);
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        // No process with that name is running, which is treated as being in the background.
        return true;
    }

    /**
     * Compares the package of the frontmost task's top activity with packageName; any other
     * package on top, or an empty task list, returns true.
     */
    public static boolean isActivityBackground(String packageName){
        ActivityManager am = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for at most one task limits the check to the task currently in front.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            LogUtils.d("TopActivity package name=%s , packageName=%s",topActivity.getPackageName() , packageName);
            if (!topActivity.getPackageName().equals(packageName)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Top activity of the frontmost task, or null when the returned task list is empty.
     */
    public static ComponentName getTopActivityName() {
        ActivityManager am = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            return tasks.get(0).topActivity;
        }
        return null;
    }

    public static String getPackageName(){
        return ContextHolder.getInstance().getContext().getPackageName();
    }


    public static int getPid() {
        return android.os.Process.myPid();
    }


    /**
     * Same pid lookup as getCurProcessName, but returns the caller's preffixChars instead of null
     * when no entry matches.
     */
    public static String getProcessName(String preffixChars){
        int pid = getPid();
        String processName = preffixChars;
        ActivityManager mActivityManager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * Version code of this app's own package; stays -1 when the package is not found or no
     * PackageInfo comes back, and the exception is only printed.
     */
    public static int getAppVersionCode() {
        int versionCode = -1;
        try {
            PackageInfo pInfo = ContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(ContextHolder.getInstance().getContext().getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            if (pInfo != null) {
                versionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Version name of this app's own package; the empty string is returned when the lookup throws
     * or yields no PackageInfo.
     */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            PackageInfo pInfo = ContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(ContextHolder.getInstance().getContext().getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            if (pInfo != null) {
                versionName = pInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Label of this app as the PackageManager resolves it; when the package lookup throws
     * NameNotFoundException the caller's prefixChars is returned instead.
     */
    public static String getAppName(String prefixChars){
        ApplicationInfo applicationInfo;
        PackageManager packageManager ;
        String applicationName;
        try {
            packageManager = ContextHolder.getInstance().getContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(ContextHolder.getInstance().getContext().getPackageName(), 0);
            applicationName =
                    (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationName = prefixChars;
        }
        return applicationName;
    }

    /**
     * Only the first signature is used; null results when packageInfo is null, has no signatures
     * array, or the array is empty.
     */
    public static String getSignature(PackageInfo packageInfo) {
        String str = null;
        if(packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0){
            str = packageInfo.signatures[0].toCharsString();
        }
        return str;
    }

    /**
     * Switches a component of this app between explicitly enabled and explicitly disabled.
     * DONT_KILL_APP keeps the running process alive while the change applies, and the setting
     * persists until changed again.
     */
    public static void toggleComponent(Class clazz, boolean enable){
        ComponentName componentName = new ComponentName(ContextHolder.getInstance().getContext(), clazz);
        PackageManager pm = ContextHolder.getInstance().getContext().getPackageManager();
        pm.setComponentEnabledSetting(componentName,enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static boolean isServiceRunning(Class<? extends Service> clazz){
        ActivityManager manager = (ActivityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service rather than a limited count.
        List<ActivityManager.RunningServiceInfo> runningService = manager.getRunningServices(Integer.MAX_VALUE);
        for(ActivityManager.RunningServiceInfo serviceInfo:runningService){
            // Compares fully qualified class names only, so a running service with the same class
            // name in another package also counts.
            if(clazz.getName().equals(serviceInfo.service.getClassName())){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the id the system uses for an enabled accessibility service and looks for it among
     * the enabled services. Only services listed for FEEDBACK_GENERIC are searched.
     */
    public static boolean isAccessibilityServiceEnabled(Class<? extends Service> accessibility) {
        AccessibilityManager am = (AccessibilityManager) ContextHolder.getInstance().getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> runningServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        String packageName = AppUtils.getPackageName();
        // Removes the package name from the class name, so for package com.a.b and class
        // com.a.b.svc.MyService the id becomes "com.a.b/.svc.MyService"; replace drops every
        // occurrence of the package text, not just a leading one.
        String ServiceName = accessibility.getName().replace(packageName, "");
        String serviceName = packageName + "/" + ServiceName;
        for (AccessibilityServiceInfo service : runningServices) {
            LogUtils.d("running AccessibilityService:%s ?= %s",service.getId() , serviceName );
            if (service.getId().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }



}
