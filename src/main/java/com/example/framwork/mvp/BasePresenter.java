/*
 * Every post and get variant funnels into request with fixed flags for the HTTP method, loading
 * dialog, toast and login check. request copies requestInfo and its headers on the caller's
 * thread, runs CallServer on a shared cached thread pool, then posts back to the main looper.
 * There dispatch parses the envelope, offers it to the static filter, and then either converts
 * data to entityClass or hands over the envelope. A counter keeps one loading dialog open while
 * overlapping requests of the same presenter run. requestInfo must be assigned before each call,
 * since request reads it directly.
 */
package com.example.framwork.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.Bean.RequestInfo;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.FilterExecuteLinstener;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.synutrabusiness.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network front door of the presenters. Each request takes the path and parameters from
 * requestInfo at call time, runs off the main thread, and calls the listener back on the main
 * thread: requestSuccess for code 0, requestFailed otherwise. The root is SERVICE_PATH, or
 * SERVICE_TRADE when the parameters hold the "TRADE" marker, or the given base path; absolute
 * URLs are used as they are. All URLs go through BaseAppConfig.resolveUrl.
 */
public class BasePresenter {
    /** Envelope code of a missing or expired token. */
    public static final int TOKEN_EXPIRED_CODE = 401;
    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    /**
     * One cached pool serves every presenter and adds threads for concurrent requests; nothing in
     * this class shuts it down.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Static, so the one filter set by the app applies to every presenter; dispatch reads it once
     * into a local.
     */
    private static FilterExecuteLinstener filterListener;

    protected Activity context;
    protected RequestInfo requestInfo;
    /**
     * When null, dispatch hands the envelope itself to requestSuccess; otherwise the data text is
     * parsed into this class as entityType says.
     */
    private Class<?> entityClass;
    private EntityType entityType;
    private Dialog loadingDialog;
    /**
     * Number of requests still holding the loading dialog: showLoading increments it, and
     * hideLoading decrements it and dismisses the dialog only when it reaches zero.
     */
    private int loadingCount;

    public BasePresenter(Activity context) {
        this.context = context;
    }

    public BasePresenter(Activity context, Class<?> entityClass, EntityType entityType) {
        this.context = context;
        this.entityClass = entityClass;
        this.entityType = entityType;
    }

    /** The app's answer filter (token expiry and the like); none = nothing filtered. */
    public static void setFilterExecuteLinstener(FilterExecuteLinstener listener) {
        filterListener = listener;
    }

    protected <T> void post(String loadingMsg, OnInterfaceRespListener<T> l) {
        request("POST", null, null, true, loadingMsg, true, true, l);
    }

    protected <T> void post(boolean showLoading, OnInterfaceRespListener<T> l) {
        request("POST", null, null, showLoading, "", true, true, l);
    }

    protected <T> void post(boolean showLoading, String loadingMsg, OnInterfaceRespListener<T> l) {
        request("POST", null, null, showLoading, loadingMsg, true, true, l);
    }

    protected <T> void post(OnInterfaceRespListener<T> l) {
        request("POST", null, null, true, "加载中...", true, true, l);
    }

    protected <T> void postNoLoad(OnInterfaceRespListener<T> l) {
        request("POST", null, null, false, "", true, true, l);
    }

    protected <T> void postNoToast(String loadingMsg, OnInterfaceRespListener<T> l) {
        request("POST", null, null, true, loadingMsg, false, true, l);
    }

    /** Multipart upload; files maps the part name to one local path or a list of paths. */
    protected <T> void postImage(String loadingMsg, HashMap<String, Object> files, OnInterfaceRespListener<T> l) {
        request("POST", null, files, true, loadingMsg, true, true, l);
    }

    protected <T> void postImageMoreNoToast(String loadingMsg, HashMap<String, Object> files, OnInterfaceRespListener<T> l) {
        request("POST", null, files, true, loadingMsg, false, true, l);
    }

    protected <T> void get(String loadingMsg, OnInterfaceRespListener<T> l) {
        request("GET", null, null, true, loadingMsg, true, true, l);
    }

    protected <T> void get(boolean showLoading, OnInterfaceRespListener<T> l) {
        request("GET", null, null, showLoading, "", true, true, l);
    }

    protected <T> void getNoLoad(OnInterfaceRespListener<T> l) {
        request("GET", null, null, false, "", true, true, l);
    }

    protected <T> void getNoToast(String loadingMsg, OnInterfaceRespListener<T> l) {
        request("GET", null, null, true, loadingMsg, false, true, l);
    }

    /** Silent GET that skips the expired-login handling. */
    protected <T> void get3NoLogin(OnInterfaceRespListener<T> l) {
        // Besides skipping the dialog and the toast, checkLogin false sends a 401 answer straight
        // to requestFailed instead of offering it to logoutOfDate.
        request("GET", null, null, false, "", false, false, l);
    }

    /** GET against basePath instead of the default root. */
    protected <T> void getWithPath(String basePath, OnInterfaceRespListener<T> l) {
        // No loading dialog is shown. basePath replaces both SERVICE_PATH and SERVICE_TRADE, but
        // an absolute request path still wins over it.
        request("GET", basePath, null, false, "", true, true, l);
    }

