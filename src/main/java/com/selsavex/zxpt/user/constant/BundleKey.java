/*
 * Holds the string keys under which values are put into and read from Intent extras and Bundles
 * passed between Activities and other components. The class declares only static final String
 * constants, and a sender and a receiver stay in step by both referring to the same constant. Each
 * one is a compile-time constant, so javac copies its text into every class that uses it. Changing
 * a value therefore takes effect only in code recompiled against the new one.
 */
package com.selsavex.zxpt.user.constant;

public final class BundleKey {
    /**
     * Private and empty, so no instance can be created from outside; together with the final class
     * this keeps the type a pure holder of constants, and there are no instance fields to set up.
     */
    private BundleKey() {}

    // Activity 间 Bundle key(Key 名格式：INTENT_EXTRA_key名（大写）)
    public static final String INTENT_EXTRA_WEB_URL = "intent.extra.WEBVIEW_URL";
    /**
     * Bundle lookups match keys as exact, case-sensitive strings. A reader that types the key text
     * by hand and differs by one character gets nothing back: null for object getters, or the
     * default the caller passes for primitive getters.
     */
    public static final String INTENT_EXTRA_WEB_NEED_POST_URL = "intent.extra.WEB_NEED_POST_URL";
    public static final String INTENT_EXTRA_WEB_REQ_TYPE = "intent.extra.REQ_TYPE";
    public static final String INTENT_EXTRA_WEB_TITLE = "intent.extra.WEBVIEW_TITLE";
    public static final String INTENT_EXTRA_WEB_UMENG_PAGE_NAME = "intent.extra.WEBVIEW_UMENG_PAGE_NAME";
    /**
     * This value and the next use a dot before HEADER and BODY, not the underscore used by the
     * neighbouring WEBVIEW keys. The exact text is what readers match on, so keep it character for
     * character when renaming or refactoring fields.
     */
    public static final String INTENT_EXTRA_WEB_HEADER = "intent.extra.WEBVIEW.HEADER";
    public static final String INTENT_EXTRA_WEB_BODY = "intent.extra.WEBVIEW.BODY";
    public static final String INTENT_EXTRA_WEB_DATA = "intent.extra.WEBVIEW_DATA";
    public static final String INTENT_EXTRA_MAIN_TAB_INDEX = "intent.extra.MAIN_TAB_INDEX";

    /**
     * Renaming a field here changes only Java source and is harmless for recompiled callers.
     * Editing the string value instead changes what every user of the key writes and reads.
     */
    public static final String INTENT_EXTRA_RONG_CLOUD_SERVICE_TYPE = "intent.extra.RONG_CLOUD_SERVICE_TYPE";
    public static final String INTENT_EXTRA_RONG_CLOUD_SERVICE_KEY = "intent.extra.RONG_CLOUD_SERVICE_KEY";
    public static final String INTENT_EXTRA_RONG_CHAT_TO_ID = "intent.extra.CHAT_TO_ID";
    public static final String INTENT_EXTRA_RONG_CHAT_TO_NAME = "intent.extra.CHAT_TO_NAME";
    public static final String INTENT_EXTRA_RONG_CHAT_TO_TYPE = "intent.extra.CHAT_TO_TYPE";

    /**
     * A new key needs a value not already used in this class. A Bundle keeps one entry per key, so
     * a second put under the same text replaces the first, and the reader sees only the later
     * value.
     */
    public static final String INTENT_EXTRA_REQUEST_ACTION = "intent.extra.REQUEST_ACTION";
    public static final String INTENT_EXTRA_UPGRADE_DIALOG_IS_MANUAL = "intent.extra.UPGRADE_DIALOG_IS_MANUAL";
    public static final String INTENT_EXTRA_UPGRADE_MODEL = "intent.extra.UPGRADE_MODEL";

