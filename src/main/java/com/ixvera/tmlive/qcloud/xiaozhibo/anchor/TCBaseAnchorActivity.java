package com.ixvera.tmlive.qcloud.xiaozhibo.anchor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.tmlive.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the anchor's live screen. onCreate calls initView() (the subclass sets its layout there) and registers the
 * screen on EventBus; each room event (a viewer's message, a viewer entering or leaving) reaches the screen as a
 * TCChatEntity posted on the UI thread through notifyMsg. onDestroy leaves the room.
 */
public class TCBaseAnchorActivity extends Activity implements IMLVBLiveRoomListener {
    private static final String OTHERS_COLOR = "#FFD38B";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        MLVBLiveRoom.sharedInstance(this).setListener(this);
    }

    protected void initView() {
    }

    /** Starts pushing; callback.onSuccess comes once the push has begun. */
    protected void startPush(String pushUrl, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        MLVBLiveRoom.sharedInstance(this).startPush(pushUrl, callback);
    }

    /** Hands a chat line to the screen (EventBus, UI thread). */
    protected void notifyMsg(TCChatEntity entity) {
        runOnUiThread(() -> EventBus.getDefault().post(entity));
    }

    @Override
    public void onAudienceEnter(String userID, String userName, String userAvatar) {
        notifyMsg(entity(userID, userName, userAvatar, "进入直播间", 1));
    }

    @Override
    public void onAudienceExit(String userID, String userName, String userAvatar) {
        notifyMsg(entity(userID, userName, userAvatar, "离开直播间", 2));
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        notifyMsg(entity(userID, userName, userAvatar, message, 0));
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        int type = !TextUtils.isEmpty(cmd) && TextUtils.isDigitsOnly(cmd) ? Integer.parseInt(cmd) : 0;
        notifyMsg(entity(userID, userName, userAvatar, message, type));
    }

    private TCChatEntity entity(String userID, String userName, String userAvatar, String content, int type) {
        TCChatEntity entity = new TCChatEntity();
        entity.setHeader(userAvatar);
        entity.setSenderName(TextUtils.isEmpty(userName) ? userID : userName);
        entity.setContent(content);
        entity.setTextColor(OTHERS_COLOR);
        entity.setType(type);
        return entity;
    }

    @Override
    protected void onDestroy() {
        MLVBLiveRoom room = MLVBLiveRoom.sharedInstance(this);
        room.setListener(null);
        room.exitRoom();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
