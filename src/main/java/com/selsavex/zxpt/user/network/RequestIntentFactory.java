/*
 * Builds the Intents that start RequestService, one static factory per request type. Each factory
 * tags its Intent with a RequestActionKey action id and adds that request's arguments as extras.
 * Every factory goes through getRequestIntent and then only adds extras under literal string keys;
 * nothing is sent here, so the caller must start the service with the returned Intent. The class
 * holds no state, so its methods can be called in any order. The reader for each action must use
 * the same key and the same value type written here, because typed Bundle getters return their
 * default when the stored type differs.
 */
package com.selsavex.zxpt.user.network;

import android.content.Intent;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentItemModel;
import com.selsavex.zxpt.user.model.json.evaluation.AddEvaluationBody;
import com.selsavex.zxpt.user.model.json.evaluation.EditRoleBody;
import com.selsavex.zxpt.user.model.json.evaluation.GetRoleEvaluationBody;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationEditLabelModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLableModel;
import com.selsavex.zxpt.user.service.RequestService;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, with a private constructor, so it only holds static factories and can never be
 * instantiated or subclassed.
 */
public final class RequestIntentFactory {

	/**
	 * Private so that no instance is ever created; every member is static.
	 */
	private RequestIntentFactory() {
	}

	/**
	 * Single source of the base Intent for every public factory. RequestService.newStartIntent
	 * builds it for the action id, and callers only add extras, so how the service is addressed is
	 * decided in one place.
	 */
	private static Intent getRequestIntent(int actionId) {
		return RequestService.newStartIntent(actionId);
	}

