package com.ixvera.synutrabusiness.model;

/**
 * What user/shopLogin (and code login) returns: the merchant's user data with its token, in the
 * same fields as the stored UserInfo.
 */
public class UserDataInfo extends UserInfo {
}
