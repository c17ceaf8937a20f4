/*
 * Turns one Intent into one network call: the Intent carries an integer action code, and run()
 * maps that code to a freshly built request object. The mapping is a single switch with no
 * default, so the set of supported actions is exactly the set of case labels below. After a
 * request is chosen, it receives the action code and the whole Intent before execute() is called,
 * so the request reads its own parameters from the same Intent the sender filled. Codes with no
 * matching case end in an InitializationNotCompleteException instead of a silent no-op. Being a
 * Runnable, the work can be handed to any thread or executor.
 */
package com.selsavex.zxpt.user.manager.request;

import android.content.Intent;

import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request.acceptance_record.AcceptanceCompleteScoreReq;
import com.selsavex.zxpt.user.network.request.acceptance_record.AcceptanceFailReq;
import com.selsavex.zxpt.user.network.request.acceptance_record.AcceptanceRecordReq;
import com.selsavex.zxpt.user.network.request.acceptance_record.AcceptanceUnconfirmStageCountReq;
import com.selsavex.zxpt.user.network.request.agrrement.PostSupervisionAgrrementReq;
import com.selsavex.zxpt.user.network.request.agrrement.PostThirdPartyAgrrementReq;
import com.selsavex.zxpt.user.network.request.agrrement.SupervisionAgrrementReq;
import com.selsavex.zxpt.user.network.request.agrrement.ThirdPartyAgrrementReq;
import com.selsavex.zxpt.user.network.request.assessment.AssessmentDetailReq;
import com.selsavex.zxpt.user.network.request.assessment.AssessmentListReq;
import com.selsavex.zxpt.user.network.request.assessment.AssessmentPostReq;
import com.selsavex.zxpt.user.network.request.assessment.ServiceAssessmentAlreadyReq;
import com.selsavex.zxpt.user.network.request.assessment.ServiceAssessmentNotReq;
import com.selsavex.zxpt.user.network.request.billing.CreateBillingReq;
import com.selsavex.zxpt.user.network.request.billing.InitBillingReq;
import com.selsavex.zxpt.user.network.request.bind.BindDeviceReq;
import com.selsavex.zxpt.user.network.request.bind.BindUserReq;
import com.selsavex.zxpt.user.network.request.bind.UnBindUserReq;
import com.selsavex.zxpt.user.network.request.complain.ComplaintDetailReq;
import com.selsavex.zxpt.user.network.request.complain.ComplaintRecordReq;
import com.selsavex.zxpt.user.network.request.complain.CreateComplainReq;
import com.selsavex.zxpt.user.network.request.complain.CreateComplaintEvaluationReq;
import com.selsavex.zxpt.user.network.request.complain.MyComplaintReq;
import com.selsavex.zxpt.user.network.request.complain.MyComplaintUpdateStatusReq;
import com.selsavex.zxpt.user.network.request.construction.ConstrEditReq;
import com.selsavex.zxpt.user.network.request.construction.ConstrFollowReq;
import com.selsavex.zxpt.user.network.request.construction.ConstrShapeListReq;
import com.selsavex.zxpt.user.network.request.construction.ConstrStageItemListReq;
import com.selsavex.zxpt.user.network.request.construction.ConstrStageListReq;
import com.selsavex.zxpt.user.network.request.construction.ConstructionFocusReq;
import com.selsavex.zxpt.user.network.request.contract.ContractInfoReq;
import com.selsavex.zxpt.user.network.request.contract.PaymentDetialReq;
import com.selsavex.zxpt.user.network.request.contract.SupervisionPaymentReq;
import com.selsavex.zxpt.user.network.request.decorate_offer.CityListRequest;
import com.selsavex.zxpt.user.network.request.decorate_offer.DecorationOfferDetailReq;
import com.selsavex.zxpt.user.network.request.decorate_offer.DecorationOfferRequest;
import com.selsavex.zxpt.user.network.request.decorate_offer.DecorationOfferSaveReq;
import com.selsavex.zxpt.user.network.request.designer.CustomerAssessmentReq;
import com.selsavex.zxpt.user.network.request.designer.DYCallReq;
import com.selsavex.zxpt.user.network.request.designer.DesignerCaseDetailReq;
import com.selsavex.zxpt.user.network.request.designer.DesignerCaseReq;
import com.selsavex.zxpt.user.network.request.designer.DesignerInfoReq;
import com.selsavex.zxpt.user.network.request.discover.HouseBaseInfoReq;
import com.selsavex.zxpt.user.network.request.discover.IsOpenMyHouseReq;
import com.selsavex.zxpt.user.network.request.discover.MyHouseBaseInfoReq;
import com.selsavex.zxpt.user.network.request.discover.OpenHouseReq;
import com.selsavex.zxpt.user.network.request.evaluation.AddEvaluationReq;
import com.selsavex.zxpt.user.network.request.evaluation.EvaluationDetailReq;
import com.selsavex.zxpt.user.network.request.evaluation.EvaluationListReq;
import com.selsavex.zxpt.user.network.request.evaluation.EvaluationRoleTypeReq;
import com.selsavex.zxpt.user.network.request.evaluation.EvaluationStageReq;
import com.selsavex.zxpt.user.network.request.evaluation.EvaluationTypeReq;
import com.selsavex.zxpt.user.network.request.evaluation.ProjectInfoReq;
import com.selsavex.zxpt.user.network.request.evaluation.UpdateRoleInfoReq;
import com.selsavex.zxpt.user.network.request.experience.ExperienceEditCoverReq;
import com.selsavex.zxpt.user.network.request.file.UploadImageFileReq;
import com.selsavex.zxpt.user.network.request.file.UploadImageFileToServerReq;
import com.selsavex.zxpt.user.network.request.free_design.FreeDesignReq;
import com.selsavex.zxpt.user.network.request.homepage.ApplyDesignerReq;
import com.selsavex.zxpt.user.network.request.homepage.DiscoverRedCheckReq;
import com.selsavex.zxpt.user.network.request.homepage.HomepageReq;
import com.selsavex.zxpt.user.network.request.house_requirements.CancelLabelReq;
import com.selsavex.zxpt.user.network.request.house_requirements.HomeRequirementsReq;
import com.selsavex.zxpt.user.network.request.house_requirements.LabelFeedbackReq;
import com.selsavex.zxpt.user.network.request.house_requirements.LabelQuetionReq;
import com.selsavex.zxpt.user.network.request.house_requirements.LabelSaveReq;
import com.selsavex.zxpt.user.network.request.house_requirements.MyHouseRequirementReq;
import com.selsavex.zxpt.user.network.request.house_requirements.RequirementQuestionReq;
import com.selsavex.zxpt.user.network.request.house_requirements.RequirementsLableListReq;
import com.selsavex.zxpt.user.network.request.house_requirements.RequirementsLableUpdateReq;
import com.selsavex.zxpt.user.network.request.house_requirements.SaveRequirementQuestionReq;
import com.selsavex.zxpt.user.network.request.house_requirements.SendMsgToDesingerReq;
import com.selsavex.zxpt.user.network.request.house_type.HouseTypeConfirmReq;
import com.selsavex.zxpt.user.network.request.house_type.HouseTypeListReq;
import com.selsavex.zxpt.user.network.request.house_type.UploadHouseTypeImgReq;
import com.selsavex.zxpt.user.network.request.log.LogUploadReq;
import com.selsavex.zxpt.user.network.request.login.CaptchaGetRequest;
import com.selsavex.zxpt.user.network.request.login.GetImgVerificationCodeReq;
import com.selsavex.zxpt.user.network.request.login.LoginRequest;
import com.selsavex.zxpt.user.network.request.login.LogoutRequest;
import com.selsavex.zxpt.user.network.request.login.RefreshTokenReq;
import com.selsavex.zxpt.user.network.request.me_tab.GetLoanUrlReq;
import com.selsavex.zxpt.user.network.request.my.MyProfileReq;
import com.selsavex.zxpt.user.network.request.my.MyProfileUpdateReq;
import com.selsavex.zxpt.user.network.request.new_home.BeforePayableSettleReq;
import com.selsavex.zxpt.user.network.request.new_home.BillingCheckReq;
import com.selsavex.zxpt.user.network.request.new_home.CustomerTypeReq;
import com.selsavex.zxpt.user.network.request.new_home.SupervisionCheckReq;
import com.selsavex.zxpt.user.network.request.new_home.old_user.ProjectInfo4StageReq;
import com.selsavex.zxpt.user.network.request.new_home.old_user.ProjectStagesReq;
import com.selsavex.zxpt.user.network.request.notify.QNameRequest;
import com.selsavex.zxpt.user.network.request.offline_experience.OfflineExperienceReq;
import com.selsavex.zxpt.user.network.request.payment.PaymentReq;
import com.selsavex.zxpt.user.network.request.personal_service.PersonalServiceReq;
import com.selsavex.zxpt.user.network.request.pingan.PinganGetReq;
import com.selsavex.zxpt.user.network.request.pingan.PinganGiveUpReq;
import com.selsavex.zxpt.user.network.request.pingan.PinganPostReq;
import com.selsavex.zxpt.user.network.request.quotation.AssessQuestionReq;
import com.selsavex.zxpt.user.network.request.quotation.MyQuotationReq;
import com.selsavex.zxpt.user.network.request.quotation.QuotationReviewResultReq;
import com.selsavex.zxpt.user.network.request.quotation.QuotationUploadReq;
import com.selsavex.zxpt.user.network.request.rongcloud.ContactForPageReq;
import com.selsavex.zxpt.user.network.request.rongcloud.ContactReq;
import com.selsavex.zxpt.user.network.request.rongcloud.InitRongCloudChatReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudFriendGroupReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudGetChatIdReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudGetUserInfoReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudMemberReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudTempTokenReq;
import com.selsavex.zxpt.user.network.request.rongcloud.RongCloudTokenReq;
import com.selsavex.zxpt.user.network.request.safeguard.SafeguardBindReq;
import com.selsavex.zxpt.user.network.request.safeguard.SafeguardDetailsReq;
import com.selsavex.zxpt.user.network.request.search.SearchHouseDesignerPageReq;
import com.selsavex.zxpt.user.network.request.search.SearchHouseTypeByDesignerReq;
import com.selsavex.zxpt.user.network.request.search.SearchHouseTypeImgReq;
import com.selsavex.zxpt.user.network.request.settings.UpgradeCheckReq;
import com.selsavex.zxpt.user.network.request.splash.SplashReq;
import com.selsavex.zxpt.user.network.request.wallet.WalletAccountReq;
import com.selsavex.zxpt.user.network.request.wallet.WalletBlanceDialogReq;
import com.selsavex.zxpt.user.network.request.wallet.WalletBlanceReq;

