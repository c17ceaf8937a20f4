/*
 * Holds the fixed strings used as event names and values in analytics logs. Most click and
 * page-entry constants carry readable Chinese labels, and many actions come in pairs, where a
 * second constant marks the same action taken while not logged in. Every member is a public static
 * final String compile-time constant, so its value is inlined into callers and a change needs them
 * recompiled. The class keeps no state and cannot be instantiated.
 */
package com.selsavex.zxpt.user.constant;

/**
 * 日志中的key
 * 包括页面进入和点击事件
 */
public final class LogKey {

    /**
     * Private and empty so the class serves only as a constant holder; nothing outside it can
     * create an instance.
     */
    private LogKey() {

    }

    /**
     * Unlike the other click keys, this value is a lowercase identifier rather than a display
     * label, so log readers see it in a different form.
     */
    public static final String CLICK_LOGIN = "click_login";
    //通知推送
    public static final String CLICK_NOTIFICATION = "通知推送";
    //跳过引导页
    public static final String CLICK_SKIP_OVER_SPLASH_GUIDE = "跳过引导页";
    //开启装修助手
    public static final String CLICK_SPLASH_GUIDE_OPEN = "开启装修助手";
    //启动广告页-结束
    public static final String CLICK_SPLASH_FINISH = "启动广告页-结束";
    //启动广告页-跳过
    public static final String CLICK_SPLASH_SKIP = "启动广告页-跳过";
    //启动广告页-启动
    public static final String CLICK_SPLASH_CLICK = "启动广告页-启动";
    //发融云消息
    public static final String CLICK_SEND_RONG_CLOUD_MSG = "发融云消息";
    //常见问题
    public static final String CLICK_QUESTION_DESC = "常见问题";
    //我想看设计师案例
    public static final String CLICK_LOOK_DESIGNER = "我想看设计师案例";
    //我有疑问
    public static final String CLICK_HAVE_QUESTION = "我有疑问";
    //收藏报价-未登录
    public static final String CLICK_NOT_LOGIN_SAVE_PRICE = "收藏报价-未登录";
    //开启我的家第一步
    public static final String CLICK_OPEN_HOUSE_FIRST = "开启我的家第一步";
    //开启我的家第二步
    public static final String CLICK_OPEN_HOUSE_SECOND = "开启我的家第二步";
    //开启我的家第三步
    public static final String CLICK_OPEN_HOUSE_THIRD = "开启我的家第三步";
    //开启我的家第四步
    public static final String CLICK_OPEN_HOUSE_FOURTH = "开启我的家第四步";
    //开启我的家-未登录
    public static final String CLICK_NOT_LOGIN_OPEN_HOUSE = "开启我的家-未登录";
    //我需要设计师接待
    public static final String CLICK_NEED_DESIGNER = "我需要设计师接待";
    //未登录-我需要设计师接待
    public static final String CLICK_NOT_LOGIN_NEED_DESIGNER = "我需要设计师接待-未登录";
    //选择设计师服务
    public static final String CLICK_SELECT_DESIGNER = "选择设计师服务";
    //选择设计师服务-未登录
    public static final String CLICK_NOT_LOGIN_SELECT_DESIGNER = "选择设计师服务-未登录";
    //在线咨询
    public static final String CLICK_CONSULTING = "在线咨询";
    //在线咨询未登录
    public static final String CLICK_CONSULTING_NOT_LOGIN = "在线咨询-未登录";
    //询问设计师
    public static final String CLICK_QUESTION_DESIGNER = "去问问设计师";
    //开启我的家未登录-常见问题
    public static final String CLICK_NOT_LOGIN_QUESTION_DESC = "常见问题-未登录";
    //聊天会话
    public static final String CLICK_CONVERSATION = "聊天会话";
    //确认户型|重置户型
    public static final String CLICK_RESET_HOUSE = "查看户型图";
    //添加我家户型
    public static final String CLICK_ADD_MY_HOUSE = "添加我家房型";
    //房型图查找中
    public static final String CLICK_ADD_MY_HOUSE_MATCH = "房型图查找中";


    //页面进入统计
    public static final String PAGE_LOGIN_REGISTER = "登录注册页面";


    /**
     * Paired with the next constant; the two share a label and differ only by the trailing
     * not-logged-in suffix, the same pattern the commented pairs above use.
     */
    public static final String CLICK_TAB_CONVERSATION = "专属服务";

    public static final String CLICK_TAB_CONVERSATION_NO_LOGIN = "专属服务-未登录";

    public static final String CLICK_UPLOAD_QUOTATION = "上传报价单";
    public static final String CLICK_GET_DECORATION_REPORT = "获取装修报价";
    public static final String CLICK_QUOTATION = "我的装修报价审核";
    public static final String CLICK_SERVICE_ASSESSMENT = "服务评价";
    public static final String CLICK_SAFEGUARD = "领取齐家保";
    public static final String CLICK_WEB_DECORATION_LOAN = "装修贷款";


    /**
     * Prefixes that end in a colon, so concatenating a value gives a key:value string; for example
     * CONTENT_KEY_TIME plus 30 yields time:30.
     */
    public static final String CONTENT_KEY_TIME = "time:";
    public static final String CONTENT_KEY_PAGE_INDEX = "pageIndex:";

    /**
     * Already in key:value form, with 1 or 0 after the colon as a flag value.
     */
    public static final String VALUE_OPEN_HOUSE_HOME_1 = "hasStart:1";
    public static final String VALUE_OPEN_HOUSE_HOME_0 = "hasStart:0";
    /**
     * Values naming which entry point led to the login or registration page; each label ends with
     * the login-register wording.
     */
    public static final String VALUE_LOGIN_OPEN_HOUSE = "开启我的家登陆注册";
    public static final String VALUE_LOGIN_CONVERSATION = "专属服务登陆注册";
    public static final String VALUE_SHARE = "分享";

    //收藏报价未登录点击登录-
    public static final String VALUE_LOGIN_SAVE_PRICE = "装修报价-收藏报价登陆注册";
    //我有疑问未登录
    public static final String VALUE_LOGIN_QUESTION = "装修报价-我有疑问登陆注册";

    public static final String VALUE_CONSTRUCTION_PLAN = "查看计划工期登录注册";

    public static final String VALUE_CONSTRUCTION_NODE_FOLLOW = "重点关注登录注册";

    public static final String VALUE_CONSTRUCTION_NO_LOGIN_DIALOG_TO_LOGIN = "施工进度登录注册";

    /**
     * Click keys for the construction-progress screen, placed after the login-source values rather
     * than among the click keys above.
     */
    public static final String CLICK_CONSTRUCTION_PROGRESS_TO_LOGIN = "施工进度页面跳转登录";
    public static final String CLICK_CONSTRUCTION_NO_SIGN_CONTRACT = "没签施工合同";
}
