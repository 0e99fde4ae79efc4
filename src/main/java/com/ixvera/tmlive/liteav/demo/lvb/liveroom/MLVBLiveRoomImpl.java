/*
 * Lazily created singleton holding one TXLivePusher and the IM manager, plus the current room id,
 * whether this user created the room, and the profile name and avatar. IM listeners registered in
 * the constructor drop group events whose group id is not the current room, and pass the rest to
 * mListener. Custom messages are decoded from UTF-8 JSON and passed on only when their envelope
 * cmd is CustomCmdMsg. The intended order is login, then createRoom (which sets the room id), then
 * preview and push. Sending while no room is set reports an error posted to the main thread, and
 * exitRoom stops the media and dismisses or quits the group.
 */
package com.ixvera.tmlive.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The live room over Tencent IM (the room is an AVChatRoom group whose id is the room id) and the LiteAV pusher.
 * Room messages go out as group messages: text as text, custom ones as a CommonJson ("CustomCmdMsg") JSON.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    private static final String TAG = "MLVBLiveRoom";
    /**
     * Envelope command marking this class's custom messages; incoming custom data with any other
     * envelope cmd is dropped.
     */
    private static final String CUSTOM_CMD_MSG = "CustomCmdMsg";
    /**
     * Error code from createGroup that makes createRoom join the existing group instead of
     * failing.
     */
    private static final int ERR_GROUP_ID_IN_USE = 10021;
    /**
     * Local error code for sending while no room id is set.
     */
    private static final int ERR_NOT_IN_ROOM = -1;

    private static MLVBLiveRoomImpl sInstance;

    /** JSON envelope of a custom room message. */
    public static class CommonJson<T> {
        public String cmd;
        public T data;
    }

    /** A custom room message: who sends it, the goods it is about, and its command and text. */
    public static class CustomMessage implements Serializable {
        public String userName;
        public String userAvatar;
        public String goodsId;
        public String goodsName;
        public String price;
        public String picture;
        /**
         * Inner command, separate from the envelope's cmd; TCBaseAnchorActivity turns a
         * digits-only value into the chat entry type and uses 0 otherwise.
         */
        public String cmd;
        public String msg;
    }

    /**
     * Local "not in a room" errors are posted through this handler, so callbacks arrive on the
     * main thread after the send method has returned.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TXLivePusher mPusher;
    private final V2TIMManager mIM = V2TIMManager.getInstance();
    private IMLVBLiveRoomListener mListener;
    private String mSelfName;
    private String mSelfAvatar;
    private String mRoomID;
    private boolean mRoomOwner;
    /**
     * Callback waiting for the push to begin; it is cleared when delivered and in exitRoom, so it
     * fires at most once.
     */
    private IMLVBLiveRoomListener.CreateRoomCallback mPushCallback;

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept so the singleton holds no Activity.
            sInstance = new MLVBLiveRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    private MLVBLiveRoomImpl(Context context) {
        mPusher = new TXLivePusher(context);
        mPusher.setPushListener((event, param) -> {
            // Only the push-begin event is handled, and only while a callback is pending; every
            // other pusher event is ignored.
            if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN && mPushCallback != null) {
                IMLVBLiveRoomListener.CreateRoomCallback callback = mPushCallback;
                // The field is cleared before the call, so a startPush made inside the callback
                // can store a new callback without having it wiped.
                mPushCallback = null;
                callback.onSuccess(mRoomID);
            }
        });
        mIM.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                // While mRoomID is null, equals is false, so nothing reaches the listener between
                // exitRoom and the next createRoom.
                if (mListener != null && groupID.equals(mRoomID)) {
                    mListener.onRecvRoomTextMsg(groupID, sender.getUserID(), sender.getNickName(), sender.getFaceUrl(), text);
                }
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                if (mListener == null || !groupID.equals(mRoomID)) {
                    return;
                }
                // The expected payload is {"cmd":"CustomCmdMsg","data":{...}}. The sender id comes
                // from IM, while the name and avatar are taken from the payload.
                CommonJson<CustomMessage> json = JSON.parseObject(new String(customData, StandardCharsets.UTF_8),
                        new TypeReference<CommonJson<CustomMessage>>() {
                        });
                if (json != null && CUSTOM_CMD_MSG.equals(json.cmd) && json.data != null) {
                    mListener.onRecvRoomCustomMsg(groupID, sender.getUserID(), json.data.userName, json.data.userAvatar,
                            json.data.cmd, json.data.msg);
                }
            }
        });
        mIM.addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                if (mListener != null && groupID.equals(mRoomID)) {
                    // A batch of entering members gives one onAudienceEnter per member.
                    for (V2TIMGroupMemberInfo m : memberList) {
                        mListener.onAudienceEnter(m.getUserID(), m.getNickName(), m.getFaceUrl());
                    }
                }
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                if (mListener != null && groupID.equals(mRoomID)) {
                    mListener.onAudienceExit(member.getUserID(), member.getNickName(), member.getFaceUrl());
                }
            }
        });
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        // A null name or avatar keeps the earlier value, for example one set by setSelfProfile
        // before login.
        if (loginInfo.userName != null) {
            mSelfName = loginInfo.userName;
        }
        if (loginInfo.userAvatar != null) {
            mSelfAvatar = loginInfo.userAvatar;
        }
        mIM.login(loginInfo.userID, loginInfo.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Pushes the stored profile once the login succeeds; the result of setSelfInfo is
                // not checked.
                updateProfile();
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL) {
        mSelfName = userName;
        mSelfAvatar = avatarURL;
        // Before login the values are only stored; login pushes them afterwards.
        if (mIM.getLoginUser() != null) {
            updateProfile();
        }
    }

    private void updateProfile() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(mSelfName);
        info.setFaceUrl(mSelfAvatar);
        mIM.setSelfInfo(info, null);
    }

    @Override
    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // The room id is used as the group id and roomInfo as the group name.
        mIM.createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomID, roomInfo, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                mRoomID = groupID;
                // The owner flag decides whether exitRoom dismisses the group or only quits it.
                mRoomOwner = true;
                callback.onSuccess(groupID);
            }

            @Override
            public void onError(int code, String desc) {
                if (code != ERR_GROUP_ID_IN_USE) {
                    callback.onError(code, desc);
                    return;
                }
                // The room is still open (e.g. the anchor came back): enter it.
                mIM.joinGroup(roomID, "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // The group already existed, so this user is not its owner, and exitRoom
                        // will quit it rather than dismiss it.
                        mRoomID = roomID;
                        mRoomOwner = false;
                        callback.onSuccess(roomID);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
            }
        });
    }

    @Override
    public void exitRoom() {
        // Dropping the pending callback stops a late push-begin event from reporting success after
        // the exit.
        mPushCallback = null;
        mPusher.stopPusher();
        mPusher.stopCameraPreview(true);
        if (mRoomID != null) {
            if (mRoomOwner) {
                mIM.dismissGroup(mRoomID, null);
            } else {
                mIM.quitGroup(mRoomID, null);
            }
            // Once the id is null, sends fail with ERR_NOT_IN_ROOM and IM events are filtered out.
            mRoomID = null;
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mPusher.startCameraPreview(view);
    }

    @Override
    public void startPush(String pushURL, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // No error is reported: the app answers an error by calling startPush again at once.
        if (mPusher.startPusher(pushURL) != 0) {
            Log.e(TAG, "startPush: no push URL");
            return;
        }
        // The callback is stored only after startPusher accepts the URL. A second successful
        // startPush replaces a callback that is still pending.
        mPushCallback = callback;
    }

    @Override
    public void switchCamera() {
        mPusher.switchCamera();
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return mPusher.getBeautyManager();
    }

    @Override
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (mRoomID == null) {
            mMainHandler.post(() -> callback.onError(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        mIM.sendGroupTextMessage(message, mRoomID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        CustomMessage data = new CustomMessage();
        // Only the sender's name and avatar come from the stored profile; the goods fields stay
        // null.
        data.userName = mSelfName;
        data.userAvatar = mSelfAvatar;
        sendRoomCustomMsg(cmd, message, data, callback);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, CustomMessage data,
                                  IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (mRoomID == null) {
            mMainHandler.post(() -> callback.onError(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        // The caller's object is changed in place: cmd and msg overwrite whatever it already held.
        data.cmd = cmd;
        data.msg = message;
        CommonJson<CustomMessage> json = new CommonJson<>();
        json.cmd = CUSTOM_CMD_MSG;
        json.data = data;
        // The envelope is serialized to JSON and sent as UTF-8 bytes, the same encoding the
        // receiving listener uses to decode it.
        byte[] bytes = JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8);
        mIM.sendGroupCustomMessage(bytes, mRoomID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
