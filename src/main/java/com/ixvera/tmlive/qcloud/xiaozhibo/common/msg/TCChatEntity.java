package com.ixvera.tmlive.qcloud.xiaozhibo.common.msg;

import com.ixvera.tmlive.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;

import java.io.Serializable;

/**
 * One line of the live room chat: who sent it, the text, the colour of the sender's name, its type (0 text, 1 viewer
 * entered, 2 viewer left, otherwise the custom command, e.g. 24 goods recommendation) and, for a custom message,
 * the message itself.
 */
public class TCChatEntity implements Serializable {
    private String header;
    private String senderName;
    private String content;
    private String textColor;
    private int type;
    private MLVBLiveRoomImpl.CustomMessage customMessage;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCustomMessage(MLVBLiveRoomImpl.CustomMessage customMessage) {
        this.customMessage = customMessage;
    }
}
