/*
 * Holds one process-wide instance that turns screen requests into Intents and starts them, so
 * callers never build Intents for these screens themselves. Most public methods ask the target
 * activity for its calling Intent and pass it to the private startActivity or
 * startActivityForResult. Those helpers add FLAG_ACTIVITY_NEW_TASK when the context is the
 * application, then run checkNeedLogin. checkNeedLogin swaps the target for LoginActivity when the
 * class is in the login-only set and the stored PREF_IS_LOGIN flag is false. Some methods check
 * that flag themselves and call navToLogin with a titled prompt. A few methods bypass the helpers
 * and start directly, so no login check applies there.
 */
package com.selsavex.zxpt.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.service.UpgradeDownloadService;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceFailActivity;
import com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceRecordActivity;
import com.selsavex.zxpt.user.ui.activity.agreement.ThirdPartyAgreementActivity;
import com.selsavex.zxpt.user.ui.activity.assessment.AssessmentDetailActivity;
import com.selsavex.zxpt.user.ui.activity.assessment.ServiceAssessmentActivity;
import com.selsavex.zxpt.user.ui.activity.billing.BillingActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintDetailActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintEvaluationViewActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintListActivity;
import com.selsavex.zxpt.user.ui.activity.complain.CreateComplainActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstrShareActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstrShareEditActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstructionFocusActivity;
import com.selsavex.zxpt.user.ui.activity.contract.ContractActivity;
import com.selsavex.zxpt.user.ui.activity.decorate_security.DecorateSecurityActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_need.DecorationNeedActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferDetailActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferResultActivity;
import com.selsavex.zxpt.user.ui.activity.designer.CustomerAssessmentActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerCaseActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerCaseDetailActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerInfoActivity;
import com.selsavex.zxpt.user.ui.activity.discover.HouseStepActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddRoleEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.EvaluationDetailActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.EvaluationListActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.activity.experience.ExperienceEditCoverActivity;
import com.selsavex.zxpt.user.ui.activity.feedback.FeedbackActivity;
import com.selsavex.zxpt.user.ui.activity.free_design.Apply4QJBActivity;
import com.selsavex.zxpt.user.ui.activity.free_design.FreeDesignActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.EditRequirementsLableActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.HomeRequirementLabelActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.MyHouseRequirementActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.RequirementQuestionActivity;
import com.selsavex.zxpt.user.ui.activity.house_type_reset.HouseTypeResetActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.my.CropPicActivity;
import com.selsavex.zxpt.user.ui.activity.my.MyProfileActivity;
import com.selsavex.zxpt.user.ui.activity.my.MyProfileTextEditActivity;
import com.selsavex.zxpt.user.ui.activity.my.RegionListActivity;
import com.selsavex.zxpt.user.ui.activity.new_home.ConstructionActivity;
import com.selsavex.zxpt.user.ui.activity.offline_experience.OfflineExperienceActivity;
import com.selsavex.zxpt.user.ui.activity.payment.PaymentActivity;
import com.selsavex.zxpt.user.ui.activity.photo_pick.PhotoBrowseActivity;
import com.selsavex.zxpt.user.ui.activity.pingan.PinganActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.MyQuotationActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationFAQActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationReviewResultActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationUploadActivity;
import com.selsavex.zxpt.user.ui.activity.rong.ConversationActivity;
import com.selsavex.zxpt.user.ui.activity.rong.ConversationMemberActivity;
import com.selsavex.zxpt.user.ui.activity.rong.SOSOLocationActivity;
import com.selsavex.zxpt.user.ui.activity.search.HouseTypeImgUploadActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseByDesignerActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseTypeImgActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseTypeImgResultActivity;
import com.selsavex.zxpt.user.ui.activity.settings.SettingsActivity;
import com.selsavex.zxpt.user.ui.activity.short_video.ShortVideoPlayActivity;
import com.selsavex.zxpt.user.ui.activity.splash.SplashActivity;
import com.selsavex.zxpt.user.ui.activity.wallet.WalletActivity;
import com.selsavex.zxpt.user.ui.dialog.notify.GetuiShowDialogActivity;
import com.selsavex.zxpt.user.ui.widget.webview.Header;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public final class
NavUtils {

    /**
     * Activities that may only open for a logged-in user; checkNeedLogin enforces this for every
     * Intent that goes through the private start helpers. Right now MyProfileActivity is the only
     * entry.
     */
    private static final Class[] NEED_LOGIN_CLASS = {
            MyProfileActivity.class,
    };

    /**
     * Created lazily by get() and kept for the life of the process; the constructor is private, so
     * get() is the only way to reach an instance.
     */
    private static NavUtils sInstance = null;

    /**
     * Maps fully qualified class name to class, because checkNeedLogin only has the component
     * class name from the Intent. The map is filled once in the constructor and only read after
     * that.
     */
    private HashMap<String, Class> mNeedLoginMapping = new HashMap<>();

    private
    NavUtils() {
        // Copies NEED_LOGIN_CLASS into the map by name; a class listed twice simply maps to the
        // same key again.
        for (Class clazz : NEED_LOGIN_CLASS) {
            mNeedLoginMapping.put(clazz.getName(), clazz);
        }
    }

    /**
     * Returns the shared instance, creating it on first call. Every method here calls get() when
     * it re-enters navToLogin, so those calls land on this same object.
     */
    public static NavUtils
    get() {
        // The lock is taken on every call, not only the first, so two threads racing on first use
        // still end up with exactly one instance.
        synchronized (NavUtils.class) {
            if (sInstance == null) {
                sInstance = new NavUtils();
            }
        }

        return sInstance;
    }

    /**
     * Central start path for plain activity launches: a null context is silently ignored, and the
     * login redirect runs before the launch.
     */
    private void
    startActivity(Context context, Intent intent) {
        if (context != null) {
            // The application context has no activity task of its own, and Android refuses to
            // start an activity from a non-activity context unless FLAG_ACTIVITY_NEW_TASK is set.
            // Callers that pass getApplication() still work because of this. Flags are OR-ed, so
            // an Intent that already has NEW_TASK is unchanged.
            if (context == UserApplication.getApplication()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Must run before startActivity, since it may rewrite the Intent's target in place.
            checkNeedLogin(context, intent);
            context.startActivity(intent);
        }
    }

    /**
     * Result-returning variant: it takes an Activity, so the NEW_TASK fix-up is not needed. The
     * login redirect still applies, so a gated target would return its result from LoginActivity
     * instead.
     */
    private void
    startActivityForResult(Activity context, Intent intent, int requestCode) {
        if (context != null) {

            checkNeedLogin(context, intent);

            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Reads the login flag from shared preferences on every launch instead of caching it, so a
     * login or logout takes effect on the next navigation. Intents are changed in place, and
     * nothing is returned.
     */
    private void
    checkNeedLogin(Context context, Intent intent) {
        // Implicit Intents have no component, so they can never match a class name and are left
        // untouched.
        if (intent.getComponent() != null) {
            String targetClassName = intent.getComponent().getClassName();
            boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);

            // Redirect to login when the target requires a logged-in user
            if (mNeedLoginMapping.containsKey(targetClassName) && !isLogin) {
                // setClass replaces only the component; extras and flags already on the Intent
                // stay, so LoginActivity receives whatever the original target was given.
                intent.setClass(context, LoginActivity.class);
            }
        }
    }

    /**
     * Wraps one URL in a one-element ArrayList and opens it at index 0. That list is an ArrayList,
     * so the cast in the overload below succeeds.
     */
    public void
    navToPhotoBrowser(Context context, String imgURL) {
        ArrayList<String> imgList = new ArrayList<String>();
        imgList.add(imgURL);

        navToPhotoBrowser(context, imgList, 0);
    }

    /**
     * Does nothing when the context is null or the list is null or empty. The list is cast to
     * ArrayList for putStringArrayListExtra, so callers must pass an ArrayList instance or the
     * cast throws ClassCastException.
     */
    public void
    navToPhotoBrowser(Context context, List<String> imagePathList, int index) {
        if (context != null && imagePathList != null && !imagePathList.isEmpty()) {
            if (index <= imagePathList.size()) {
                Intent intent = new Intent(context, PhotoBrowseActivity.class);
                intent.putExtra("current_item", index);
                intent.putStringArrayListExtra("photos", (ArrayList<String>) imagePathList);
                // Started straight on the context, not through the private helper, so neither the
                // NEW_TASK fix-up nor the login redirect applies to the photo browser.
                context.startActivity(intent);
            }
        }
    }

    public void
    navToMyHouseRequirement(Context context) {
        if (context != null) {
            Intent intent = MyHouseRequirementActivity.getCallIntent(context);
            startActivity(context, intent);
        }
    }

    public void
    navToRestHousePic(Context context, HouseInfoMode houseInfo) {
        if (context != null && houseInfo != null) {
            Intent intent = HouseTypeResetActivity.getCallIntent(context, houseInfo);
            startActivity(context, intent);
        }
    }

    /**
     * Plain login entry: isBindSafeguard false, finishTarget 0 and an empty title are passed
     * through to the four-argument overload, which does the actual launch.
     */
    public void
    navToLogin(Context context) {
        navToLogin(context, false, 0, "");
    }

    public void
    navToLogin(Context context, int finishTarget, String title) {
        navToLogin(context, false, finishTarget, title);
    }

    public void
    navToLogin(Context context, String title) {
        navToLogin(context, false, 0, title);
    }

    public void
    navToLogin(Context context, boolean isBindSafeguard, int finishTarget) {
        navToLogin(context, isBindSafeguard, finishTarget, "");
    }

    /**
     * Same as plain login but with isBindSafeguard true and a title read from string resources.
     * For example, it ends in navToLogin(context, true, 0, <login_title_bind_safeguard text>).
     */
    public void
    navToLoginBindSafeguard(Context context) {
        navToLogin(context, true, 0, ResourceUtils.getString(R.string.login_title_bind_safeguard));
    }

    /**
     * Every login overload ends here. LoginActivity is not in NEED_LOGIN_CLASS, so checkNeedLogin
     * leaves this Intent as it is.
     */
    public void
    navToLogin(Context context, boolean isBindSafeguard, int finishTarget, String title) {
        if (context != null) {
            Intent intent = LoginActivity.getCallingIntent(context, isBindSafeguard, finishTarget, title);
            startActivity(context, intent);
        }
    }

    public void
    navToSettings(Context context) {
        if (context != null) {
            Intent intent = SettingsActivity.getCallingIntent(context);
            startActivity(context, intent);
        }
    }

    /**
     * Has no screen of its own; it opens the same Apply4QJBActivity as navToApply4QJB.
     */
    public void
    navToSafeguardDetails(Context context) {
        navToApply4QJB(context);
    }

    public void
    navToDecorateSecurity(Context context) {
        if (context != null) {
            startActivity(context, DecorateSecurityActivity.getCallingIntent(context));
        }
    }

    public void
    navToDecorationOffer(Context context) {
        if (context != null) {
            startActivity(context, DecorationOfferActivity.getCallingIntent(context));
        }
    }

    public void
    navToDecorationOfferResult(Context context, int cityId, float area, String cityName) {
        if (context != null) {
            startActivity(context, DecorationOfferResultActivity.getCallingIntent(context, cityId, area, cityName));
        }
    }

    public void
    navToFeedbackActivity(Context context) {
        if (context != null) {
            startActivity(context, FeedbackActivity.getCallingIntent(context));
        }
    }

    /**
     * The shorter overloads pass empty strings for the unused data, title and log key and delegate
     * to the five-argument form.
     */
    public void
    navToWebViewActivity(Context context, String url) {
        navToWebViewActivity(context, url, "", "", "");
    }

    public void
    navToWebViewActivity(Context context, String url, String logKey) {
        navToWebViewActivity(context, url, "", "", logKey);
    }

    public void
    navToWebViewActivity(Context context, String url, String data, String title, String logKey) {
        if (context != null) {
            startActivity(context, WebViewActivity.getCallingIntent(context, url, data, title, logKey));
        }
    }

    /**
     * Uses the WebViewActivity builder that also takes headers and a body, passing empty strings
     * for data, title and log key.
     */
    public void
    navToWebViewActivity4Post(Context context, String url, List<Header> header, String body) {
        if (context != null) {
            startActivity(context, WebViewActivity.getCallingIntent4Post(context, url, "", "", "", header, body));
        }
    }

    public void
    navToSplashActivity(Context context, int mainTabIndex) {
        navToSplashActivity(context, mainTabIndex, null);
    }

    /**
     * The two-argument overload passes a null message; null-context calls are ignored.
     */
    public void
    navToSplashActivity(Context context, int mainTabIndex, SampleNotifyMsg msg) {
        if (context != null) {
            Intent i = SplashActivity.getCallingIntent(context, mainTabIndex, msg);
            startActivity(context, i);
        }
    }

    /**
     * The two-argument overload passes a null message and otherwise behaves the same.
     */
    public void
    navToMainActivity(Context context, int tabIndex) {
        navToMainActivity(context, tabIndex, null);
    }

    public void
    navToMainActivity(Context context, int tabIndex, SampleNotifyMsg msg) {
        if (context != null) {
            Intent i = MainActivity.getCallingIntent(context, tabIndex, msg);
            // With CLEAR_TOP, an existing MainActivity in the task gets the Intent and the
            // activities above it are finished, instead of a second copy being stacked. NEW_TASK
            // lets this work from any context.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, i);
        }
    }

    /**
     * Shows the push-message dialog activity for msg.
     */
    public void
    navToGetuiDialog(Context context, SampleNotifyMsg msg) {
        if (context != null) {
            Intent i = GetuiShowDialogActivity.getCallIntent(context, msg);
            // SINGLE_TOP means that if this dialog activity is already on top, a second copy is
            // not stacked; Android delivers the new Intent to the existing instance instead.
            // NEW_TASK lets a non-activity caller start it.
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, i);
        }
    }

    public void
    navToDesignerInfo(Context context, String designerId) {
        if (context != null) {
            startActivity(context, DesignerInfoActivity.getCallingIntent(context, designerId));
        }
    }

    public void
    navToMyProfile(Context context) {
        if (context != null) {
            Intent i = MyProfileActivity.getCallingIntent(context);
            startActivity(context, i);
        }
    }

    /**
     * Opens the profile text editor for a result; the caller gets the edited text back in
     * onActivityResult under requestCode.
     */
    public void
    navEditText(Activity context, String title, String content, String hint, int requestCode) {
        if (context != null) {
            Intent i = MyProfileTextEditActivity.getCallingIntent(context, title, content, hint);
            startActivityForResult(context, i, requestCode);
        }
    }

    public void
    navCropPic(Activity context, String title, String filePath, boolean isCircle, int requestCode) {
        if (context != null) {
            Intent i = CropPicActivity.getCallingIntent(context, title, filePath, isCircle);
            startActivityForResult(context, i, requestCode);
        }
    }

    public void
    navToSearchHouseTypeImg(Context context, String city, String keyword) {
        if (context != null) {
            startActivity(context, SearchHouseTypeImgActivity.getCallingIntent(context, city, keyword));
        }
    }

    public void
    navToRegionList(Activity context, int requestCode) {
        if (context != null) {
            Intent i = RegionListActivity.getCallingIntent(context);
            startActivityForResult(context, i, requestCode);
        }
    }

    public void
    navToSearchHouseTypeImgResult(Context context, String communityName, String region, String searchPeople) {
        if (context != null) {
            startActivity(context, SearchHouseTypeImgResultActivity.getCallingIntent(context, communityName, region, searchPeople));
        }
    }

    public void
    navToHouseTypeImgUpload(Context context, String region, String communityName) {
        if (context != null) {
            startActivity(context, HouseTypeImgUploadActivity.getCallingIntent(context, region, communityName));
        }
    }

    public void
    navToEditLabels(Context context) {
        if (context != null) {
            startActivity(context, EditRequirementsLableActivity.getNaviIntent(context));
        }
    }

    /**
     * Opening designer house-type search needs a login. Logged-out users go to LoginActivity with
     * a title explaining why, and the search screen is not opened.
     */
    public void
    navToSearchHouseByDesigner(Context context, String region, String community) {
        if (context != null) {
            // The login flag is checked here rather than through NEED_LOGIN_CLASS so the login
            // screen can show a reason-specific title.
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                get().navToLogin(context, ResourceUtils.getString(R.string.login_title_view_house_type_img));
            } else {
                startActivity(context, SearchHouseByDesignerActivity.getCallingIntent(context, region, community));
            }
        }
    }

    public void
    navToEditMyHouseStep(Context context) {
        if (context != null) {
            startActivity(context, HouseStepActivity.getCallingIntent(context, true));
        }
    }

    public void
    navToOfflineExperience(Context context, String cityName, String exhibitionId) {
        if (context != null) {
            startActivity(context, OfflineExperienceActivity.getCallingIntent(context, cityName, exhibitionId));
        }
    }

    public void
    navToDecorationOfferDetail(Context context, float area, String city, int type) {
        if (context != null) {
            startActivity(context, DecorationOfferDetailActivity.getCallingIntent(context, area, city, type));
        }
    }

    /**
     * Starts the upgrade download as a service, not an activity, passing the model and the
     * background flag as extras.
     */
    public void
    navToUpgradeDownload(Context context, UpgradeModel model, boolean isBackground) {
        if (context != null) {
            Intent i = new Intent(context, UpgradeDownloadService.class);
            i.putExtra("intent.extra.UPGRADE_MODEL", model);
            i.putExtra("intent.extra.UPGRADE_IS_BACKGROUND", isBackground);
            // Goes straight to startService, so checkNeedLogin never runs for it and the NEW_TASK
            // flag is not involved.
            context.startService(i);
        }
    }

    public void
    navToHouseStep(Context context, boolean isEdit) {
        if (context != null) {
            startActivity(context, HouseStepActivity.getCallingIntent(context, isEdit));
        }
    }

    public void
    navToRequirementQuestionActivity(Context context, int questionId) {
        if (context != null) {
            startActivity(context, RequirementQuestionActivity.getCallingIntent(context, questionId));
        }
    }

    public void
    navToQuotationReviewResult(Context context, int quotationId) {
        if (context != null) {
            startActivity(context, QuotationReviewResultActivity.getCallingIntent(context, quotationId));
        }
    }

    public void
    navToMyQuotation(Context context) {
        if (context != null) {
            startActivity(context, MyQuotationActivity.getCallingIntent(context));
        }
    }

    public void
    navToQuotationUpload(Context context) {
        if (context != null) {
            startActivity(context, QuotationUploadActivity.getCallingIntent(context));
        }
    }

    /**
     * Complaint list with no filter. The same login gate applies as in navToSearchHouseByDesigner,
     * using the complaint title.
     */
    public void
    navToMyComplaint(Context context) {
        if (context != null) {
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                get().navToLogin(context, ResourceUtils.getString(R.string.login_title_my_complain));
            } else {
                startActivity(context, ComplaintListActivity.getCallingIntent(context));
            }
        }
    }

    /**
     * Complaint list scoped to a customer and address. The login gate and title are the same as in
     * the no-argument version.
     */
    public void
    navToMyComplaint(Context context, String customerId, String houseAddress) {
        if (context != null) {
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                get().navToLogin(context, ResourceUtils.getString(R.string.login_title_my_complain));
            } else {
                startActivity(context, ComplaintListActivity.getCallingIntent(context, customerId, houseAddress));
            }
        }
    }

    /**
     * Shortcut for a complaint not tied to a construction node: nodeId 0 and empty node and stage
     * names, with only the customer id set.
     */
    public void
    navToCreateComplaint(Context context, String customId) {
        navToCreateComplaint(context, 0, "", "", customId);
    }

    public void
    navToCreateComplaint(Context context, int nodeId, String nodeName, String stageName, String customerId) {
        if (context != null) {
            Intent intent = CreateComplainActivity.getCallingIntent(context, nodeId, nodeName, stageName, customerId);
            startActivity(context, intent);
        }
    }

    public void
    navToQuotationFAQ(Context context) {
        if (context != null) {
            Intent intent = QuotationFAQActivity.getCallingIntent(context);
            startActivity(context, intent);
        }
    }

    public void
    navToHomeRequirementLabel(Context context, int labelId) {
        if (context != null) {
            startActivity(context, HomeRequirementLabelActivity.getCallingIntent(context, labelId));
        }
    }

    /**
     * Opening the project focus screen needs a login; logged-out users go to login with the
     * project-focus title.
     */
    public void
    navToConstructionFocus(Context context) {
        if (context != null) {
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                get().navToLogin(context, ResourceUtils.getString(R.string.login_title_project_focus));
            } else {
                startActivity(context, ConstructionFocusActivity.getCallingIntent(context));
            }
        }
    }

    public void
    navToDecorationNeed(Context context) {
        if (context != null) {
            Intent i = DecorationNeedActivity.getCallingIntent(context);
            startActivity(context, i);
        }
    }

    public void
    navToDesignerCase(Context context, String designerId, int userId) {
        if (context != null) {
            startActivity(context, DesignerCaseActivity.getCallingIntent(context, designerId, userId));
        }
    }

    public void
    navToServiceAssessmentList(Context context) {
        if (context != null) {
            startActivity(context, ServiceAssessmentActivity.getCallingIntent(context));
        }
    }

    public void
    navToDesignerCaseDetail(Context context, int caseId, String designerId) {
        if (context != null) {
            Intent i = DesignerCaseDetailActivity.getCallingIntent(context, caseId, designerId);
            startActivity(context, i);
        }
    }

    public void
    navToRongChat(Context context, String chatToId, String chatToName, int chatToType) {
        if (context != null) {
            Intent i = ConversationActivity.getCallingIntent(context, chatToId, chatToName, chatToType);
            startActivity(context, i);
        }
    }

    public void
    navToAssessmentDetail(Context context, int assessmentId) {
        if (context != null) {
            startActivity(context, AssessmentDetailActivity.getCallingIntent(context, assessmentId));
        }
    }

    /**
     * Builds the photo picker's Intent with the camera option on and a limit of photoCount
     * selections. For example, photoCount 9 lets up to nine photos be returned under requestCode.
     */
    public void
    navToPhotoPicker(Activity activity, int photoCount, int requestCode) {
        if (activity != null) {
            PhotoPickerIntent intent = new PhotoPickerIntent(activity);
            intent.setPhotoCount(photoCount);
            intent.setShowCamera(true);
            // PhotoPickerIntent is an Intent, so it goes through the same result helper and login
            // check as the app's own screens.
            startActivityForResult(activity, intent, requestCode);
        }
    }

    public void
    navToSOSLocation(Context context, MessageContent messageContent) {
        if (context != null) {
            Intent intent = SOSOLocationActivity.getCallingIntent(context, messageContent);
            startActivity(context, intent);
        }
    }

    public void
    navToCustomerAssessment(Context context, int erpUserId) {
        if (context != null) {
            startActivity(context, CustomerAssessmentActivity.getCallingIntent(context, erpUserId));
        }
    }

    /**
     * Opening construction sharing for a customer needs a login; logged-out users go to login with
     * the sharing title.
     */
    public void
    navToConstrShare(Context context, String customerId) {
        if (context != null) {
            if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                get().navToLogin(context, ResourceUtils.getString(R.string.login_title_constr_share));
            } else {
                startActivity(context, ConstrShareActivity.getCallingIntent(context, customerId));
            }
        }
    }

    public void
    navToConstrEdit(Activity context, int requestCode, String myComment, ArrayList<String> arrayList, int id) {
        if (context != null) {
            Intent i = ConstrShareEditActivity.getCallingIntent(context, myComment, arrayList, id);
            startActivityForResult(context, i, requestCode);
        }
    }

    public void
    navToExperienceEditCover(Activity context, int requestCode, CharSequence title, String coverId) {
        if (context != null) {
            Intent intent = ExperienceEditCoverActivity.getCallingIntent(context, title, coverId);
            startActivityForResult(context, intent, requestCode);
        }
    }

    public void
    navToConversationMember(Context context, String chatId, String title) {
        if (context != null) {
            Intent intent = ConversationMemberActivity.getCallingIntent(context, chatId, title);
            startActivity(context, intent);
        }
    }

    /**
     * The Activity overload starts with request code -1. Android delivers no result for a negative
     * code, so this behaves like a plain launch but still comes from the activity. It bypasses the
     * private helper, so no login check runs.
     */
    public void
    navToComplaintEvaluation(Activity context, int complaintId) {
        if (context != null) {
            Intent i = ComplaintEvaluationActivity.getCallingIntent(context, complaintId);
            context.startActivityForResult(i, -1);
        }
    }

    /**
     * Chosen by overload resolution when the caller's static type is Context rather than Activity;
     * it uses the normal start helper.
     */
    public void
    navToComplaintEvaluation(Context context, int complaintId) {
        if (context != null) {
            Intent i = ComplaintEvaluationActivity.getCallingIntent(context, complaintId);
            startActivity(context, i);
        }
    }

    public void
    navToComplaintEvaluationView(Context context, int ranking, String comment, List<String> labelList) {
        if (context != null) {
            Intent i = ComplaintEvaluationViewActivity.getCallingIntent(context, ranking, comment, labelList);
            startActivity(context, i);
        }
    }

    public void
    navToComplaintDetail(Context context, int id, String complaint_no) {
        if (context != null) {
            Intent i = ComplaintDetailActivity.getCallingIntent(context, id, complaint_no);
            startActivity(context, i);
        }
    }

    public void
    navToReqFreeDesign(Context context) {
        if (context != null) {
            Intent i = FreeDesignActivity.getCallingIntent(context);
            startActivity(context, i);
        }
    }

    public void
    navToApply4QJB(Context context) {
        if (context != null) {
            Intent i = Apply4QJBActivity.getCallingIntent(context);
            startActivity(context, i);
        }
    }

    public void
    navToThridPartyAgreement(Context context, String customerId, String stageId) {
        if (context != null) {
            Intent i = ThirdPartyAgreementActivity.getCallingIntent(context, customerId, stageId);
            startActivity(context, i);
        }
    }

    public void
    navToConstract(Context context,String customerId) {
        if (context != null) {
            Intent i = ContractActivity.getCallingIntent(context,customerId);
            startActivity(context, i);
        }
    }

    public void
    navToConstruction(Context context, String customerId) {
        if (context != null) {
            Intent i = ConstructionActivity.getCallingIntent(context, customerId);
            // Also puts customerId under "intent.extra.CUSTOMER_ID" directly, so that key is on
            // the Intent whatever the builder itself adds.
            i.putExtra("intent.extra.CUSTOMER_ID", customerId);
            startActivity(context, i);
        }
    }

    public void
    navToAcceptanceRecord(Context context, String customerId) {
        if (context != null) {
            Intent i = AcceptanceRecordActivity.getCallingIntent(context,customerId);
            startActivity(context, i);
        }
    }

    public void
    navToEvaluationList(Context context, String customerId) {
        if (context != null) {
            Intent i = EvaluationListActivity.getCallingIntent(context, customerId);
            startActivity(context, i);
        }
    }

    public void
    navToAddEvaluation(Context context, ParameterModel parameterModel) {
        if (context != null) {
            Intent i = AddEvaluationActivity.getCallingIntent(context, parameterModel);
            startActivity(context, i);
        }
    }

    public void
    navToAcceptanceFail(Context context, String customerId, String stageId, String stageName, String payablePhase, String userPayablePhase) {
        if (context != null) {
            Intent i = AcceptanceFailActivity.getCallingIntent(context, customerId, stageId, stageName, payablePhase, userPayablePhase);
            startActivity(context, i);
        }
    }

    public void
    navToPaymentActivity(Context context, String customerId, String stageId, String payablePhase) {
        if (context != null) {
            Intent i = PaymentActivity.getCallingIntent(context, customerId, stageId, payablePhase);
            startActivity(context, i);
        }
    }

    public void
    navToBillingActivity(Context context, String customerId, String stageId, String payablePhase) {
        if (context != null) {
            Intent i = BillingActivity.getCallingIntent(context, customerId, stageId, payablePhase);
            startActivity(context, i);
        }
    }

    public void
    navToWalletActivity(Context context) {
        if (context != null) {
            Intent i = WalletActivity.getCallingIntent(context);
            startActivity(context, i);
        }
    }

    public void
    navToPinganActivity(Context context, String customerId, String stageId) {
        if (context != null) {
            Intent i = PinganActivity.getCallingIntent(context, customerId, stageId);
            startActivity(context, i);
        }
    }

    public void
    navToPlayShortVideoActivity(Context context, String videoPath) {
        if (context != null) {
            Intent i = ShortVideoPlayActivity.getCallingIntent(context, videoPath);
            startActivity(context, i);
        }
    }

    public void
    navToEvaluationDetailActivity(Context context, String evaluationId, String stageName, ParameterModel p) {
        if (context != null) {
            Intent i = EvaluationDetailActivity.getCallingIntent(context, evaluationId, stageName, p);
            startActivity(context, i);
        }
    }

    /**
     * Opens role evaluation for a result; the body and current score go to the activity, and the
     * outcome comes back to the caller under reqCode.
     */
    public void
    navToAddRoleEvaluateActivity(Activity context, GetRoleEvaluationBody body, RoleScroeModel score, int reqCode) {
        if (context != null) {
            Intent i = AddRoleEvaluationActivity.getCallingIntent(context, body, score);
            startActivityForResult(context, i, reqCode);
        }
    }
}
