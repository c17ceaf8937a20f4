/*
 * Shows the nodes of one construction stage. load() shows cached data or a loading state, then
 * always requests the fresh list. The cache key is built from the project and stage ids, so both
 * setters must run before load(). The presenter never writes the cache on a result; data enters it
 * only through putCache. Follow changes require a login and, for values of zero or below, a
 * confirmation dialog first. Between start() and end() a change of the login preference triggers
 * load() again.
 */
package com.selsavex.zxpt.user.presenter.construction;

import android.content.SharedPreferences;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.cache.DiskCacheManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.construction.ConstrNodeParentModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request.construction.ConstrFollowReq;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ConstrStagePresenter extends BasePresenter<ConstrStageContract.View> implements ConstrStageContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 用于存储 进度阶段详情数据
     */
    private DiskCacheManager mDiskCacheManager;

    private int mProjectId;
    private int mStageId;

    public void setProjectId(int constructionId) {
        mProjectId = constructionId;
    }

    public void setStageId(int stageId) {
        mStageId = stageId;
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

    @Override
    public void load() {
        // When cached data exists the loading state is dismissed and the cached model is shown.
        // Without it the loading view is shown instead.
        if (mDiskCacheManager.get(getCacheKey(), ConstrNodeParentModel.class) != null) {
            getMvpView().dismissLoading();
            getMvpView().showConstrStageFromCache(mDiskCacheManager.get(getCacheKey(), ConstrNodeParentModel.class));
        } else {
            getMvpView().showLoading();
        }

        sendRequest(RequestIntentFactory.getConstructionProgressStageList(mProjectId, mStageId));
    }

    private String getCacheKey() {
        // For example, project 5 and stage 3 give the key "project5stage3".
        StringBuilder sb = new StringBuilder();
        return sb.append("project")
                .append(mProjectId)
                .append("stage")
                .append(mStageId).toString();
    }

    public void putCache(ConstrNodeParentModel data) {
        mDiskCacheManager.put(getCacheKey(), data);
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void changeFollow(int id, int follow) {
        // Logged-out users go to the login screen with a follow-specific title, the jump is
        // logged, and no request is sent.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_follow_construction));
            LogManager.save("施工进度页面跳转登录", "重点关注登录注册");
        } else {
            // A follow value above zero is sent at once; zero or below first shows a confirmation
            // dialog with the same id and value.
            if (follow <= 0) {
                getMvpView().showConfirmCancelFollowDialog(id, follow);
            } else {
                sendFollowChangeRequest(id, follow);
            }
        }
    }

    @Override
    public void sendFollowChangeRequest(int id, int follow) {
        // The factory takes the follow value first and the id second, the reverse of this method's
        // parameters.
        sendRequest(RequestIntentFactory.getConstrFollowChange(follow, id));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object resultData) {
        super.onRequestResultSuccess(request, resultData);
        if (RequestActionKey.ACTION_CONSTR_FOLLOW_CHANGE == request.getAction()) {
            // The toast text and the id passed to the view both come from the sent request rather
            // than from resultData.
            ConstrFollowReq constrFollowReq = (ConstrFollowReq) request;
            if (getMvpView() != null) {
                if (constrFollowReq.isFollow()) {
                    ToastUtils.show(R.string.toast_follow_construction_success);
                } else {
                    ToastUtils.show(R.string.toast_cancel_follow_construction_success);
                }
                getMvpView().changeFollowData(constrFollowReq.getTemplateProcessId());
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Logging in or out reloads the stage, which rereads the cache and sends the request
        // again.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            load();
        }
    }
}
