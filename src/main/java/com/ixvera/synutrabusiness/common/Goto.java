/*
 * Opens each screen of the app through static helpers, so callers never build intents themselves.
 * Each helper creates an explicit Intent for one activity class, copies its arguments into extras
 * under fixed string keys, and starts the activity. The receiving activity must read the same keys
 * with the same value types, so renaming a key or changing its type has to be done on both sides.
 * A few helpers use startActivityForResult with fixed request codes (101, 102, 105) or a
 * caller-supplied code, and the calling Activity must check for that code in onActivityResult. No
 * state is shared between calls.
 */
package com.ixvera.synutrabusiness.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.goods.AddGoodsActivity;
import com.ixvera.synutrabusiness.ui.goods.AddSpecsActivity;
import com.ixvera.synutrabusiness.ui.goods.ChangePriceActivity;
import com.ixvera.synutrabusiness.ui.goods.EvaluateAllActivity;
import com.ixvera.synutrabusiness.ui.goods.EvaluateDetailActivity;
import com.ixvera.synutrabusiness.ui.goods.EvaluateManagerActivity;
import com.ixvera.synutrabusiness.ui.goods.GoodsClassActivity;
import com.ixvera.synutrabusiness.ui.goods.GoodsDetailActivity;
import com.ixvera.synutrabusiness.ui.goods.SelecetGoodsActivity;
import com.ixvera.synutrabusiness.ui.goods.VideoPlayActivity;
import com.ixvera.synutrabusiness.ui.home.MsgActivity;
import com.ixvera.synutrabusiness.ui.home.SaleDetailActivity;
import com.ixvera.synutrabusiness.ui.home.SysMsgActivity;
import com.ixvera.synutrabusiness.ui.home.SysMsgDetailActivity;
import com.ixvera.synutrabusiness.ui.live.AddLiveGoodsActivity;
import com.ixvera.synutrabusiness.ui.live.BarrageActivity;
import com.ixvera.synutrabusiness.ui.live.CloudLiveListActivity;
import com.ixvera.synutrabusiness.ui.live.LiveBlackActivity;
import com.ixvera.synutrabusiness.ui.live.LiveGoodsActivity;
import com.ixvera.synutrabusiness.ui.live.LiveStoreActivity;
import com.ixvera.synutrabusiness.ui.live.LiveUserActivity;
import com.ixvera.synutrabusiness.ui.live.OpenLiveActivity;
import com.ixvera.synutrabusiness.ui.live.bean.LiveRoomBean;
import com.ixvera.synutrabusiness.ui.login.AddressSelectActivity;
import com.ixvera.synutrabusiness.ui.login.ForgetPswActivity;
import com.ixvera.synutrabusiness.ui.login.JoinActivity;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;
import com.ixvera.synutrabusiness.ui.mine.AboutUsActivity;
import com.ixvera.synutrabusiness.ui.mine.BindActivity;
import com.ixvera.synutrabusiness.ui.mine.BindingActivity;
import com.ixvera.synutrabusiness.ui.mine.ChangeCashPswActiviy;
import com.ixvera.synutrabusiness.ui.mine.ChangePswActivity;
import com.ixvera.synutrabusiness.ui.mine.ChangePswSuccessActivity;
import com.ixvera.synutrabusiness.ui.mine.CityUnionActivity;
import com.ixvera.synutrabusiness.ui.mine.CodeActivity;
import com.ixvera.synutrabusiness.ui.mine.MyWalletActivity;
import com.ixvera.synutrabusiness.ui.mine.PersonInfoActivity;
import com.ixvera.synutrabusiness.ui.mine.ReportActivity;
import com.ixvera.synutrabusiness.ui.mine.SettingActivity;
import com.ixvera.synutrabusiness.ui.mine.TakeCashActivity;
import com.ixvera.synutrabusiness.ui.mine.TakeCashSuccessActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.AddBankActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.AddBankInfoActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.SetEnterpriseActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeAuthenActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeBindPhoneActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeQiYePhoneActivity;
import com.ixvera.synutrabusiness.ui.order.LogicComActivity;
import com.ixvera.synutrabusiness.ui.order.LogicsDetailActivity;
import com.ixvera.synutrabusiness.ui.order.OrderDetailActivity;
import com.ixvera.synutrabusiness.ui.order.ReturnMoneyActivity;
import com.ixvera.synutrabusiness.ui.order.WriteOrderInfoActivity;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.baseapp.BaseAppConfig;

import java.io.Serializable;
import java.util.List;

/**
 * Has no fields or instance members, so nothing here depends on call order and every helper can be
 * used directly from any screen.
 */
public class Goto extends BaseGoto {


