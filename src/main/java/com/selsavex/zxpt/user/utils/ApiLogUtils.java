/*
 * Records user actions by starting a service with an intent built from an operation label, the log
 * type "db" and optional content. Each public method picks one of the fixed operation labels.
 * Several of them choose between a logged-in and a not-logged-in label by reading the stored login
 * flag, and all of them go through the three-argument log. Nothing is returned to the caller.
 */
package com.selsavex.zxpt.user.utils;

import android.text.TextUtils;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.RequestIntentFactory;

/**
 * <p>交互日志接口</p>
 */
public final class ApiLogUtils {

	/**
	 * The private constructor keeps this a static holder that is never instantiated.
	 */
	private ApiLogUtils() {

	}

	/**
	 * This is the only log type in the class, and every public method passes it.
	 */
	public static final String LOG_TYPE_DB = "db";

	//启动广告页跳过
	public static final String OP_TYPE_SPLASH_SKIP = "启动广告页-跳过";
	//启动广告页启动
	public static final String OP_TYPE_SPLASH_CLICK = "启动广告页-启动";
	//启动广告页结束
	public static final String OP_TYPE_SPLASH_FINISH = "启动广告页-结束";
	//我想看设计师案例
	public static final String OP_TYPE_LOOK_DESINGER = "我想看设计师案例";
	//发融云消息
	public static final String OP_TYPE_SEND_RONG_CLOUD_MSG = "发融云消息";
	//我的家页面统计-首页
	public static final String OP_TYPE_OPEN_HOUSE_HOME = "我的家页面统计-首页";
	//我的家页面统计-发现
	public static final String OP_TYPE_OPEN_HOUSE_DISCOVER = "我的家页面统计-发现";
	//在线咨询
	public static final String OP_TYPE_CONSULTING = "在线咨询";
	//在线咨询-未登录
	public static final String OP_TYPE_CONSULTING_UN_LOGIN = "在线咨询-未登录";
	//专属服务
	public static final String OP_TYPE_TAB_CONVERSATION = "专属服务";
	//专属服务未登录
	public static final String OP_TYPE_TAB_CONVERSATION_NO_LOGIN = "专属服务-未登录";
	//聊天会话
	public static final String OP_TYPE_CONVERSATION = "聊天会话";
	//专属服务登录注册
	public static final String OP_TYPE_CONVERSATION_LOGIN = "专属服务登陆注册";
	//申请免费设计服务-首页
	public static final String OP_TYPE_APPLY_FREE_DESIGNER_FOR_HOME = "申请免费设计服务-首页";
	//申请免费设计服务-我的
	public static final String OP_TYPE_APPLY_FREE_DESIGNER_FOR_MINE = "申请免费设计服务-我的";
	//我有疑问
	public static final String OP_TYPE_HAVE_QUESTION = "我有疑问";
	//获取装修报价
	public static final String OP_TYPE_GET_DECORATION_REPORT = "获取装修报价";
	//装修报价-我有疑问登陆注册
	public static final String OP_TYPE_QUESTION = "装修报价-我有疑问登陆注册";
	//装修报价-收藏报价登陆注册
	public static final String OP_TYPE_SAVE_PRICE = "装修报价-收藏报价登陆注册";
	//选择设计师服务-未登录
	public static final String OP_TYPE_UNLOGIN_SELECT_DESINGER = "选择设计师服务-未登录";
	//收藏报价-未登录
	public static final String OP_TYPE_UNLOGIN_SAVE_PRICE = "收藏报价-未登录";
	//开启我的家-未登录
	public static final String OP_TYPE_UNLOGIN_OPEN_HOUS = "开启我的家-未登录";
	//我需要设计师接待-未登录
	public static final String OP_TYPE_UNLOGIN_NEED_DESINGER = "我需要设计师接待-未登录";
	//常见问题
	public static final String OP_TYPE_QUESTION_DESC = "常见问题";
	//常见问题-未登录
	public static final String OP_TYPE_UNLOGIN_QUESTION_DESC = "常见问题-未登录";
	//我需要设计师接待
	public static final String OP_TYPE_NEED_DESIGNER = "我需要设计师接待";


