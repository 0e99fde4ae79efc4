// Stand-in for Tencent LiteAV SDK (TXCloudVideoView): the view a camera preview or stream is drawn into; a plain
// frame here, as there is no camera or video renderer.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
