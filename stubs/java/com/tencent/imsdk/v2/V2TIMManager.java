// Stand-in for Tencent IM SDK (V2TIMManager): the app's client of the in-process IM replacement (IMServer). One user
// logs in; results and incoming messages reach the callbacks and listeners on the main thread, as with the SDK.
// getConversationList and getC2CHistoryMessageList are simplified forms of the SDK's conversation and message
// managers.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every call is answered by IMServer in the same process, with no network traffic, and
 * reachability comes only from server.reachable().
 */
public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final IMServer server = IMServer.get();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * userSig is ignored, so any non-empty userID logs in, whereas the SDK fails login when the
     * sig does not match the user.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!server.reachable()) {
            fail(callback, IMServer.ERR_SDK_NET_DISCONNECT, "network disconnected");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        server.user(userID);
        loginUser = userID;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        server.setProfile(loginUser, info.getNickName(), info.getFaceUrl());
        succeed(callback);
    }

    /** The profiles of those ids that are known users. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        List<V2TIMUserFullInfo> found = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo user = server.findUser(id);
            if (user != null) {
                found.add(user);
            }
        }
        succeed(callback, found);
    }

    /** Creates a group owned by, and holding, the logged-in user; the callback gets the group id. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        int code = server.createGroup(groupID, loginUser);
        if (code != 0) {
            fail(callback, code, code == IMServer.ERR_GROUP_ID_IN_USE ? "group id is used" : "invalid group id");
        } else {
            succeed(callback, groupID);
        }
    }

    /**
     * message is ignored, whereas the SDK sends it with the join request for groups that need
     * approval.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!notLoggedIn(callback)) {
            result(callback, server.joinGroup(groupID, loginUser), "group not found");
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!notLoggedIn(callback)) {
            result(callback, server.quitGroup(groupID, loginUser), "group not found");
        }
    }

    /** Only the owner may dismiss a group. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!notLoggedIn(callback)) {
            int code = server.dismissGroup(groupID, loginUser);
            result(callback, code, code == IMServer.ERR_NO_PERMISSION ? "not the group owner" : "group not found");
        }
    }

    /**
     * priority is ignored and this method returns nothing, while the SDK's returns the new
     * message's id and uses priority to pick which messages to drop when a group is flooded.
     */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!notLoggedIn(callback)) {
            sent(callback, server.sendGroupText(groupID, loginUser, text));
        }
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!notLoggedIn(callback)) {
            sent(callback, server.sendGroupCustom(groupID, loginUser, customData));
        }
    }

    /**
     * Returns nothing, unlike the SDK's method, which returns the new message's id.
     */
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, IMServer.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        succeed(callback, server.sendC2CText(loginUser, userID, text));
    }

    /** The logged-in user's conversations, the latest first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        if (!notLoggedIn(callback)) {
            succeed(callback, server.conversations(loginUser));
        }
    }

    /** The messages between the logged-in user and userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!notLoggedIn(callback)) {
            succeed(callback, userID == null ? Collections.<V2TIMMessage>emptyList() : server.c2cHistory(loginUser, userID));
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    // Called by IMServer. Others' messages and member changes reach the listeners when the logged-in user is in
    // the group; the user's own messages are not echoed back.

    void groupMessage(V2TIMMessage msg, V2TIMGroupMemberInfo sender, byte[] customData) {
        String me = loginUser;
        if (me == null || me.equals(msg.sender) || !server.isMember(msg.groupID, me)) {
            return;
        }
        post(() -> {
            for (V2TIMSimpleMsgListener l : msgListeners) {
                if (customData != null) {
                    l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, customData);
                } else {
                    l.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.text);
                }
            }
        });
    }

    void c2cMessage(V2TIMMessage msg, V2TIMUserInfo sender) {
        String me = loginUser;
        if (me == null || !(me.equals(msg.sender) || me.equals(msg.userID))) {
            return;
        }
        List<V2TIMConversation> conversations = server.conversations(me);
        post(() -> {
            if (!me.equals(msg.sender)) {
                for (V2TIMSimpleMsgListener l : msgListeners) {
                    l.onRecvC2CTextMessage(msg.msgID, sender, msg.text);
                }
            }
            for (V2TIMConversationListener l : conversationListeners) {
                l.onConversationChanged(conversations);
            }
        });
    }

    void memberEntered(String groupID, V2TIMGroupMemberInfo member) {
        String me = loginUser;
        if (me == null || me.equals(member.userID) || !server.isMember(groupID, me)) {
            return;
        }
        post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberEnter(groupID, Collections.singletonList(member));
            }
        });
    }

    void memberLeft(String groupID, V2TIMGroupMemberInfo member) {
        String me = loginUser;
        if (me == null || me.equals(member.userID) || !server.isMember(groupID, me)) {
            return;
        }
        post(() -> {
            for (V2TIMGroupListener l : groupListeners) {
                l.onMemberLeave(groupID, member);
            }
        });
    }

    /** Also fails the call, as disconnected, while the service is unreachable. */
    private boolean notLoggedIn(Object callback) {
        if (loginUser != null && server.reachable()) {
            return false;
        }
        int code = server.reachable() ? IMServer.ERR_SDK_NOT_LOGGED_IN : IMServer.ERR_SDK_NET_DISCONNECT;
        String desc = server.reachable() ? "not logged in" : "network disconnected";
        if (callback instanceof V2TIMCallback) {
            fail((V2TIMCallback) callback, code, desc);
        } else {
            fail((V2TIMValueCallback<?>) callback, code, desc);
        }
        return true;
    }

    private void result(V2TIMCallback callback, int code, String desc) {
        if (code == 0) {
            succeed(callback);
        } else {
            fail(callback, code, desc);
        }
    }

    private void sent(V2TIMValueCallback<V2TIMMessage> callback, V2TIMMessage msg) {
        if (msg == null) {
            fail(callback, IMServer.ERR_NO_PERMISSION, "not a member of the group");
        } else {
            succeed(callback, msg);
        }
    }

    private static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
