// Stand-in for Tencent IM SDK (V2TIMGroupMemberInfo): a group member as given to message and group listeners.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
