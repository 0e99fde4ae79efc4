// Stand-in for Tencent IM SDK (V2TIMMessage): one text or custom message, one-to-one or to a group.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    final String msgID;
    final String sender;
    final String userID;   // receiver of a one-to-one message
    final String groupID;  // target group of a group message
    final String text;

    V2TIMMessage(String msgID, String sender, String userID, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.text = text;
    }

    public String getSender() {
        return sender;
    }

    /** Text of a text message (the SDK's getTextElem().getText()). */
    public String getText() {
        return text;
    }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
