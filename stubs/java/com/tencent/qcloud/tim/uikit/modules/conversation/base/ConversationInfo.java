// Stand-in for TUIKit (ConversationInfo): one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final String lastMessageText;

    public ConversationInfo(String id, String title, String lastMessageText) {
        this.id = id;
        this.title = title;
        this.lastMessageText = lastMessageText;
    }

    /** The peer's user id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }
}
