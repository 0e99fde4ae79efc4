// Stand-in for Tencent IM SDK v1 (TIMGroupManagerExt): group member lists, read from the in-process IM replacement.
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.IMServer;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    /** The group's current members, on the main thread; onError 10010 when there is no such group. */
    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        List<String> ids = IMServer.get().groupMembers(groupId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ids == null) {
                callback.onError(10010, "group not found");
                return;
            }
            List<TIMGroupMemberInfo> members = new ArrayList<>();
            for (String id : ids) {
                members.add(new TIMGroupMemberInfo(id));
            }
            callback.onSuccess(members);
        });
    }
}
