package com.ixvera.tmlive.liteav.demo.lvb.liveroom;

/**
 * What happens in the current room (viewers entering and leaving, their messages), and the callbacks of the room
 * calls. Each room call reports exactly one of its callback's methods, on the main thread.
 */
public interface IMLVBLiveRoomListener {
    void onAudienceEnter(String userID, String userName, String userAvatar);

    void onAudienceExit(String userID, String userName, String userAvatar);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onSuccess(String roomID);

        void onError(int errCode, String errInfo);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
