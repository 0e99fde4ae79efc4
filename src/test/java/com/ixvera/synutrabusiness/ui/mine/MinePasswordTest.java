/*
 * Tests changing the login password with an SMS code and changing the withdrawal password in two
 * steps, as the merchant MineTestBase logs in. Outcomes are read from the first user in server
 * state, whose password and drawPwd fields the screens change.
 */
package com.ixvera.synutrabusiness.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;

import org.junit.Test;

/** Login and withdrawal passwords (J42, J47). */
public class MinePasswordTest extends MineTestBase {
  private static final String PHONE = "13800138000";

  private JSONObject user() {
    // Reads the first server user as the logged-in merchant; its fields show what the server
    // stored.
    return server.state().getJSONArray("users").getJSONObject(0);
  }

  /**
   * Fills phone and new password and waits for an issued code; the caller types a code and
   * submits.
   */
  private ChangePswActivity askCode() {
    ChangePswActivity a = start(ChangePswActivity.class, null);
    type(a, R.id.edt_phone, PHONE);
    a.findViewById(R.id.tv_code).performClick();
    assertTrue(waitUntil(() -> server.lastSmsCode(PHONE) != null));
    type(a, R.id.edt_psw, "new123456");
    return a;
  }

  @Test
  public void changePasswordWithTheSmsCode() {
    ChangePswActivity a = askCode();
    type(a, R.id.edt_code, server.lastSmsCode(PHONE));
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    assertEquals(ChangePswSuccessActivity.class.getName(), started(nextStarted()));
    assertEquals("new123456", user().getString("password"));
  }

  @Test
  public void wrongCodeIsRefusedAndOldPasswordStillLogsIn() {
    ChangePswActivity a = askCode();
    String code = server.lastSmsCode(PHONE);
    // Types a six-digit code that always differs from the issued one.
    type(a, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(() -> "验证码错误".equals(lastToast())));
    assertFalse(a.isFinishing());
    // Clearing the stored user lets login() go to the server again, where the refused change left
    // the old password in place.
    AccountManger.getInstance(a).clearUserInfo();
    login();
  }

  private ChangeCashPswActiviy checkOld(String old) {
    // With these extras the screen opens on the old-password check, with the new-password block
    // hidden.
    ChangeCashPswActiviy a = start(ChangeCashPswActiviy.class, new Intent().putExtra("type", 2).putExtra("fromType", 1));
    assertEquals(View.GONE, a.findViewById(R.id.ll_new).getVisibility());
    type(a, R.id.edt_old, old);
    a.findViewById(R.id.tv_submit).performClick();
    return a;
  }

  @Test
  public void changeWithdrawalPassword() {
    ChangeCashPswActiviy a = checkOld("123456");
    // A correct old password reveals the new-password block, and the same submit button then sends
    // the new one.
    assertTrue(waitUntil(() -> a.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE));
    type(a, R.id.edt_new, "654321");
    type(a, R.id.edt_new_again, "654321");
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    assertEquals("654321", user().getString("drawPwd"));
  }

  @Test
  public void wrongOldWithdrawalPasswordIsRefused() {
    ChangeCashPswActiviy a = checkOld("111111");
    assertTrue(waitUntil(() -> "提现密码错误".equals(lastToast())));
    assertEquals(View.GONE, a.findViewById(R.id.ll_new).getVisibility());
    // The stored withdrawal password keeps its earlier value, 123456.
    assertEquals("123456", user().getString("drawPwd"));
  }
}