    /**
     * These keys share the UPGRADE stem with the two above, but each is a separate entry that a
     * receiver must read on its own. Nothing groups them together.
     */
    public static final String INTENT_EXTRA_UPGRADE_IS_INSTALL = "intent.extra.UPGRADE_IS_INSTALL";
    public static final String INTENT_EXTRA_UPGRADE_IS_BACKGROUND = "intent.extra.UPGRADE_IS_BACKGROUND";
    public static final String INTENT_EXTRA_DIALOG_TITLE = "intent.extra.DIALOG_TITLE";
    public static final String INTENT_EXTRA_DIALOG_MESSAGE = "intent.extra.DIALOG_MESSAGE";
    public static final String INTENT_EXTRA_DIALOG_CONFIRM_BTN = "intent.extra.DIALOG_CONFIRM_BTN";
    public static final String INTENT_EXTRA_DIALOG_CANCEL_BTN = "intent.extra.DIALOG_CANCEL_BTN";
    public static final String INTENT_EXTRA_DIALOG_ICON = "intent.extra.DIALOG_ICON";
    public static final String INTENT_EXTRA_DIALOG_DIALOG_IS_CANCELABLE = "intent.extra.DIALOG_IS_CANCELABLE";

    public static final String INTENT_EXTRA_PAGENETWORKFRAGMENT_RELOADING = "intent.extra.PAGENETWORKFRAGMENT_RELOADING";
    public static final String INTENT_EXTRA_TOOLBAR_TITLE = "intent.extra.TOOLBAR_TITLE";

    public static final String INTENT_EXTRA_USERNAME = "intent.extra.USERNAME";
    public static final String INTENT_EXTRA_NICKNAME = "intent.extra.NICKNAME";
    public static final String INTENT_EXTRA_ICON_URL = "intent.extra.ICON_URL";
    public static final String INTENT_EXTRA_COMMENT = "intent.extra.COMMENT";
    public static final String INTENT_EXTRA_GENDER = "intent.extra.GENDER";
    public static final String INTENT_EXTRA_FILE_PATH = "intent.extra.FILE_PATH";
    public static final String INTENT_EXTRA_OPEARTION = "intent.extra.OPEARTION";
    public static final String INTENT_EXTRA_REGION = "intent.extra.REGION";
    public static final String INTENT_EXTRA_AREA = "intent.extra.AREA";
    public static final String INTENT_EXTRA_CITY_NAME = "intent.extra.CITY_NAME";
    public static final String INTENT_EXTRA_CITY_ID = "intent.extra.CITY_ID";
    public static final String INTENT_EXTRA_PROVINCE_ID = "intent.extra.PROVINCE_ID";
    public static final String INTENT_EXTRA_PHONE_NUMBER = "intent.extra.PHONE_NUMBER";
    public static final String INTENT_EXTRA_EDIT_TEXT_CONTENT = "intent.extra.EDIT_TEXT_CONTENT";
    public static final String INTENT_EXTRA_COMMUNITY_NAME = "intent.extra.COMMUNITY_NAME";
    public static final String INTENT_EXTRA_COMMUNITY_ID = "intent.extra.COMMUNITY_ID";
    public static final String INTENT_EXTRA_DISTRICT_ID = "intent.extra.DISTRICT_ID";
    public static final String INTENT_EXTRA_CAPTCHA_IMG_TEXT = "intent.extra.CAPTCHA_IMG_TEXT";
    public static final String INTENT_EXTRA_CAPTCHA_IMG_ID = "intent.extra.CAPTCHA_IMG_ID";
    public static final String INTENT_EXTRA_CAPTCHA = "intent.extra.CAPTCHA";
    public static final String INTENT_EXTRA_EDIT_TEXT_HINT = "intent.extra.EDIT_TEXT_HINT";
    public static final String INTENT_EXTRA_QUESTION_ID = "intent.extra.QUESTION_ID";
    public static final String INTENT_EXTRA_QUESTION = "intent.extra.QUESTION";
    public static final String INTENT_EXTRA_QUESTION_LABEL = "intent.extra.QUESTION_LABEL";
    public static final String INTENT_EXTRA_QUESTION_INDEX = "intent.extra.QUESTION_INDEX";
    /**
     * This value and the next are written as lowercase dotted words rather than the uppercase
     * suffix style. Because matching is case-sensitive, "intent.extra.label.id" and
     * "intent.extra.LABEL_ID" would be two different keys.
     */
    public static final String INTENT_EXTRA_HIT_DIALOG_TITLE = "intent.extra.hit.dialog.title";
    public static final String INTENT_EXTRA_LABEL_ID = "intent.extra.label.id";

