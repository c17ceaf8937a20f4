/*
 * Static helpers about the running app. One finds the current process name by matching this
 * process's pid against the running processes, and the others look up a package's signing data
 * through the PackageManager.
 */
package com.selsavex.zxpt.user.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.selsavex.zxpt.user.UserApplication;

/**
 * <p>程序相关的工具类</p>
 */
public final class AppUtils {

	/**
	 * The private constructor keeps this a static holder that is never instantiated.
	 */
	private AppUtils() {

	}

	/**
	 * 获取当前进程的名字
	 * @return 当前进程的名字
	 */
	public static String getCurProcessName() {
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) UserApplication.getApplication().
				getSystemService(Context.ACTIVITY_SERVICE);
		// The first entry whose pid matches wins. If no entry matches, null is returned.
		for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	/**
	 * 获取指定包名的签名，暂时没有对签名进行处理
	 */
	@SuppressLint("PackageManagerGetSignatures")
	public static String getSignature(Context context, String packageName) {
		// The value starts empty, so an unknown package yields "" rather than null.
		// NameNotFoundException is only printed.
		String signature = "";
		PackageInfo pkgInfo;
		try {
			pkgInfo = context.getPackageManager().
					getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			signature = getSignature(pkgInfo);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return signature;
	}

	public static String getSignature(PackageInfo pkgInfo) {
		String md5 = null;
		// Null is returned when there is no package info or no signature entries.
		if (pkgInfo == null || pkgInfo.signatures == null || pkgInfo.signatures.length <= 0) {
			return md5;
		}
		Signature[] signatures = pkgInfo.signatures;
		return md5;
	}
}
