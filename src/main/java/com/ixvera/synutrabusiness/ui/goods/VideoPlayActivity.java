/*
 * Plays one video whose address comes from the launching intent. The address is handed to the
 * SuperPlayerView during setup, and the player follows the activity lifecycle: it is paused and
 * resumed only while its play state is 1, and released on destroy. Setup also writes player
 * settings into the SuperPlayerGlobalConfig instance rather than into this view. The callback
 * methods exist because both player interfaces require them, and all of them are empty here.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.utils.DensityUtil;

public class VideoPlayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, SuperPlayerView.onVideoListener {
    @BindView(R.id.video_view2)
    SuperPlayerView videoView;
    /**
     * Starts as an empty string, but getIntentData replaces it with the "videoUrl" extra, which is
     * null when the extra is absent.
     */
    private String mVideoUrl = "";
    @BindView(R.id.iv_back_white)
    ImageView ivBack;

    @Override
    protected void getIntentData(Intent intent) {
        // initViewsAndEvents reads mVideoUrl, so this must have run before it.
        mVideoUrl = intent.getStringExtra("videoUrl");
    }

    @Override
    protected void initViewsAndEvents() {
        videoView.setPlayerViewCallback(this);
        videoView.setOnVideoListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Playback is requested with an empty title, and the global settings below are written
        // only after this call.
        playVideoModel(mVideoUrl, "");
        initSuperVodGlobalSetting(false);

    }

    private void playVideoModel(String videoUrl, String title) {
        // When there is no address, a toast shows the error and the player view is hidden, but the
        // activity stays open.
        if (!StringUtils.isEmpty(videoUrl)) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = videoUrl;
            model.title = title;
            videoView.playWithModel(model);
        } else {
            toast("获取视频地址出错");
            videoView.setVisibility(View.GONE);
        }

    }

    /**
     * Only called with false, so the float window stays off, yet its rectangle is still set. The
     * rectangle sits at the top-left, spans the full screen width, and takes its height from 238
     * dp; at density 3 that is 714 px.
     */
    private void initSuperVodGlobalSetting(boolean enableFloatWindow) {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //开启悬浮窗播放
        prefs.enableFloatWindow = enableFloatWindow;
        //设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = mScreenWidth;
        rect.height = DensityUtil.dip2px(mActivity, 238);
        prefs.floatViewRect = rect;
        //设置 最大缓存个数
        prefs.maxCacheItem = 5;

        //设置渲染模式
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;

        prefs.playShiftDomain = "playtimeshift.live.myqcloud.com";
        videoView.setPlayerViewCallback(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The raw state 1 is the only case handled, so a player in any other state is left as it
        // is when the activity comes back.
        if (videoView.getPlayState() == 1) {
            videoView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView.getPlayState() == 1) {
            videoView.onPause();
        }
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    public void onDestroy() {
        // The player is released before the base onDestroy runs. The reset is skipped only when
        // getPlayMode returns 3.
        videoView.release();
        if (videoView.getPlayMode() != 3) {
            videoView.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_play;
    }

    /**
     * These player callbacks are all empty, so full-screen, float-window, shrink, back and end
     * events cause no action in this activity.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onVideoPlayStart(float time) {

    }

    @Override
    public void onVideoShrink() {

    }

    @Override
    public void onVideoBack() {

    }

    @Override
    public void onVidoePlayEnd() {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
