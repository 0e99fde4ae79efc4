/*
 * Reports when the soft keyboard opens or closes by watching global layout passes on the
 * activity's decor view. On each pass it compares the height of the visible window frame with a
 * stored baseline. The first pass only records the baseline. After that, a drop or rise of more
 * than 200 px fires keyBoardShow or keyBoardHide with the difference and moves the baseline.
 * setListener builds an instance and attaches the callback to it.
 */
package com.ixvera.synutrabusiness.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, by watching how much of the window stays visible.
 */
public class SoftKeyBoardListener {
    // A visible height change smaller than this is not the keyboard.
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // A baseline of zero means no pass has been seen yet, so this pass only records a
                // height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: baseline 1800, keyboard opens, visible 1000, diff 800, so
                // keyBoardShow(800) and the baseline becomes 1000; on closing, visible 1800, diff
                // -800, so keyBoardHide(800).
                int diff = rootViewVisibleHeight - visibleHeight;
                if (diff > MIN_KEYBOARD_HEIGHT) {
                    // the visible part shrank: keyboard shown
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(diff);
                    }
                    // The baseline only moves when an event fires. Smaller changes add up against
                    // the old baseline: two 150 px drops together give 300 and fire.
                    rootViewVisibleHeight = visibleHeight;
                } else if (-diff > MIN_KEYBOARD_HEIGHT) {
                    // the visible part grew back: keyboard hidden
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(-diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The callback is set after the constructor has registered the layout observer; until then
        // the null checks make layout passes silent.
        new SoftKeyBoardListener(activity).onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
