/*
 * Manages the members of a live room: it fetches a page of members, mutes and unmutes, bans and
 * unbans purchases, kicks members out, and adds them to or removes them from the blacklist. Each
 * method replaces the inherited requestInfo with one built by BaseRequestInfo for an endpoint
 * constant, adds its parameters, then sends it with get or post. The list fetch and the four mute
 * and purchase calls report success to the ILiveUserView given at construction. The kick and
 * blacklist calls have empty success handlers, so the view gets no callback for them.
 */
package com.ixvera.synutrabusiness.ui.live.presenter;

import android.app.Activity;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.LiveUserBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 直播间用户
 */
public class LiveUserPresenter extends BasePresenter {

    /**
     * Must not be null, because five success handlers call it directly.
     */
    private ILiveUserView liveUserView;

    public interface ILiveUserView {
        void onUserListSuccess(List<LiveUserBean> data);

        void forbidSpeechSuccess();

        void removeSpeechSuccess();

        void forbidPurchaseSuccess();

        void removePurchaseSuccess();
    }

    public LiveUserPresenter(Activity activity, ILiveUserView iLiveUserView) {
        super(activity);
        liveUserView = iLiveUserView;
    }

    /**
     * 获取直播间成员
     */
    public void getLiveUser(String roomId, String nickname, int page) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_USER_LIST, true);
        // Unlike LiveBlackPresenter, the room id goes under roomId here.
        requestInfo.put("roomId", roomId);
        requestInfo.put("nickname", nickname);
        // Page 1, for example, yields pageNo "1", with pageSize taken from Constants.mPageSize.
        requestInfo.put("pageNo", "" + page);
        requestInfo.put("pageSize", "" + Constants.mPageSize);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Parses the records array in the response data as LiveUserBean items, the same
                // way the blacklist fetch does.
                List<LiveUserBean> data = JSONUtils.parserArray(bean.getData(), "records", LiveUserBean.class);
                liveUserView.onUserListSuccess(data);
            }

        });
    }


    /**
     * 禁言
     */
    public void forbidSpeech(String roomId, String userId, String bannedEndTime) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_PROFIT_WORD, true);
        requestInfo.put("roomId", roomId);
        requestInfo.put("userId", userId);
        // Adding "" turns a null end time into the string "null" instead of leaving the value out.
        // A non-null string passes through unchanged.
        requestInfo.put("bannedEndTime", "" + bannedEndTime);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveUserView.forbidSpeechSuccess();
            }

        });
    }

    /**
     * 移除禁言
     */
    public void removeSpeech(String roomId, String userId, String bannedEndTime) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_REMOVE_FORBID_WORD, true);
        requestInfo.put("roomId", roomId);
        requestInfo.put("userId", userId);
        // The unmute request also carries the caller's bannedEndTime, built the same way as in the
        // mute request.
        requestInfo.put("bannedEndTime", "" + bannedEndTime);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveUserView.removeSpeechSuccess();
            }

        });
    }


    /**
     * 禁止购买
     */
    public void forbidPurchase(String roomId, String userId, String bannedEndTime) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_PROFIT_PURCHASE, true);
        requestInfo.put("roomId", roomId);
        requestInfo.put("userId", userId);
        // The purchase ban reuses the bannedEndTime key rather than buyEndTime, so the end time
        // the caller gives is sent under that name.
        requestInfo.put("bannedEndTime", "" + bannedEndTime);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveUserView.forbidPurchaseSuccess();
            }

        });
    }

    /**
     * 移除禁止购买
     */
    public void removePurchase(String roomId, String userId, String bannedEndTime) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_REMOVE_FORBID_PURCHASE, true);
        requestInfo.put("roomId", roomId);
        requestInfo.put("userId", userId);
        // Lifting the purchase ban sends the same three keys as imposing it; only the endpoint
        // differs.
        requestInfo.put("bannedEndTime", "" + bannedEndTime);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                liveUserView.removePurchaseSuccess();
            }

        });
    }


    /**
     * 踢人
     */
    public void kickingMember(String roomId, String userId, String kickOutEndTime) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_KICKING_PERSON, true);
        requestInfo.put("roomId", roomId);
        requestInfo.put("userId", userId);
        // The kick end time goes under its own key, kickOutEndTime, built with the same "" prefix.
        requestInfo.put("kickOutEndTime", "" + kickOutEndTime);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {

            }

        });
    }


    /**
     * 加入黑名单
     */
    public void addBlack(String userId,String roomId) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_BLACK_ADD, true);
        requestInfo.put("userId", userId);
        // Sends roomId beside userId to the same LIVE_BLACK_ADD endpoint that
        // LiveBlackPresenter.addBlack posts to with userId only.
        requestInfo.put("roomId", roomId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {

            }

        });
    }


    /**
     * Posts a single userId to LIVE_BLACK_DELETE, whereas LiveBlackPresenter.deleteBlack sends an
     * ids parameter to that endpoint. No room id is sent, and success is not reported.
     */
    public void deleteBlack(String userId) {
        requestInfo = BaseRequestInfo.getInstance(context).
                getRequestInfo(Constants.LIVE_BLACK_DELETE, true);
        requestInfo.put("userId", userId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {

            }

        });
    }


}
