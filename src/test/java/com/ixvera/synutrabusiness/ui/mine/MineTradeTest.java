/*
 * Follows the payment-account flows from the wallet. A personal member is opened through phone
 * binding, real name and contract, and a company through phone and contract. A bank card is bound
 * and then chosen for a withdrawal. Each step's next screen is found by waiting for the intent its
 * request starts, and is then started by hand. Progress is checked in the server's pay state. The
 * wallet's buttons route by that state, so the same tap leads to a different screen once the
 * account is open.
 */
package com.ixvera.synutrabusiness.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.base.WebViewActivity;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.mine.trade.AddBankActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.AddBankInfoActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.SetEnterpriseActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeAuthenActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeBindPhoneActivity;
import com.ixvera.synutrabusiness.ui.mine.trade.TradeQiYePhoneActivity;

import org.junit.Test;

/** Payment account: personal and company opening, receiving bank card and its use (J48-J51). */
public class MineTradeTest extends MineTestBase {
  private static final String PHONE = "13900001111";
  /**
   * Identity number used for real name, the seeded member and the bank card form.
   */
  private static final String ID = "11010519491231002X";

  /**
   * The server's payment-account state, holding member, company and cards.
   */
  private JSONObject pay() {
    return server.state().getJSONObject("pay");
  }

  /** Waits for the next started screen (requests start them from their answers). */
  private Intent next() {
    // A one-slot array lets the lambda keep the intent it consumed. If the wait runs out, null is
    // returned and the caller's assertion fails.
    Intent[] i = new Intent[1];
    waitUntil(() -> (i[0] = nextStarted()) != null);
    return i[0];
  }

  @Test
  public void personalAccountOpensThroughPhoneRealNameAndContract() {
    MyWalletActivity wallet = start(MyWalletActivity.class, null);
    wallet.findViewById(R.id.tv_trade).performClick();
    // With no member yet, the personal button leads to phone binding.
    assertEquals(TradeBindPhoneActivity.class.getName(), started(next()));

    TradeBindPhoneActivity p = start(TradeBindPhoneActivity.class, null);
    type(p, R.id.edt_phone, PHONE);
    p.findViewById(R.id.tv_code).performClick();
    assertTrue(waitUntil(() -> server.lastSmsCode(PHONE) != null));
    type(p, R.id.edt_code, server.lastSmsCode(PHONE));
    p.findViewById(R.id.tv_submit).performClick();
    assertEquals(TradeAuthenActivity.class.getName(), started(next()));
    // A correct code marks the member's phone as checked on the server.
    assertTrue(pay().getJSONObject("member").getBooleanValue("phoneChecked"));

    TradeAuthenActivity auth = start(TradeAuthenActivity.class, null);
    type(auth, R.id.edt_card, ID);
    type(auth, R.id.edt_code, "张三");
    auth.findViewById(R.id.tv_login).performClick();
    assertEquals(WebViewActivity.class.getName(), started(next()));
    assertTrue(pay().getJSONObject("member").getBooleanValue("signContract"));

    // Once the contract is signed, the same button leads to adding a bank card.
    wallet.findViewById(R.id.tv_trade).performClick();
    assertEquals(AddBankActivity.class.getName(), started(next()));
  }

  @Test
  public void companyAccountOpensFromTheWalletAndResumes() {
    MyWalletActivity wallet = start(MyWalletActivity.class, null);
    wallet.findViewById(R.id.tv_trade_enter).performClick();
    assertEquals(SetEnterpriseActivity.class.getName(), started(next()));
    // Writes the company's details straight into server state instead of filling the enterprise
    // form.
    pay().put("company", new JSONObject().fluentPut("companyName", "某某商贸有限公司")); // the form's details
    TradeQiYePhoneActivity a = start(TradeQiYePhoneActivity.class, null);
    type(a, R.id.edt_phone, PHONE);
    a.findViewById(R.id.tv_code).performClick();
    assertTrue(waitUntil(() -> server.lastSmsCode(PHONE) != null));
    type(a, R.id.edt_code, server.lastSmsCode(PHONE));
    a.findViewById(R.id.tv_submit).performClick();
    Intent web = next();
    assertEquals(WebViewActivity.class.getName(), started(web));
    // The contract page's URL ends with the company contract path.
    assertTrue(web.getStringExtra("url").endsWith("page/companyContract"));
    assertTrue(pay().getJSONObject("company").getBooleanValue("signContract"));
    wallet.findViewById(R.id.tv_trade_enter).performClick();
    assertEquals(AddBankActivity.class.getName(), started(next()));
  }

  @Test
  public void bankCardIsBoundThenPickedForAWithdrawal() {
    // a member that finished phone, real name and contract
    pay().put("member", new JSONObject().fluentPut("phone", PHONE).fluentPut("name", "张三").fluentPut("identityNo", ID)
        .fluentPut("phoneChecked", true).fluentPut("identityChecked", true).fluentPut("signContract", true));
    AddBankActivity add = start(AddBankActivity.class, null);
    type(add, R.id.edt_card, "6222021234567890123");
    add.findViewById(R.id.tv_next).performClick();
    Intent info = next();
    // The server names the bank from the card number.
    assertEquals("中国工商银行", info.getStringExtra("bankName"));

    AddBankInfoActivity a = start(AddBankInfoActivity.class, info);
    type(a, R.id.edt_name, "张三");
    type(a, R.id.edt_id, ID);
    type(a, R.id.edt_phone, PHONE);
    a.findViewById(R.id.tv_code).performClick();
    // the answer (its tranceNum) must be in before submit; the countdown starts with it
    assertTrue(waitUntil(() -> server.lastSmsCode(PHONE) != null && text(a, R.id.tv_code).endsWith("秒")));
    type(a, R.id.edt_code, server.lastSmsCode(PHONE));
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    // Exactly one card is recorded after binding.
    assertEquals(1, pay().getJSONArray("cards").size());

    TakeCashActivity cash = start(TakeCashActivity.class, null);
    cash.findViewById(R.id.tv_bank).performClick();
    // The label is the bank name with the card's last four digits: 6222021234567890123 ends in
    // 0123.
    assertTrue(waitUntil(() -> text(cash, R.id.tv_card).equals("中国工商银行（0123）")));
    type(cash, R.id.edt_money, "50");
    cash.findViewById(R.id.tv_submit).performClick();
    assertEquals(TakeCashSuccessActivity.class.getName(), started(next()));
  }

  @Test
  public void bankCardScreensBeforeAMemberIsOpenedStayUp() {
    TakeCashActivity cash = start(TakeCashActivity.class, null);
    cash.findViewById(R.id.tv_bank).performClick();
    settle();
    // Without an opened member, tapping the card line leads to adding a card.
    cash.findViewById(R.id.tv_card).performClick();
    assertEquals(AddBankActivity.class.getName(), started(next()));
    AddBankActivity add = start(AddBankActivity.class, null);
    type(add, R.id.edt_card, "6222021234567890123");
    add.findViewById(R.id.tv_next).performClick();
    settle();
    // Without an opened member, next leaves the card screen open.
    assertFalse(add.isFinishing());
  }
}
