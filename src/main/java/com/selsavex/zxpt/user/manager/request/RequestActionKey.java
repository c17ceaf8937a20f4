/*
 * Defines the integer keys that name each kind of server request, one constant per action,
 * numbered from 1 to 126 without gaps or repeats. Fields of an interface are implicitly public
 * static final, so any class can read them as compile-time constants, and an implementing class
 * can use them unqualified. Being compile-time constants, their values are copied into the classes
 * that use them, so renumbering a key needs those classes rebuilt too. Each key must stay unique,
 * since two actions sharing a number could not be told apart by their key.
 */
package com.selsavex.zxpt.user.manager.request;

public interface RequestActionKey
{
    /**
     * The first key is 1, not 0, so zero, the default of an unset int field, matches no action.
     */
    int ACTION_CAPTCHA_GET                               = 1;  // 获取验证码
    int ACTION_LOGIN                                     = 2;  // 用户登录
    int ACTION_SAFEGUARD_DETAILS                         = 3;  // 获取权益保障列表
    int ACTION_SAFEGUARD_BIND                            = 4;  // 绑定权益卡号
    int ACTION_GET_CITY_LIST                             = 5;  // 获取城市列表
    int ACTION_GET_HOMEPAGE                              = 6;  // 获取主页信息
    int ACTION_DECORATION_OFFER                          = 7;  // 获取装修报价信息
    int ACTION_RONGCLOUD_CONTACT                         = 8;  // 获取融云监管联系人
    int ACTION_INIT_RONG_CLOUD_CHAT                      = 9;  // 初始化融云
    int ACTION_GET_USER_INFO                             = 10; // 获取用户信息
    int ACTION_LOGOUT                                    = 11; // 登出
    int ACTION_GET_FRIEND_GROUP_INFO                     = 12; // 获取融云好友和群聊信息
    /**
     * The silent and manual upgrade checks use keys 13 and 14, so the two can be told apart by key
     * even though both check for an upgrade.
     */
    int ACTION_AUTO_CHECK_UPGRADE                        = 13; // 静默检查升级
    int ACTION_MANUAL_CHECK_UPGRADE                      = 14; // 手动检查升级
    int ACTION_LOG                                       = 15; // 打印日志到服务器
    /**
     * Getting the token here (16) and refreshing it with ACTION_REFRESH_TOKEN (35) are separate
     * keys, so a request can be recognised as a first fetch or a refresh.
     */
    int ACTION_RONGCLOUD_TOKEN                           = 16; // 获取融云token
    int ACTION_GET_DESIGNER_INFO                         = 17; // 获取设计师信息
    /**
     * Distinct from ACTION_UPLOAD_IMAGE_FILE_TO_SERVER (38); both upload an image but to different
     * destinations, so each keeps its own key.
     */
    int ACTION_UPLOAD_IMAGE_FILE                         = 18; // 上传图片
    int ACTION_BIND_USER                                 = 19; // 绑定用户手机号和设计师服务号
    int ACTION_UNBIND_USER                               = 20; // 解除绑定
    int ACTION_BIND_DEVICE                               = 21; // 绑定设备
    int ACTION_SEARCH_HOUSE_TYPE_IMG                     = 22; // 查询房型图
    int ACTION_GET_HOUSE_TYPE_LIST                       = 23; // 获取房间快照列表
    int ACTION_GET_MY_PROFILE                            = 24; // 进入个人资料页
    int ACTION_UPDATE_MY_PROFILE_NICKNAME                = 25; // 更换昵称
    int ACTION_UPDATE_MY_PROFILE_ICON                    = 26; // 更换头像
    int ACTION_UPDATE_MY_PROFILE_GENDER                  = 27; // 更换性别
    int ACTION_UPDATE_MY_PROFILE_REGION                  = 28; // 更换地区
    int ACTION_UPDATE_HOUSE_TYPE_IMG                     = 29; // 设置默认封面
    int ACTION_CONFIRM_HOUSE_TYPE                        = 30; // 确认房间快照信息
    int ACTION_MY_HOME_REQUIREMENT_INFO                  = 31; // 我的家--需求信息
    int ACTION_MY_HOME_REQUIREMENT_UPDATE_LABLE          = 32; // 我的家：需求信息修改标签
    int ACTION_IS_OPEN_MY_HONE                           = 33; // 判断是否开通我的家
    int ACTION_GET_HOUSE_INFO                            = 34; // 得到房间信息
    int ACTION_REFRESH_TOKEN                             = 35; // 刷新融云token
    int ACTION_GET_MY_HOUSE_REQUIREMENT                  = 36; // 根据昵称和手机号查询我的家需求信息
    int ACTION_SEARCH_HOUSE_BY_DESIGNER                  = 37; // 查询设计师
    int ACTION_UPLOAD_IMAGE_FILE_TO_SERVER               = 38; // 上传图片到权威云
    int ACTION_OPEN_HOUSE                                = 39; // 获取开通我的家状态
    int ACTION_MY_HOUSE_BASE_INFO                        = 40; // 获取基础信息
    int ACTION_DISCOVER_RED_CHECK                        = 41; // 发现栏目‘新的’是否可见
    int ACTION_DY_CALL                                   = 42; // 非托管拨打电话
    int ACTION_OFFLINE_EXPERIENCE                        = 43; // 线下体验
    int ACTION_GET_CHAT_ID                               = 44; // 获取聊天id
    int ACTION_DECORATION_OFFER_DETAIL                   = 45; // 装修报价详情
    int ACTION_SAVE_OFFER_DETAIL                         = 46; // 保存装修报价详情
    int ACTION_APPLY_DESIGNER                            = 47; // 申请设计师
    int ACTION_REQUIREMENTS_LABEL                        = 48; // 我的家--需求信息获取标签列表
    int ACTION_SEARCH_HOUSE_DESIGNER_PAGE                = 49; // 用房型查找设计师首页
    int ACTION_SPLASH                                    = 50; // 开屏页
    int ACTION_HOME_REQUIREMENT_QUESTION                 = 51; // 家居需求问题
    int ACTION_SAVE_REQUIREMENT_QUESTION                 = 52; // 保存家居需求问题
    int ACTION_REQUEST_QNAME                             = 53; // 请求qname
    int ACTION_MY_COMPLAINT                              = 54; // 我要投诉
    int ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST          = 55; // 施工进度阶段列表
    int ACTION_CREATE_COMPLAIN                           = 56; // 新建投诉单
    int ACTION_CONSTRUCTION_PROGRESS_STAGE_ITEM_LIST     = 57; // 施工进度阶段单项列表
    int ACTION_UPDATE_COMPLAINT                          = 58; // 投诉单阶段整改完成
    int ACTION_QUOTATION_REVIEW_RESULT                   = 59; // 报价审核结果
    int ACTION_ASSESS_QUESTION                           = 60; // 家居需求录入
    int ACTION_QUOTATION_UPLOAD                          = 61; // 提交报价审核，获取报价审核进度
    int ACTION_SEND_MSG_TO_DESIGNER                      = 62; // 发送需求信息给设计师
    int ACTION_LABEL_QUESTION                            = 63; // 软装问题
    int ACTION_MY_QUESTION                               = 64; // 我的家居设计需求
    int ACTION_SAVE_LABEL                                = 65; // 保存标签
    int ACTION_CANCEL_LABEL                              = 66; // 取消提交
    int ACTION_LABEL_FEEDBACK                            = 67; // 反馈标签
    int ACTION_CONSTR_FOLLOW_CHANGE                           = 68;
    int ACTION_CONSTR_FOCUS                              = 69; // 指定施工监管人员
    int ACTION_PERSONAL_SERVICE                          = 70; // 个人专属服务
    int ACTION_DESIGNER_CASE                             = 71; // 设计师更多案例
    int ACTION_RONGCLOUD_TEMP_TOKEN                      = 72; // 获取临时权益卡url
    /**
     * Unsatisfied and satisfied ratings get two adjacent keys, 73 and 74, rather than one key with
     * a flag, so the kind of rating is known from the key alone.
     */
    int ACTION_SERVICE_ASSESSMENT_NO                     = 73; // 服务评价--不满意评价
    int ACTION_SERVICE_ASSESSMENT_YES                    = 74; // 服务评价--满意评价
    int ACTION_ASSESSMENT_DETAIL                         = 75; // 满意评价详情
    int ACTION_DESIGNER_CASE_DETAIL                      = 76; // 设计师案例详情
    int ACTION_POST_ASSESSMENT                           = 77; // 提交服务评价
    /**
     * The paged contact fetch uses 78, apart from the plain contact fetch ACTION_RONGCLOUD_CONTACT
     * (8), so the two requests remain distinguishable.
     */
    int ACTION_RONGCLOUD_CONTACT_FOR_PAGE                = 78; // 获取融云分页联系人
    int ACTION_CUSTOMER_ASSESSMENT                       = 79; // 服务评价

