/*
 * Shows one customer's construction project, drawing first on a disk cache and then on the
 * network. Each fresh result is shown and then written back to the cache. Between start() and
 * end() it listens to shared preferences, so a change of the login flag reloads the project.
 * checkShowDialog shows a guide dialog to logged-out users until a preference flag records that it
 * was shown.
 */
package com.selsavex.zxpt.user.presenter.construction;

import android.content.SharedPreferences;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.cache.DiskCacheManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class ConstrProjectPresenter extends BasePresenter<ConstrProjectContract.View> implements
        ConstrProjectContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    private DiskCacheManager mDiskCacheManager;
    /**
     * The customer id is appended to this prefix, so each customer has a separate cache entry; for
     * example customer "42" uses "constr_project42".
     */
    public static final String KEY_CONSTR_PROJECT = "constr_project";
    private String mCustomerId;

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    @Override
    public void start() {
        super.start();
        mDiskCacheManager = new DiskCacheManager();
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    public void getConstrProject() {
        // A cached copy is shown first with the cache flag set to true. The network request is
        // sent whether or not a cached copy exists.
        ConstrProjectModel constrProject = mDiskCacheManager.get(KEY_CONSTR_PROJECT + mCustomerId, ConstrProjectModel.class);
        if (constrProject != null) {
            getMvpView().showConstrProjcet(constrProject, true);
        }
        sendRequest(RequestIntentFactory.getConstructionProgressStage(mCustomerId));
    }

    @Override
    public void checkShowDialog() {
        // The dialog appears only while both flags are false: the guide has not been shown and the
        // user is not logged in.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_SHOW_CONSTRUCTION_NO_LOGIN_GUIDE)
                && !CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            getMvpView().showNoLoginGuideDialog();
            // Setting the flag right after showing makes later calls skip the dialog.
            CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_SHOW_CONSTRUCTION_NO_LOGIN_GUIDE, true);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the login key triggers a reload; changes to any other preference are ignored.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            getConstrProject();
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);
        if (request.getAction() == RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST) {
            ConstrProjectModel constrProjectModel = (ConstrProjectModel) resultData;
            getMvpView().showConstrProjcet(constrProjectModel, false);
            // The view is updated before the cache write, and the cache entry uses the same
            // customer-keyed name that getConstrProject reads.
            mDiskCacheManager.put(KEY_CONSTR_PROJECT + mCustomerId, constrProjectModel);
        }
    }

}
