/*
 * Decides how to react to an upgrade offer by comparing its version code with a fixed threshold of
 * 68 and with version codes kept in shared preferences: that of a downloaded upgrade file, of a
 * cancelled install and of a cancelled download. checkAuto and checkManual are the entry points,
 * and both ask whether a complete upgrade file is on disk and whether its recorded version reaches
 * the offered one. Results go to the OnManualCheckListener callbacks. The one exception is a
 * cancelled-download version that covers the offer while on Wi-Fi, where the download screen is
 * opened directly. Beyond the lazily built instance, no state is held here; every other decision
 * reads preferences or the file system.
 */
package com.selsavex.zxpt.user.manager.upgrade;

import com.selsavex.utils.NetworkUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;

public final class UpgradeManager{
    private static UpgradeManager sInstance;

    private UpgradeManager(){

    }

    /**
     * The null check runs under the class lock, so concurrent first calls create only one
     * instance.
     */
    public static UpgradeManager getInstance(){
        synchronized(UpgradeManager.class){
            if(sInstance == null){
                sInstance = new UpgradeManager();
            }
        }
        return sInstance;
    }

    /**
     * Returns without any callback when an argument is null, the offer is 68 or below, or a
     * cancelled install covers the offer. For example, a stored cancelled install of 70 silences
     * an offer of 70 (70 >= 70), but an offer of 71 goes on.
     */
    public void checkAuto(UpgradeModel model, OnManualCheckListener listener){
        if(model == null || listener == null || model.getVersionCode() <= 68){
            return;
        }
        boolean isInCancelInstall = checkCancelInstallVersion(model.getVersionCode());
        if(isInCancelInstall){
            return;
        }
        // A complete local file whose recorded version reaches the offer leads to the install
        // dialog; every other case falls through to autoDownload and its cancelled-download check.
        boolean isHasLocalFile = checkHasLocalFile();
        if(isHasLocalFile){
            boolean canInstall = checkLocalFileVersion(model.getVersionCode());
            if(canInstall){
                listener.showManualInstallDialog(model);
            }else{
                autoDownload(model, listener);
            }
        }else{
            autoDownload(model, listener);
        }
    }

    /**
     * Unlike checkAuto, this ignores the cancelled-install and cancelled-download records, so with
     * non-null arguments exactly one listener method is always called.
     */
    public void checkManual(UpgradeModel model, OnManualCheckListener onManualCheckListener){
        if(model == null || onManualCheckListener == null){
            return;
        }
        if(model.getVersionCode() > 68){
            boolean isHasLocalFile = checkHasLocalFile();
            if(isHasLocalFile){
                boolean canInstall = checkLocalFileVersion(model.getVersionCode());
                if(canInstall){
                    onManualCheckListener.showManualInstallDialog(model);
                }else{
                    onManualCheckListener.showManualDownloadingDialog(model);
                }
            }else{
                onManualCheckListener.showManualDownloadingDialog(model);
            }
        }else{
            onManualCheckListener.showNewestDialog();
        }
    }

    public void unregister(){

    }

    /**
     * Both conditions are required, so a file left without the complete flag set counts as absent.
     */
    private boolean checkHasLocalFile(){
        File file = MyFileUtils.getUpgradeFile(UserApplication.getApplication());
        boolean isComplete = CommonSharedPreference.getsInstance()
                .getBooleanValue(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE);
        return file.exists() && isComplete;
    }

    /**
     * With a stored version of 72, an offer of 71 is installable (72 >= 71); with a stored version
     * of 70 it is not. Non-positive offers are never installable.
     */
    private boolean checkLocalFileVersion(int newVersionCode){
        if(newVersionCode <= 0){
            return false;
        }
        int localVersionCode = CommonSharedPreference.getsInstance()
                .getIntValue(SharedPreferenceKey.PREF_UPGRADE_FILE_VERSION_CODE);
        return localVersionCode >= newVersionCode;
    }

    /**
     * Any offer at or below the version whose install was cancelled is treated as cancelled.
     */
    private boolean checkCancelInstallVersion(int newVersionCode){
        int versionCode = CommonSharedPreference.getsInstance()
                .getIntValue(SharedPreferenceKey.PREF_CANCEL_INSTALL_UPGRADE_VERSION_CODE);
        return versionCode >= newVersionCode;
    }

    private boolean checkCancelDownloadVersion(int newVersionCode){
        int versionCode = CommonSharedPreference.getsInstance()
                .getIntValue(SharedPreferenceKey.PREF_CANCEL_DOWNLOAD_UPGRADE_VERSION_CODE);
        return versionCode >= newVersionCode;
    }

    /**
     * If a cancelled download covers the offer, no dialog is shown; the download screen opens only
     * on Wi-Fi, with true as its third argument, and otherwise nothing happens. For example, a
     * stored cancelled download of 75 with an offer of 75 on mobile data ends with no action.
     */
    private void autoDownload(UpgradeModel model, OnManualCheckListener listener){
        if(model == null || listener == null){
            return;
        }
        boolean isInCancelDownload = checkCancelDownloadVersion(model.getVersionCode());
        if(isInCancelDownload){
            if(NetworkUtils.isWifiConnected(UserApplication.getApplication())){
                NavUtils.get().navToUpgradeDownload(UserApplication.getApplication(), model, true);
            }
        }else{
            listener.showManualDownloadingDialog(model);
        }
    }

    /**
     * Callbacks through which both check methods report their outcome.
     */
    public interface OnManualCheckListener{
        void showNewestDialog();

        void showManualInstallDialog(UpgradeModel model);

        void showManualDownloadingDialog(UpgradeModel model);
    }
}