    public static final String INTENT_EXTRA_PAGE_NUMBER = "intent.extra.PAGE_NUMBER";
    public static final String INTENT_EXTRA_NOTIFY_MSG = "intent.extra.NOTIFY_MSG";

    public static final String INTENT_EXTRA_DESIGNER_ID = "intent.extra.DESIGNER_ID";
    public static final String INTENT_EXTRA_QUESTION_FEEDBACK = "intent.extra.QUESTION_FEEDBACK";
    public static final String INTENT_EXTRA_MY_QUOTATION_LIST = "intent.extra.MY_QUOTATION_LIST";
    public static final String INTENT_EXTRA_SEARCH_KEYWORD = "intent.extra.SEARCH_KEYWORD";
    public static final String INTENT_EXTRA_GUIDE_IMG = "intent.extra.GUIDE_IMG";
    public static final String INTENT_EXTRA_EXPERIENCE_COVER_ID = "intent.extra.EXPERIENCE_COVER_ID";
    public static final String INTENT_EXTRA_EXPERIENCE_TITLE = "intent.extra.EXPERIENCE_TITLE";
    public static final String INTENT_EXTRA_IS_SIGN_CONTRACT = "intent.extra.IS_SIGN_CONTRACT";
    public static final String INTENT_EXTRA_IS_SHOW_LOADING_DIALOG = "intent.extra.IS_SHOW_LOADING_DIALOG";

    public static final String INTENT_EXTRA_COMPLAINT_ID = "intent.extra.COMPLAINT_ID";
    /**
     * These three complaint keys also use lowercase values. They are distinct from
     * INTENT_EXTRA_COMPLAINT_ID above, so a value put under one cannot be read under another.
     */
    public static final String INTENT_EXTRA_COMPLAIN_PROGRESS_ID = "intent.extra.complain.progress.id";
    public static final String INTENT_EXTRA_COMPLAIN_PROGRESS_NAME = "intent.extra.complain.progress.name";
    public static final String INTENT_EXTRA_COMPLAIN_TEXT = "intent.extra.complain.text";
    public static final String INTENT_EXTRA_USER_PAYABLE_PHASE = "intent.extra.USER_PAYABLE_PHASE";
    public static final String INTENT_EXTRA_IS_BIND_SAFEGUARD = "intent.extra.IS_BIND_SAFEGUARD";
    public static final String INTENT_EXTRA_CUSTOMER_ID = "intent.extra.CUSTOMER_ID";
    public static final String INTENT_EXTRA_CUSTOMER_NAME = "intent.extra.CUSTOMER_NAME";
    public static final String INTENT_EXTRA_CUSTOMER_IDNUMBER = "intent.extra.CUSTOMER_IDNUMBER";
    public static final String INTENT_EXTRA_CUSTOMER_ADDRESS = "intent.extra.CUSTOMER_ADDRESS";
    public static final String INTENT_EXTRA_PROJECT_ID = "intent.extra.PROJECT_ID";
    public static final String INTENT_EXTRA_USER_ID = "intent.extra.USER_ID";
    /**
     * INTENT_EXTRA_PAYABLE_PHASE and INTENT_EXTRA_USER_PAYABLE_PHASE have different values. They
     * name two separate extras even though one text is contained in the other.
     */
    public static final String INTENT_EXTRA_PAYABLE_PHASE = "intent.extra.PAYABLE_PHASE";


    public static final String INTENT_EXTRA_HOUSE_INFO = "intent.extra.HOUSE_INFO";

    public static final String INTENT_EXTRA_PROJECT_INFO = "intent.extra.PROJECT_INFO";
    public static final String INTENT_EXTRA_PROJECT_LIST = "intent.extra.PROJECT_LIST";
    public static final String INTENT_EXTRA_COUNT = "intent.extra.COUNT";
    public static final String INTENT_EXTRA_SPLASH_GUIDE_TITLE = "intent.extra.SPLASH_GUIDE_TITLE";
    public static final String INTENT_EXTRA_SPLASH_GUIDE_DESC = "intent.extra.SPLASH_GUIDE_DESC";
    public static final String INTENT_EXTRA_SPLASH_GUIDE_BG = "intent.extra.SPLASH_GUIDE_BG";

