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
 * Runs one network request described by an Intent. The caller decides which thread runs it by how
 * it schedules this Runnable. Each instance sends exactly one request per run() call. Calling
 * run() again builds and sends a new request from the same Intent.
 */
public class RequestSender implements Runnable {

    /**
     * The Intent is held as given and read again on every run(), so any changes the caller makes
     * to it before run() are seen. A null Intent fails with a NullPointerException when the action
     * is read.
     */
    private Intent mIntent;

    public RequestSender(Intent intent) {
        mIntent = intent;
    }

    //根据 Intent 中的 action 创建对应的请求并执行
    @Override
    public void run() {
        // Stays null unless a case below matches. The null check after the switch depends on this
        // starting value.
        BaseRequest mRequest = null;
        // The action arrives as an int extra under this exact key, and 0 is the fallback when the
        // key is absent. No case handles 0, so a missing extra always reaches the exception below.
        // The senders of the Intent must use the same key string and the numbering in this switch.
        int requestAction = mIntent.getIntExtra("intent.extra.REQUEST_ACTION", 0);
        // The switch maps each action number to a new request object, so every run() builds a
        // fresh request and none is reused. Renumbering a case changes which request existing
        // senders get, so numbers should only be added, never moved. Several numbers deliberately
        // map to the same class. The number still tells them apart through setAction below.
        switch (requestAction) {
            case 1:
                mRequest = new CaptchaGetRequest();
                break;
            case 2:
                mRequest = new LoginRequest();
                break;
            case 3:
                mRequest = new SafeguardDetailsReq();
                break;
            case 4:
                mRequest = new SafeguardBindReq();
                break;
            case 5:
                mRequest = new CityListRequest();
                break;
            case 6:
                mRequest = new HomepageReq();
                break;
            case 7:
                mRequest = new DecorationOfferRequest();
                break;
            case 8:
                mRequest = new ContactReq();
                break;
            case 9:
                mRequest = new InitRongCloudChatReq();
                break;
            case 10:
                mRequest = new RongCloudGetUserInfoReq();
                break;
            case 11:
                mRequest = new LogoutRequest();
                break;
            case 12:
                mRequest = new RongCloudFriendGroupReq();
                break;
            // 13 and 14 both build an upgrade check. They are told apart only by the action value
            // set after the switch.
            case 13:
            case 14:
                mRequest = new UpgradeCheckReq();
                break;
            case 15:
                mRequest = new LogUploadReq();
                break;
            case 16:
                mRequest = new RongCloudTokenReq();
                break;
            case 17:
                mRequest = new DesignerInfoReq();
                break;
            case 18:
                mRequest = new UploadImageFileReq();
                break;
            case 19:
                mRequest = new BindUserReq();
                break;
            case 20:
                mRequest = new UnBindUserReq();
                break;
            case 21:
                mRequest = new BindDeviceReq();
                break;
            case 22:
                mRequest = new SearchHouseTypeImgReq();
                break;
            case 23:
                mRequest = new HouseTypeListReq();
                break;
            case 24:
                mRequest = new MyProfileReq();
                break;
            // Four action numbers, 25 to 28, share the profile update request. Which field is
            // updated can only come from the action number or the Intent extras.
            case 25:
            case 26:
            case 27:
            case 28:
                mRequest = new MyProfileUpdateReq();
                break;
            case 29:
                mRequest = new UploadHouseTypeImgReq();
                break;
            case 30:
                mRequest = new HouseTypeConfirmReq();
                break;
            case 31:
                mRequest = new HomeRequirementsReq();
                break;
            case 32:
                mRequest = new RequirementsLableUpdateReq();
                break;
            case 33:
                mRequest = new IsOpenMyHouseReq();
                break;
            case 34:
                mRequest = new HouseBaseInfoReq();
                break;
            case 35:
                mRequest = new RefreshTokenReq();
                break;
            case 36:
                mRequest = new MyHouseRequirementReq();
                break;
            case 37:
                mRequest = new SearchHouseTypeByDesignerReq();
                break;
            case 38:
                mRequest = new UploadImageFileToServerReq();
                break;
            case 39:
                mRequest = new OpenHouseReq();
                break;
            case 40:
                mRequest = new MyHouseBaseInfoReq();
                break;
            case 41:
                mRequest = new DiscoverRedCheckReq();
                break;
            case 42:
                mRequest = new DYCallReq();
                break;
            case 43:
                mRequest = new OfflineExperienceReq();
                break;
            case 44:
                mRequest = new RongCloudGetChatIdReq();
                break;
            case 45:
                mRequest = new DecorationOfferDetailReq();
                break;
            case 46:
                mRequest = new DecorationOfferSaveReq();
                break;
            case 47:
                mRequest = new ApplyDesignerReq();
                break;
            case 48:
                mRequest = new RequirementsLableListReq();
                break;
            case 49:
                mRequest = new SearchHouseDesignerPageReq();
                break;
            case 50:
                mRequest = new SplashReq();
                break;
            case 51:
                mRequest = new RequirementQuestionReq();
                break;
            case 52:
                mRequest = new SaveRequirementQuestionReq();
                break;
            case 53:
                mRequest = new QNameRequest();
                break;
            case 54:
                mRequest = new MyComplaintReq();
                break;
            case 55:
                mRequest = new ConstrStageListReq();
                break;
            case 56:
                mRequest = new CreateComplainReq();
                break;
            case 57:
                mRequest = new ConstrStageItemListReq();
                break;
            case 58:
                mRequest = new MyComplaintUpdateStatusReq();
                break;
            case 59:
                mRequest = new QuotationReviewResultReq();
                break;
            case 60:
                mRequest = new AssessQuestionReq();
                break;
            case 61:
                mRequest = new QuotationUploadReq();
                break;
            case 62:
                mRequest = new SendMsgToDesingerReq();
                break;
            case 63:
                mRequest = new LabelQuetionReq();
                break;
            case 64:
                mRequest = new MyQuotationReq();
                break;
            case 65:
                mRequest = new LabelSaveReq();
                break;
            case 66:
                mRequest = new CancelLabelReq();
                break;
            case 67:
                mRequest = new LabelFeedbackReq();
                break;
            case 68:
                mRequest = new ConstrFollowReq();
                break;
            case 69:
                mRequest = new ConstructionFocusReq();
                break;
            case 70:
                mRequest = new PersonalServiceReq();
                break;
            case 71:
                mRequest = new DesignerCaseReq();
                break;
            case 72:
                mRequest = new RongCloudTempTokenReq();
                break;
            case 73:
                mRequest = new ServiceAssessmentNotReq();
                break;
            case 74:
                mRequest = new ServiceAssessmentAlreadyReq();
                break;
            case 75:
                mRequest = new AssessmentDetailReq();
                break;
            case 76:
                mRequest = new DesignerCaseDetailReq();
                break;
            case 77:
                mRequest = new AssessmentPostReq();
                break;
            case 78:
                mRequest = new ContactForPageReq();
                break;
            case 79:
                mRequest = new CustomerAssessmentReq();
                break;
            case 80:
                mRequest = new ConstrShapeListReq();
                break;
            case 81:
                mRequest = new ConstrEditReq();
                break;
            case 82:
                mRequest = new ExperienceEditCoverReq();
                break;
            case 83:
                mRequest = new RongCloudMemberReq();
                break;
            case 84:
                mRequest = new ComplaintDetailReq();
                break;
            case 85:
                mRequest = new CreateComplaintEvaluationReq();
                break;
            case 86:
                mRequest = new ComplaintRecordReq();
                break;
            case 87:
                mRequest = new GetImgVerificationCodeReq();
                break;
            case 88:
                mRequest = new CustomerTypeReq();
                break;
            case 89:
                mRequest = new ThirdPartyAgrrementReq();
                break;
            case 90:
                mRequest = new ContractInfoReq();
                break;
            case 91:
                mRequest = new ProjectStagesReq();
                break;
            case 92:
                mRequest = new ProjectInfo4StageReq();
                break;
            case 93:
                mRequest = new PostThirdPartyAgrrementReq();
                break;
            case 95:
                mRequest = new AddEvaluationReq();
                break;
            case 96:
                mRequest = new PaymentReq();
                break;
            case 97:
                mRequest = new AcceptanceRecordReq();
                break;
            case 98:
                mRequest = new FreeDesignReq();
                break;
            case 99:
                mRequest = new AcceptanceFailReq();
                break;
            case 100:
                mRequest = new EvaluationListReq();
                break;
            case 101:
                mRequest = new PaymentDetialReq();
                break;
            case 102:
                mRequest = new EvaluationTypeReq();
                break;
            case 103:
                mRequest = new InitBillingReq();
                break;
            case 104:
                mRequest = new WalletBlanceReq();
                break;
            case 105:
                mRequest = new WalletAccountReq();
                break;
            case 106:
                mRequest = new WalletBlanceDialogReq();
                break;
            case 107:
                mRequest = new CreateBillingReq();
                break;
            case 108:
                mRequest = new PinganGetReq();
                break;
            case 109:
                mRequest = new PinganPostReq();
                break;
            case 110:
                mRequest = new PinganGiveUpReq();
                break;
            case 111:
                mRequest = new EvaluationDetailReq();
                break;
            case 112:
                mRequest = new EvaluationRoleTypeReq();
                break;
            case 113:
                mRequest = new UpdateRoleInfoReq();
                break;
            case 114:
                mRequest = new ProjectInfoReq();
                break;
            case 115:
                mRequest = new AssessmentListReq();
                break;
            case 116:
                mRequest = new GetLoanUrlReq();
                break;
            case 117:
                mRequest = new BillingCheckReq();
                break;
            case 118:
                mRequest = new EvaluationStageReq();
                break;
            case 119:
                mRequest =new SupervisionAgrrementReq();
                break;
            case 120:
                mRequest =new PostSupervisionAgrrementReq();
                break;
            case 121:
                mRequest =new SupervisionCheckReq();
                break;
            case 122:
                mRequest =new SupervisionPaymentReq();
                break;
            case 123:
                mRequest =new AcceptanceCompleteScoreReq();
                break;
            // 124 builds the same class as 55. The two differ only in the action number passed on
            // to the request.
            case 124:
                mRequest =new ConstrStageListReq();
                break;
            case 125:
                mRequest =new AcceptanceUnconfirmStageCountReq();
                break;
            case 126:
                mRequest =new BeforePayableSettleReq();
                break;
        }

        // Any value without a case ends up here with a null request and throws instead of sending
        // nothing. That includes the default 0 when the extra is missing, negative numbers, 94,
        // and anything above 126. The exception is thrown on whichever thread runs this Runnable.
        if (mRequest == null) {
            throw new InitializationNotCompleteException("there is action: " + requestAction + " doesn't had request obj");
        }

        // The action is set from the raw extra value, not from the class chosen above, so requests
        // that share a class (13 and 14, 25 to 28, 55 and 124) still carry their own number. Any
        // difference in how those numbers behave has to come from this value.
        mRequest.setAction(requestAction);
        // The whole Intent is handed over, not selected extras, so the request reads its
        // parameters from the same extras the caller put in. This and setAction must both happen
        // before execute(), or the request would run without its action or parameters.
        mRequest.setParamsIntent(mIntent);
        // execute() is called directly on the current thread. Any threading or callback handling
        // beyond that is up to the request class.
        mRequest.execute();
    }
}
