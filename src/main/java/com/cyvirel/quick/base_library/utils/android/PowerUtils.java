/*
 * Keeps the screen awake and the keyguard dismissed. A lazily created singleton owns one dim wake
 * lock, which wakes the device when acquired, and one keyguard lock; lock(true) acquires both and
 * lock(false) releases both. wakeUpAndUnlock is a separate static path that turns the screen on at
 * full brightness for a while and disables the keyguard, using the context held by ContextHolder.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * 功能：系统电源管理器工具
 */
public class PowerUtils {
	
    private PowerManager.WakeLock wakeLock;
    private KeyguardManager.KeyguardLock keyguardLock;
    
    /**
     * volatile together with the double check in getInstance builds only one instance; the context
     * of the first call is the one used, and later arguments are ignored.
     */
    private volatile static PowerUtils instance = null;
    
    public static PowerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (PowerUtils.class) {
                if (instance == null) {
                    instance = new PowerUtils(context);
                }
            }
        }
        return instance;
    }
    
    private PowerUtils(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "PowerUtils");
        // Not reference counted, so one release undoes any number of acquire calls.
        wakeLock.setReferenceCounted(false);
        
        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("16842961PowerUtilsKeyLcok");
    }

    private void acquire() {
        wakeLock.acquire();
        keyguardLock.disableKeyguard();
    }

    private void release() {
        // Both locks are released only while the wake lock is held, so a repeated lock(false) does
        // nothing.
        if (wakeLock.isHeld()) {
            wakeLock.release();
            keyguardLock.reenableKeyguard();
        }
    }

    public void lock(boolean isWake) {
        if (isWake) {
            acquire();
        } else {
            release();
        }
    }
    
    /**
     * duration is the wake lock timeout in milliseconds. The wake lock is taken only when the
     * screen is off, but the keyguard is disabled on every call through a newly created
     * KeyguardLock.
     */
    public static void wakeUpAndUnlock(int duration) {  
        // 获取电源管理器对象  
        PowerManager pm = (PowerManager) ContextHolder.getInstance().getContext().getSystemService(Context.POWER_SERVICE); 
        // 判断屏幕是否亮了    
        boolean screenOn = pm.isScreenOn();  
        if (!screenOn) {  
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");  
            wl.setReferenceCounted(false);  
            wl.acquire(duration);  
        } 
        KeyguardManager keyguardManager = (KeyguardManager)ContextHolder.getInstance().getContext().getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("unLock");
        keyguardLock.disableKeyguard();   
    }  
    
}