    public static final String INTENT_EXTRA_COMPLAINT_EVALUATION_RANKING = "intent.extra.COMPLAINT_EVALUATION_RANKING";
    public static final String INTENT_EXTRA_COMPLAINT_EVALUATION_LABEL_LIST = "intent.extra.COMPLAINT_EVALUATION_LABEL_LIST";
    public static final String INTENT_EXTRA_COMPLAINT_EVALUATION_COMMENT = "intent.extra.COMPLAINT_EVALUATION_COMMENT";

    public static final String INTENT_EXTRA_REST_LABELS = "intent.extra.REST_LABELS";

    public static final String INTENT_EXTRA_DESIGNER_CASE_ID = "intent.extra.DESIGNER_CASE_ID";
    public static final String INTENT_EXTRA_MY_LABELS = "intent.extra.MY_LABELS";
    public static final String INTENT_EXTRA_LOGIN_FINISH_TARGET = "intent.extra.LOGIN_FINISH_TARGET";
    public static final String INTENT_EXTRA_IMAGE_URL = "intent.extra.IMAGE_URL";
    /**
     * A Bundle does no prefix or partial matching. IMAGE_URL above and IMG_URL_LIST here are
     * unrelated entries, and the same holds for FILE_PATH and FILE_PATH_LIST.
     */
    public static final String INTENT_EXTRA_IMG_URL_LIST = "intent.extra.IMG_URL_LIST";
    public static final String INTENT_EXTRA_INDEX = "intent.extra.INDEX";
    public static final String INTENT_EXTRA_PREVIEW_IS_CIRCLE = "intent.extra.PREVIEW_IS_CIRCLE";
    public static final String INTENT_EXTRA_FRIEND_GROUP_ID = "intent.extra.FRIEND_GROUP_ID";

    public static final String INTENT_EXTRA_OPEN_HOUSE = "intent.extra.OPEN_HOUSE";
    public static final String INTENT_EXTRA_OPEN_HOUSE_JSON = "intent.extra.OPEN_HOUSE_JSON";

    public static final String INTENT_EXTRA_GETUI_CID = "intent.extra.GETUI_CID";

    /**
     * The value joins PUBLIC_FLAG to the prefix with an underscore, not a dot, so it does not
     * start with "intent.extra.". It still works as a key, since Bundle keys are arbitrary strings
     * and only exact equality counts.
     */
    public static final String INTENT_EXTRA_PUBLIC_FLAG = "intent.extra_PUBLIC_FLAG";
    public static final String INTENT_EXTRA_HOUSE_TYPE = "intent.extra.HOUSE_TYPE";

    public static final String INTENT_EXTRA_SHORT_VIDEO_PATH = "intent.extra.SHORT_VIDEO_PATH";
    public static final String INTENT_EXTRA_PHOTO_ID_LIST = "intent.extra.PHOTO_ID_LIST";

    public static final String INTENT_EXTRA_QUESTION_LIST = "intent.extra.QUESTION_LIST";


    //designer_ui
    public static final String INTENT_EXTRA_DESIGNER_TYPE = "intent.extra.DESIGNER_TYPE";
    public static final String INTENT_EXTRA_SERVICE_ASSESSMENT_TYPE = "intent.extra.SERVICE_ASSESSMENT_TYPE";


    //拍摄照片的大图和缩略图的URL
    public static final String INTENT_EXTRA_PHOTO_URL = "intent.extra.PHOTO_URL";
    public static final String INTENT_EXTRA_PHOTO_THUMB_URL = "intent.extra.PHOTO_THUMB_URL";
    public static final String INTENT_EXTRA_PHOTO_MSG = "intent.extra.PHOTO_MSG";

    public static final String INTENT_EXTRA_FILE_PATH_LIST = "intent.extra.FILE_PATH_LIST";
    public static final String INTENT_EXTRA_ADD_EVALUATION = "intent.extra.ADD_EVALUATION";
    /**
     * Lowercase "notify3.qid" text. It is a different key from INTENT_EXTRA_QUESTION_ID, so the
     * two never share a value.
     */
    public static final String INTENT_EXTRA_NOTIFY3_QID = "intent.extra.notify3.qid";

