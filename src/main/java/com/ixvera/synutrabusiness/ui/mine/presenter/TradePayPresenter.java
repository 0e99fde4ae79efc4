/*
 * Runs the payment-account flows for personal and enterprise members: checking status, binding a
 * phone, authenticating, signing the agreement, binding a bank card and paying by Alipay or card.
 * Each method replaces the inherited requestInfo with a new request for one endpoint, adds a
 * "TRADE" marker and its own parameters, and then posts it through a BasePresenter helper. On
 * success, most callbacks parse the response data into a TradeBaseBean and continue only when its
 * subCode is "OK"; otherwise they toast subMsg. Results go to the view interface given to the
 * constructor, or the code opens another screen. Some methods chain into others: tradeAuthen leads
 * to tradeSignWeb, and bindEnterPhone leads to tradeEnterSignWeb.
 */
package com.ixvera.synutrabusiness.ui.mine.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.mine.trade.BankBean;
import com.ixvera.synutrabusiness.ui.mine.trade.CheckBankBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeBaseBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeNumBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeQiYeBean;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeStatusBean;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class TradePayPresenter extends BasePresenter {

    /**
     * Each constructor sets at most one of these five view fields and leaves the rest null. Call
     * only the methods whose callbacks use the view that was passed in; a callback that reaches a
     * null field throws NullPointerException.
     */
    private ITradePayView iTradePayView;
    private ITradeEnterPayView iTradeEnterPayView;
    private IBindBankView iBindBankView;
    private ICardBindView iCardBindView;
    private IBankList iBankList;

    /**
     * Sets no view, so it suits only methods whose callbacks never touch a view field, such as
     * sendMessage, bindPhone, tradeAuthen or getTradeEnterAuthen.
     */
    public TradePayPresenter(Activity context) {
        super(context);
    }

    public TradePayPresenter(Activity context, ITradeEnterPayView iTradeEnterPayView) {
        super(context);
        this.iTradeEnterPayView = iTradeEnterPayView;
    }

    public TradePayPresenter(Activity context, IBindBankView iBindBankView) {
        super(context);
        this.iBindBankView = iBindBankView;
    }

    public TradePayPresenter(Activity context, ICardBindView iCardBindView) {
        super(context);
        this.iCardBindView = iCardBindView;
    }

    public TradePayPresenter(Activity context, IBankList iBankList) {
        super(context);
        this.iBankList = iBankList;
    }

    public TradePayPresenter(Activity context, ITradePayView iTradePayView) {
        super(context);
        this.iTradePayView = iTradePayView;
    }

    /**
     * Reads the nested "data" field of the response into a TradeStatusBean and hands it to
     * iTradePayView, so build this presenter with an ITradePayView. Any failure opens the
     * bind-phone screen, so a failed status check leads the user into the phone-binding step.
     */
    public void getTradeStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_STATUS, true);
        requestInfo.put("TRADE", "TRADE");
        postNoToast("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeStatusBean bean = JSONUtils.parserObject(baseResponseBean.getData(), "data", TradeStatusBean.class);
                iTradePayView.tradeStatus(bean);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean baseResponseBean, Exception e, String toastMsg) {
                Goto.goTradeBindPhone(context);
            }
        });
    }

    /**
     * The "data" field holds JSON text inside a string, so the code parses it twice. The first
     * pass pulls the string out and the second turns it into a TradeQiYeBean for
     * iTradeEnterPayView. On failure it opens the enterprise phone-authentication screen.
     */
    public void getTradeEnterStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_QIYE_INFO, true);
        requestInfo.put("TRADE", "TRADE");
        postNoToast("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                String data = JSONUtils.parserObject(baseResponseBean.getData(), "data", String.class);
                TradeQiYeBean bean = JSONUtils.jsonString2Bean(data, TradeQiYeBean.class);
                iTradeEnterPayView.tradeStatus(bean);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean baseResponseBean, Exception e, String toastMsg) {
                Goto.goEnterAutherPhone(context);
            }
        });
    }

    /**
     * Sends the enterprise's account, bank, legal-person and licence-image fields in one request.
     * Each value is joined with "", so a null argument goes out as the four-letter text "null",
     * not as a missing key. Only an "OK" subCode moves on to the enterprise phone screen; a bean
     * with another code shows its subMsg.
     */
    public void getTradeEnterAuthen(String accountNo, String companyName, String companyAddress, String bankName, String idCardBack,
                                    String idCardFront, String industryPic, String legalIds, String legalName,
                                    String legalPhone, String parentBankName, String uniCredit, String unionBank) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_QI_AUTHEN, true);
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("accountNo", accountNo + "");
        requestInfo.put("companyName", companyName + "");
        requestInfo.put("companyAddress", companyAddress + "");
        requestInfo.put("bankName", bankName + "");
        requestInfo.put("idCardBack", idCardBack + "");
        requestInfo.put("idCardFront", idCardFront + "");
        requestInfo.put("industryPic", industryPic + "");
        requestInfo.put("legalIds", legalIds + "");
        requestInfo.put("legalName", legalName + "");
        requestInfo.put("legalPhone", legalPhone + "");
        requestInfo.put("parentBankName", parentBankName + "");
        requestInfo.put("uniCredit", uniCredit + "");
        requestInfo.put("unionBank", unionBank + "");

        post(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }
                Goto.goEnterPhone(context);
            }

            // Left empty, so on failure this method itself shows nothing and opens no screen; any
            // handling comes from the base post helper.
            @Override
            public void requestFailed(int type, BaseResponseBean baseResponseBean, Exception e, String toastMsg) {

            }
        });
    }

    /**
     * Posts without a loading dialog and does not read the response; only the server-side effect
     * of calling the endpoint matters.
     */
    public void getTradeRegister() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_REGISTER, true);
        requestInfo.put("TRADE", "TRADE");
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
            }
        });
    }

    /**
     * Enterprise form of getTradeRegister: same handling, but a different endpoint constant.
     */
    public void getTradeEnterRegister() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_QIYE_REGISTER, true);
        requestInfo.put("TRADE", "TRADE");
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
            }
        });
    }


    /**
     * The verificationCodeType is passed through unchanged. On an "OK" subCode it shows the outer
     * response message, not subMsg, and then starts a TimerUtil on tvCode. The callback holds
     * tvCode until the response arrives.
     */
    public void sendMessage(String phone, String verificationCodeType, TextView tvCode) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_SEND_MESSAGE, true);
        requestInfo.put("phone", phone + "");
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("verificationCodeType", verificationCodeType + "");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }

                // Reached only after the subCode check, so the countdown on tvCode starts only
                // when the server accepted the send request.
                ToastUtil.show(context, baseResponseBean.getMessage());
                TimerUtil timerUtil = new TimerUtil(tvCode);
                timerUtil.timers();
            }
        });
    }

    /**
     * On success it opens the authentication screen and then finishes the current activity.
     * Pressing back from authentication therefore does not return to the phone-binding screen.
     */
    public void bindPhone(String phone, String verificationCode) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_BAND_PHONE, true);
        requestInfo.put("phone", phone + "");
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("verificationCode", verificationCode + "");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }
                Goto.goTradeAuthen(context);
                context.finish();
            }
        });
    }

    /**
     * Mirrors sendMessage but posts to the TRADE_QIYE_BIND_PHONE endpoint. Success handling is the
     * same: toast the response message and start the countdown on tvCode.
     */
    public void sendEnterMessage(String phone, String verificationCodeType, TextView tvCode) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_QIYE_BIND_PHONE, true);
        requestInfo.put("phone", phone + "");
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("verificationCodeType", verificationCodeType + "");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }

                ToastUtil.show(context, baseResponseBean.getMessage());
                TimerUtil timerUtil = new TimerUtil(tvCode);
                timerUtil.timers();
            }
        });
    }

    /**
     * Posts to the same TRADE_BAND_PHONE endpoint as bindPhone. On an "OK" subCode it does not
     * open a screen; it calls tradeEnterSignWeb, which sends a second request.
     */
    public void bindEnterPhone(String phone, String verificationCode) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_BAND_PHONE, true);
        requestInfo.put("phone", phone + "");
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("verificationCode", verificationCode + "");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }
                // Starts a new request, so the requestInfo built above is replaced. That is fine
                // here because the earlier request has already finished.
                tradeEnterSignWeb();
            }
        });
    }

    /**
     * Sends the ID number and name. A null argument becomes the text "null" through the "" join.
     * Success goes straight on to tradeSignWeb, so authentication and agreement signing happen in
     * one user action.
     */
    public void tradeAuthen(String identityNo, String name) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_AUTHENT, true);
        requestInfo.put("identityNo", identityNo + "");
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("name", name + "");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }
                tradeSignWeb();
            }
        });
    }

    /**
     * Opens a web view with a fixed title and the raw response data as its content, with no
     * subCode check. It then finishes the calling activity, so whatever screen started the chain
     * (for example the authentication screen via tradeAuthen) closes behind the web view.
     */
    public void tradeSignWeb() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_SIGN_AGREE, true);
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                BaseGoto.toWebView(context, "会员电子协议签约", baseResponseBean.getData());
                context.finish();
            }
        });
    }

    /**
     * Sends a GET through getNoToast rather than a POST, and the success callback does not read
     * the body.
     */
    public void getIp() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_IP, true);
        requestInfo.put("TRADE", "TRADE");
        getNoToast("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
            }
        });
    }

    /**
     * Uses the same TRADE_APPLY_PAY endpoint as applyBankPay; payType "2" selects this path, and
     * applyBankPay sends "1". consumeType is added only when StringUtils.isEmpty reports it
     * non-empty. For example, a null or empty consumeType leaves the key out, while "A" is sent as
     * consumeType=A. On an "OK" subCode the whole TradeBaseBean goes to iTradePayView.alipay.
     */
    public void aliPay(String bizOrderNo, String consumeType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_APPLY_PAY, true);
        requestInfo.put("bizOrderNo", bizOrderNo + "");
        requestInfo.put("payType", "2");
        requestInfo.put("TRADE", "TRADE");
        if (!StringUtils.isEmpty(consumeType)) {
            requestInfo.put("consumeType", consumeType + "");
        }

        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg());
                    }
                    return;
                }
                iTradePayView.alipay(baseBean);
            }
        });
    }

    /**
     * Posts to a separate TRADE_ALIPAY endpoint with the order number and a consumer IP. The
     * response is not read, so any result has to come from some other source.
     */
    public void aliPay2(String bizOrderNo, String consumerIp) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_ALIPAY, true);
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("bizOrderNo", bizOrderNo + "");
        requestInfo.put("consumerIp", consumerIp + "");

        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
            }
        });
    }

    /**
     * Unlike most methods here, it does not check subCode; only a null TradeBaseBean stops it. The
     * view is called only for a non-empty list. A null or zero-length bindCardList leaves
     * iBankList uncalled, so the screen keeps whatever it showed before.
     */
    public void bankList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_BANK_LIST, true);
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                // The card list sits under bindCardList inside the nested data.
                List<BankBean> banks = JSONUtils.parserArray(baseBean.getData(), "bindCardList", BankBean.class);
                if (banks != null && banks.size() > 0) {
                    iBankList.getBankListSuccess(banks);
                }
            }
        });
    }

    /**
     * Card payment on the shared pay endpoint: payType "1" plus the card number. The "+ """ on
     * subMsg means a null message is toasted as "null", not passed as null. Success only tells
     * iTradePayView that the apply step worked; the payment itself is confirmed separately.
     */
    public void applyBankPay(String bizOrderNo, String bankCardNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_APPLY_PAY, true);
        requestInfo.put("bizOrderNo", bizOrderNo + "");
        requestInfo.put("payType", "1");
        requestInfo.put("bankCardNo", bankCardNo + "");
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {

                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg() + "");
                    }
                    return;
                }
                iTradePayView.applyBankPay();
            }
        });
    }

    /**
     * Posts to TRADE_CONFIRM_PAY with the order number and a verification code. Only an "OK"
     * subCode reports bankPaySuccess, and any other code shows subMsg, so the view never sees an
     * explicit failure callback.
     */
    public void startBankPay(String bizOrderNo, String verificationCode) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_CONFIRM_PAY, true);
        requestInfo.put("bizOrderNo", bizOrderNo + "");
        requestInfo.put("verificationCode", verificationCode + "");
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {

                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg() + "");
                    }
                    return;
                }
                iTradePayView.bankPaySuccess();
            }
        });
    }


    /**
     * Skips the subCode check and decides from the nested data alone. If that data parses into a
     * CheckBankBean, iCardBindView gets it. If not, subMsg is shown, or "null" when the server
     * sent no message.
     */
    public void getBankBin(String cardNo) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_BANK_BIN, true);
        requestInfo.put("TRADE", "TRADE");
        requestInfo.put("cardNo", cardNo + "");

        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                CheckBankBean bankBean = JSONUtils.jsonString2Bean(baseBean.getData(), CheckBankBean.class);
                if (bankBean != null) {

                    iCardBindView.getBankBinSuccess(bankBean);
                } else {
                    ToastUtil.show(context, baseBean.getSubMsg() + "");
                }
            }
        });
    }

    /**
     * First step of card binding: sends name, ID number, phone and card number. On an "OK" subCode
     * the nested data must also parse into a TradeNumBean. If parsing yields null, nothing is
     * shown and iBindBankView is not called.
     */
    public void applyBindBank(String name, String identityNo, String phone, String cardNo) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_APPLY_BAND_BANK, true);
        requestInfo.put("name", name + "");
        requestInfo.put("identityNo", identityNo + "");
        requestInfo.put("phone", phone + "");
        requestInfo.put("cardNo", cardNo + "");
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                TradeBaseBean baseBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (baseBean == null || !"OK".equals(baseBean.getSubCode())) {
                    if (baseBean != null) {
                        ToastUtil.show(context, baseBean.getSubMsg() + "");
                    }
                    return;
                }
                TradeNumBean tradeNumBean = JSONUtils.jsonString2Bean(baseBean.getData(), TradeNumBean.class);
                if (tradeNumBean != null) {
                    iBindBankView.applyBindBankSuccess(tradeNumBean);
                }
            }
        });
    }

    /**
     * Second step of card binding, sending the phone, a tranceNum value and the verification code.
     * Success calls confirmBindSuccess with no data; any non-"OK" subCode shows subMsg.
     */
    public void confirmBindBank(String phone, String tranceNum, String verificationCode) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_BAND_BANK, true);
        requestInfo.put("phone", phone + "");
        requestInfo.put("tranceNum", tranceNum + "");
        requestInfo.put("verificationCode", verificationCode + "");
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {

                TradeBaseBean bean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), TradeBaseBean.class);
                if (bean == null || !"OK".equals(bean.getSubCode())) {

                    if (bean != null) {
                        ToastUtil.show(context, bean.getSubMsg() + "");
                    }
                    return;
                }
                iBindBankView.confirmBindSuccess();
            }
        });
    }

    /**
     * Enterprise form of tradeSignWeb: it posts to the enterprise agreement endpoint, opens the
     * returned data in a web view with the same title, and finishes the activity. It is reached
     * from bindEnterPhone.
     */
    public void tradeEnterSignWeb() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.TRADE_SIGN_QIYE_AGREE, true);
        requestInfo.put("TRADE", "TRADE");
        post("加载中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                BaseGoto.toWebView(context, "会员电子协议签约", baseResponseBean.getData());
                context.finish();
            }
        });
    }

    /**
     * Callbacks for the personal payment screen. In this presenter, getTradeStatus calls
     * tradeStatus, aliPay calls alipay, applyBankPay calls applyBankPay, and startBankPay calls
     * bankPaySuccess.
     */
    public interface ITradePayView {
        void getIpSuccess(String ip);

        void alipay(TradeBaseBean baseBean);

        void applyBankPay();

        void bankPaySuccess();

        void tradeStatus(TradeStatusBean bean);
    }

    /**
     * Enterprise form of ITradePayView, with the status carried as a TradeQiYeBean. Within this
     * presenter only getTradeEnterStatus calls it, through tradeStatus.
     */
    public interface ITradeEnterPayView {
        void getIpSuccess(String ip);

        void alipay(TradeBaseBean baseBean);

        void applyBankPay();

        void bankPaySuccess();

        void tradeStatus(TradeQiYeBean bean);
    }

    /**
     * Receives both steps of card binding: applyBindBank calls applyBindBankSuccess, and
     * confirmBindBank calls confirmBindSuccess.
     */
    public interface IBindBankView {
        void applyBindBankSuccess(TradeNumBean bean);

        void confirmBindSuccess();
    }

    /**
     * Called by getBankBin only when the card lookup data parses into a CheckBankBean.
     */
    public interface ICardBindView {
        void getBankBinSuccess(CheckBankBean bean);
    }

    /**
     * Called by bankList only with a non-null, non-empty list taken from bindCardList.
     */
    public interface IBankList {
        void getBankListSuccess(List<BankBean> list);
    }

}
