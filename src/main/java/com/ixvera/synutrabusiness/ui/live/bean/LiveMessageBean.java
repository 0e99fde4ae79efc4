/*
 * Declares no fields or methods; instances carry only the Serializable marker.
 */
package com.ixvera.synutrabusiness.ui.live.bean;

import java.io.Serializable;

public class LiveMessageBean implements Serializable {
}
