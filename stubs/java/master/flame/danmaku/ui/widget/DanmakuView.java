// Stand-in for DanmakuFlameMaster (DanmakuView): the comments renderer; this plain view shows the latest few comments
// as lines of text while it is not paused, left-aligned at the middle of the view, below the anchor screen's header.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends TextView implements IDanmakuView {
    private static final int SHOWN = 3;

    private final Deque<CharSequence> lines = new ArrayDeque<>();
    private boolean paused;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setShadowLayer(2, 1, 1, Color.BLACK);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        lines.addLast(item.text);
        if (lines.size() > SHOWN) {
            lines.removeFirst();
        }
        show();
    }

    @Override
    public void pause() {
        paused = true;
        show();
    }

    @Override
    public void resume() {
        paused = false;
        show();
    }

    @Override
    public void release() {
        lines.clear();
        show();
    }

    private void show() {
        setText(paused ? "" : TextUtils.join("\n", lines));
    }
}
