/*
 * Binds VideoPlayActivity's player view and white back image by id, failing at bind time if either
 * is missing or has the wrong type. unbind clears both fields. No listeners are attached here,
 * because the activity sets its own back click.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view2, "field 'videoView'", SuperPlayerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'ivBack'", ImageView.class);
    }
    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        // target is nulled on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.videoView = null;
        target.ivBack = null;
    }
}
