/*
 * Base for the app's fragments: onCreateView inflates and binds the layout, then onViewCreated
 * runs user info, optional EventBus registration and initViewsAndEvents. tryLazyInit is attempted
 * on every resume and every un-hide, and the lazyDone flag turns every attempt after the first
 * successful one into a no-op. The two-button dialog is built by QuickActivity.buildTwoBtnDialog
 * on the host activity and dismissed in onDestroy.
 */
package com.example.framwork.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates and binds its layout, then user info, EventBus, initViewsAndEvents;
 * lazyInit runs once, the first time the fragment is resumed and shown.
 */
public abstract class QuickFragment extends Fragment {
    protected Activity mActivity;
    private Dialog quickDialog;
    private Bundle savedState;
    private boolean lazyDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; any other Context throws ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getContentViewLayoutID();
        // Returning null means no view: onViewCreated is not called and getView stays null, so
        // neither initViewsAndEvents nor lazyInit runs.
        if (layout == 0) return null;
        View root = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so lazyInit, which runs later, gets the same Bundle; it is null on a first
        // creation.
        savedState = savedInstanceState;
        initPUserInfo();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show transactions do not call onResume, so showing a hidden fragment is the second
        // trigger.
        if (!hidden) tryLazyInit();
    }

    private void tryLazyInit() {
        // Waits while hidden or viewless; lazyDone is never reset, so a fragment whose view is
        // rebuilt does not run lazyInit again.
        if (lazyDone || getView() == null || isHidden()) return;
        // Set before the call, so lazyInit cannot run twice even if it leads back into
        // tryLazyInit.
        lazyDone = true;
        lazyInit(getView(), savedState);
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    protected void lazyInit(View view, Bundle savedInstanceState) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void loginRefreshView() {
    }

    protected void logoutRefreshView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
    }

    protected void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    protected void hideSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // et must be attached to a window; its token tells the input manager whose keyboard to
        // close.
        if (imm != null) imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /** Same dialog as QuickActivity's, shown on the host activity. */
    protected void showTwoBtnDialog(String title, String msg, String leftText, String rightText, int leftTextColor,
                                    int rightTextColor, int leftBg, int rightBg, int titleColor, int msgColor,
                                    boolean isShowTitle, QuickActivity.IDialogListener listener,
                                    DialogInterface.OnDismissListener dismissListener) {
        dismissQuickDialog();
        quickDialog = QuickActivity.buildTwoBtnDialog(mActivity, title, msg, leftText, rightText, leftTextColor,
                rightTextColor, leftBg, rightBg, titleColor, msgColor, isShowTitle, listener, dismissListener);
        quickDialog.show();
    }

    protected void dismissQuickDialog() {
        if (quickDialog != null && quickDialog.isShowing()) quickDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        dismissQuickDialog();
        // Unregisters in onDestroy, not onDestroyView, so events can still arrive between the two
        // while the view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
