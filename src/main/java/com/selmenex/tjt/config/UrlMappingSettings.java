package com.selmenex.tjt.config;

/**
 * Server and upload base domains for four environments plus relative endpoint paths. Domains end
 * in a slash and paths start without one, so joining a domain and a path directly gives a single
 * separator.
 */
public class UrlMappingSettings {
    /**
     * Used as a path segment, like the endpoint constants below.
     */
    public static final String URL_REGISTER_MEMBER = "member";
    public static final String URL_SERVER_TEST_DOMAIN = "http://10.10.2.5:8089/";
    public static final String URL_UPLOAD_TEST_DOMAIN = "http://10.10.2.5:8070/";

    public static final String URL_SERVER_DEV_DOMAIN = "http://192.168.0.233:7208/tjt-war/mobile/";
    public static final String URL_UPLOAD_DEV_DOMAIN = "http://10.10.2.2:8070/";

    public static final String URL_SERVER_READY_DOMAIN = "http://service.example/tjt-war/mobile/";
    public static final String URL_UPLOAD_READY_DOMAIN = "http://service.example/";

    public static final String URL_SERVER_PRO_DOMAIN = "https://service.example/tjt-war/mobile/";
    public static final String URL_UPLOAD_PRO_DOMAIN = "http://service.example/";


    /**
     * Both active domains are fixed to production at compile time, independent of
     * Constants.AppRunModel, so changing environment means editing these two lines and that
     * constant together.
     */
    public static final String URL_SERVER_DOMAIN = URL_SERVER_PRO_DOMAIN;
    public static final String UP_LOAD_URL = URL_UPLOAD_PRO_DOMAIN;

    //版本升级
    public static final String MOBILE_DASHBOARD_VERSION = "dashboard/version";
    /**
     * Endpoint paths are relative to URL_SERVER_DOMAIN; the first segment, such as member,
     * recommend, customer or article, groups related calls.
     */
    public static final String GET_UNREAD_MSG_COUNT = "unread/message";

    //查询小区
    public static final String AREA_SEARCH = "member/queryAreaList";
    public static final String AREA_DETAIL_SEARCH = "member/queryAreaDetail";

    //首页顶部轮播器
    public static final String DASHBOARD_BANNERS = "dashboard/banners";
    //推荐赚钱分享
    public static final String DASHBOARD_SHARE = "dashboard/share";
    //实名认证
    public static final String REAL_NAME_AUTHENTATION = "member/realnameAuthentication";
    //首次保存城市，及城市住宅均价简介
    public static final String SAVE_AGENT_INFO = "member/saveAgentInfo";

    //获得经纪人用户详细信息
    public static final String MEMBERINFO = "member/memberInfo";

    //消息管理    全部消息
    public static final String ACCOUNT_MESSAGE = "account/message";
    //删除信息
    public static final String DELETE_MESSAGE = "delete/message";
    //打开查看
    public static final String READ_MESSAGE = "read/message";

    //新增草稿保存
    public static final String SAVE_AGENT_ORDER_DRAFT = "recommend/saveAgentOrderDraft";
    /**
     * Query and remove share the recommend prefix with the draft save path above.
     */
    public static final String QUERY_AGENT_ORDER_DRAFT = "recommend/queryAgentOrderDraft";
    public static final String REMOVE_ORDER_DRAFT = "recommend/removeOrderDraft";

    //querycustomerorder	客户是否有订单，订单状态
    public static final String QUERY_CUSTOMER_ORDER = "recommend/queryCustomerOrder";
    //customerorderdetail	客户查看订单详情
    public static final String CUSTOMER_ORDER_DETAIL = "recommend/customerOrderDetail";
    //customertakeorder	客户撤销订单
    public static final String CUSTOMER_TAKEORDER = "customer/takeOrder";
    //myagent	客户查看经纪人列表
    public static final String MY_AGENT = "customer/myAgent";

    //agentorderdetail	经纪人查看订单详情
    public static final String AGENT_ORDER_DETAIL = "recommend/agentOrderDetail";
    //queryagentorder	经纪人获取订单类型
    public static final String QUERY_AGENT_ORDER = "recommend/queryAgentOrder";

    //confirmcity	确认城市
    public static final String CONFIRM_CITY = "member/confirmCity";

    //登录接口
    public static final String MOBILE_LOGIN = "login";

    //贷款问题解答
    public static final String ARTICLE_PRODUCTACTIVITY = "article/productActivity";

    //费用说明
    public static final String ARTICLE_ACTIVITY = "article/activity";

    //心理价
    public static final String QUICK_EVALUATION = "member/quickEvaluation";
    //房价历史
    public static final String HOUSE_PRICE_HISTORY = "member/queryEvaluationHistory";

    //注册发送短信
    public static final String SEND_MESSAGE = "regist/sms/send";
    //注册
    public static final String MEMBER_REGITER = "member/regist";
    //上传图片验证码
    public static final String MEMBER_SAVEPICTURE = "member/savePicture";

    //找回密码发送短信

    public static final String FIND_BACK_SEND_MESSAGE = "findPwd/sms/send";

    //找回密码

    public static final String FIND_BACK_PASSWORD = "account/password";

    //客户是否存在
    public static final String CUSTOMER_LOGIN = "customer/login";
}
