// Stand-in for Tencent LiteAV SDK (TXLiveConstants): the push event codes used here.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;
}
