// Stand-in for Tencent LiteAV SDK (TXLivePushConfig): push settings; the app only names the type.
package com.tencent.rtmp;

public class TXLivePushConfig {
}
