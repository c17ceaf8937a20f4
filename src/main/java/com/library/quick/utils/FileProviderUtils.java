/*
 * Turns local files into content URIs and launches the package installer for an APK file. The
 * content URI comes from FileProvider using the Context and APPLICATION_ID held by ContextHolder,
 * so ContextHolder must be initialized before either method is called.
 */
package com.library.quick.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;

import java.io.File;

public class FileProviderUtils {

    /**
     * The authority is APPLICATION_ID plus ".fileprovider" and must match a provider declared in
     * the manifest. Any failure, such as a file outside the provider's configured paths, is
     * printed and written to file, and Uri.EMPTY is returned.
     */
    public static Uri getFileProviderUriForFile(@NonNull File file) {
        Uri uri = Uri.EMPTY;
        try {
            uri = FileProvider.getUriForFile(ContextHolder.getInstance().getContext(), ContextHolder.APPLICATION_ID + ".fileprovider", file);
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.writeExceptionToFile(e);
        }
        return uri;
    }

    /**
     * 安装APK
     */
    public static boolean installAPK(Context context, String apkFilePath) {
        boolean installSuccess = true;
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            installSuccess = false;
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(getFileProviderUriForFile(apkFile),
                        "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
            }
            context.startActivity(install);
        }
        return installSuccess;
    }
}