	/**
	 * 启动广告页跳过
	 */
	public static void logSplashSkip() {
		final String opType = OP_TYPE_SPLASH_SKIP;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 启动广告页启动
	 */
	public static void logSplashClick() {
		final String opType = OP_TYPE_SPLASH_CLICK;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 启动广告页结束
	 */
	public static void logSplashFinish() {
		final String opType = OP_TYPE_SPLASH_FINISH;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 我想看设计师案例
	 */
	public static void logLookDesinger() {
		final String opType = OP_TYPE_LOOK_DESINGER;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 *登陆注册
	 */
	public static void logLogin(String opType) {
		// The label comes from the caller, for example one of the login and registration constants
		// above. A null or empty label logs nothing.
		if (!TextUtils.isEmpty(opType)) {
			log(opType,  LOG_TYPE_DB);
		}
	}

	/**
	 * 发融云消息
	 */
	public static void logSendRongCloudMsg() {
		final String opType = OP_TYPE_SEND_RONG_CLOUD_MSG;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 我的家页面统计-首页
	 */
	public static void logOpenHouseHome(boolean bool) {
		// Both branches use the same label. Only the content differs: "hasStart:1" when true,
		// "hasStart:0" when false.
		if (bool) {
			final String opType = ApiLogUtils.OP_TYPE_OPEN_HOUSE_HOME;
			log(opType, LOG_TYPE_DB, "hasStart:1");
		} else {
			final String opType = ApiLogUtils.OP_TYPE_OPEN_HOUSE_HOME;
			log(opType, LOG_TYPE_DB, "hasStart:0");
		}
	}

	/**
	 * 我的家页面统计-发现
	 */
	public static void logOpenHouseDiscover() {
		final String opType = OP_TYPE_OPEN_HOUSE_DISCOVER;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 在线咨询
	 */
	public static void logConsulting(String message) {
		// The login flag is read from shared preferences on every call. The message is sent as
		// content in both branches, and only the label changes.
		if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = OP_TYPE_CONSULTING;
			log(opType, LOG_TYPE_DB, message);
		} else {
			final String opType = OP_TYPE_CONSULTING_UN_LOGIN;
			log(opType, LOG_TYPE_DB, message);
		}
	}

	/**
	 * 专属服务
	 */
	public static void logTabConversation() {
		// The test is inverted here: a user who is not logged in gets the NO_LOGIN label.
		if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = OP_TYPE_TAB_CONVERSATION_NO_LOGIN;
			log(opType, LOG_TYPE_DB);
		} else {
			final String opType = OP_TYPE_TAB_CONVERSATION;
			log(opType, LOG_TYPE_DB);
		}
	}

	/**
	 * 聊天会话
	 */
	public static void logConversation() {
		final String opType = OP_TYPE_CONVERSATION;
		log(opType, LOG_TYPE_DB);
	}

	/**
	 * 申请免费设计服务-首页
	 */
	public static void logApplyFreeDesingerForHome() {
		final String opType = OP_TYPE_APPLY_FREE_DESIGNER_FOR_HOME;
		// Passing null content explicitly has the same effect as the two-argument overload.
		log(opType, LOG_TYPE_DB, null);
	}

	/**
	 *  申请免费设计服务-我的
	 */
	public static void logApplyFreeDesingerForMine() {
		final String opType = OP_TYPE_APPLY_FREE_DESIGNER_FOR_MINE;
		log(opType, LOG_TYPE_DB, null);
	}

	/**
	 * 我有疑问
	 */
	public static void logHaveQuestion() {
		final String opType = OP_TYPE_HAVE_QUESTION;
		log(opType, LOG_TYPE_DB, null);
	}

	/**
	 *  获取装修报价
	 */
	public static void logGetPriceReport() {
		final String opType = OP_TYPE_GET_DECORATION_REPORT;
		log(opType, LOG_TYPE_DB, null);
	}

	/**
	 * 选择设计师服务登陆注册
	 */
	public static void logDesingerSelect(String message) {
		// An event is recorded only for a user who is not logged in. A logged-in user produces no
		// event and the message is dropped.
		if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = OP_TYPE_UNLOGIN_SELECT_DESINGER;
			log(opType, LOG_TYPE_DB, message);
		}
	}

	/**
	 * 收藏报价登陆注册
	 */
	public static void logSavePrice() {
		// As above, only a user who is not logged in is logged.
		if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = OP_TYPE_UNLOGIN_SAVE_PRICE;
			log(opType, LOG_TYPE_DB, null);
		}
	}

	/**
	 * 开启我的家登陆注册
	 */
	public static void logOpenHouse() {
			// A logged-in user produces no event here.
			if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
				//未登录
				final String opType = OP_TYPE_UNLOGIN_OPEN_HOUS;
				log(opType, LOG_TYPE_DB, null);
			}
	}

	/**
	 * 我需要设计师接待
	 */
	public static void logNeedDesinger() {
		// A logged-in user gets the plain label and anyone else gets the not-logged-in label. Both
		// are sent without content.
		if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = ApiLogUtils.OP_TYPE_NEED_DESIGNER;
			log(opType, LOG_TYPE_DB, null);
		} else {
			final String opType = ApiLogUtils.OP_TYPE_UNLOGIN_NEED_DESINGER;
			log(opType, LOG_TYPE_DB, null);
		}
	}

	/**
	 * 常见问题
	 */
	public static void logQuestionDesc(String id) {
		// The question id is sent as content whichever label is chosen.
		if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
			final String opType = ApiLogUtils.OP_TYPE_QUESTION_DESC;
			log(opType, LOG_TYPE_DB, id);
		} else {
			final String opType = ApiLogUtils.OP_TYPE_UNLOGIN_QUESTION_DESC;
			log(opType, LOG_TYPE_DB, id);
		}
	}

	private static void log(String opType, String logType) {
		// This overload delegates with null content.
		log(opType, logType, null);
	}

	private static void log(String opType, String logType, String content) {
		// The application object starts the service, so callers need no Context of their own.
		// RequestIntentFactory packs the three values into the intent.
		UserApplication.getApplication().startService(RequestIntentFactory.getApiLogIntent(opType, logType, content));
	}
}
