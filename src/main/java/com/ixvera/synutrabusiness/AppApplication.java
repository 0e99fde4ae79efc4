package com.ixvera.synutrabusiness;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.example.framwork.mvp.BasePresenter;
import com.iflytek.cloud.SpeechUtility;
import com.ixvera.synutrabusiness.common.AppConfig;
import com.ixvera.synutrabusiness.listener.FilterExecuteListener;
import com.ixvera.synutrabusiness.model.CommonInfo;
import com.ixvera.synutrabusiness.model.UserInfo;

/**
 * The application: holds the logged-in user for every screen and sets up the request layer.
 */
public class AppApplication extends Application {

    // iFlytek app id; the real one is not part of the project.
    private static final String IAT_APP_ID = "0";

    private static AppApplication instance;

    public UserInfo userInfo;
    private CommonInfo commonInfo;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        AppConfig.initServerSpServices();
        BasePresenter.setFilterExecuteLinstener(new FilterExecuteListener());
    }

    /**
     * Starts the outside services once the privacy terms are accepted. SplashActivity calls it on
     * a fresh instance, so it works on the running application saved in onCreate.
     */
    public void init() {
        SpeechUtility.createUtility(instance, "appid=" + IAT_APP_ID);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }
}
