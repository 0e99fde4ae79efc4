// Stand-in for the LiteAV beauty demo module (BeautyPanel): a plain bar with a title and a close button that asks
// the listener's onClose; it keeps the beauty manager and info it is given.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

/**
 * The manager is only stored and never given levels, and with no tabs, items or sliders the
 * listener only ever gets onClose; the real panel changes the manager's levels as the user picks
 * them.
 */
public class BeautyPanel extends LinearLayout {
    public interface OnBeautyListener {
        void onTabChange(TabInfo tabInfo, int position);

        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);
    }

    private TXBeautyManager beautyManager;
    private BeautyInfo beautyInfo;
    private OnBeautyListener listener;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("美颜");
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> {
            if (listener == null || !listener.onClose()) {
                setVisibility(GONE);
            }
        });
        addView(close);
    }

    public void setBeautyManager(TXBeautyManager manager) {
        beautyManager = manager;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        BeautyInfo info = new BeautyInfo();
        info.setBeautyBg("#CC000000");
        return info;
    }

    public void setBeautyInfo(BeautyInfo info) {
        beautyInfo = info;
        setBackgroundColor(Color.parseColor(info.getBeautyBg()));
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.listener = listener;
    }
}
