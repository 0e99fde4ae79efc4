package com.example.framwork.banner;

import java.util.List;

/**
 * Fills a banner; called again on every reload.
 */
public class ADDataProvider {

    public static void initAdvertisement(SimpleImageBanner banner, List<BannerItem> list) {
        if (banner == null) {
            return;
        }
        banner.setSource(list);
    }
}
