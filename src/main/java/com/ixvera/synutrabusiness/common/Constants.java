/*
 * Shared constants: the list page size, intent extra keys, the image host, relative endpoint paths
 * for settings, payment accounts, live rooms and withdrawal, and the agreement page addresses.
 * Only createPhotoUrl has logic; it turns a stored image path into a full address by prefixing
 * PHOTO_URL. All fields but QUERYBYCONFIGNAME are public static and not final, so any code can
 * reassign them at run time.
 */
package com.ixvera.synutrabusiness.common;

import com.example.framwork.utils.StringUtils;

public class Constants {
    /**
     * Items per page for paged lists. Since it is not final, reassigning it changes every later
     * read.
     */
    public static int mPageSize = 10;
    public static String EXTRA_ENLARGE_PHOTO = "enlarge_photo";
    public static String EXTRA_ENLARGE_INDEX = "enlarge_index";
    /**
     * Ends with a slash because createPhotoUrl appends relative paths to it directly, with nothing
     * in between.
     */
    public static String PHOTO_URL = "http://tools.shop.example/";

    public static final String QUERYBYCONFIGNAME = "config/queryByConfigName";//获取认证设置信息

    public static String SEND_MESSAGE_CHECK_PHONE = "changeUserData";//认证返回更新subject标签
    public static String SEND_MESSAGE_LOGIN_PWD = "changePwd";

    /**
     * These payment-account paths are relative and carry no leading slash. Joining them to a base
     * without a trailing slash would run the two together.
     */
    public static String TRADE_STATUS = "allinpay/getMemberInfo";//查询会员会员信息
    public static String TRADE_SEND_MESSAGE = "allinpay/sendVerificationCode";//发送验证码
    public static String TRADE_REGISTER = "allinpay/createMember";//创建会员一户通
    public static String TRADE_AUTHENT = "allinpay/setRealName";//个人实名认证
    public static String TRADE_BAND_BANK = "allinpay/bindBankCard";//绑定银行卡
    public static String TRADE_WITHDRAW = "withdraw/withdrawApplyAllinPay";//进行提现
    /**
     * Unlike its neighbours, this is a full address with its query already included, not a
     * relative path.
     */
    public static String TRADE_IP = "http://ip.taobao.com/outGetIpInfo?ip=myip&accessKey=alibaba-inc";//自己的ip地址

    public static String TRADE_BANK_BIN = "allinpay/getBankCardBin";//根据银行卡号返回银行卡信息
    public static String TRADE_BANK_LIST = "allinpay/queryBankCard";// 已绑定银行卡列表
    public static String TRADE_UNBUNDING_BANK = "allinpay/unbindBankCard";// 解绑一户通绑定的银行卡
    public static String TRADE_UNBUNDING_PHONE = "allinpay/unbindPhone";// 解绑一户通绑定手机号
    public static String TRADE_SIGN_AGREE = "allinpay/signContract";// 签约
    public static String TRADE_QIYE_REGISTER = "allinpay/createIndustryMember";//创建企业会员
    public static String TRADE_QIYE_INFO = "allinpay/getIndustryMemberInfo";// 获取绑定会员信息
    public static String TRADE_QIYE_SEND_MESSAGE = "allinpay/sendVerificationCodeIndustry";// 发送验证码
    public static String TRADE_QIYE_BIND_PHONE = "allinpay/bindPhoneIndusty";// 企业绑定手机号
    public static String TRADE_QI_AUTHEN = "allinpay/setCompanyInfo";// 企业账户认证
    public static String TRADE_SIGN_QIYE_AGREE = "allinpay/signContractIndustry";// 企业签约
    public static String TRADE_APPLY_PAY = "allinpay/consumeApply";// 线上支付
    public static String TRADE_CONFIRM_PAY = "allinpay/payByBackSMS";// 线上支付(第二步)
    public static String TRADE_ALIPAY = "allinpay/payBySMS";// 快捷支付
    public static String TRADE_BAND_PHONE = "allinpay/bindPhone";// 绑定手机号
    public static String TRADE_APPLY_BAND_BANK = "allinpay/applyBindBankCard";// 绑定银行卡（收款卡）

