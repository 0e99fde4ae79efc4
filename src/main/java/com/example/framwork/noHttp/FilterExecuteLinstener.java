package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/** App hook offered every answer first (filterOperation) and token-expired answers (logoutOfDate). */
public interface FilterExecuteLinstener {
    /** true = the expired login was handled, no failure callback. */
    boolean logoutOfDate(BaseResponseBean response, int what);

    /** true = the answer is consumed, no callback. */
    boolean filterOperation(Context context, BaseResponseBean baseResponseBean, boolean httpResultOk, int what);
}
