// Stand-in for the LiteAV beauty demo module (BeautyInfo): the panel's look.
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    private String beautyBg;

    public String getBeautyBg() {
        return beautyBg;
    }

    /** Background colour as "#AARRGGBB". */
    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
