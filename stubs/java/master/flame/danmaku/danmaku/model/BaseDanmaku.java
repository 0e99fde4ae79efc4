// Stand-in for DanmakuFlameMaster (BaseDanmaku): one bullet comment.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
}
