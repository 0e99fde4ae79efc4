// Stand-in for the LiteAV SuperPlayer demo module (SuperPlayerModel): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
    public String title;
}