/**
 * One instance wraps exactly one Intent; each call to run() builds and executes a new request
 * object, so calling run() twice sends the request twice and no request state is carried between
 * calls.
 */
public class RequestSender implements Runnable {

    /**
     * Assigned only in the constructor and read only in run(), where it supplies both the action
     * code and, unchanged, the parameters for the chosen request.
     */
    private Intent mIntent;

    /**
     * No check is made here; a null intent is accepted and only fails later, with a
     * NullPointerException on the first read in run().
     */
    public RequestSender(Intent intent) {
        mIntent = intent;
    }

    //根据 Intent 中的 action 创建对应的请求并执行
    @Override
    public void run() {
        // Starting from null is what lets the check after the switch detect an unmatched code;
        // Java's definite-assignment rule also requires a value here because the switch has no
        // default branch to assign one.
        BaseRequest mRequest = null;
        // The key string must match the one the sender used with putExtra exactly; a missing or
        // misspelled key yields the default 0, which then goes through the same switch as any real
        // code.
        int requestAction = mIntent.getIntExtra("intent.extra.REQUEST_ACTION", 0);
        // Case labels must be compile-time int constants and pairwise distinct, so two
        // RequestActionKey constants with the same value would stop this switch from compiling;
        // the order of cases has no effect on which one is chosen.
        switch (requestAction) {
            // Every case follows the same shape: assign a new instance, then break, and each break
            // matters, because without it control would fall into the next case and overwrite
            // mRequest with a different request type.
            case RequestActionKey.ACTION_CAPTCHA_GET:
                mRequest = new CaptchaGetRequest();
                break;
            case RequestActionKey.ACTION_LOGIN:
                mRequest = new LoginRequest();
                break;
            // Reading details and binding use two separate request classes under two separate
            // keys, so a caller picks the operation purely by the action code it puts in the
            // Intent.
            case RequestActionKey.ACTION_SAFEGUARD_DETAILS:
                mRequest = new SafeguardDetailsReq();
                break;
            case RequestActionKey.ACTION_SAFEGUARD_BIND:
                mRequest = new SafeguardBindReq();
                break;
            case RequestActionKey.ACTION_GET_CITY_LIST:
                mRequest = new CityListRequest();
                break;
            case RequestActionKey.ACTION_GET_HOMEPAGE:
                mRequest = new HomepageReq();
                break;
            case RequestActionKey.ACTION_DECORATION_OFFER:
                mRequest = new DecorationOfferRequest();
                break;
            // The plain contact list uses ContactReq; a separate key further down maps to
            // ContactForPageReq, so paged and unpaged contact fetches are different request types.
            case RequestActionKey.ACTION_RONGCLOUD_CONTACT:
                mRequest = new ContactReq();
                break;
            case RequestActionKey.ACTION_INIT_RONG_CLOUD_CHAT:
                mRequest = new InitRongCloudChatReq();
                break;
            case RequestActionKey.ACTION_GET_USER_INFO:
                mRequest = new RongCloudGetUserInfoReq();
                break;
            // Logout is built the same way as every other action; nothing here clears local state,
            // so anything beyond the network call is left to the request itself.
            case RequestActionKey.ACTION_LOGOUT:
                mRequest = new LogoutRequest();
                break;
            case RequestActionKey.ACTION_GET_FRIEND_GROUP_INFO:
                mRequest = new RongCloudFriendGroupReq();
                break;
            // Automatic and manual upgrade checks share one request class by falling through; the
            // two are told apart only by the action value that setAction passes on below.
            case RequestActionKey.ACTION_AUTO_CHECK_UPGRADE:
            case RequestActionKey.ACTION_MANUAL_CHECK_UPGRADE:
                mRequest = new UpgradeCheckReq();
                break;
            case RequestActionKey.ACTION_LOG:
                mRequest = new LogUploadReq();
                break;
            // Distinct from the temporary-token key handled later, which builds
            // RongCloudTempTokenReq; the two token flows never share a request class.
            case RequestActionKey.ACTION_RONGCLOUD_TOKEN:
                mRequest = new RongCloudTokenReq();
                break;
            case RequestActionKey.ACTION_GET_DESIGNER_INFO:
                mRequest = new DesignerInfoReq();
                break;
            // The generic image upload key and the upload-to-server key further down build two
            // different classes, so picking the wrong key sends the other request.
            case RequestActionKey.ACTION_UPLOAD_IMAGE_FILE:
                mRequest = new UploadImageFileReq();
                break;
            // User bind, user unbind and device bind are three keys with three classes; unbinding
            // is not a flag on BindUserReq but its own request type.
            case RequestActionKey.ACTION_BIND_USER:
                mRequest = new BindUserReq();
                break;
            case RequestActionKey.ACTION_UNBIND_USER:
                mRequest = new UnBindUserReq();
                break;
            case RequestActionKey.ACTION_BIND_DEVICE:
                mRequest = new BindDeviceReq();
                break;
            case RequestActionKey.ACTION_SEARCH_HOUSE_TYPE_IMG:
                mRequest = new SearchHouseTypeImgReq();
                break;
            case RequestActionKey.ACTION_GET_HOUSE_TYPE_LIST:
                mRequest = new HouseTypeListReq();
                break;
            case RequestActionKey.ACTION_GET_MY_PROFILE:
                mRequest = new MyProfileReq();
                break;
            // Four profile-update keys fall through to one MyProfileUpdateReq, so the single class
            // must work out which field to change from the action code or the Intent extras; e.g.
            // the nickname key and the gender key produce the same object type with different
            // actions set.
            case RequestActionKey.ACTION_UPDATE_MY_PROFILE_NICKNAME:
            case RequestActionKey.ACTION_UPDATE_MY_PROFILE_ICON:
            case RequestActionKey.ACTION_UPDATE_MY_PROFILE_GENDER:
            case RequestActionKey.ACTION_UPDATE_MY_PROFILE_REGION:
                mRequest = new MyProfileUpdateReq();
                break;
            // The key says update while the class says upload; senders only ever see the key, so
            // the key is what must stay stable if either is renamed.
            case RequestActionKey.ACTION_UPDATE_HOUSE_TYPE_IMG:
                mRequest = new UploadHouseTypeImgReq();
                break;
            case RequestActionKey.ACTION_CONFIRM_HOUSE_TYPE:
                mRequest = new HouseTypeConfirmReq();
                break;
            case RequestActionKey.ACTION_MY_HOME_REQUIREMENT_INFO:
                mRequest = new HomeRequirementsReq();
                break;
            case RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE:
                mRequest = new RequirementsLableUpdateReq();
                break;
            // Whether the user's house is open and the later open-house action are separate keys
            // with separate request classes, one reading state and one changing it.
            case RequestActionKey.ACTION_IS_OPEN_MY_HONE:
                mRequest = new IsOpenMyHouseReq();
                break;
            case RequestActionKey.ACTION_GET_HOUSE_INFO:
                mRequest = new HouseBaseInfoReq();
                break;
            // Token refresh is dispatched like any other action, so it runs on whatever thread
            // runs this Runnable and in no fixed order relative to other senders.
            case RequestActionKey.ACTION_REFRESH_TOKEN:
                mRequest = new RefreshTokenReq();
                break;
            case RequestActionKey.ACTION_GET_MY_HOUSE_REQUIREMENT:
                mRequest = new MyHouseRequirementReq();
                break;
            case RequestActionKey.ACTION_SEARCH_HOUSE_BY_DESIGNER:
                mRequest = new SearchHouseTypeByDesignerReq();
                break;
            case RequestActionKey.ACTION_UPLOAD_IMAGE_FILE_TO_SERVER:
                mRequest = new UploadImageFileToServerReq();
                break;
            case RequestActionKey.ACTION_OPEN_HOUSE:
                mRequest = new OpenHouseReq();
                break;
            case RequestActionKey.ACTION_MY_HOUSE_BASE_INFO:
                mRequest = new MyHouseBaseInfoReq();
                break;
            case RequestActionKey.ACTION_DISCOVER_RED_CHECK:
                mRequest = new DiscoverRedCheckReq();
                break;
            case RequestActionKey.ACTION_DY_CALL:
                mRequest = new DYCallReq();
                break;
            case RequestActionKey.ACTION_OFFLINE_EXPERIENCE:
                mRequest = new OfflineExperienceReq();
                break;
            case RequestActionKey.ACTION_GET_CHAT_ID:
                mRequest = new RongCloudGetChatIdReq();
                break;
            case RequestActionKey.ACTION_DECORATION_OFFER_DETAIL:
                mRequest = new DecorationOfferDetailReq();
                break;
            case RequestActionKey.ACTION_SAVE_OFFER_DETAIL:
                mRequest = new DecorationOfferSaveReq();
                break;
            case RequestActionKey.ACTION_APPLY_DESIGNER:
                mRequest = new ApplyDesignerReq();
                break;
            case RequestActionKey.ACTION_REQUIREMENTS_LABEL:
                mRequest = new RequirementsLableListReq();
                break;
            case RequestActionKey.ACTION_SEARCH_HOUSE_DESIGNER_PAGE:
                mRequest = new SearchHouseDesignerPageReq();
                break;
            case RequestActionKey.ACTION_SPLASH:
                mRequest = new SplashReq();
                break;
            case RequestActionKey.ACTION_HOME_REQUIREMENT_QUESTION:
                mRequest = new RequirementQuestionReq();
                break;
            case RequestActionKey.ACTION_SAVE_REQUIREMENT_QUESTION:
                mRequest = new SaveRequirementQuestionReq();
                break;
            case RequestActionKey.ACTION_REQUEST_QNAME:
                mRequest = new QNameRequest();
                break;
            // Complaint actions are spread through the switch rather than grouped; since a switch
            // selects by value, new keys can be added anywhere without changing behaviour.
            case RequestActionKey.ACTION_MY_COMPLAINT:
                mRequest = new MyComplaintReq();
                break;
            case RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST:
                mRequest = new ConstrStageListReq();
                break;
            case RequestActionKey.ACTION_CREATE_COMPLAIN:
                mRequest = new CreateComplainReq();
                break;
            case RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_ITEM_LIST:
                mRequest = new ConstrStageItemListReq();
                break;
            case RequestActionKey.ACTION_UPDATE_COMPLAINT:
                mRequest = new MyComplaintUpdateStatusReq();
                break;
            case RequestActionKey.ACTION_QUOTATION_REVIEW_RESULT:
                mRequest = new QuotationReviewResultReq();
                break;
            case RequestActionKey.ACTION_ASSESS_QUESTION:
                mRequest = new AssessQuestionReq();
                break;
            case RequestActionKey.ACTION_QUOTATION_UPLOAD:
                mRequest = new QuotationUploadReq();
                break;
            case RequestActionKey.ACTION_SEND_MSG_TO_DESIGNER:
                mRequest = new SendMsgToDesingerReq();
                break;
            case RequestActionKey.ACTION_LABEL_QUESTION:
                mRequest = new LabelQuetionReq();
                break;
            // Go by the mapping, not the key name: this key builds MyQuotationReq.
            case RequestActionKey.ACTION_MY_QUESTION:
                mRequest = new MyQuotationReq();
                break;
            case RequestActionKey.ACTION_SAVE_LABEL:
                mRequest = new LabelSaveReq();
                break;
            case RequestActionKey.ACTION_CANCEL_LABEL:
                mRequest = new CancelLabelReq();
                break;
            case RequestActionKey.ACTION_LABEL_FEEDBACK:
                mRequest = new LabelFeedbackReq();
                break;
            case RequestActionKey.ACTION_CONSTR_FOLLOW_CHANGE:
                mRequest = new ConstrFollowReq();
                break;
            case RequestActionKey.ACTION_CONSTR_FOCUS:
                mRequest = new ConstructionFocusReq();
                break;
            case RequestActionKey.ACTION_PERSONAL_SERVICE:
                mRequest = new PersonalServiceReq();
                break;
            case RequestActionKey.ACTION_DESIGNER_CASE:
                mRequest = new DesignerCaseReq();
                break;
            case RequestActionKey.ACTION_RONGCLOUD_TEMP_TOKEN:
                mRequest = new RongCloudTempTokenReq();
                break;
            // The no and yes assessment keys map to the not-yet and already-assessed list requests
            // respectively, two classes rather than one with a flag.
            case RequestActionKey.ACTION_SERVICE_ASSESSMENT_NO:
                mRequest = new ServiceAssessmentNotReq();
                break;
            case RequestActionKey.ACTION_SERVICE_ASSESSMENT_YES:
                mRequest = new ServiceAssessmentAlreadyReq();
                break;
            case RequestActionKey.ACTION_ASSESSMENT_DETAIL:
                mRequest = new AssessmentDetailReq();
                break;
            case RequestActionKey.ACTION_DESIGNER_CASE_DETAIL:
                mRequest = new DesignerCaseDetailReq();
                break;
            case RequestActionKey.ACTION_POST_ASSESSMENT:
                mRequest = new AssessmentPostReq();
                break;
            case RequestActionKey.ACTION_RONGCLOUD_CONTACT_FOR_PAGE:
                mRequest = new ContactForPageReq();
                break;
            case RequestActionKey.ACTION_CUSTOMER_ASSESSMENT:
                mRequest = new CustomerAssessmentReq();
                break;
            case RequestActionKey.ACTION_CONSTR_SHAPE_LIST:
                mRequest = new ConstrShapeListReq();
                break;
            case RequestActionKey.ACTION_CONSTR_EDIT:
                mRequest = new ConstrEditReq();
                break;
            case RequestActionKey.ACTION_EXPERIENCE_EDIT_COVER:
                mRequest = new ExperienceEditCoverReq();
                break;
            case RequestActionKey.ACTION_GET_CONVERSATION_MEMBER:
                mRequest = new RongCloudMemberReq();
                break;
            case RequestActionKey.ACTION_COMPLAINT_DETAIL:
                mRequest = new ComplaintDetailReq();
                break;
            case RequestActionKey.ACTION_CREATE_COMPLAIN_EVALUATION:
                mRequest = new CreateComplaintEvaluationReq();
                break;
            case RequestActionKey.ACTION_RECORD_COMPLAIN:
                mRequest = new ComplaintRecordReq();
                break;
            case RequestActionKey.ACTION_GET_IMG_VERIFICATION_CODE:
                mRequest = new GetImgVerificationCodeReq();
                break;
            case RequestActionKey.ACTION_GET_CUSTOMER_TYPE:
                mRequest = new CustomerTypeReq();
                break;
            case RequestActionKey.ACTION_GET_THIRD_PROTOCOL:
                mRequest = new ThirdPartyAgrrementReq();
                break;
            case RequestActionKey.ACTION_GET_CONTRACT_FILE:
                mRequest = new ContractInfoReq();
                break;
            case RequestActionKey.ACTION_GET_OLDUSER_STAGES:
                mRequest = new ProjectStagesReq();
                break;
            // Paired with the stages key just above: one key fetches the stage list, this one
            // fetches project information per stage, each with its own class.
            case RequestActionKey.ACTION_GET_OLDUSER_STAGE_INF0:
                mRequest = new ProjectInfo4StageReq();
                break;
            case RequestActionKey.ACTION_SURE_THIRD_PROTOCOL:
                mRequest = new PostThirdPartyAgrrementReq();
                break;
            case RequestActionKey.ACTION_SUBMIT_EVALUATE:
                mRequest = new AddEvaluationReq();
                break;
            // The freeze-payment key builds the general PaymentReq; no other key in this switch
            // maps to that class.
            case RequestActionKey.ACTION_FREEZE_PAYMENT:
                mRequest = new PaymentReq();
                break;
            case RequestActionKey.ACTION_GET_ACCEPTANCE_LIST:
                mRequest = new AcceptanceRecordReq();
                break;
            // The apply-service key builds FreeDesignReq, the only case mapping to that class.
            case RequestActionKey.ACTION_APPLY_SERVICE:
                mRequest = new FreeDesignReq();
                break;
            // The check-stage key builds AcceptanceFailReq; the mapping here, not the key name,
            // decides what is sent.
            case RequestActionKey.ACTION_CHECK_STAGE:
                mRequest = new AcceptanceFailReq();
                break;
            case RequestActionKey.ACTION_GET_EVALUATE:
                mRequest = new EvaluationListReq();
                break;
            case RequestActionKey.ACTION_GET_PAYMENT_DETIAL:
                mRequest = new PaymentDetialReq();
                break;
            case RequestActionKey.ACTION_GET_EVALUATE_TYPE:
                mRequest = new EvaluationTypeReq();
                break;
            case RequestActionKey.ACTION_GET_INIT_BILLING:
                mRequest = new InitBillingReq();
                break;
            // Three wallet keys, balance, account and the balance dialog, each build their own
            // class even though two share the balance name.
            case RequestActionKey.ACTION_GET_WALLET_BALANCE:
                mRequest = new WalletBlanceReq();
                break;
            case RequestActionKey.ACTION_GET_WALLET_ACCOUNT:
                mRequest = new WalletAccountReq();
                break;
            case RequestActionKey.ACTION_GET_WALLET_BALANCE_DIALOG:
                mRequest = new WalletBlanceDialogReq();
                break;
            case RequestActionKey.ACTION_POST_CREATE_BILLING:
                mRequest = new CreateBillingReq();
                break;
            // Get, post and give-up for this feature are three keys with three classes, following
            // the same read-then-write split used for other features here.
            case RequestActionKey.ACTION_GET_PINGAN_INFO:
                mRequest = new PinganGetReq();
                break;
            case RequestActionKey.ACTION_POST_PINGAN_INFO:
                mRequest = new PinganPostReq();
                break;
            case RequestActionKey.ACTION_GET_GIVE_UP_PINGAN:
                mRequest = new PinganGiveUpReq();
                break;
            case RequestActionKey.ACTION_GET_EVALUATE_DETAIL:
                mRequest = new EvaluationDetailReq();
                break;
            case RequestActionKey.ACTION_GET_EVALUATE_ROLE:
                mRequest = new EvaluationRoleTypeReq();
                break;
            case RequestActionKey.ACTION_POST_UPDATE_ROLE:
                mRequest = new UpdateRoleInfoReq();
                break;
            // The customer-id key builds ProjectInfoReq, so any change to what that class returns
            // affects callers using this key.
            case RequestActionKey.ACTION_GET_CUSTOMER_ID:
                mRequest = new ProjectInfoReq();
                break;
            case RequestActionKey.ACTION_GET_ASSESSMENT_LIST:
                mRequest = new AssessmentListReq();
                break;
            case RequestActionKey.ACTION_GET_LOAN_URL:
                mRequest = new GetLoanUrlReq();
                break;
            // From here several keys carry numbers rather than descriptive names; each still maps
            // to exactly one request class, and the class is the only indication in this switch of
            // what the key sends.
            case RequestActionKey.ACTION_POST_117:
                mRequest = new BillingCheckReq();
                break;
            case RequestActionKey.ACTION_POST_118:
                mRequest = new EvaluationStageReq();
                break;
            // Get and post for the supervision agreement sit on adjacent keys, mirroring the
            // third-party agreement pair handled earlier.
            case RequestActionKey.ACTION_GET_119:
                mRequest =new SupervisionAgrrementReq();
                break;
            case RequestActionKey.ACTION_POST_120:
                mRequest =new PostSupervisionAgrrementReq();
                break;
            case RequestActionKey.ACTION_POST_121:
                mRequest =new SupervisionCheckReq();
                break;
            case RequestActionKey.ACTION_POST_122:
                mRequest =new SupervisionPaymentReq();
                break;
            // Completed-score acceptance records use their own class, separate from the plain
            // acceptance list key above.
            case RequestActionKey.ACTION_GET_ACCEPTANCE_SCORE_LIST:
                mRequest =new AcceptanceCompleteScoreReq();
                break;
            // This second stage-list key builds the same ConstrStageListReq as the earlier
            // construction-progress key, so any difference between the two must come from the
            // action code set below.
            case RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST_2:
                mRequest =new ConstrStageListReq();
                break;
            case RequestActionKey.ACTION_GET_UNCONFIRM_STAGE_COUNT:
                mRequest =new AcceptanceUnconfirmStageCountReq();
                break;
            // Last mapped key; a new action needs both a constant in RequestActionKey and a case
            // here, or it will reach the exception below.
            case RequestActionKey.ACTION_POST_126:
                mRequest =new BeforePayableSettleReq();
                break;
        }

        // Only reached with null when no case matched. E.g. an Intent with no action extra gives
        // 0; if no key equals 0 the message reads "there is action: 0 doesn't had request obj".
        // Because run() cannot declare checked exceptions, this one is unchecked and propagates to
        // whatever thread or executor is running this Runnable.
        if (mRequest == null) {
            throw new InitializationNotCompleteException("there is action: " + requestAction + " doesn't had request obj");
        }

        // Both the action code and the Intent are handed over before execute(), so whatever
        // execute() reads from them is already in place; this is what lets classes shared by
        // several keys tell those keys apart.
        mRequest.setAction(requestAction);
        // The whole Intent is passed, not selected extras, so the chosen request reads its own
        // parameters from the same Intent the action code came from.
        mRequest.setParamsIntent(mIntent);
        // Called directly on the current thread, so how long run() blocks depends entirely on how
        // the request class implements execute().
        mRequest.execute();
    }
}
