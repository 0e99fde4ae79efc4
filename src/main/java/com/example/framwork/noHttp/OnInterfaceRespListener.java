package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ToastUtil;

/** Callbacks of one request, on the main thread. */
public abstract class OnInterfaceRespListener<T> {
    private Context context;
    private boolean toast = true;

    public abstract void requestSuccess(T data);

    /**
     * what: the answer's code (-1 for a network error); bean: null on a network error; e: null on
     * a refused request; msg: text to show. By default toasts msg unless the request is a NoToast
     * one.
     */
    public void requestFailed(int what, BaseResponseBean bean, Exception e, String msg) {
        if (toast) ToastUtil.show(context, msg);
    }

    /** Set by BasePresenter before dispatch. */
    public void setToast(Context context, boolean toast) {
        this.context = context;
        this.toast = toast;
    }
}