    /**
     * No intent flags are set here or in any other Context-based helper. The Context passed in
     * should therefore be an Activity, because Android can refuse to start an activity from a
     * non-Activity context unless FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void goLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity006.class));
    }

    public static void goForgetPW(Context context) {
        context.startActivity(new Intent(context, ForgetPswActivity.class));
    }

    public static void goRegister(Context context) {
    }

    public static void goMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void goJoin(Context context) {
        context.startActivity(new Intent(context, JoinActivity.class));
    }

    public static void goSaleDetail(Context context) {
        context.startActivity(new Intent(context, SaleDetailActivity.class));
    }

    /**
     * Prefixing with the empty string turns a null roomId into the text "null" rather than a
     * missing extra. The receiver's getStringExtra("roomId") therefore never returns null, but it
     * may return "null".
     */
    public static void goLiveGoods(Context context, String roomId) {
        Intent intent = new Intent(context, LiveGoodsActivity.class);
        intent.putExtra("roomId", "" + roomId);
        context.startActivity(intent);
    }

    /**
     * Request code 101 is how the calling Activity recognises the reply from AddLiveGoodsActivity
     * in onActivityResult. The caller must use an Activity, not a plain Context, because only an
     * Activity can receive results.
     */
    public static void goAddLiveGoods(Activity activity, String roomId) {
        Intent intent = new Intent(activity, AddLiveGoodsActivity.class);
        intent.putExtra("roomId", "" + roomId);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * "type" is stored as an int, so the receiver must read it with getIntExtra. The id is stored
     * as given, so a null id arrives as a null string extra.
     */
    public static void goGoodsDetial(Context context, int type, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void goGoodsClassDetial(Context context, String categoryId) {
        Intent intent = new Intent(context, GoodsClassActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    public static void goEvaluateManager(Context context, String goodsId) {
        Intent intent = new Intent(context, EvaluateManagerActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    public static void goEvaluateAll(Context context, String goodsId) {
        Intent intent = new Intent(context, EvaluateAllActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    public static void goEvaluateDetail(Context context, String id) {
        Intent intent = new Intent(context, EvaluateDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    //待支付
    public static void goWaitPay(Context context, String orderId,int type) {
        // Uses the same "orderId" and "type" keys as goReturnMoney. Only the destination activity
        // differs, so both screens can share one way of reading these extras.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //退换货
    public static void goReturnMoney(Context context, String orderId,int type) {
        // The int type is passed through unchanged and is read under the key "type", as in
        // goWaitPay.
        Intent intent = new Intent(context, ReturnMoneyActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Unlike the roomId helpers, orderId gets no empty-string prefix, so a null argument reaches
     * the receiver as null.
     */
    public static void goWriteOrder(Context context, String orderId) {
        Intent intent = new Intent(context, WriteOrderInfoActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    //物流公司
    public static void goLogicCom(Activity activity) {
        activity.startActivity(new Intent(activity, LogicComActivity.class));
    }

    //物流详情
    public static void goLogicDetail(Context context,String orderNo,String phone,String num,String com) {
        // All four strings are copied without conversion, so null values stay null. The receiver
        // must read the keys "orderNo", "phone", "num" and "com" exactly as spelled here.
        Intent intent = new Intent(context, LogicsDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("phone", phone);
        intent.putExtra("num", num);
        intent.putExtra("com", com);
        context.startActivity(intent);
    }

    public static void goMsgActivity(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    public static void goSysMsgActivity(Context context) {
        context.startActivity(new Intent(context, SysMsgActivity.class));
    }

    public static void goSysMsgDetialActivity(Context context, String id) {
        Intent intent = new Intent(context, SysMsgDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void goCodeActivity(Context context) {
        context.startActivity(new Intent(context, CodeActivity.class));
    }

    public static void goUnionActivity(Context context) {
        context.startActivity(new Intent(context, CityUnionActivity.class));
    }

    public static void goMyWallet(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    /**
     * Java picks this overload because it takes two String arguments, and it opens
     * BindingActivity. The int overload below opens a different activity, BindActivity, so the
     * argument types decide which screen appears.
     */
    public static void goBinding(Context context,String alipayName,String wechatName) {
        Intent intent = new Intent(context, BindingActivity.class);
        intent.putExtra("alipayName", alipayName);
        intent.putExtra("wechatName", wechatName);
        context.startActivity(intent);
    }

    /**
     * Passing an int selects this overload and opens BindActivity with that int under "type".
     */
    public static void goBinding(Context context,int type) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void goTakeCash(Context context) {
        context.startActivity(new Intent(context, TakeCashActivity.class));
    }

    public static void goTakeCashSuccess(Context context) {
        context.startActivity(new Intent(context, TakeCashSuccessActivity.class));
    }

    public static void goPersonInfo(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    /**
     * The caller's type becomes the request code, so onActivityResult sees that same number. For
     * example, goAddress(activity, 3) returns with requestCode 3. goSelectAddress opens the same
     * activity with the fixed code 105 instead.
     */
    public static void goAddress(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, AddressSelectActivity.class), type);
    }

    public static void goReport(Activity activity) {
        activity.startActivity(new Intent(activity, ReportActivity.class));
    }

    public static void goAboutUs(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    public static void goSetting(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void goChangePsw(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePswActivity.class));
    }

    /**
     * Two independent int extras are sent. The receiver reads "type" and "fromType" with
     * getIntExtra and gets its default value if either is absent.
     */
    public static void goChangeCashPsw(Activity activity, int type,int fromType) {
        Intent intent=new Intent(activity, ChangeCashPswActiviy.class);
        intent.putExtra("type",type);
        intent.putExtra("fromType",fromType);
        activity.startActivity(intent);
    }

    public static void goChangePswSuccess(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePswSuccessActivity.class));
    }

    public static void goAddGoods(Activity activity, String id) {
        Intent intent = new Intent(activity, AddGoodsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    public static void goAddSpecs(Activity activity) {
        activity.startActivity(new Intent(activity, AddSpecsActivity.class));
    }
    /**
     * The putExtra overload used for the bean depends on whether LiveRoomBean is Parcelable or
     * Serializable. The receiver must read "bean" back with the matching getter and cast.
     */
    public static void goOpenLive(Activity activity, LiveRoomBean item, int type) {
        Intent intent = new Intent(activity, OpenLiveActivity.class);
        intent.putExtra("bean", item);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Applies the same null-to-"null" conversion to roomId as goLiveGoods and goLiveStore.
     */
    public static void goLiveUser(Activity activity, String roomId) {
        Intent intent = new Intent(activity, LiveUserActivity.class);
        intent.putExtra("roomId", ""+roomId);
        activity.startActivity(intent);
    }

    public static void goLiveBlack(Activity activity) {
        activity.startActivity(new Intent(activity, LiveBlackActivity.class));
    }

    /**
     * Request code 102 marks the result from SelecetGoodsActivity and is separate from the 101
     * used by goAddLiveGoods. A caller that waits for both can tell them apart.
     */
    public static void goSelectGoods(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelecetGoodsActivity.class), 102);
    }

    public static void goCloudLiveList(Activity activity) {
        activity.startActivity(new Intent(activity, CloudLiveListActivity.class));
    }

    /**
     * The list is cast to Serializable, so the List implementation passed in must itself be
     * Serializable, such as ArrayList; otherwise the cast throws ClassCastException here. The
     * whole list, with its TCChatEntity elements, is written under "bean".
     */
    public static void goLiveBarrage(Activity activity,List<TCChatEntity> list) {
        Intent intent = new Intent(activity, BarrageActivity.class);
        intent.putExtra("bean", (Serializable)list);
        activity.startActivity(intent);
    }
    /**
     * The roomId is sent under the same key, and with the same empty-string prefix, as the other
     * live-room helpers.
     */
    public static void goLiveStore(Activity activity,String roomId) {
        Intent intent = new Intent(activity, LiveStoreActivity.class);
        intent.putExtra("roomId", ""+roomId);
        activity.startActivity(intent);
    }

    /**
     * The goods id is stored as given under "id", the same key that goAddGoods and goGoodsDetial
     * use for their ids.
     */
    public static void goChangePrice(Activity activity,String id) {
        Intent intent = new Intent(activity, ChangePriceActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    //选择地址
    public static void goSelectAddress(Activity activity) {
        // Fixed request code 105. A caller that also uses goAddress must not pass 105 as its type,
        // or it cannot tell the two results apart.
        activity.startActivityForResult(new Intent(activity, AddressSelectActivity.class), 105);
    }

    public static void goTradeAuthen(Context context) {
        context.startActivity(new Intent(context, TradeAuthenActivity.class));
    }

    public static void goTradeBindPhone(Context context) {
        context.startActivity(new Intent(context, TradeBindPhoneActivity.class));
    }

    public static void goAddBank(Context context) {
        context.startActivity(new Intent(context, AddBankActivity.class));
    }

    /**
     * The card number is stored under "bankNum", not "cardNum", so the receiver must use that key.
     * Both values get the empty-string prefix, so a null becomes "null".
     */
    public static void goBankInfo(Context context, String bankName, String cardNum) {
        Intent intent = new Intent(context, AddBankInfoActivity.class);
        intent.putExtra("bankName", "" + bankName);
        intent.putExtra("bankNum", "" + cardNum);
        context.startActivity(intent);
    }

    public static void goEnterAutherPhone(Context context) {
        context.startActivity(new Intent(context, SetEnterpriseActivity.class));
    }

    public static void goEnterPhone(Context context) {
        context.startActivity(new Intent(context, TradeQiYePhoneActivity.class));
    }

    public static void goVideoPlay(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // The URL is first passed through BaseAppConfig.resolveUrl, and the result is then
        // prefixed with the empty string. If that call returns null, the extra holds the text
        // "null" rather than being absent.
        intent.putExtra("videoUrl", "" + BaseAppConfig.resolveUrl(videoUrl));
        context.startActivity(intent);
    }
}
