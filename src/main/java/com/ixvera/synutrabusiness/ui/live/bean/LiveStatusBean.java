/*
 * Pairs an int status with a LiveRoomBean. roomData stays null unless it is set, so callers check
 * it before reading room fields.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

public class LiveStatusBean implements Serializable {

    private LiveRoomBean roomData;
    private int status;

    public LiveRoomBean getRoomData() {
        return roomData;
    }

    public void setRoomData(LiveRoomBean roomData) {
        this.roomData = roomData;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
