// Stand-in for iFlytek MSC (com.iflytek.cloud): a recognition error (a type only; the typed-text
// stand-in dialog raises none).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
