package com.ixvera.tmlive.qcloud.xiaozhibo.common.report;

import android.util.Log;

/**
 * Usage reports (which feature a user started, with its result). Without a report server they go to the log.
 */
public class TCELKReportMgr {
    private static final TCELKReportMgr INSTANCE = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return INSTANCE;
    }

    /** Logs the report, then runs onReported if given. */
    public void reportELK(String action, String userId, long code, String message, Runnable onReported) {
        Log.i("TCELKReport", action + " user=" + userId + " code=" + code + " " + message);
        if (onReported != null) {
            onReported.run();
        }
    }
}
