/*
 * Base for the app's popups. The constructor stores the activity and fill type, applies animation,
 * focus and size, then inflates the subclass's layout, binds its views with ButterKnife and sets
 * it as content. Showing at a location dims the activity window to 0.7 alpha, and dismissing
 * restores it to 1.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.ixvera.synutrabusiness.R;

/**
 * 封装了通用popup，宽高由fillType决定
 * 显示时窗口透明度0.7
 */
public abstract class BasePopup extends PopupWindow {
    public Activity mActivity;
    protected View view;
    /**
     * Chooses the size in initView: 0 fills the screen, 1 is full width with wrap height, 2 and 3
     * use fractions of the display, 4 wraps both, and any other value acts like 1.
     */
    private int fillType = 0;


    public BasePopup(Activity activity,int fillType) {
        mActivity = activity;
        // mActivity and fillType must be set before initView, which reads both; getLayoutId is
        // called before any subclass constructor body, so it must not depend on subclass fields.
        this.fillType = fillType;
        initView();
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        // Binding happens inside this superclass constructor, so subclass fields bound here must
        // have no initializers, which would run afterwards and reset them.
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    private void initView() {
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);

        switch (fillType) {
            case 0:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                // Integer math multiplies before dividing: a 1080-pixel-wide display gives 864; in
                // case 3, a 1920-pixel-high display gives 1344.
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:
                setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            default:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }

        setOutsideTouchable(false);
    }

    protected abstract int getLayoutId();

    /**
     * Only this show method dims the window; other PopupWindow show methods leave alpha unchanged,
     * while dismiss still sets it to 1.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }
}
