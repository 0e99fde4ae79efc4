/*
 * Serializable holder of a single words string, built empty or by reading that one string from a
 * Parcel.
 */
package com.ixvera.synutrabusiness.model;

import android.os.Parcel;

import java.io.Serializable;

public class WordsResultBean implements Serializable {

    public String words;

    public WordsResultBean() {
    }

    protected WordsResultBean(Parcel in) {
        words = in.readString();
    }
}
