// Stand-in for TUIKit (ChatInfo): which conversation a ChatLayout shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * The type is stored but never read here, whereas TUIKit uses it to tell group chats from
 * one-to-one ones.
 */
public class ChatInfo {
    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
