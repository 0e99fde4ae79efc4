/*
 * Serializable holder of three public strings, userName, qrCodeName and clockTime, with no logic.
 */
package com.ixvera.synutrabusiness.model;

import java.io.Serializable;

public class ClockInInfo implements Serializable {

    public String userName;
    public String qrCodeName;
    public String clockTime;
}
