/*
 * Requests one configuration entry by name and passes its data string to the listener given at
 * construction.
 */
package com.ixvera.synutrabusiness.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class AllRichTextPagesPresenter extends BasePresenter {

    private OnAllRichTextPagesLisner onAllRichTextPagesLisner;

    public AllRichTextPagesPresenter(Activity context, OnAllRichTextPagesLisner onAllRichTextPagesLisner) {
        super(context);
        this.onAllRichTextPagesLisner = onAllRichTextPagesLisner;
    }

    public void getAllRichTextPages(String configName) {
        // requestInfo is an inherited field and is rebuilt on every call, so each request carries
        // only this endpoint and the configName parameter.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("config/queryByConfigName", true);
        requestInfo.put("configName", configName);
        getNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // Only a successful response reaches the listener, which receives the response's
                // data string unchanged.
                onAllRichTextPagesLisner.getData(baseResponseBean.getData());
            }
        });
    }

    public interface OnAllRichTextPagesLisner {
        void getData(String data);
    }

}
