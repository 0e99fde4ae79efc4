/*
 * Validates phone, code and password input, shows a toast and stops at the first invalid field,
 * and otherwise builds a request through BaseRequestInfo, posts it and passes the result to a view
 * callback. Each constructor sets at most one callback, so each method works only on a presenter
 * built for its view: login, register and codeLogin use IMerchantListView, sendMessage uses
 * ISendMessageView and forgetPw uses IForgetPWView. Every method writes its keys into the
 * requestInfo field inherited from BasePresenter before posting, so the keys must be in place
 * before the post call.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.model.UserDataInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.mvp.EntityType;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class AccountPresenter extends BasePresenter {
    /**
     * Set only by the constructor that also passes UserDataInfo to the base; login, register and
     * codeLogin report here, so they need that constructor.
     */
    private IMerchantListView iMerchantListView;
    private ISendMessageView iSendMessageView;
    private IForgetPWView iForgetPWView;
    private IZHuche izHuche;

    public AccountPresenter(Activity context, IMerchantListView view) {
        super(context, UserDataInfo.class, EntityType.ENTITY);
        iMerchantListView = view;
    }

    /**
     * Sets no callback field, so every method here that reports to a view has none to call.
     */
    public AccountPresenter(Activity context) {
        super(context);
    }

    public AccountPresenter(Activity p_context, ISendMessageView view) {
        super(p_context);
        iSendMessageView = view;
    }

    public AccountPresenter(Activity p_context, IForgetPWView view) {
        super(p_context);
        iForgetPWView = view;
    }


    /**
     * Checks that the phone is non-empty and well-formed and the password non-empty, stopping with
     * a toast at the first failure; only success is forwarded to the view, and failures stay with
     * the listener's base requestFailed.
     */
    public void login(String mobile, String password) {
        // Hides the soft keyboard before validating, so it closes even when the input is rejected.
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        // 检验手机号的正确性
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        // The request is built only after every check passes, so rejected input never reaches the
        // network; client and systemType are sent as fixed values.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/shopLogin", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", password);
        requestInfo.put("client", "1");
        requestInfo.put("systemType", "2");
        post("登录中...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo data) {
                iMerchantListView.LoginSuccess(data);
            }
        });
    }


    /**
     * Checks run in the order phone, phone format, code, password, length and characters, and the
     * first failure ends the call; e.g. a 5-character password stops at the length check before
     * isLetterDigit runs. Both success and failure go to IMerchantListView.
     */
    public void register(String mobile, String password, String smsCode) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        //检验手机号的正确性
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtil.show(context, "请输入数字和字母6~12位密码");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("password", password);
        requestInfo.put("captcha", smsCode);
        post("上传中...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo data) {
                iMerchantListView.LoginSuccess(data);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean bean, Exception error, String info) {
                // The base failure handling runs first, then the view receives the same four
                // values.
                super.requestFailed(requestCode, bean, error, info);
                iMerchantListView.LoginError(requestCode, bean, error, info);
            }
        });
    }

    /**
     * Logs in with an SMS code instead of a password, marking the code's purpose with event
     * "login" in the same key that sendMessage fills from its type argument. Success and failure
     * both go to IMerchantListView.
     */
    public void codeLogin(String mobile, String smsCode) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        //检验手机号的正确性
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(smsCode)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/verificationCodeLogin", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("event", "login");
        requestInfo.put("captcha", smsCode);
        requestInfo.put("client", "1");
        requestInfo.put("systemType", "2");
        post("登录中...", new OnInterfaceRespListener<UserDataInfo>() {
            @Override
            public void requestSuccess(UserDataInfo data) {
                iMerchantListView.LoginSuccess(data);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean bean, Exception error, String info) {
                super.requestFailed(requestCode, bean, error, info);
                iMerchantListView.LoginError(requestCode, bean, error, info);
            }
        });
    }


    /**
     * Requests an SMS code; only the phone is checked, and type is sent unchanged as event, so the
     * caller picks the purpose, such as the "login" or "forget" values the other requests send.
     */
    public void sendMessage(String mobile, String type) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        // 检验手机号的正确性
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("sms/mwSend", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("event", type);

        post("获取验证码...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                iSendMessageView.sendMessageSuccess(data);
            }

            @Override
            public void requestFailed(int requestCode, BaseResponseBean bean, Exception error, String info) {
                super.requestFailed(requestCode, bean, error, info);
                // Failure runs the base handling and then reaches the view with the same details.
                iSendMessageView.sendMessageError(requestCode, bean, error, info);
            }
        });
    }

    /**
     * Checks phone, code and each password in turn, then compares the two passwords; entries that
     * each pass their own checks but differ stop at the mismatch toast, so that message shows only
     * for well-formed input.
     */
    public void forgetPw(String mobile, String smsCode, String password, String passwordAgain) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(mobile)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        }
        // 检验手机号的正确性
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtil.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(context, "请输入密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtil.show(context, "请设置数字和字母6~12位密码");
            return;
        }
        if (StringUtils.isEmpty(passwordAgain)) {
            ToastUtil.show(context, "请确认登录密码(6-12位)");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(passwordAgain)) {
            ToastUtil.show(context, "请确认登录密码(6-12位)");
            return;
        }
        if (!password.equals(passwordAgain)) {
            ToastUtil.show(context, "两次输入密码不一致");
            return;
        }
        // The new password goes under key "pwd", not the "password" key that login uses, together
        // with event "forget".
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/forgetPwd", false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("pwd", password);
        requestInfo.put("event", "forget");
        requestInfo.put("captcha", smsCode);
        requestInfo.put("systemType", "2");
        // Sent without a loading message; only success is handled, by toasting the server's
        // message and then calling onSuccess.
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                ToastUtil.show(context, bean.getMessage());
                iForgetPWView.onSuccess();
            }

        });
    }


    /**
     * Receives the results of login, register and codeLogin; LoginError gets the same values that
     * the request listener's requestFailed received.
     */
    public interface IMerchantListView {

        void LoginSuccess(UserDataInfo data);

        void LoginError(int requestCode, BaseResponseBean bean, Exception error, String info);

    }

    public interface IForgetPWView {
        void onSuccess();

        void onFailed();
    }

    /**
     * Receives the outcome of sendMessage; the error method carries requestFailed's arguments
     * unchanged.
     */
    public interface ISendMessageView {
        void sendMessageSuccess(BaseResponseBean data);

        void sendMessageError(int requestCode, BaseResponseBean bean, Exception error, String info);
    }

    public interface IZHuche {
        void RSuccess(UserDataInfo data);
    }
}
