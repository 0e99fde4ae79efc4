package com.ixvera.synutrabusiness.common;

import android.Manifest;

/**
 * Shared constants.
 */
public class FusionType {
    /**
     * What a live broadcast needs: the camera and the microphone.
     */
    public static final String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}
