/*
 * Base for the app's screens: onCreate runs the subclass hooks in a fixed order, and the
 * overridden setContentView can wrap the layout under an ActionBarView. Status bar colouring reads
 * actionBarBackground, which only that wrapping sets, so setStatusBarView must follow
 * setContentView. Each instance is registered in AppManager and, when isUseEventBus is true, with
 * EventBus; onDestroy undoes both and dismisses the single two-button dialog it holds.
 * QuickFragment builds the same dialog through buildTwoBtnDialog.
 */
package com.example.framwork.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.synutrabusiness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base screen. onCreate order: intent data, user info, EventBus, layout (with the title bar when
 * asked), view binding, status bar, then initViewsAndEvents.
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected ActionBarView actionBar;
    protected int mScreenWidth;
    protected int mScreenHeight;
    private int actionBarBackground;
    private Dialog quickDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Paired with removeActivity in onDestroy, so finishAllActivity can reach this screen
        // until it is destroyed.
        AppManager.getAppManager().addActivity(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // Runs before the layout, so initViewsAndEvents can use the values read from the intent.
        if (getIntent() != null) getIntentData(getIntent());
        initPUserInfo();
        // Checks isRegistered first because EventBus throws when the same subscriber registers
        // twice.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        int layout = getContentViewLayoutID();
        // A layout id of 0 skips setContentView, yet ButterKnife.bind still runs on the window's
        // views.
        if (layout != 0) setContentView(layout);
        ButterKnife.bind(this);
        // Must follow setContentView: it reads actionBar and actionBarBackground, which stay null
        // and 0 when no title bar was built.
        setStatusBarView();
        initViewsAndEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only the layout-id overload is wrapped; setContentView(View) goes straight to the
        // framework.
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBarView(this);
        actionBar.getLeftRes().setOnClickListener(v -> finish());
        // 48 dp in pixels, e.g. 144 px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        // Height 0 with weight 1 gives the content all the height left under the bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The colour hook is asked only here, so it is never called when isLoadDefaultTitleBar
        // returns false.
        actionBarBackground = setActionBarBackground();
        if (actionBarBackground != 0) actionBar.setBackgroundResource(actionBarBackground);
        super.setContentView(root);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    /** Reads the user's state; runs before the layout and EventBus registration. */
    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /** true = transparent status bar over the content. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /** Whether a non-transparent status bar is tinted with the title bar's colour. */
    protected boolean setStatusBarColor() {
        return true;
    }

    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /** Colour resource of the title bar, 0 = default; called once the bar exists. */
    protected int setActionBarBackground() {
        return 0;
    }

    protected void setStatusBarView() {
        if (setStatusBarTrans()) {
            // With no title bar, actionBar is passed as null.
            StatusBarUtil.setTranslucentForImageView(this, 0, actionBar);
        } else if (setStatusBarColor()) {
            // White unless the title bar has a colour resource as its background.
            int color = Color.WHITE;
            try {
                if (actionBarBackground != 0) color = ContextCompat.getColor(this, actionBarBackground);
            } catch (Resources.NotFoundException ignored) {
                // a drawable background: keep white
            }
            StatusBarUtil.setColor(this, color, 0);
        }
    }

    protected void setActionBarTitle(String title) {
        if (actionBar != null) actionBar.setTitle(title);
    }

    protected void loginRefreshView() {
    }

    protected void logoutRefreshView() {
    }

    /**
     * Empty receiver for subclasses to override; MessageEvents arrive on the main thread, and only
     * when isUseEventBus returned true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
    }

    protected void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    /** Two-button dialog; colour/background ints are resource ids, 0 = default. */
    protected void showTwoBtnDialog(String title, String msg, String leftText, String rightText, int leftTextColor,
                                    int rightTextColor, int leftBg, int rightBg, int titleColor, int msgColor,
                                    boolean isShowTitle, IDialogListener listener,
                                    DialogInterface.OnDismissListener dismissListener) {
        // Only one dialog is held; the earlier one is closed first so it is not left open without
        // a reference.
        dismissQuickDialog();
        quickDialog = buildTwoBtnDialog(this, title, msg, leftText, rightText, leftTextColor, rightTextColor, leftBg,
                rightBg, titleColor, msgColor, isShowTitle, listener, dismissListener);
        quickDialog.show();
    }

    protected void dismissQuickDialog() {
        if (quickDialog != null && quickDialog.isShowing()) quickDialog.dismiss();
    }

    /**
     * Package-private and static so QuickFragment can build the same dialog on its host activity.
     */
    static Dialog buildTwoBtnDialog(Context context, String title, String msg, String leftText, String rightText,
                                    int leftTextColor, int rightTextColor, int leftBg, int rightBg, int titleColor,
                                    int msgColor, boolean isShowTitle, IDialogListener listener,
                                    DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_dialog_two_btn);
        Window window = dialog.getWindow();
        // Transparent window, so only the layout's own background shows.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = dialog.findViewById(R.id.base_dialog_title);
        TextView tvMsg = dialog.findViewById(R.id.base_dialog_msg);
        TextView tvLeft = dialog.findViewById(R.id.base_dialog_left);
        TextView tvRight = dialog.findViewById(R.id.base_dialog_right);
        // A hidden title still gets its text; only its visibility changes.
        tvTitle.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        // colors[i] belongs to views[i], and a 0 entry keeps the layout's colour. Example: {0, c,
        // 0, 0} recolours only the message.
        int[] colors = {titleColor, msgColor, leftTextColor, rightTextColor};
        TextView[] views = {tvTitle, tvMsg, tvLeft, tvRight};
        for (int i = 0; i < views.length; i++) {
            if (colors[i] != 0) views[i].setTextColor(ContextCompat.getColor(context, colors[i]));
        }
        if (leftBg != 0) tvLeft.setBackgroundResource(leftBg);
        if (rightBg != 0) tvRight.setBackgroundResource(rightBg);
        // The button handlers do not dismiss the dialog; closing it is left to the listener, e.g.
        // through dismissQuickDialog.
        tvLeft.setOnClickListener(v -> {
            if (listener != null) listener.leftClick();
        });
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.rightClick();
        });
        // Passing null leaves the dialog without a dismiss callback.
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before this activity's window goes away.
        dismissQuickDialog();
        // Checks first, since registration happened only when isUseEventBus was true.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }
}