    /*************************************************************************************************************/
    public static long TC_IM_ID = 0L;//腾讯系统的id

    /*************************************************************************************************************/

    public static String LIVE_STORE = "live/liveGoods/listGoodsByKeyword";//店铺商品
    public static String LIVE_PROFIT_WORD = "live/liveUser/noTalking";//禁言
    public static String LIVE_OPEN = "live/liveRoom/open";//开始直播
    public static String LIVE_CLOUD_LIST = "live/liveRoom/cloudLiveLis";//云直播列表
    public static String LIVE_RELAY_CLOUD = "live/liveRoom/rebroadcastCloudLive";//转播云房间
    public static String LIVE_STATUS = "live/liveRoom/getLiveStatus";//获取直播状态
    public static String LIVE_ALL_GOODS = "live/liveGoods/list";//所有商品
    public static String LIVE_SELECT_GOODS = "live/liveGoods/getGoodslibrary";//已选择的商品
    public static String LIVE_ADD_GOODS = "live/liveGoods/addGoods";//增加商品
    public static String LIVE_DELETE_GOODS = "live/liveGoods/deletedGoods";//删除商品
    public static String LIVE_ADD_RECOMMEND = "live/liveGoods/recommendAdd";//添加推荐
    public static String LIVE_DELETE_RECOMMEND = "live/liveGoods/recommendDelete";//移除推荐
    public static String LIVE_CLOSE = "live/liveRoom/colse";//关闭直播
    public static String LIVE_CLOSE_CLOUD = "live/liveRoom/closeRebroadcastCloudLive";//关闭云直播

    public static String LIVE_PREVIEW_ID = "live/liveRoom/createRoomId";//创建直播间id
    public static String LIVE_START_OPEN = "live/liveRoom/appointment";//预约打开
    public static String LIVE_APPOINT_OPEN = "live/liveRoom/appointmentNotice";//预约直播
    public static String LIVE_REMOVE_FORBID_WORD = "live/liveUser/removeNoTalking";//解除禁言
    public static String LIVE_USER_LIST = "live/liveUser/list";//用户列表
    public static String LIVE_PROFIT_PURCHASE = "live/liveUser/prohibitedToBuy";//禁止购买
    public static String LIVE_REMOVE_FORBID_PURCHASE = "live/liveUser/removeProhibitedToBuy";//解除禁止购买
    public static String LIVE_BLACK_LIST = "live/liveBlacklist/list";//黑名单列表
    public static String LIVE_KICKING_PERSON = "live/liveUser/kickOutOfRoom";//踢出房间
    public static String LIVE_BLACK_ADD = "live/liveBlacklist/addBlacklist";//加入黑名单
    public static String LIVE_BLACK_DELETE = "live/liveBlacklist/removalBlacklist";//移除黑名单

    /*************************************************************************************************************/

    public static String WITHDRAW_APPLY_ACCOUNT = "sysUserAccount/applyUserWithDraw";//申请提现

    /**
     * Both agreement pages are full addresses, not paths joined to a service base.
     */
    public static String AGREE_PRIVATE = "http://app.shop.example/agreement/privacy.html";//隐私协议
    public static String AGREE_USER = "http://app.shop.example/agreement/protocol.html";//用户协议

    /**
     * Empty input, as StringUtils.isEmpty judges it, gives an empty string. A path starting with
     * "http", which also covers "https", is returned unchanged. Anything else gets PHOTO_URL in
     * front, so "img/a.png" becomes PHOTO_URL + "img/a.png".
     */
    public static String createPhotoUrl(String photoPath) {
        if (StringUtils.isEmpty(photoPath))
            return "";
        else {
            if (photoPath.startsWith("http")) {
                return photoPath;
            } else {
                return PHOTO_URL + photoPath;
            }
        }
    }
}
