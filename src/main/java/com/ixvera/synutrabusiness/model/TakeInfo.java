/*
 * Serializable holder of a log id, a result count, a list of WordsResultBean and a file name,
 * built empty, from a file name, or from a Parcel.
 */
package com.ixvera.synutrabusiness.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class TakeInfo  implements Serializable {

    public String log_id;
    public int words_result_num;
    public List<WordsResultBean> words_result;
    public String fileName;

    public TakeInfo() {

    }

    public TakeInfo(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Reads log_id, fileName and words_result_num in exactly that order, so any writer must use
     * the same order; words_result stays null.
     */
    protected TakeInfo(Parcel in) {
        log_id = in.readString();
        fileName = in.readString();
        words_result_num = in.readInt();
    }
}
