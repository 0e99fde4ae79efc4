// Stand-in for the LiteAV beauty demo module (ItemInfo): an item of a beauty panel tab; the app only names the type.
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
}
