// Stand-in for Tencent IM SDK (V2TIMConversationListener): the logged-in user's conversation list changed.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** Gets the whole current list, newest first. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
