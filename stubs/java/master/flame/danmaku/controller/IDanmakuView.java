// Stand-in for DanmakuFlameMaster (IDanmakuView): a view that shows bullet comments.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);

    void pause();

    void resume();

    void release();
}
