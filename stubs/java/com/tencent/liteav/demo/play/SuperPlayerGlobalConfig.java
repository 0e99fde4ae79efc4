// Stand-in for the LiteAV SuperPlayer demo module (SuperPlayerGlobalConfig): player settings, kept only.
package com.tencent.liteav.demo.play;

/**
 * Every field starts at the Java default (false, 0, null), whereas the demo module's class gives
 * them working defaults.
 */
public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow;
    public TXRect floatViewRect;
    public int maxCacheItem;
    public boolean enableHWAcceleration;
    public int renderMode;
    public String playShiftDomain;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public static class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
