/*
 * Implements the networking framework's two filter hooks, logoutOfDate and filterOperation; both
 * return false whatever the response, request code, result flag or context.
 */
package com.ixvera.synutrabusiness.listener;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.FilterExecuteLinstener;

/**
 * 类描述：实现不同业务的处理
 */

public class FilterExecuteListener implements FilterExecuteLinstener {
    @Override
    public boolean logoutOfDate(BaseResponseBean response, int what) {
        return false;
    }

    @Override
    public boolean filterOperation(Context context, BaseResponseBean baseResponseBean, boolean httpResultOk, int what) {
        return false;
    }
}
