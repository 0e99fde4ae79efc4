/*
 * Serializable data holder with four public string fields and two int fields, and no behaviour of
 * its own.
 */
package com.ixvera.synutrabusiness.model;

import java.io.Serializable;

public class CommonInfo implements Serializable {

    public String apk_ver;
    public String apk_url;
    public int is_force;
    public String apk_des;
    public int sendmessage_level;
    public String maintain_tips;
}