    public static final String INTENT_EXTRA_QUOTATION_REMARK = "intent.extra.QUOTATION_REMARK";
    public static final String INTENT_EXTRA_QUOTATION_ID = "intent.extra.QUOTATION_ID";
    public static final String INTENT_EXTRA_TEMPLATE_PROCESS_ID = "intent.extra.TEMPLATE_PROCESS_ID";
    public static final String INTENT_EXTRA_COMPLAINT_CONTENT = "intent.extra.COMPLAINT_CONTENT";
    public static final String INTENT_EXTRA_COMPLAINT_STATUS = "intent.extra.COMPLAINT_STATUS";
    public static final String INTENT_EXTRA_COMPLAINT_NO = "intent.extra.COMPLAINT_NO";

    public static final String INTENT_EXTRA_DECORATION_OFFER_DETAIL_TYPE = "intent.extra.DECORATION_OFFER_DETAIL_TYPE";
    public static final String INTENT_EXTRA_DECORATION_OFFER_DETAIL_PRICE = "intent.extra.DECORATION_OFFER_DETAIL_PRICE";

    public static final String INTENT_EXTRA_NODE_ID = "intent.extra.NODE_ID";
    public static final String INTENT_EXTRA_NODE_NAME = "intent.extra.NODE_NAME";
    public static final String INTENT_EXTRA_ASSESSMENT_ID = "intent.extra.ASSESSMENT_ID";
    public static final String INTENT_EXTRA_LOCATION = "intent.extra.LOCATION";
    public static final String INTENT_EXTRA_CONTRACT_NUMBER = "intent.extra.CONTRACT_NUMBER";
    public static final String INTENT_EXTRA_SOURCE_TYPE = "intent.extra.SOURCE_TYPE";
    public static final String INTENT_EXTRA_BILLING_ID = "intent.extra.BILLING_ID";
    public static final String INTENT_EXTRA_BILLING_AMOUNT = "intent.extra.BILLING_AMOUNT";
    public static final String INTENT_EXTRA_STAGE_ID = "intent.extra.STAGE_ID";
    public static final String INTENT_EXTRA_STAGE_NAME = "intent.extra.STAGE_NAME";
    public static final String INTENT_EXTRA_ASSESSMENT_LABEL = "intent.extra.ASSESSMENT_LABEL";
    public static final String INTENT_EXTRA_ASSESSMENT_ITEM = "intent.extra.ASSESSMENT_ITEM";

    /**
     * Each of the five LOG keys is independent. A receiver gets a value only for those the sender
     * actually put.
     */
    public static final String INTENT_EXTRA_LOG_TYPE = "intent.extra.LOG_TYPE";
    public static final String INTENT_EXTRA_LOG_OPERATE_TYPE = "intent.extra.LOG_OPERATE_TYPE";
    public static final String INTENT_EXTRA_LOG_CONTENT = "intent.extra.LOG_CONTENT";
    public static final String INTENT_EXTRA_LOG_STORAGE_TYPE = "intent.extra.LOG_STORAGE_TYPE";
    public static final String INTENT_EXTRA_LOG_KEY = "intent.extra.LOG_KEY";

    public static final String INTENT_EXTRA_EXHIBITION_ID = "intent.extra.EXHIBITION_ID";
    /**
     * The only field here whose name begins INTENT_ACTION, and its text starts with
     * "intent.action_" instead of "intent.extra.". It is still a plain String constant like the
     * rest.
     */
    public static final String INTENT_ACTION_APPLY_DESIGNER_CONTENT = "intent.action_APPLY_DESIGNER_CONTENT";
    public static final String INTENT_EXTRA_FOLLOW_CHANGE= "intent.extra.FOLLOW_CHANGE";

    public static final String INTENT_EXTRA_PDF_FILE_PATH = "intent.extra.PDF_FILE_PATH";
    /**
     * Order in this class has no effect on lookups, so new keys can go in any group as long as
     * their values stay unique.
     */
    public static final String INTENT_EXTRA_IS_EDIT_HOUSE = "intent.extra.IS_EDIT_HOUSE";

}
