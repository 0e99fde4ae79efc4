/*
 * Signs a merchant in with a phone number plus either a password or an SMS code, switching between
 * the two forms with two tabs. isCodeLogin, set only by switchMode, decides which presenter call
 * the login button makes. Both modes report back through LoginSuccess, which stores the account,
 * posts a login event and opens the main screen. A sent code starts a countdown on the get-code
 * button, which onDestroy stops.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.model.UserDataInfo;
import com.ixvera.synutrabusiness.model.UserInfo;
import com.ixvera.synutrabusiness.ui.presenter.AccountPresenter;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Merchant login with a password or an SMS code.
 */
public class LoginActivity006 extends BaseActivity implements AccountPresenter.IMerchantListView, AccountPresenter.ISendMessageView {

    @BindView(R.id.tv_tab_pwd)
    TextView tvTabPwd;
    @BindView(R.id.tv_tab_code)
    TextView tvTabCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private AccountPresenter loginPresenter;
    private AccountPresenter smsPresenter;
    private TimerUtil timerUtil;
    /**
     * false: password login, true: SMS-code login.
     */
    private boolean isCodeLogin = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Two instances of the same presenter, each given one callback interface through the cast,
        // keep login replies and SMS replies apart.
        loginPresenter = new AccountPresenter(this, (AccountPresenter.IMerchantListView) this);
        smsPresenter = new AccountPresenter(this, (AccountPresenter.ISendMessageView) this);
        // Starts in password mode, so the form and the tab colours match isCodeLogin from the
        // start.
        switchMode(false);
    }

    private void switchMode(boolean code) {
        isCodeLogin = code;
        // Exactly one of the two input rows is visible; the phone field is shared by both modes.
        llPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        // The active tab gets colorTheme and the other gets gray_98; for example, code=true greys
        // the password tab.
        tvTabPwd.setTextColor(getResources().getColor(code ? R.color.gray_98 : R.color.colorTheme));
        tvTabCode.setTextColor(getResources().getColor(code ? R.color.colorTheme : R.color.gray_98));
    }

    @OnClick({R.id.tv_tab_pwd, R.id.tv_tab_code, R.id.tv_get_code, R.id.tv_login, R.id.tv_forget, R.id.tv_join})
    public void onViewClicked(View view) {
        // Read before the switch, so every branch sees the same trimmed number, even branches that
        // do not use it.
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_tab_pwd:
                switchMode(false);
                break;
            case R.id.tv_tab_code:
                switchMode(true);
                break;
            case R.id.tv_get_code:
                // Sends the number with the event "login"; ForgetPswActivity makes the same call
                // with "forget".
                smsPresenter.sendMessage(mobile, "login");
                break;
            case R.id.tv_login:
                // Only the field of the current mode is read; text left in the hidden field is
                // ignored.
                if (isCodeLogin) {
                    loginPresenter.codeLogin(mobile, etCode.getText().toString().trim());
                } else {
                    loginPresenter.login(mobile, etPassword.getText().toString().trim());
                }
                break;
            case R.id.tv_forget:
                Goto.goForgetPW(mActivity);
                break;
            case R.id.tv_join:
                Goto.goJoin(mActivity);
                break;
        }
    }

    @Override
    public void LoginSuccess(UserDataInfo data) {
        // Copies the reply into a new UserInfo. The mobile comes from the phone field at the
        // moment the reply arrives, not from the reply.
        UserInfo info = new UserInfo();
        info.setUserId(data.getUserId());
        info.setUsersig(data.getUsersig());
        info.setShopName(data.getShopName());
        info.setShopLogo(data.getShopLogo());
        info.setShopId(data.getShopId());
        info.setToken(data.getToken());
        info.setMobile(etPhone.getText().toString().trim());
        // Saving comes first, so the account is stored before the event goes out and the main
        // screen starts.
        AccountManger.getInstance(mActivity).saveUserInfo(info);
        // The event is the plain String "EB_LOGIN_SUCCESS", so only EventBus subscribers to String
        // events receive it.
        EventBus.getDefault().post("EB_LOGIN_SUCCESS");
        Goto.goMain(mActivity);
        // Finishing removes the login screen, so back from the main screen does not return to it.
        finish();
    }

    @Override
    public void LoginError(int requestCode, BaseResponseBean bean, Exception error, String info) {
        // the presenter's base failure handling has already shown the message
    }

    @Override
    public void sendMessageSuccess(BaseResponseBean list) {
        timerUtil = new TimerUtil(tvGetCode);
        timerUtil.timers();
    }

    @Override
    public void sendMessageError(int requestCode, BaseResponseBean bean, Exception error, String info) {
        // the presenter's base failure handling has already shown the message
    }

    @Override
    protected void onDestroy() {
        if (timerUtil != null) {
            timerUtil.onDestroy();
        }
        super.onDestroy();
    }
}
