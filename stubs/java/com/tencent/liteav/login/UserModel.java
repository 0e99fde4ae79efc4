// Stand-in for the LiteAV demo login module (UserModel): a user's id, name and avatar.
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
