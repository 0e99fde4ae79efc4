/*
 * Shows the splash layout with a transparent status bar, then after a delay decides how startup
 * goes on. When SPUtils holds no "isFirst" value of "true", WornPopup is shown: accepting it runs
 * init() on a new AppApplication, stores the flag and calls Goto.goMain when isLogin(true) holds,
 * and any dismissal finishes this activity. Once the flag is stored, or if the popup cannot be
 * shown, the same init and login check run without it.
 */
package com.ixvera.synutrabusiness;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.WornPopup;
import com.example.framwork.utils.SPUtils;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private WornPopup mWornPopup;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean setStatusBarTrans() {
        //透明状态栏
        return true;
    }

    @Override
    protected void initPUserInfo() {
        // Reads the account's user info through AccountManger before the base class's own step
        // runs.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Runs 2000 ms after the views are set up, so the splash layout stays on screen at least that
     * long before the privacy popup or any navigation; a splash left by then does neither.
     */
    @Override
    protected void initViewsAndEvents() {
        //用户隐私弹窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task still fires if the activity began finishing during the wait, so
                // it returns here instead of opening a popup or navigating.
                if (isFinishing()) return;
                // Any value other than the exact string "true" leads to the popup, including the
                // "" default on a first launch.
                String isShow = (String) SPUtils.getInstance().get(mActivity, "isFirst", "");
                if (!"true".equals(isShow)) {
                    try {
                        mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                // dismiss() fires the listener set below, which calls finish();
                                // that call returns at once, so the init, the stored flag and
                                // navigation still run after it.
                                mWornPopup.dismiss();
                                new AppApplication().init();
                                SPUtils.getInstance().put(mActivity, "isFirst", "true");
                                if(isLogin(true)){
                                    Goto.goMain(mActivity);
                                }
                            }

                            @Override
                            public void cancel() {
                                // The flag stays unset, so the popup is shown again on the next
                                // launch.
                                mWornPopup.dismiss();
                            }
                        });
                        mWornPopup.setTitle("");
                        mWornPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        // Registered after showAtLocation; it ends the splash on every dismissal,
                        // by submit or cancel.
                        mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        // If the popup cannot be built or shown, startup goes on as if it had been
                        // accepted, but the flag is not stored.
                        e.printStackTrace();
                        new AppApplication().init();
                        if(isLogin(true)){
                            Goto.goMain(mActivity);
                        }
                    }
                } else {
                    new AppApplication().init();
                    if(isLogin(true)){
                        Goto.goMain(mActivity);
                    }
                }
            }
        }, 2000);
    }
}