    private <T> void request(String method, String basePath, Map<String, ?> files, boolean showLoading,
                             String loadingMsg, boolean toast, boolean checkLogin, OnInterfaceRespListener<T> l) {
        // snapshot: the presenter may reassign requestInfo for its next call at once
        RequestInfo info = requestInfo;
        // The copy lets the TRADE marker be removed without changing requestInfo, and the
        // background task works only on this copy.
        Map<String, Object> params = new LinkedHashMap<>(info);
        // The marker counts only with a non-null value: remove returns null for a key mapped to
        // null, so TRADE=null keeps the normal root.
        boolean trade = params.remove("TRADE") != null;
        String url = BaseAppConfig.resolveUrl(buildUrl(info.getRequestUrl(), basePath, trade));
        Map<String, String> headers = new HashMap<>(info.getHeaders());
        // Set before the request starts so that requestFailed's default toast has a context and
        // knows whether to show.
        l.setToast(context, toast);
        // Shown before the task is queued, so the hideLoading in the main-thread callback comes
        // after it.
        if (showLoading) showLoading(loadingMsg);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String body = null;
            Exception error = null;
            try {
                body = CallServer.execute(method, url, params, headers, files);
            } catch (Exception e) {
                error = e;
            }
            // Effectively final copies, because the lambda below cannot capture the reassigned
            // body and error.
            String answer = body;
            Exception failure = error;
            main.post(() -> {
                // Only a request that showed the dialog hides it, which keeps loadingCount
                // balanced.
                if (showLoading) hideLoading();
                dispatch(answer, failure, checkLogin, l);
            });
        });
    }

    private static String buildUrl(String path, String basePath, boolean trade) {
        // Absolute paths bypass every root, including an explicit basePath.
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        String root = basePath != null ? basePath : trade ? BaseAppConfig.SERVICE_TRADE : BaseAppConfig.SERVICE_PATH;
        // Joins with exactly one slash: root "a/" with "/b" gives "a/b", root "a" with "b" gives
        // "a/b", and the mixed cases concatenate directly.
        if (root.endsWith("/") && path.startsWith("/")) return root + path.substring(1);
        if (!root.endsWith("/") && !path.startsWith("/")) return root + "/" + path;
        return root + path;
    }

    @SuppressWarnings("unchecked")
    private <T> void dispatch(String body, Exception error, boolean checkLogin, OnInterfaceRespListener<T> l) {
        // A destroyed activity gets no callback at all, not even the filter; the dialog was
        // already handled before this call.
        if (context != null && context.isDestroyed()) return;
        BaseResponseBean bean = null;
        if (error == null) {
            try {
                // A null body makes json null, and the resulting NullPointerException is caught
                // below with any other parse failure. Such failures then follow the same path as a
                // network error.
                JSONObject json = JSON.parseObject(body);
                bean = new BaseResponseBean();
                // getIntValue reads a missing code as 0.
                bean.setCode(json.getIntValue("code"));
                // message is preferred; msg is read only when the message key is absent, even if
                // message holds null.
                bean.setMessage(json.containsKey("message") ? json.getString("message") : json.getString("msg"));
                bean.setData(json.getString("data"));
            } catch (RuntimeException e) {
                bean = null;
                error = e;
            }
        }
        // -1 marks a transport or parse failure for both the filter and requestFailed.
        int code = bean == null ? -1 : bean.getCode();
        FilterExecuteLinstener filter = filterListener;
        // The filter sees every answer first, including failures with a null bean, and returning
        // true suppresses all callbacks.
        if (filter != null && filter.filterOperation(context, bean, bean != null, code)) return;
        if (bean == null) {
            l.requestFailed(code, null, error, NETWORK_ERROR);
        } else if (code == BaseAppConfig.SUCCESS_CODE) {
            Object result = bean;
            // Example: an entity presenter with EntityType.LIST passes a List of entityClass, but
            // a listener declared for BaseResponseBean still gets the envelope.
            if (entityClass != null && !wantsEnvelope(l)) {
                result = entityType == EntityType.LIST ? JSONUtils.jsonString2Beans(bean.getData(), entityClass)
                        : JSONUtils.jsonString2Bean(bean.getData(), entityClass);
            }
            l.requestSuccess((T) result);
        } else if (code == TOKEN_EXPIRED_CODE && checkLogin && filter != null && filter.logoutOfDate(bean, code)) {
            return;
        } else {
            l.requestFailed(code, bean, null, bean.getMessage());
        }
    }

    /** A listener declared for BaseResponseBean gets the envelope even on an entity presenter. */
    private static boolean wantsEnvelope(OnInterfaceRespListener<?> l) {
        // Reads the type argument of the listener class's direct superclass, as in an anonymous
        // new OnInterfaceRespListener<BaseResponseBean>(){}; a deeper subclass chain or a type
        // variable does not match.
        Type type = l.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType
                && ((ParameterizedType) type).getActualTypeArguments()[0] == BaseResponseBean.class;
    }

    private void showLoading(String msg) {
        if (context == null || context.isFinishing()) return;
        // Built once per presenter and reused; it is not cancelable, so the back key cannot close
        // it while requests run.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.base_dialog_loading);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The text is replaced on every call, so overlapping requests show the latest message, and
        // an empty message hides the text view.
        TextView text = loadingDialog.findViewById(R.id.base_loading_text);
        text.setText(msg);
        text.setVisibility(StringUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        loadingCount++;
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    private void hideLoading() {
        // Extra calls at zero are ignored so the count never goes negative, and the dialog closes
        // only when the last open request ends.
        if (loadingCount == 0 || --loadingCount > 0) return;
        if (loadingDialog != null && loadingDialog.isShowing() && !context.isDestroyed()) loadingDialog.dismiss();
    }
}