    /**
     * Numbering continues at 80 directly after ACTION_CUSTOMER_ASSESSMENT (79); the blank line
     * above marks no gap in values.
     */
    int ACTION_CONSTR_SHAPE_LIST                         = 80; // 施工服务--施工形象图列表+
    int ACTION_CONSTR_EDIT                               = 81; // 施工服务--施工形象图编辑
    int ACTION_EXPERIENCE_EDIT_COVER                     = 82; // 施工进度收藏
    int ACTION_GET_CONVERSATION_MEMBER                   = 83; // 获取群聊成员
    int ACTION_COMPLAINT_DETAIL                          = 84; // 投诉单详情
    int ACTION_CREATE_COMPLAIN_EVALUATION               = 85; // 投诉完成满意度凭条
    int ACTION_RECORD_COMPLAIN                          = 86; // 投诉录音录像
    int ACTION_GET_IMG_VERIFICATION_CODE                = 87; // 获取图片验证码
    int ACTION_GET_CUSTOMER_TYPE                        = 88; // 获取客户类型
    int ACTION_GET_THIRD_PROTOCOL                       = 89; // 获取第三方协议
    int ACTION_GET_CONTRACT_FILE                        = 90; // 获取合同文件
    int ACTION_GET_OLDUSER_STAGES                       = 91; // 获取老客户所有阶段
    int ACTION_GET_OLDUSER_STAGE_INF0                   = 92; // 获取老客户阶段详情
    int ACTION_SURE_THIRD_PROTOCOL                      = 93; // 老客户同意或拒绝第三方协议
    int ACTION_PAYABLE                                  = 94; // 获取老客户预估款，保证金，返款，赔付金
    int ACTION_SUBMIT_EVALUATE                          = 95; // 提交老客户评价
    int ACTION_FREEZE_PAYMENT                           = 96; // 冻结款项
    int ACTION_GET_ACCEPTANCE_LIST                      =  97; // 获取验收列表
    int ACTION_APPLY_SERVICE                            =  98; // 开通网上小区
    int ACTION_CHECK_STAGE                              =  99; // 验收阶段
    int ACTION_GET_EVALUATE                             =  100; //获取评价内容
    int ACTION_GET_PAYMENT_DETIAL                       =  101; //获取验收明细
    int ACTION_GET_EVALUATE_TYPE                        =  102;//获取评价分类列表
    int ACTION_GET_INIT_BILLING                         =103; //获取发票信息
    /**
     * The balance is read under two keys, 104 here and ACTION_GET_WALLET_BALANCE_DIALOG (106) for
     * the dialog, so the dialog's request can be told apart from this one.
     */
    int ACTION_GET_WALLET_BALANCE                       =104; //获取可开发票账户余额
    int ACTION_GET_WALLET_ACCOUNT                       =105; //获取账户类型
    int ACTION_GET_WALLET_BALANCE_DIALOG                =106; //获取开发票弹窗中的余额显示
    int ACTION_POST_CREATE_BILLING                      =107;  //开具发票 提交
    int ACTION_GET_PINGAN_INFO                          =108; //获取平安信息
    int ACTION_POST_PINGAN_INFO                         =109; //平安信息上传
    int ACTION_GET_GIVE_UP_PINGAN                       =110; //平安信息放弃
    int ACTION_GET_EVALUATE_DETAIL                      =111; //评价详情
    int ACTION_GET_EVALUATE_ROLE                        =112; //进入评价页面
    int ACTION_POST_UPDATE_ROLE                         =113; //提交角色
    int ACTION_GET_CUSTOMER_ID                          =114; //获取用户id
    int ACTION_GET_ASSESSMENT_LIST                      =115; //获取验房单列表
    int ACTION_GET_LOAN_URL                             =116;  //获取提交申请H5
    /**
     * Keys 117 to 122 and 126 carry their value in the name, so a renumbered key must also be
     * renamed or its name will no longer match its value.
     */
    int ACTION_POST_117                                 =117;  //未确认阶段数
    int ACTION_POST_118                                 =118;  //管家介入
    int ACTION_GET_119                                 =119;  //施工行为
    int ACTION_POST_120                                 =120;  //取消施工行为
    int ACTION_POST_121                                 =121;  //获取评分信息
    int ACTION_POST_122                                 =122;  //提交流程评分
    int ACTION_GET_ACCEPTANCE_SCORE_LIST =123; //获取验收评分
    /**
     * Shares its description with ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST (55) but is a separate
     * key, so the two stage-list requests are told apart by value.
     */
    int ACTION_CONSTRUCTION_PROGRESS_STAGE_LIST_2 = 124;  // 施工进度阶段列表
    /**
     * Its description matches that of ACTION_POST_117, the count of unconfirmed stages, yet the
     * two are different keys, 117 and 125.
     */
    int ACTION_GET_UNCONFIRM_STAGE_COUNT = 125;     //获取未确认节点数量
    /**
     * Highest key in use; a new action would take 127 to keep the keys consecutive and unique.
     */
    int ACTION_POST_126 = 126;//管家服务评分
}
