/*
 * Sends the SMS code request and the password-change requests for the login password and the
 * cash-withdrawal password. Each constructor stores only one view and leaves the other null.
 * getCode and changePsw therefore need the IChangePswView constructor, while changeCashPsw and
 * checkCashPsw need the IChangeCashView one. Every request fills the inherited requestInfo, then
 * calls post, and the success callback notifies the view.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class ChangePswPresenter extends BasePresenter {
    private IChangePswView iChangePswView;
    private IChangeCashView iChangeCashView;

    public ChangePswPresenter(Activity activity, IChangePswView iChangePswView) {
        super(activity);
        this.iChangePswView = iChangePswView;
    }

    public ChangePswPresenter(Activity activity, IChangeCashView iChangeCashView) {
        super(activity);
        this.iChangeCashView = iChangeCashView;
    }

    /**
     * Hides the keyboard first. It stops with a toast when the phone is empty or fails
     * InputCheckUtil.checkPhoneNum, so only a number that passes both checks is posted to
     * sms/mwSend.
     */
    public void getCode(String phone) {
        CommonUtil.hideSoftInput(context);
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return;
        } else {
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtil.show(context, "请输入正确的手机号");
                return;
            }
        }
        // Built with false, while every other request in these presenters passes true.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("sms/mwSend", false);
        requestInfo.put("mobile", phone);
        // The event value matches the one changePsw sends with the captcha.
        requestInfo.put("event", "changePwd");
        post("获取验证码...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iChangePswView.onGetCode();
            }
        });
    }

    /**
     * Checks only that a captcha is present and that InputCheckUtil.isLetterDigit accepts the
     * password. The phone is sent as given, without the checks getCode applies.
     */
    public void changePsw(String phone, String psw, String captcha) {
        if (StringUtils.isEmpty(captcha)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(psw)) {
            ToastUtil.show(context, "请设置数字和字母6~12位密码");
            return;
        }
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/updatePwd", true);
        requestInfo.put("mobile", phone);
        requestInfo.put("pwd", psw);
        requestInfo.put("event", "changePwd");
        requestInfo.put("captcha", captcha);
        requestInfo.put("systemType", "2");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getEvaDetail_****", bean.getData() + "");
                iChangePswView.changePsw();
            }
        });
    }

    /**
     * No local checks: both passwords go straight to user/updateUserDrawPwd, and the view hears
     * only on success.
     */
    public void changeCashPsw(String oldPsw, String newPsw) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/updateUserDrawPwd", true);
        requestInfo.put("oldPwd", oldPsw);
        requestInfo.put("newPwd", newPsw);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_changeCashPsw_**", bean.getData() + "");
                iChangeCashView.changeCashPsw();
            }
        });
    }

    /**
     * Sends the entered password to user/checkUserWithDraw. checkPsw on the view is called only
     * when the request succeeds.
     */
    public void checkCashPsw(String oldPsw) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/checkUserWithDraw", true);
        requestInfo.put("pwd", oldPsw);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_changeCashPsw_**", bean.getData() + "");
                iChangeCashView.checkPsw();
            }
        });
    }

    /**
     * Implemented by the login-password screen. onGetCode follows a successful code request, and
     * changePsw follows a successful update.
     */
    public interface IChangePswView {
        void changePsw();

        void onGetCode();
    }

    /**
     * Implemented by the cash-password screen. changeCashPsw follows a successful change, and
     * checkPsw follows a successful check.
     */
    public interface IChangeCashView {
        void changeCashPsw();

        void checkPsw();
    }
}
