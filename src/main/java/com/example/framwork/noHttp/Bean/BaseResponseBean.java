/*
 * Filled setter by setter in BasePresenter.dispatch after parsing. code defaults to 0 and message
 * and data to null until set, and data is later parsed by JSONUtils into the presenter's entity
 * class.
 */
package com.example.framwork.noHttp.Bean;

import java.io.Serializable;

/** Answer envelope {"code":0,"message":"...","data":...}; data keeps the raw JSON text. */
public class BaseResponseBean implements Serializable {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
