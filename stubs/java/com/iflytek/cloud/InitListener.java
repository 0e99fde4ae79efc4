// Stand-in for iFlytek MSC (com.iflytek.cloud): told once the recognizer is ready (code 0).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
