/*
 * Robolectric tests cover the order detail screen and the screens it opens: shipping entry,
 * courier choice, scanning, tracking and after-sales. The tests chain screens through
 * started(Class): a tap must start the expected activity, and that activity is then started with
 * the same intent. Each step is checked twice, once in the views and once in the server record
 * read through record("orders", id). Order status codes move from 2 to 3 when the order is
 * shipped, from 7 to 8 when a refund is agreed and from 7 to 9 when a refund is refused.
 */
package com.ixvera.synutrabusiness.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.base.ScanActivity;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.pop.RefusePop;
import com.ixvera.synutrabusiness.ui.home.ScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Order detail (J32), shipping (J33), tracking (J34), refunds from the detail (J35) and after-sales (J36). */
public class OrderDetailTest extends ScreenTestBase {

  /**
   * Takes the next intent that the activity under test started and fails unless it targets cls. It
   * returns the intent so the caller can start that screen with the same extras.
   */
  private Intent started(Class<?> cls) {
    Intent i = nextStarted();
    assertEquals(cls.getName(), i.getComponent().getClassName());
    return i;
  }

  @Test
  public void anUnpaidOrderShowsItsDetailAndCountsDownToThePaymentDeadline() {
    OrderDetailActivity a = start(OrderDetailActivity.class, extras("orderId", "3001", "type", 1));
    assertEquals("待付款", text(a, R.id.tv_state));
    assertEquals("王小明", text(a, R.id.tv_name));
    assertEquals("收货地址：上海市徐汇区漕溪北路1号", text(a, R.id.tv_address));
    assertEquals("158.00", text(a, R.id.tv_price_pay));
    assertEquals("SO2026000301", text(a, R.id.tv_order_num));
    assertEquals("婴儿配方奶粉 1段", text(row((RecyclerView) a.findViewById(R.id.rlv_goods_list), 0), R.id.tv_goods_name));
    // Order 3001 starts at 00 hours and 19 minutes left to pay.
    assertEquals("00", text(a, R.id.tv_hour));
    assertEquals("19", text(a, R.id.tv_munite));
    // Idling the main looper for 61 seconds rather than 60 makes sure a full minute boundary
    // passes whatever the seconds part was, so the display drops from 19 to 18.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertEquals("18", text(a, R.id.tv_munite));
  }

  @Test
  public void shippingTakesTheCourierAndAScannedNumberAndTheOrderAwaitsReceipt() {
    OrderDetailActivity d = start(OrderDetailActivity.class, extras("orderId", "3002", "type", 2));
    click(d.findViewById(R.id.tv_sure_delive));
    WriteOrderInfoActivity w = start(WriteOrderInfoActivity.class, started(WriteOrderInfoActivity.class));
    type(w.getWindow().getDecorView(), R.id.et_numder, "YT0000000001");
    click(w.findViewById(R.id.tv_save)); // no courier yet: refused here, nothing sent
    assertEquals("请选择快递公司", lastToast());
    // The refused save must leave order 3002 at status 2, awaiting shipment.
    assertEquals(2, record("orders", 3002).getIntValue("orderStatus"));

    click(w.findViewById(R.id.ll_company));
    LogicComActivity c = start(LogicComActivity.class, started(LogicComActivity.class));
    RecyclerView couriers = c.findViewById(R.id.rlv_list);
    // Four couriers are listed; row 2, the third, is 圆通速递.
    assertEquals(4, count(couriers));
    click(row(couriers, 2).findViewById(R.id.tv_logic));
    // Picking a courier closes the list, and its name is expected back on the shipping screen.
    assertTrue(c.isFinishing());
    assertEquals("圆通速递", text(w, R.id.tv_logic_name));

    // Camera permission is granted first; the test then expects ScanActivity as the next screen
    // started by the scan icon.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    click(w.findViewById(R.id.iv_code));
    ScanActivity scan = start(ScanActivity.class, started(ScanActivity.class));
    // Typing into the scan field and confirming stands for a scan. The result must replace the
    // YT0000000001 typed earlier.
    type(scan.getWindow().getDecorView(), R.id.base_scan_code, "YT9988776655");
    click(scan.findViewById(R.id.base_scan_confirm));
    assertEquals("YT9988776655", text(w, R.id.et_numder));

    click(w.findViewById(R.id.tv_save));
    JSONObject o = record("orders", 3002);
    // Saving moves the order from 2 to 3 and stores the scanned number and the courier name. It
    // also closes both the shipping screen and the detail screen behind it.
    assertEquals(3, o.getIntValue("orderStatus"));
    assertEquals("YT9988776655", o.getString("shippingNumber"));
    assertEquals("圆通速递", o.getString("expressName"));
    assertTrue(w.isFinishing());
    assertTrue(d.isFinishing());
  }

