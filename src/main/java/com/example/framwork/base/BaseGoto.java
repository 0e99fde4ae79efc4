package com.example.framwork.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Launchers of the framework's own screens. */
public class BaseGoto {

    /** Web page (or HTML text when url is not an http(s) address) with the title in a title bar. */
    public static void toWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Code scanner; the scanned text comes back as MessageEvent type 2. */
    public static void toQRCode(Activity activity, int colorRes) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("color", colorRes);
        activity.startActivity(intent);
    }
}
