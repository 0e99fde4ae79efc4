// Stand-in for Tencent LiteAV SDK (ITXLivePushListener): push events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);
}
