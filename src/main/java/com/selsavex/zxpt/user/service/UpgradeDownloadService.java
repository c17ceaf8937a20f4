/*
 * Downloads an app upgrade package and can show progress, toasts and the installer. onHandleIntent
 * skips a URL that is already downloading. Otherwise it stores the model and the background flag,
 * marks the saved file incomplete and queues a DownloadTask with this service as the listener. The
 * listener callbacks share those fields: progress updates notification 1, a finished status
 * cancels it, and a successful result sets file permissions, records the version code, marks the
 * file complete and installs it unless the download runs in the background.
 */
package com.selsavex.zxpt.user.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.utils.FileUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.download.DownloadManager;
import com.selsavex.zxpt.user.manager.download.DownloadTask;
import com.selsavex.zxpt.user.manager.download.OnDownloadListener;
import com.selsavex.zxpt.user.manager.notify.NotifyManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.toast.ToastPoster;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.library.quick.utils.FileProviderUtils;

public class UpgradeDownloadService extends IntentService implements OnDownloadListener {

    //region member params
    private UpgradeModel mUpgradeModel;
    /**
     * Builder reused for every progress update; it is created once per accepted download.
     */
    private NotificationCompat.Builder mBuilder;
    private boolean mIsBackgroundDownload;
    /**
     * Percent that the next notification update must exceed. It starts at 0 and jumps to the shown
     * value plus PROGRESS_TIMES after each update, so the notification refreshes about every ten
     * percent.
     */
    private int mNextProgress;
    /**
     * Set once the indeterminate bar has been shown, so it is posted only once while the size
     * stays unknown.
     */
    private boolean mIsLoadNoTotalLength;
    private static final int PROGRESS_TIMES = 10;
    private static final int PROGRESS_MAX = 100;
    //endregion

    //region life circle
    public UpgradeDownloadService() {
        super("UpgradeDownloadService");
    }

    @Override protected void onHandleIntent(Intent intent) {
        UpgradeModel upgradeModel = (UpgradeModel) intent.getSerializableExtra("intent.extra.UPGRADE_MODEL");
        // Defaults to true, so an intent without the flag runs silently: no notification, no toast
        // and no installer.
        boolean isBackgroundDownload = intent.getBooleanExtra("intent.extra.UPGRADE_IS_BACKGROUND", true);
        if (null != upgradeModel) {
            if (DownloadManager.getInstance().isDownloading(upgradeModel.getDownloadUrl())) {
                // A repeat request is only reported to a foreground caller; the running download
                // continues untouched.
                if (!isBackgroundDownload) {
                    EventBusUtils.post(new ToastPoster(ResourceUtils.getString(R.string.dialog_upgrade_downloading)));
                }
            } else {
                mUpgradeModel = upgradeModel;
                mIsBackgroundDownload = isBackgroundDownload;
                // Cleared before the new download starts so a partly written file is never taken
                // as a finished upgrade.
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE, false);
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.setUrl(mUpgradeModel.getDownloadUrl());
                downloadTask.setPath(MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
                mBuilder = NotifyManager.getInstance().createUpgradeProgressBuilder();
                showNotification();
                // Registration and queueing come last, after every field the callbacks read has
                // been set.
                DownloadManager.getInstance().register(this).addDownloadTask(downloadTask);
            }
        }
    }
    //endregion

    //region OnDownloadListener
    @Override public void onDownloadStatusChanged(DownloadTask downloadTask) {
        // status 3: download finished
        if (downloadTask.getStatus() == 3) {
            // Id 1 matches the id that showNotification posts under.
            NotifyManager.getInstance().cancel(1);
            DownloadManager.getInstance().remove(downloadTask);
        }
    }

    @Override public void onDownloadProgressChanged(DownloadTask downloadTask) {
        if (downloadTask.getTotalLength() <= 0) {
            // Falls back to the size from the upgrade model and writes it into the task, so later
            // calls skip this branch.
            downloadTask.setTotalLength(mUpgradeModel.getTotalSize());
        }
        if (downloadTask.getTotalLength() > 0) {
            // Example: 3,000,000 of 10,000,000 bytes gives 30. Since 30 exceeds 0, the bar shows
            // 30 and the threshold becomes 40, so 35 is skipped and 41 triggers the next update.
            int currentProgress = (int) ((downloadTask.getCurrentLength() / (float) downloadTask.getTotalLength()) * 100);
            if (currentProgress > mNextProgress) {
                mBuilder.setProgress(PROGRESS_MAX, currentProgress, false);
                showNotification();
                mNextProgress = currentProgress + PROGRESS_TIMES;
            }
        } else {
            if (!mIsLoadNoTotalLength) {
                mBuilder.setProgress(0, 0, true);
                showNotification();
                mIsLoadNoTotalLength = true;
            }
        }
    }

    @Override public void onDownloadResultChanged(DownloadTask downloadTask) {
        LogUtils.d("下载结果改变＝" + downloadTask.getResult());
        // result 1: success, -1: failure
        if (downloadTask.getResult() == 1) {
            // The file is marked complete and installed only when its permissions could be set;
            // otherwise it is deleted like a failed download.
            boolean isAuthorityOK = FileUtils.setFileAuthority(MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
            if (isAuthorityOK) {
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_UPGRADE_FILE_VERSION_CODE, mUpgradeModel.getVersionCode());
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE, true);
                if (!mIsBackgroundDownload) {
                    FileProviderUtils.installAPK(UserApplication.getApplication(), downloadTask.getPath());
                }
            } else {
                if (!mIsBackgroundDownload) {
                    EventBusUtils.post(new ToastPoster(ResourceUtils.getString(R.string.toast_upgrade_failed)));
                }
                FileUtils.delete(MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
            }
        } else if (downloadTask.getResult() == -1) {
            if (!mIsBackgroundDownload) {
                EventBusUtils.post(new ToastPoster(ResourceUtils.getString(R.string.toast_upgrade_failed)));
            }
            FileUtils.delete(MyFileUtils.getUpgradeFile(UserApplication.getApplication()).getAbsolutePath());
        }
    }
    //endregion

    //region private methods
    private void showNotification() {
        // Every notification post goes through here, so a background download never shows one.
        if (!mIsBackgroundDownload) {
            NotifyManager.getInstance().notify(1, mBuilder);
        }
    }
    //endregion
}
