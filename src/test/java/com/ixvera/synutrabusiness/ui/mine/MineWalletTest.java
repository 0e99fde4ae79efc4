/*
 * Robolectric tests drive the wallet screens and check both what they show and the server state
 * that their requests change. Each test starts an activity, fills its fields, taps submit and
 * waits for the screen to finish or for a toast. It then reads the updated wallet or bills from
 * server.state(). The balance starts at 5280.50: a refused withdrawal must leave it unchanged, and
 * a successful one must lower it.
 */
package com.ixvera.synutrabusiness.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.R;

import org.junit.Test;

import java.math.BigDecimal;

/** Wallet, bound accounts and withdrawal (J44-J46). */
public class MineWalletTest extends MineTestBase {

  /**
   * Reads the wallet object from the server state again on every call, so each assertion sees the
   * state left by the latest request.
   */
  private JSONObject wallet() {
    return server.state().getJSONObject("wallet");
  }

  @Test
  public void walletShowsBalanceAndBills() {
    MyWalletActivity a = start(MyWalletActivity.class, null);
    assertEquals("5280.50", text(a, R.id.tv_money));
    // Four bill rows are expected from the starting state.
    assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
  }

  @Test
  public void bindWechatShowsInTheOverview() throws Exception {
    BindingActivity overview = start(BindingActivity.class, new Intent().putExtra("alipayName", "shop@example.com"));
    assertEquals("未绑定", text(overview, R.id.tv_wechat));
    overview.findViewById(R.id.ll_wechat).performClick();
    Intent bind = nextStarted();
    assertEquals(BindActivity.class.getName(), started(bind));
    BindActivity a = start(BindActivity.class, bind);
    type(a, R.id.edt_name, "Shop Owner");
    type(a, R.id.edt_account, "wx_shop_owner");
    pick(a, 101);
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    JSONObject acc = wallet().getJSONObject("accounts").getJSONObject("2");
    assertEquals("wx_shop_owner", acc.getString("account"));
    // The stored QR code is expected to be a path under upload/, not the picked value itself.
    assertTrue(acc.getString("qrCode").startsWith("upload/"));
    // A fresh overview started with no extras must now show the account that was just saved.
    assertEquals("wx_shop_owner", text(start(BindingActivity.class, null), R.id.tv_wechat));
  }

  @Test
  public void withdrawToAlipayLeavesAPendingBill() {
    TakeCashActivity a = start(TakeCashActivity.class, null);
    a.findViewById(R.id.tv_alipay).performClick();
    type(a, R.id.edt_money, "100");
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    assertEquals(TakeCashSuccessActivity.class.getName(), started(nextStarted()));
    // compareTo is used because BigDecimal.equals also compares scale; 5280.50 minus the 100
    // withdrawn gives 5180.50.
    assertEquals(0, new BigDecimal("5180.50").compareTo(wallet().getBigDecimal("balance")));
    JSONArray bills = server.state().getJSONArray("bills");
    // The last bill in the array is taken to be the new withdrawal, and its status must be 1.
    assertEquals(1, bills.getJSONObject(bills.size() - 1).getIntValue("status"));
  }

  @Test
  public void withdrawalAboveTheBalanceIsRefused() {
    TakeCashActivity a = start(TakeCashActivity.class, null);
    a.findViewById(R.id.tv_alipay).performClick();
    type(a, R.id.edt_money, "99999");
    a.findViewById(R.id.tv_submit).performClick();
    // 99999 is more than the 5280.50 balance, so the test waits for the refusal toast instead of
    // the screen closing.
    assertTrue(waitUntil(() -> "可提现余额不足".equals(lastToast())));
    assertFalse(a.isFinishing());
    assertEquals(0, new BigDecimal("5280.50").compareTo(wallet().getBigDecimal("balance")));
  }
}
