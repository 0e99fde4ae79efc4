package com.ixvera.tmlive.liteav.demo.lvb.liveroom;

import android.content.Context;

import com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The anchor's live room: IM login, the room (an IM group), camera preview and stream push, room messages.
 */
public abstract class MLVBLiveRoom {

    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    /** Receives the room's events; null to stop. */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void setSelfProfile(String userName, String avatarURL);

    /** Creates the room, or enters it when a room with that id exists already. */
    public abstract void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback);

    /** Stops push and preview and leaves the room (closing it when this user created it). */
    public abstract void exitRoom();

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    /** Pushes to pushURL; reports onSuccess once the push has begun and never reports an error. */
    public abstract void startPush(String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback);

    public abstract void switchCamera();

    public abstract TXBeautyManager getBeautyManager();

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, MLVBLiveRoomImpl.CustomMessage data,
                                           IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);
}
