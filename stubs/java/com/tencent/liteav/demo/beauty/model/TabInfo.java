// Stand-in for the LiteAV beauty demo module (TabInfo): a tab of the beauty panel; the app only names the type.
package com.tencent.liteav.demo.beauty.model;

public class TabInfo {
}
