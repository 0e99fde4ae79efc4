// Stand-in for the Tencent IM service (its server side): keeps users, groups with their members, and one-to-one
// messages in memory for the in-process IM replacement. V2TIMManager is the app's client of it. The public methods
// stand in for the service's server-side API, through which other users (live viewers, customers) enter rooms and
// send messages to the app's user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMServer {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_SDK_NET_DISCONNECT = 9508;

    private static final IMServer INSTANCE = new IMServer();

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final List<V2TIMMessage> c2cMessages = new ArrayList<>();
    private long msgSeq;
    private volatile boolean reachable = true;

    private static final class Group {
        final String owner;
        final Set<String> members = new LinkedHashSet<>();

        Group(String owner) {
            this.owner = owner;
        }
    }

    public static IMServer get() {
        return INSTANCE;
    }

    /** Takes the service off the network (false) or puts it back: meanwhile the app's calls fail as disconnected. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    boolean reachable() {
        return reachable;
    }

    /** Sets a user's nickname and avatar (null leaves one unchanged), creating the user if needed. */
    public synchronized void setProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo user = user(userID);
        if (nickName != null) {
            user.nickName = nickName;
        }
        if (faceUrl != null) {
            user.faceUrl = faceUrl;
        }
    }

    /** Adds a user to a group, as a viewer entering a live room does. 0, or 10010 when there is no such group. */
    public int joinGroup(String groupID, String userID) {
        V2TIMGroupMemberInfo member;
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!group.members.add(userID)) {
                return 0;
            }
            member = memberInfo(userID);
        }
        V2TIMManager.getInstance().memberEntered(groupID, member);
        return 0;
    }

    /** Removes a user from a group. 0, or 10010 when there is no such group. */
    public int quitGroup(String groupID, String userID) {
        V2TIMGroupMemberInfo member;
        synchronized (this) {
            Group group = groups.get(groupID);
            if (group == null) {
                return ERR_GROUP_NOT_FOUND;
            }
            if (!group.members.remove(userID)) {
                return 0;
            }
            member = memberInfo(userID);
        }
        V2TIMManager.getInstance().memberLeft(groupID, member);
        return 0;
    }

    /** Ids of a group's members in the order they joined, or null when there is no such group. */
    public synchronized List<String> groupMembers(String groupID) {
        Group group = groups.get(groupID);
        return group == null ? null : new ArrayList<>(group.members);
    }

    /** Sends a text to a group as one of its members; null when the sender is not in the group. */
    public V2TIMMessage sendGroupText(String groupID, String fromUserID, String text) {
        return sendGroup(groupID, fromUserID, text, null);
    }

    /** Sends a one-to-one text. */
    public V2TIMMessage sendC2CText(String fromUserID, String toUserID, String text) {
        V2TIMMessage msg;
        V2TIMUserInfo sender;
        synchronized (this) {
            user(toUserID);
            sender = user(fromUserID);
            msg = new V2TIMMessage(nextMsgID(), fromUserID, toUserID, null, text);
            c2cMessages.add(msg);
        }
        V2TIMManager.getInstance().c2cMessage(msg, sender);
        return msg;
    }

    V2TIMMessage sendGroupCustom(String groupID, String fromUserID, byte[] customData) {
        return sendGroup(groupID, fromUserID, null, customData);
    }

    private V2TIMMessage sendGroup(String groupID, String fromUserID, String text, byte[] customData) {
        V2TIMMessage msg;
        V2TIMGroupMemberInfo sender;
        synchronized (this) {
            if (!isMember(groupID, fromUserID)) {
                return null;
            }
            msg = new V2TIMMessage(nextMsgID(), fromUserID, null, groupID, text);
            sender = memberInfo(fromUserID);
        }
        V2TIMManager.getInstance().groupMessage(msg, sender, customData);
        return msg;
    }

    synchronized V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo user = users.get(userID);
        if (user == null) {
            user = new V2TIMUserFullInfo();
            user.userID = userID;
            users.put(userID, user);
        }
        return user;
    }

    synchronized V2TIMUserFullInfo findUser(String userID) {
        return users.get(userID);
    }

    synchronized int createGroup(String groupID, String owner) {
        if (groupID == null || groupID.isEmpty()) {
            return ERR_INVALID_PARAMETERS;
        }
        if (groups.containsKey(groupID)) {
            return ERR_GROUP_ID_IN_USE;
        }
        Group group = new Group(owner);
        group.members.add(owner);
        groups.put(groupID, group);
        return 0;
    }

    synchronized int dismissGroup(String groupID, String userID) {
        Group group = groups.get(groupID);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!group.owner.equals(userID)) {
            return ERR_NO_PERMISSION;
        }
        groups.remove(groupID);
        return 0;
    }

    synchronized boolean isMember(String groupID, String userID) {
        Group group = groups.get(groupID);
        return group != null && group.members.contains(userID);
    }

    /** The messages between two users, oldest first. */
    synchronized List<V2TIMMessage> c2cHistory(String userID, String peerID) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : c2cMessages) {
            if ((m.sender.equals(userID) && m.userID.equals(peerID)) || (m.sender.equals(peerID) && m.userID.equals(userID))) {
                list.add(m);
            }
        }
        return list;
    }

    /** One conversation per user that userID exchanged messages with, the latest first. */
    synchronized List<V2TIMConversation> conversations(String userID) {
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        for (V2TIMMessage m : c2cMessages) {
            String peer = m.sender.equals(userID) ? m.userID : m.userID.equals(userID) ? m.sender : null;
            if (peer != null) {
                last.remove(peer);
                last.put(peer, m);
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> e : last.entrySet()) {
            V2TIMUserFullInfo peer = user(e.getKey());
            String name = peer.nickName == null || peer.nickName.isEmpty() ? peer.userID : peer.nickName;
            list.add(new V2TIMConversation(peer.userID, name, e.getValue()));
        }
        Collections.reverse(list);
        return list;
    }

    private V2TIMGroupMemberInfo memberInfo(String userID) {
        V2TIMUserFullInfo user = user(userID);
        V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo();
        member.userID = user.userID;
        member.nickName = user.nickName;
        member.faceUrl = user.faceUrl;
        return member;
    }

    private String nextMsgID() {
        return "msg-" + (++msgSeq);
    }
}
