package com.ixvera.synutrabusiness.common;

import android.content.Context;

import com.example.framwork.noHttp.Bean.RequestInfo;
import com.example.framwork.utils.StringUtils;
import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.model.UserInfo;

/**
 * Builds the request info of a presenter call. With needToken the logged-in user's token goes
 * along as the "token" header and the "token" parameter.
 */
public class BaseRequestInfo {
    private static final BaseRequestInfo INSTANCE = new BaseRequestInfo();

    public static BaseRequestInfo getInstance(Context context) {
        return INSTANCE;
    }

    public RequestInfo getRequestInfo(String path, boolean needToken) {
        RequestInfo info = new RequestInfo(path);
        if (needToken) {
            AppApplication app = AppApplication.getInstance();
            UserInfo user = app == null ? null : app.getUserInfo();
            String token = user == null ? null : user.getToken();
            if (!StringUtils.isEmpty(token)) {
                info.addHeader("token", token);
                info.put("token", token);
            }
        }
        return info;
    }
}