    /** 获取billing列表信息 **/
    public static Intent getBillingCheck(String customerId, String payablePhase, String stageId) {
        // Unlike most methods here, the customer id goes under the bare key "customer_id" and the
        // phase under "payable_phase". The stage id uses the prefixed "intent.extra.STAGE_ID" key.
        // The reader for this action must use exactly these keys.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_117);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("payable_phase", payablePhase);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    // 监理检查项列表
    public static Intent getSupervisionCheck(String customerId, String stageId) {
        // Same mix as getBillingCheck: the bare "customer_id" key next to the prefixed stage key.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_121);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    public static Intent getPayAbleSettle(String customerId, String stageId) {
        // Same two extras under the same keys as getSupervisionCheck; only the action id separates
        // the two requests.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_126);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    // 贷款url
    public static Intent getLoanUrl() {
        // No extras, so the action id alone identifies the request.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_LOAN_URL);
        return intent;
    }

    /**
     * 获取评估详情
     */
    public static Intent getEvaluateDetailIntent(String evaluateId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_EVALUATE_DETAIL);
        // The evaluation id uses the key "id-evaluate", a form used nowhere else in this class, so
        // its reader must match it exactly.
        intent.putExtra("id-evaluate",evaluateId);
        return intent;
    }
    /** 终止申请 **/
    public static Intent getGiveUpPinganIntent(String customerId, String stageId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_GIVE_UP_PINGAN);
        // Uses the prefixed CUSTOMER_ID key, not the bare "customer_id" of the billing and
        // supervision requests, so a reader shared by both groups would have to check both keys.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    /** 发起平安贷款 **/
    public static Intent postPingan(String customerId, String username, String phone, String iscard, String address) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_PINGAN_INFO);
        // Parameter order differs from the extras: the third argument, phone, goes to PHONE_NUMBER
        // and the fourth, iscard, goes to CUSTOMER_IDNUMBER. Swapping them at a call site would
        // store each value under the other's key without any error.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.CUSTOMER_NAME", username);
        intent.putExtra("intent.extra.CUSTOMER_IDNUMBER", iscard);
        intent.putExtra("intent.extra.CUSTOMER_ADDRESS", address);
        intent.putExtra("intent.extra.PHONE_NUMBER", phone);
        return intent;
    }

    /** 查询贷款状态 **/
    public static Intent getPinganGet(String customerId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_PINGAN_INFO);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    /** 获取我的钱包余额 **/
    public static Intent getWalletBlance() {
        // Adds no extras; this method and getWalletBlanceWithDilaog differ only in the action id
        // they pass.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_WALLET_BALANCE);
        return intent;
    }
    /** 获取我的钱包余额 **/
    public static Intent getWalletBlanceWithDilaog() {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_WALLET_BALANCE_DIALOG);
        return intent;
    }

    public static Intent getWalletAccount() {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_WALLET_ACCOUNT);
        return intent;
    }

    /** 提交款项信息 **/
    public static Intent createInitBilling(String customerId, String payablePhase, String id, String amount) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_CREATE_BILLING);
        // The amount is passed on as a String without parsing, so any format checking is left to
        // the caller or the reader. The id argument lands under BILLING_ID.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        intent.putExtra("intent.extra.BILLING_ID", id);
        intent.putExtra("intent.extra.BILLING_AMOUNT", amount);
        return intent;
    }

    /** 获取初次billing信息 **/
    public static Intent getInitBilling(String customerId, String toalPhase) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_INIT_BILLING);
        // The total-phase argument is stored under the same PAYABLE_PHASE key that
        // createInitBilling uses for a single phase.
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.PAYABLE_PHASE", toalPhase);
        return intent;
    }


	/** 获取评估单模板 **/
	public static Intent getEvaluationType(String customerId, String stageName) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_EVALUATE_TYPE);
        // The customer id is added only when stageName equals one of the two literal stage names.
        // For any other or null name the Intent has no CUSTOMER_ID, and a reader gets null.
        // Example: "竣工" yields both extras, while any other name yields only STAGE_NAME. Calling
        // equals on the literal keeps a null stageName from throwing.
        if ("装修前".equals(stageName) || "竣工".equals(stageName)) {
            intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        }
		// STAGE_NAME is always written, even when null, so the key is present in every Intent
		// built here.
		intent.putExtra("intent.extra.STAGE_NAME", stageName);
		return intent;
	}

    /** 获取评估单模板 **/
	public static Intent getEvaluationType(String stageName) {
        // Same action as the two-argument overload but never adds a customer id. This matches that
        // overload's result for stage names other than the two literals.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_EVALUATE_TYPE);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        return intent;
    }

    public static Intent getEvaluationRoleType(GetRoleEvaluationBody body) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_EVALUATE_ROLE);
		// The body is stored under the generic key "body", and its declared class selects the
		// putExtra overload. The reader must fetch it as that same kind of extra.
		intent.putExtra("body", body);
		return intent;
	}
    public static Intent getEvaluationStageType(GetRoleEvaluationBody body) {
        // Same key and body class as getEvaluationRoleType; the action id alone tells the service
        // which request the body belongs to.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_118);
        intent.putExtra("body", body);
        return intent;
    }

	/** 编辑个人信息 **/
	public static Intent getUpdateRoleInfo(EditRoleBody body) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_UPDATE_ROLE);
		// Also stored under "body", so a reader must choose the expected class by action id rather
		// than by key.
		intent.putExtra("body", body);
		return intent;
	}
	
	/** 查看评价单列表 **/
	public static Intent getEvaluationList(String customerId) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_EVALUATE);
		intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
		return intent;
	}
    /** 查看列表 **/
    public static Intent getAssessmentList() {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_ASSESSMENT_LIST);
        return intent;
    }
	
	/** 提交评价单 **/
	public static Intent postAddEvaluation(AddEvaluationBody body) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_SUBMIT_EVALUATE);
		// Unlike the other body-carrying requests, this body goes under its own ADD_EVALUATION key
		// rather than "body".
		intent.putExtra("intent.extra.ADD_EVALUATION", body);
		return intent;
	}
	
    /** 验收不通过 **/
    public static Intent postAcceptanceFail(String customerId, String stageId, String stageName, String payablePhase, String userPayablePhase, String comment, String opeartion, ArrayList<String> photoList) {
        // Each argument becomes one extra. The photo list goes in through putStringArrayListExtra,
        // so the reader should use getStringArrayListExtra. A null list is stored as a null value,
        // not dropped. The OPEARTION key must be matched letter for letter.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CHECK_STAGE);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        intent.putExtra("intent.extra.USER_PAYABLE_PHASE", userPayablePhase);
        intent.putExtra("intent.extra.COMMENT", comment);
        intent.putExtra("intent.extra.OPEARTION", opeartion);
        intent.putStringArrayListExtra("intent.extra.IMG_URL_LIST", photoList);
        return intent;
    }

    public static Intent getUnConfirmStageCount(String customerId, String stageId) {
        // Two-key form shared with getAcceptanceCompleteScore; only the action id differs.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_UNCONFIRM_STAGE_COUNT);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    /** 交款 **/
    public static Intent postPayment(String customerId, String payablePhase, String comment, String opeartion, ArrayList<String> list, String stageId) {
        // Extras live in a keyed Bundle, so the order of these calls has no effect. What matters
        // is that stageId, the last parameter, ends up under STAGE_ID.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_FREEZE_PAYMENT);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.PAYABLE_PHASE", payablePhase);
        intent.putExtra("intent.extra.COMMENT", comment);
        intent.putExtra("intent.extra.OPEARTION", opeartion);
        intent.putStringArrayListExtra("intent.extra.IMG_URL_LIST", list);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

    /** 查询验收记录 **/
    public static Intent getAcceptanceRecord(String customerId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_ACCEPTANCE_LIST);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    public static Intent getAcceptanceCompleteScore(String customerId, String stageId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_ACCEPTANCE_SCORE_LIST);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        intent.putExtra("intent.extra.STAGE_ID", stageId);
        return intent;
    }

	/** 提交第三方协议 **/
	public static Intent postThirdPartyAgrrement(String id) {
		// Whatever is passed as id is read back as the customer id, as in the protocol, contract
		// and payment getters below.
		Intent intent = getRequestIntent(RequestActionKey.ACTION_SURE_THIRD_PROTOCOL);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		return intent;
	}

    public static Intent postSupervisionAgrrement(String id) {
        // Same single CUSTOMER_ID extra as postThirdPartyAgrrement; the action id alone separates
        // the two requests.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_120);
        intent.putExtra("intent.extra.CUSTOMER_ID", id);
        return intent;
    }

	/** 获取第三方协议 **/
	public static Intent getThirdPartyAgrrement(String id) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_THIRD_PROTOCOL);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		return intent;
	}
    public static Intent getSupervisionAgrrement(String id) {
        // Mirrors getThirdPartyAgrrement with a different action id and the same key.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_119);
        intent.putExtra("intent.extra.CUSTOMER_ID", id);
        return intent;
    }

	/** 获取合同信息 **/
	public static Intent getContractInfo(String id) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_CONTRACT_FILE);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		return intent;
	}

    /** 获取监理payable名单 **/
	public static Intent getSupervisionPayment(String id) {
        // Same lone CUSTOMER_ID extra as getContractInfo and getPaymentDetial; only the action id
        // differs.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_122);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		return intent;
	}

    /** 获取交款详情 **/
	public static Intent getPaymentDetial(String id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_PAYMENT_DETIAL);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		return intent;
	}

    /** 提交免费预约信息 **/
    public static Intent getFreeDesign(String type, String name, String phone, String cityname) {
        // Four free-form strings, each under its own key. None is checked here, so empty or null
        // values reach the reader unchanged.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_APPLY_SERVICE);
        intent.putExtra("intent.extra.SOURCE_TYPE", type);
        intent.putExtra("intent.extra.CITY_NAME", cityname);
        intent.putExtra("intent.extra.PHONE_NUMBER", phone);
        intent.putExtra("intent.extra.USERNAME", name);
        return intent;
    }

    /** 获取项目详情 **/
	public static Intent getProjcetInfo4Stage(String customerId, String id){
		// The second argument, id, is stored as the stage id.
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_OLDUSER_STAGE_INF0);
		intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
		intent.putExtra("intent.extra.STAGE_ID", id);
		return intent;
	}

	/** 获取阶段列表 **/
	public static Intent getProjectStages(String id, boolean isreloading){
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_OLDUSER_STAGES);
		intent.putExtra("intent.extra.CUSTOMER_ID", id);
		// The reloading flag is always written as a boolean, so a getBooleanExtra reader never
		// falls back to its default for Intents built here.
		intent.putExtra("intent.extra.PAGENETWORKFRAGMENT_RELOADING", isreloading);
		return intent;
	}
	
	/** 获取客户类型 **/
	public static Intent getCustomerType(){
		Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_CUSTOMER_TYPE);
		return intent;
	}


    /** 提交投诉 **/
    public static Intent getCreateComplainIntent(int progressId, String progressName, String text, String customerID, ArrayList<String> submitImgUrlList) {
        // The progress id is an int under the lower-case "intent.extra.complain..." key family.
        // The customer id and image list reuse the shared upper-case keys.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CREATE_COMPLAIN);
        intent.putExtra("intent.extra.complain.progress.id", progressId);
        intent.putExtra("intent.extra.complain.progress.name", progressName);
        intent.putExtra("intent.extra.complain.text", text);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerID);
        intent.putStringArrayListExtra("intent.extra.IMG_URL_LIST", submitImgUrlList);
        return intent;
    }

    public static Intent getRequirementsQuestionIntent(int id) {
        // The label id is an int under "intent.extra.label.id"; cancelLabel and labelFeedback
        // reuse this exact key.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_LABEL_QUESTION);
        intent.putExtra("intent.extra.label.id", id);
        return intent;
    }

    public static Intent getSendMsgToDesignerIntent() {
        // Returns the bare service Intent with no extras.
        return getRequestIntent(RequestActionKey.ACTION_SEND_MSG_TO_DESIGNER);
    }

    public static Intent getQNameIntent(int id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_REQUEST_QNAME);
        // The int id goes under the "notify3.qid" key and must be read back as an int.
        intent.putExtra("intent.extra.notify3.qid", id);
        return intent;
    }

    public static Intent getRequirementsLabelListIntent() {
        // getRequirementsLableListIntent delegates here, so both names produce the same request.
        return getRequestIntent(RequestActionKey.ACTION_REQUIREMENTS_LABEL);
    }

    public static Intent getDiscoverRedCheckIntent() {
        return getRequestIntent(RequestActionKey.ACTION_DISCOVER_RED_CHECK);
    }

    public static Intent getMyHouseRequirementIntent() {
        return getRequestIntent(RequestActionKey.ACTION_GET_MY_HOUSE_REQUIREMENT);
    }

    public static Intent getUpdateLabelsIntent(ArrayList<DecorationEditLabelModel> myLabels, ArrayList<DecorationEditLabelModel> restLabels) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE);
        // Intent has no putExtra that takes an ArrayList directly, so both label lists go through
        // the Serializable overload. The reader must cast them back to the list type it expects.
        intent.putExtra("intent.extra.MY_LABELS", myLabels);
        intent.putExtra("intent.extra.REST_LABELS", restLabels);
        return intent;
    }

    public static Intent getHomeRequirementsInfo() {
        return getRequestIntent(RequestActionKey.ACTION_MY_HOME_REQUIREMENT_INFO);
    }

    public static Intent getHomeRequirementsInfoItent() {
        // Alias of getHomeRequirementsInfo; both return identical Intents.
        return getHomeRequirementsInfo();
    }

    public static Intent getRequirementsLableListIntent() {
        // Alias of getRequirementsLabelListIntent.
        return getRequirementsLabelListIntent();
    }

    /** 更新我的标签和其余标签, 同getUpdateLabelsIntent **/
    public static Intent getUpdateLablesIntent(ArrayList<RequirementLableModel> myLabels, ArrayList<RequirementLableModel> restLabels) {
        // Same action and the same two keys as getUpdateLabelsIntent, but these lists hold
        // RequirementLableModel. The reader for this action receives whichever element type the
        // caller used.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE);
        intent.putExtra("intent.extra.MY_LABELS", myLabels);
        intent.putExtra("intent.extra.REST_LABELS", restLabels);
        return intent;
    }

	public static Intent getBindDeviceIntent(String cid) {
		// The same cid key serves bind-device, bind-user and unbind-user; only the action id tells
		// the service which operation to perform.
		Intent intent = getRequestIntent(RequestActionKey.ACTION_BIND_DEVICE);
		intent.putExtra("intent.extra.GETUI_CID", cid);
		return intent;
	}

	public static Intent getUnbindUserIntent(String cid) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_UNBIND_USER);
		intent.putExtra("intent.extra.GETUI_CID", cid);
		return intent;
	}

	public static Intent getBindUserIntent(String cid) {
		Intent intent = getRequestIntent(RequestActionKey.ACTION_BIND_USER);
		intent.putExtra("intent.extra.GETUI_CID", cid);
		return intent;
	}

    public static Intent getCaptcha(final String phoneNumber, final String captchaId,
            final String captchaText) {
        // The phone number, image captcha id and its typed text each go under their own key.
        // PHONE_NUMBER is the same key used by login, free-design and loan requests.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CAPTCHA_GET);
        intent.putExtra("intent.extra.PHONE_NUMBER", phoneNumber);
        intent.putExtra("intent.extra.CAPTCHA_IMG_ID", captchaId);
        intent.putExtra("intent.extra.CAPTCHA_IMG_TEXT", captchaText);
        return intent;
    }

    public static Intent getDecorationOffer(final int cityId, final float area,
            final String cityName) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_DECORATION_OFFER);
        // CITY_ID is an int here, while updateMyProfileDistrictId stores CITY_ID as a String. A
        // reader must use getIntExtra for this action and getFloatExtra for area, because typed
        // getters return their default on a type mismatch.
        intent.putExtra("intent.extra.CITY_ID", cityId);
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        return intent;
    }

    public static Intent getLogin(final String phoneNumber, final String captcha) {
        // The phone number and the captcha code go under separate keys; no check is made here.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_LOGIN);
        intent.putExtra("intent.extra.PHONE_NUMBER", phoneNumber);
        intent.putExtra("intent.extra.CAPTCHA", captcha);
        return intent;
    }

    public static Intent getSafeguardDetails() {
        // Bare Intent with no extras; the same holds for the bind, city list and homepage
        // factories below.
        return getRequestIntent(RequestActionKey.ACTION_SAFEGUARD_DETAILS);
    }

    public static Intent getSafeguardBind() {
        return getRequestIntent(RequestActionKey.ACTION_SAFEGUARD_BIND);
    }

    public static Intent getCityList() {
        return getRequestIntent(RequestActionKey.ACTION_GET_CITY_LIST);
    }

    public static Intent getHomepage() {
        return getRequestIntent(RequestActionKey.ACTION_GET_HOMEPAGE);
    }

    public static Intent getRongCouldContact() {
        return getRequestIntent(RequestActionKey.ACTION_RONGCLOUD_CONTACT);
    }

    public static Intent getInitRongCloudChat(final String serviceKey) {
        // The service key string is stored as given.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_INIT_RONG_CLOUD_CHAT);
        intent.putExtra("intent.extra.RONG_CLOUD_SERVICE_KEY", serviceKey);
        return intent;
    }

    public static Intent getRongCloudUserInfo(final String id) {
        // USER_ID holds a String here but an int in getDesignerCase and getCustomerAssessment. The
        // reader's getter therefore has to depend on the action.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_USER_INFO);
        intent.putExtra("intent.extra.USER_ID", id);
        return intent;
    }

    public static Intent getLogout() {
        return getRequestIntent(RequestActionKey.ACTION_LOGOUT);
    }

    public static Intent getRongCloudFriendGroupInfo(final String groupId) {
        // The group id string is stored as given under FRIEND_GROUP_ID.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_FRIEND_GROUP_INFO);
        intent.putExtra("intent.extra.FRIEND_GROUP_ID", groupId);
        return intent;
    }

    public static Intent getManualCheckUpgrade() {
        // Manual and automatic upgrade checks differ in action id and in this flag: true here,
        // false in getAutoCheckUpgrade.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_MANUAL_CHECK_UPGRADE);
        intent.putExtra("intent.extra.IS_SHOW_LOADING_DIALOG", true);
        return intent;
    }

	public static Intent getAutoCheckUpgrade() {
        // The flag is written explicitly as false rather than left out, so the reader sees false
        // whatever default it passes to getBooleanExtra.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_AUTO_CHECK_UPGRADE);
        intent.putExtra("intent.extra.IS_SHOW_LOADING_DIALOG", false);
        return intent;
    }

    public static Intent getLogUpload(String operateType, String storageType, String content, String logType) {
        // All four log fields are strings stored as given, so null content becomes a null extra
        // rather than a missing one.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_LOG);
        intent.putExtra("intent.extra.LOG_OPERATE_TYPE", operateType);
        intent.putExtra("intent.extra.LOG_STORAGE_TYPE", storageType);
        intent.putExtra("intent.extra.LOG_CONTENT", content);
        intent.putExtra("intent.extra.LOG_TYPE", logType);
        return intent;
    }

    /** 埋点日志, 操作类型同时作为日志类型 **/
    public static Intent getApiLogIntent(String opType, String logType, String content) {
        // The arguments are remapped: opType fills both the operate type and the log type, and the
        // logType parameter fills the storage-type slot. Example: ("x", "db", "c") gives
        // LOG_OPERATE_TYPE "x", LOG_STORAGE_TYPE "db", LOG_CONTENT "c" and LOG_TYPE "x".
        return getLogUpload(opType, logType, content, opType);
    }

    public static Intent sendAddHouseTypeLog() {
        // Traced through getApiLogIntent, this call sets both type keys to the literal operation
        // name, storage type to "db" and LOG_CONTENT to null.
        return getApiLogIntent("添加房型", "db", null);
    }

    public static Intent getRongCloudToken() {
        return getRequestIntent(RequestActionKey.ACTION_RONGCLOUD_TOKEN);
    }

    public static Intent getDesignerInfo(final String id) {
        // The designer id string goes under DESIGNER_ID, which dyCall and searchHouseByDesigner
        // also use.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_DESIGNER_INFO);
        intent.putExtra("intent.extra.DESIGNER_ID", id);
        return intent;
    }

    public static Intent getUploadImageFile(final String filePath) {
        // Wraps the single path in a new one-element list so the list overload can handle it. A
        // null path gives a list holding one null entry, not an empty list.
        ArrayList<String> list = new ArrayList<>();
        list.add(filePath);
        return getUploadImageFile(list);
    }

    public static Intent getUploadImageFile(final ArrayList<String> filePathList) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPLOAD_IMAGE_FILE);
        // Stores the list through putExtra's Serializable overload. The to-server variant writes
        // the same FILE_PATH_LIST key with putStringArrayListExtra instead.
        intent.putExtra("intent.extra.FILE_PATH_LIST", filePathList);
        return intent;
    }

    public static Intent getSearchHouseTypeImg(String keyword, String region) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_SEARCH_HOUSE_TYPE_IMG);
        intent.putExtra("intent.extra.SEARCH_KEYWORD", keyword);
        intent.putExtra("intent.extra.REGION", region);
        return intent;
    }

    public static Intent getHouseTypeList(String communityName, String region) {
        // Shares the REGION and COMMUNITY_NAME keys with uploadHouseTypeImg and
        // getSearchHouseTypeImg.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_HOUSE_TYPE_LIST);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        intent.putExtra("intent.extra.REGION", region);
        return intent;
    }

    public static Intent getMyProfile(boolean isShowLoadingDialog) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_MY_PROFILE);
        // Here the caller decides the loading-dialog flag, unlike the upgrade checks, where each
        // method fixes it.
        intent.putExtra("intent.extra.IS_SHOW_LOADING_DIALOG", isShowLoadingDialog);
        return intent;
    }

    public static Intent updateMyProfileIcon(String url) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_MY_PROFILE_ICON);
        intent.putExtra("intent.extra.ICON_URL", url);
        return intent;
    }

    public static Intent updateMyProfileNickname(String nickname) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_MY_PROFILE_NICKNAME);
        intent.putExtra("intent.extra.NICKNAME", nickname);
        return intent;
    }

    public static Intent updateMyProfileGender(int genderType) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_MY_PROFILE_GENDER);
        // The gender is an int extra, so it must be read with getIntExtra.
        intent.putExtra("intent.extra.GENDER", genderType);
        return intent;
    }

    public static Intent updateMyProfileDistrictId(String provinceId, String cityId,
            String districtId) {
        // All three region ids are Strings here, so CITY_ID in this action is a String, unlike its
        // int use in getDecorationOffer.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_MY_PROFILE_REGION);
        intent.putExtra("intent.extra.PROVINCE_ID", provinceId);
        intent.putExtra("intent.extra.CITY_ID", cityId);
        intent.putExtra("intent.extra.DISTRICT_ID", districtId);
        return intent;
    }

    public static Intent uploadHouseTypeImg(String region, String communityName, float area,
            String houseType, String imageUrl) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_HOUSE_TYPE_IMG);
        intent.putExtra("intent.extra.REGION", region);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        // The area is a float, like in getDecorationOffer, so it must be read with getFloatExtra.
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.HOUSE_TYPE", houseType);
        intent.putExtra("intent.extra.IMAGE_URL", imageUrl);
        return intent;
    }

    public static Intent confirmHouseType(String id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONFIRM_HOUSE_TYPE);
        // The id argument goes under COMMUNITY_ID.
        intent.putExtra("intent.extra.COMMUNITY_ID", id);
        return intent;
    }

    public static Intent isOpenMyHome() {
        return getRequestIntent(RequestActionKey.ACTION_IS_OPEN_MY_HONE);
    }

    public static Intent getHouseBaseInfo() {
        return getRequestIntent(RequestActionKey.ACTION_GET_HOUSE_INFO);
    }

    public static Intent refreshToken() {
        return getRequestIntent(RequestActionKey.ACTION_REFRESH_TOKEN);
    }

    public static Intent searchHouseByDesigner(final String cityName, final String communityName,
            final String designerType, final String designerId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_SEARCH_HOUSE_BY_DESIGNER);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        intent.putExtra("intent.extra.COMMUNITY_NAME", communityName);
        intent.putExtra("intent.extra.DESIGNER_TYPE", designerType);
        intent.putExtra("intent.extra.DESIGNER_ID", designerId);
        return intent;
    }

    public static Intent openHouse(final String jsonString) {
        // The JSON string is passed through untouched, with no parsing or validation here.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_OPEN_HOUSE);
        intent.putExtra("intent.extra.OPEN_HOUSE_JSON", jsonString);
        return intent;
    }

    public static Intent getUploadImageFileToServer(final String filePath) {
        // Same single-path wrapping as getUploadImageFile, including the one-null-entry result for
        // a null path.
        ArrayList<String> list = new ArrayList<>();
        list.add(filePath);
        return getUploadImageFileToServer(list);
    }

    public static Intent getUploadImageFileToServer(final ArrayList<String> filePathList) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPLOAD_IMAGE_FILE_TO_SERVER);
        // Uses putStringArrayListExtra, so the list is stored as a String ArrayList extra under
        // FILE_PATH_LIST.
        intent.putStringArrayListExtra("intent.extra.FILE_PATH_LIST", filePathList);
        return intent;
    }

    public static Intent getMyHouseBaseInfo() {
        return getRequestIntent(RequestActionKey.ACTION_MY_HOUSE_BASE_INFO);
    }

    public static Intent dyCall(String id) {
        // Stores the id under DESIGNER_ID, the same key as getDesignerInfo.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_DY_CALL);
        intent.putExtra("intent.extra.DESIGNER_ID", id);
        return intent;
    }

    public static Intent getOfflineExperience(String cityName, String exhibitId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_OFFLINE_EXPERIENCE);
        // The exhibit id goes under EXHIBITION_ID next to the shared CITY_NAME key.
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        intent.putExtra("intent.extra.EXHIBITION_ID", exhibitId);
        return intent;
    }

    public static Intent getChatId() {
        return getRequestIntent(RequestActionKey.ACTION_GET_CHAT_ID);
    }

    public static Intent getDecorationOfferDetail(float area, int type, String cityName) {
        // Area is a float, type is an int and city is a String; saveDecorationOfferDetail writes
        // these three keys plus the price.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_DECORATION_OFFER_DETAIL);
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.DECORATION_OFFER_DETAIL_TYPE", type);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        return intent;
    }

    public static Intent saveDecorationOfferDetail(float area, int type, String cityName, float offerPrice) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_SAVE_OFFER_DETAIL);
        intent.putExtra("intent.extra.AREA", area);
        intent.putExtra("intent.extra.DECORATION_OFFER_DETAIL_TYPE", type);
        intent.putExtra("intent.extra.CITY_NAME", cityName);
        // The price is a float extra; reading it with getDoubleExtra would return the default,
        // because Bundle getters are typed.
        intent.putExtra("intent.extra.DECORATION_OFFER_DETAIL_PRICE", offerPrice);
        return intent;
    }

    public static Intent applyDesigner(String reason) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_APPLY_DESIGNER);
        // The reason goes under "intent.action_APPLY_DESIGNER_CONTENT", a key outside the
        // "intent.extra." form, so its reader must match it exactly.
        intent.putExtra("intent.action_APPLY_DESIGNER_CONTENT", reason);
        return intent;
    }

    public static Intent getSearchHouseDesignerPage() {
        return getRequestIntent(RequestActionKey.ACTION_SEARCH_HOUSE_DESIGNER_PAGE);
    }

    public static Intent getHomeRequirementQuestion(int questionId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_HOME_REQUIREMENT_QUESTION);
        // The question id is an int, the same key and type that saveRequirementQuestion writes.
        intent.putExtra("intent.extra.QUESTION_ID", questionId);
        return intent;
    }

    public static Intent getSplash() {
        return getRequestIntent(RequestActionKey.ACTION_SPLASH);
    }

    public static Intent saveRequirementQuestion(int questionId, ArrayList<String> answers) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_SAVE_REQUIREMENT_QUESTION);
        intent.putExtra("intent.extra.QUESTION_ID", questionId);
        // The answers go through putStringArrayListExtra, while saveLabel fills the same
        // QUESTION_LIST key through plain putExtra.
        intent.putStringArrayListExtra("intent.extra.QUESTION_LIST", answers);
        return intent;
    }

    public static Intent getQuotationReviewResult(int quotationId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_QUOTATION_REVIEW_RESULT);
        intent.putExtra("intent.extra.QUOTATION_ID", quotationId);
        return intent;
    }

    public static Intent getConstructionProgressStage(String userId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST);
        // The userId argument is stored as the customer id. The _2 variant writes the same key,
        // and only the action id differs.
        intent.putExtra("intent.extra.CUSTOMER_ID", userId);
        return intent;
    }

    public static Intent getConstructionProgressStage2(String userId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST_2);
        intent.putExtra("intent.extra.CUSTOMER_ID", userId);
        return intent;
    }

    public static Intent getConstructionProgressStageList(int projectId, int stage) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTRUCTION_PROGRESS_STAGE_ITEM_LIST);
        // Here STAGE_ID is an int, while every other method stores STAGE_ID as a String. Example:
        // for stage 3, getIntExtra returns 3 but getStringExtra returns null.
        intent.putExtra("intent.extra.PROJECT_ID", projectId);
        intent.putExtra("intent.extra.STAGE_ID", stage);
        return intent;
    }

    public static Intent getMyComplaint(int pageNumber, String userId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_MY_COMPLAINT);
        // The page number is an int chosen by the caller; no paging state is kept here.
        intent.putExtra("intent.extra.PAGE_NUMBER", pageNumber);
        intent.putExtra("intent.extra.CUSTOMER_ID", userId);
        return intent;
    }

    public static Intent assessQuestion(int quotationId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_ASSESS_QUESTION);
        // The quotationId argument is stored under QUESTION_ID.
        intent.putExtra("intent.extra.QUESTION_ID", quotationId);
        return intent;
    }

    public static Intent updateComplaintStatus(int id, String type, String userId, String no) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_UPDATE_COMPLAINT);
        // The complaint id is an int, while the status and number are Strings. getComplaintDetail
        // and recordCompaint use the same id and number keys.
        intent.putExtra("intent.extra.COMPLAINT_STATUS", type);
        intent.putExtra("intent.extra.COMPLAINT_ID", id);
        intent.putExtra("intent.extra.CUSTOMER_ID", userId);
        intent.putExtra("intent.extra.COMPLAINT_NO", no);
        return intent;
    }


    public static Intent getQuationUpload(String text, ArrayList<String> list) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_QUOTATION_UPLOAD);
        intent.putExtra("intent.extra.QUOTATION_REMARK", text);
        // The list goes through putExtra's Serializable overload under the shared IMG_URL_LIST
        // key, which other methods fill with putStringArrayListExtra.
        intent.putExtra("intent.extra.IMG_URL_LIST", list);
        return intent;
    }

    public static Intent getMyQuation() {
        return getRequestIntent(RequestActionKey.ACTION_MY_QUESTION);
    }

    public static Intent saveLabel(int labelId, ArrayList<String> answers, int type) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_SAVE_LABEL);
        // The labelId is stored under QUESTION_ID, not the "label.id" key used by cancelLabel, and
        // the type argument goes under QUESTION_INDEX.
        intent.putExtra("intent.extra.QUESTION_ID", labelId);
        intent.putExtra("intent.extra.QUESTION_LIST", answers);
        intent.putExtra("intent.extra.QUESTION_INDEX", type);
        return intent;
    }

    public static Intent cancelLabel(int id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CANCEL_LABEL);
        intent.putExtra("intent.extra.label.id", id);
        return intent;
    }

    public static Intent labelFeedback(String text, int labelId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_LABEL_FEEDBACK);
        // Feedback text and label id use two different key families: QUESTION_FEEDBACK and
        // "label.id".
        intent.putExtra("intent.extra.QUESTION_FEEDBACK", text);
        intent.putExtra("intent.extra.label.id", labelId);
        return intent;
    }

    public static Intent getConstrFollowChange(int type, int id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTR_FOLLOW_CHANGE);
        // The follow type and template id are both ints; editConstrShare reuses
        // TEMPLATE_PROCESS_ID.
        intent.putExtra("intent.extra.FOLLOW_CHANGE", type);
        intent.putExtra("intent.extra.TEMPLATE_PROCESS_ID", id);
        return intent;
    }

    public static Intent getConstructionFocus() {
        return getRequestIntent(RequestActionKey.ACTION_CONSTR_FOCUS);
    }

    public static Intent getDesignerCase(int designerId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_DESIGNER_CASE);
        // The designerId is an int under USER_ID, the key that holds a String in
        // getRongCloudUserInfo.
        intent.putExtra("intent.extra.USER_ID", designerId);
        return intent;
    }

    public static Intent getPersonalService() {
        return getRequestIntent(RequestActionKey.ACTION_PERSONAL_SERVICE);
    }

    public static Intent getDesignerCaseDetail(int caseId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_DESIGNER_CASE_DETAIL);
        intent.putExtra("intent.extra.DESIGNER_CASE_ID", caseId);
        return intent;
    }

    public static Intent getRongCloudTempToken() {
        return getRequestIntent(RequestActionKey.ACTION_RONGCLOUD_TEMP_TOKEN);
    }

    public static Intent getServiceAssessmentListNo() {
        // The No and Yes list requests carry no extras and differ only by action id.
        return getRequestIntent(RequestActionKey.ACTION_SERVICE_ASSESSMENT_NO);
    }

    public static Intent getServiceAssessmentListYes() {
        return getRequestIntent(RequestActionKey.ACTION_SERVICE_ASSESSMENT_YES);
    }

    public static Intent getAssessmentDetail(int id) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_ASSESSMENT_DETAIL);
        intent.putExtra("intent.extra.ASSESSMENT_ID", id);
        return intent;
    }

    public static Intent postAssessment(int id, ArrayList<String> complainList, ArrayList<AssessmentItemModel> list, String review) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_POST_ASSESSMENT);
        intent.putExtra("intent.extra.ASSESSMENT_ID", id);
        intent.putStringArrayListExtra("intent.extra.ASSESSMENT_LABEL", complainList);
        // putParcelableArrayListExtra requires AssessmentItemModel to implement Parcelable, and
        // the reader must use getParcelableArrayListExtra. The label strings and the review
        // comment go under their own keys.
        intent.putParcelableArrayListExtra("intent.extra.ASSESSMENT_ITEM", list);
        intent.putExtra("intent.extra.COMMENT", review);
        return intent;
    }

    public static Intent getRongCouldContactForPage() {
        return getRequestIntent(RequestActionKey.ACTION_RONGCLOUD_CONTACT_FOR_PAGE);
    }

    public static Intent getCustomerAssessment(int userId, int pageNumber) {
        // Both userId and pageNumber are ints.
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CUSTOMER_ASSESSMENT);
        intent.putExtra("intent.extra.PAGE_NUMBER", pageNumber);
        intent.putExtra("intent.extra.USER_ID", userId);
        return intent;
    }

    public static Intent getConstrShareList(String orderId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTR_SHAPE_LIST);
        // The orderId argument is stored as the customer id.
        intent.putExtra("intent.extra.CUSTOMER_ID", orderId);
        return intent;
    }

    public static Intent editConstrShare(int constructionTemplateId, int publicFlag, ArrayList<String> pathList, String comment) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CONSTR_EDIT);
        intent.putExtra("intent.extra.TEMPLATE_PROCESS_ID", constructionTemplateId);
        intent.putExtra("intent.extra.IMG_URL_LIST", pathList);
        // The flag goes under "intent.extra_PUBLIC_FLAG", with an underscore after "extra", and
        // keys are matched literally. The path list goes through the Serializable overload of
        // putExtra.
        intent.putExtra("intent.extra_PUBLIC_FLAG", publicFlag);
        intent.putExtra("intent.extra.COMMENT", comment);
        return intent;
    }

    public static Intent getExperienceEditCover(CharSequence title, ArrayList<String> idList) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_EXPERIENCE_EDIT_COVER);
        // The title uses the CharSequence overload. getCharSequenceExtra reads it back for any
        // CharSequence, but getStringExtra returns it only when a String was passed.
        intent.putExtra("intent.extra.EXPERIENCE_TITLE", title);
        intent.putStringArrayListExtra("intent.extra.PHOTO_ID_LIST", idList);
        return intent;
    }

    public static Intent getConversationMemberList(String longToId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_GET_CONVERSATION_MEMBER);
        // The target id string goes under CHAT_TO_ID.
        intent.putExtra("intent.extra.CHAT_TO_ID", longToId);
        return intent;
    }

    public static Intent getComplaintDetail(int id, String complaintNo) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_COMPLAINT_DETAIL);
        intent.putExtra("intent.extra.COMPLAINT_ID", id);
        intent.putExtra("intent.extra.COMPLAINT_NO", complaintNo);
        return intent;
    }

    public static Intent getCreateComplaintEvaluationIntent(int id, int ranking, String comment, List<String> labels) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_CREATE_COMPLAIN_EVALUATION);
        intent.putExtra("intent.extra.COMPLAINT_ID", id);
        intent.putExtra("intent.extra.COMPLAINT_EVALUATION_RANKING", ranking);
        intent.putExtra("intent.extra.COMPLAINT_EVALUATION_COMMENT", comment);
        // The cast requires labels to be an ArrayList at runtime. A List that is not one, such as
        // the result of Arrays.asList, throws ClassCastException here, while null passes the cast.
        intent.putStringArrayListExtra("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST", (ArrayList<String>) labels);
        return intent;
    }

    public static Intent recordCompaint(int id, String content, List<String> imgList, String complaintNo, String contractNumber, String customerId) {
        Intent intent = getRequestIntent(RequestActionKey.ACTION_RECORD_COMPLAIN);
        intent.putExtra("intent.extra.COMPLAINT_ID", id);
        intent.putExtra("intent.extra.COMPLAINT_CONTENT", content);
        intent.putExtra("intent.extra.COMPLAINT_NO", complaintNo);
        intent.putExtra("intent.extra.CONTRACT_NUMBER", contractNumber);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        // Same runtime ArrayList requirement for imgList. The cast list then goes through
        // putExtra's Serializable overload rather than putStringArrayListExtra.
        intent.putExtra("intent.extra.IMG_URL_LIST", (ArrayList<String>) imgList);
        return intent;
    }

    public static Intent getImgVerificationCode() {
        // Bare Intent with no extras; the action id alone defines the request.
        return getRequestIntent(RequestActionKey.ACTION_GET_IMG_VERIFICATION_CODE);
    }

    public static Intent getCustomerIdIntent() {
        return getRequestIntent(RequestActionKey.ACTION_GET_CUSTOMER_ID);
    }
}
