/*
 * Drives a room's blacklist: each method builds a request from BaseRequestInfo for one endpoint
 * constant, fills in its parameters, sends it with the inherited get or post, and reports success
 * to the ILiveBlackView given at construction. The methods share the inherited requestInfo field
 * and each call replaces it. Parameters must therefore be set after getRequestInfo and before
 * sending. No failure callback is overridden here, so the view hears only of success.
 */
package com.ixvera.synutrabusiness.ui.live.presenter;

import android.app.Activity;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.LiveBlackBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 直播间黑名单
 */
public class LiveBlackPresenter extends BasePresenter {

    /**
     * Set once in the constructor and called from all three success handlers, so a null view fails
     * when a response arrives.
     */
    private ILiveBlackView liveBlackView;

    public interface ILiveBlackView {
        void onBlackListSuccess(List<LiveBlackBean> data);

        void addBlackSuccess();

        void deleteBlackSuccess();
    }

    public LiveBlackPresenter(Activity activity, ILiveBlackView iLiveBlackView) {
        super(activity);
        liveBlackView = iLiveBlackView;
    }

    /**
     * 获取直播间黑名单
     */
    public void getLiveBlack(String roomId, String nickname, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_BLACK_LIST, true);
        // The room id goes under sourceId here, while LiveUserPresenter sends it as roomId.
        requestInfo.put("sourceId", roomId);
        requestInfo.put("nickname", nickname);
        // Paging values go as strings: page 2 sends pageNo "2", with pageSize taken from
        // Constants.mPageSize.
        requestInfo.put("pageNo", "" + page);
        requestInfo.put("pageSize", "" + Constants.mPageSize);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Reads the array under records in the response data as LiveBlackBean items.
                List<LiveBlackBean> data = JSONUtils.parserArray(bean.getData(), "records", LiveBlackBean.class);
                liveBlackView.onBlackListSuccess(data);
            }

        });
    }


    /**
     * 添加直播间黑名单
     */
    public void addBlack(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_BLACK_ADD, true);
        // Only the user id is sent. LiveUserPresenter.addBlack posts to the same endpoint with
        // roomId as well.
        requestInfo.put("userId", userId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveBlackView.addBlackSuccess();
            }

        });
    }


    /**
     * 批量移除直播间黑名单
     */
    public void deleteBlack(String ids) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_BLACK_DELETE, true);
        // ids goes through as a single string, so the caller builds whatever multi-id form is
        // expected.
        requestInfo.put("ids", ids);

        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveBlackView.deleteBlackSuccess();
            }

        });
    }


}
