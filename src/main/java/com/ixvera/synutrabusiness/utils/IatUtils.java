/*
 * Wraps an iFlytek `RecognizerDialog` set for Mandarin dictation without punctuation, created
 * lazily once per instance. Each result is parsed and stored in an ordered map keyed by its `sn`
 * field. Results marked `rpl` first remove the entries named in `rg`. The joined text of all
 * entries then goes to the listener. `instance(context)` must run before `showIat`, which uses the
 * dialog field directly.
 */
package com.ixvera.synutrabusiness.utils;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音配置类
 *
 */
public class IatUtils {
  private onResultListener onResultListener;

  // 1.创建 RecognizerDialog 对象
  private RecognizerDialog mIatDialog;
  // 用HashMap存储听写结果

  private HashMap<String, String> mIatResults = new LinkedHashMap<>();

  /**
   * Later calls return the existing dialog, and their `context` argument is not used.
   */
  public RecognizerDialog instance(Context context) {
    if (mIatDialog == null) {
      mIatDialog = new RecognizerDialog(context, new InitListener() {
        @Override
        public void onInit(int code) {
        }
      });
      mIatDialog.setParameter("language", "zh_cn");

      // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
      mIatDialog.setParameter("asr_ptt", "0");

// 3.设置回调接口
      mIatDialog.setListener(new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            // `isLast` is ignored, so every partial result rebuilds and re-sends the whole text.
            printResult(result);
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
        }

      });
    }
    return mIatDialog;
  }

  public void showIat() {
    mIatDialog.show();
  }

  private void printResult(RecognizerResult results) {
    String text = JsonParser.parseIatResult(results.getResultString());

    String sn = null;
    // 读取json结果中的sn字段
    String pgs = null;
    String rg = null;
    try {
      JSONObject resultJson = new JSONObject(results.getResultString());
      sn = resultJson.optString("sn");
      pgs = resultJson.optString("pgs");// 根据返回值判断是否包含bgs字段，有则是一个返回，没有则是多个返回
      rg = resultJson.optString("rg");// 包含bgs字段则包含rg字段，rg字段的内容为[1,2]则代表更新第1，2个结果
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // `optString` gives an empty string for a missing field, so only results whose `pgs` is `rpl`
    // remove earlier fragments.
    if (pgs.equals("rpl")) {// 如果有多个返回，则下一个返回包含rpl字段，rpl的值为rep和apd，rep 表示替换前面识别到的值,
      // apd表示追加到前面识别到的值后面
      rg = rg.replace("[", "");
      rg = rg.replace("]", "");
      String strs[] = rg.split(",");// 下一个返回是要更新第1，2个返回值，所以这里从mIatResults中先移除指定key为1，2的值
      // For `rg` "[1,2]", the brackets are stripped and the split gives "1" and "2", so keys "1"
      // and "2" are removed.
      int start = Integer.parseInt(strs[0]);
      int end = Integer.parseInt(strs[1]);
      for (int i = start; i <= end; i++) {
        // Keys are stored as the `sn` strings, so the index is turned back into a string to match
        // them.
        mIatResults.remove(i + "");
      }
    }
    mIatResults.put(sn, text);

    StringBuffer resultBuffer = new StringBuffer();

    // The full text is rebuilt from every stored fragment on each callback.
    for (String key : mIatResults.keySet()) {
      resultBuffer.append(mIatResults.get(key));
    }

    if (onResultListener != null) {
      onResultListener.onVoiceResult(resultBuffer.toString());
    }
  }

  public void setOnResultListener(IatUtils.onResultListener onResultListener) {
    this.onResultListener = onResultListener;
  }

  public interface onResultListener {
    void onVoiceResult(String s);
  }

}