  @Test
  public void trackingShowsTheCourierAndTheTimeline() {
    OrderDetailActivity d = start(OrderDetailActivity.class, extras("orderId", "3004", "type", 3));
    // An order opened with type 3 shows the tracking link.
    assertEquals(View.VISIBLE, d.findViewById(R.id.tv_logisdetail).getVisibility());
    click(d.findViewById(R.id.tv_logisdetail));
    LogicsDetailActivity l = start(LogicsDetailActivity.class, started(LogicsDetailActivity.class));
    assertEquals("快递单号：SF1234567890", text(l, R.id.tv_order_number));
    assertEquals("物流公司：顺丰速运", text(l, R.id.tv_logic_company));
    assertEquals("订单编号：SO2026000304", text(l, R.id.tv_num));
    RecyclerView timeline = l.findViewById(R.id.rlv_logics);
    assertEquals(4, count(timeline));
    assertEquals("快件已到达南京市玄武区中山路5号附近网点，正在派送", text(row(timeline, 0), R.id.tv_state));
  }

  @Test
  public void aCancelledOrderShowsItsState() {
    OrderDetailActivity a = start(OrderDetailActivity.class, extras("orderId", "3007", "type", 0));
    assertEquals("已取消", text(a, R.id.tv_state_single));
  }

  @Test
  public void trackingWaitsForTheOrderDetail() {
    // Order 3099 has no record, so the detail never loads and tapping tracking must start nothing.
    OrderDetailActivity d = start(OrderDetailActivity.class, extras("orderId", "3099", "type", 3)); // no such order
    click(d.findViewById(R.id.tv_logisdetail));
    assertNull(nextStarted());
  }

  @Test
  public void aRefundIsAgreedFromTheOrderDetail() {
    // Type 7 marks a refund request, so the goods row shows the agree and refuse buttons.
    OrderDetailActivity d = start(OrderDetailActivity.class, extras("orderId", "3010", "type", 7));
    RecyclerView goods = d.findViewById(R.id.rlv_goods_list);
    assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.ll_apply_money).getVisibility());
    click(row(goods, 0).findViewById(R.id.tv_apply_agree));
    confirm();
    // Agreeing and confirming moves 3010 from 7 to 8. The row then shows 退款成功 and hides the
    // buttons.
    assertEquals(8, record("orders", 3010).getIntValue("orderStatus"));
    assertEquals("退款成功", text(row(goods, 0), R.id.tv_state));
    assertEquals(View.GONE, row(goods, 0).findViewById(R.id.ll_apply_money).getVisibility());
  }

  @Test
  public void aRefusedRefundLineShowsItsState() {
    OrderDetailActivity d = start(OrderDetailActivity.class, extras("orderId", "3009", "type", 7));
    RecyclerView goods = d.findViewById(R.id.rlv_goods_list);
    click(row(goods, 0).findViewById(R.id.tv_apply_refuse));
    // The refusal popup is read from the activity's private field refusePop, because the test
    // types into its content view directly.
    RefusePop pop = field(d, "refusePop");
    type(pop.getContentView(), R.id.edt_reason, "商品已拆封");
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.tv_state).getVisibility());
    assertEquals("退款失败", text(row(goods, 0), R.id.tv_state));
  }

  @Test
  public void agreeingOnTheAfterSalesScreenClosesIt() {
    // The after-sales screen takes the refund record id 5002, but the status is checked on order
    // 3010, which that record belongs to.
    ReturnMoneyActivity a = start(ReturnMoneyActivity.class, extras("orderId", "5002", "type", 7));
    click(a.findViewById(R.id.tv_agree));
    confirm();
    assertEquals(8, record("orders", 3010).getIntValue("orderStatus"));
    assertTrue(a.isFinishing());
  }

  @Test
  public void theAfterSalesScreenShowsTheRequestAndRefusesItOnlyWithAReason() {
    ReturnMoneyActivity a = start(ReturnMoneyActivity.class, extras("orderId", "5001", "type", 7));
    assertEquals("申请退款", text(a, R.id.tv_state_single));
    assertEquals("郑爽", text(a, R.id.tv_name));
    assertEquals("儿童成长奶粉 4段", text(a, R.id.tv_goods_name));
    assertEquals("拍错了/不想要了", text(a, R.id.tv_reason));
    assertEquals("下错段位，申请退款", text(a, R.id.tv_msg));
    assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());

    click(a.findViewById(R.id.tv_refuse));
    RefusePop pop = field(a, "refusePop");
    // Confirming with no reason only shows a toast and leaves 3009 at 7. The same popup then
    // accepts a reason and moves the order to 9.
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertEquals("请填写拒绝原因", lastToast());
    assertEquals(7, record("orders", 3009).getIntValue("orderStatus"));
    type(pop.getContentView(), R.id.edt_reason, "已超过退款期限");
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertEquals(9, record("orders", 3009).getIntValue("orderStatus"));

    // a refused request shows the refusal
    ReturnMoneyActivity refused = start(ReturnMoneyActivity.class, extras("orderId", "5001", "type", 9));
    // Reopening record 5001 with type 9 must show the refusal block with the reason just entered.
    assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_type_3_top).getVisibility());
    assertEquals("已超过退款期限", text(refused, R.id.tv_refuse_reason));
  }
}
