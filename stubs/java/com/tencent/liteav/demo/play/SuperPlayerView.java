// Stand-in for the LiteAV SuperPlayer demo module (SuperPlayerView): a player is a renderer, so this plain view keeps
// the model it is given, shows its title or URL, and keeps the play state (1 playing, 2 paused, 4 stopped).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Nothing is decoded or drawn, and neither callback interface is ever called, so full-screen,
 * float-window and play-end events never reach the app.
 */
public class SuperPlayerView extends RelativeLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface onVideoListener {
        void onVideoPlayStart(float time);

        void onVideoShrink();

        void onVideoBack();

        void onVidoePlayEnd();
    }

    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    private static final int STOPPED = 4;
    private static final int MODE_WINDOW = 1;

    private final TextView label;
    private SuperPlayerModel model;
    private int playState = STOPPED;
    private OnSuperPlayerViewCallback playerViewCallback;
    private onVideoListener videoListener;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(label, lp);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    public void setOnVideoListener(onVideoListener listener) {
        videoListener = listener;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        label.setText(model.title == null || model.title.isEmpty() ? model.url : model.title);
        playState = PLAYING;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Always window mode, since this view has no full-screen or float mode.
     */
    public int getPlayMode() {
        return MODE_WINDOW;
    }

    public void onResume() {
        if (playState == PAUSED) {
            playState = PLAYING;
        }
    }

    public void onPause() {
        if (playState == PLAYING) {
            playState = PAUSED;
        }
    }

    public void release() {
        playState = STOPPED;
    }

    public void resetPlayer() {
        model = null;
        label.setText("");
        playState = STOPPED;
    }
}
