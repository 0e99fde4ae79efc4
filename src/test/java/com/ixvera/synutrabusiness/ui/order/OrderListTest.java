/*
 * Robolectric tests cover the order tab of MainActivity: six paged lists, a keyword search and a
 * date filter that apply to all of them, load-more paging, and refund decisions from the
 * after-sales list. open() starts MainActivity, switches to the order tab and stores its fragment
 * in tab. page() and list() then reach each list through the fragment's private fragmentList, so
 * open() must run first. Counts are checked for all six pages together, with an expected tuple
 * such as 12, 1, 2, 1, 1, 4.
 */
package com.ixvera.synutrabusiness.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.pop.RefusePop;
import com.ixvera.synutrabusiness.pop.SelectTimePop;
import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.home.ScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The order tab: its six lists with search and dates (J31), and refund decisions from a list (J35). */
public class OrderListTest extends ScreenTestBase {
  /**
   * Set only by open(); page(), list() and the filter steps use it.
   */
  private OrderFragment tab;

  private OrderFragment open() {
    MainActivity main = start(MainActivity.class, null);
    click(main.findViewById(R.id.tv_tab_order));
    // The order tab fragment is looked up by its tag tab2 once its tab has been clicked.
    return tab = (OrderFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
  }

  private Fragment page(int i) {
    List<Fragment> l = field(tab, "fragmentList");
    return l.get(i);
  }

  private RecyclerView list(int i) {
    return page(i).getView().findViewById(R.id.rlc_order_list);
  }

  /** The rows each page shows (an emptied page hides its list). */
  private void assertShown(int... sizes) {
    // A page whose list is hidden counts as 0 rows, whatever its adapter still holds. Page i is
    // compared with sizes[i], so the tuple follows the tab order 0 to 5.
    for (int i = 0; i < sizes.length; i++) {
      RecyclerView l = list(i);
      assertEquals("page " + i, sizes[i], l.getVisibility() == View.VISIBLE ? count(l) : 0);
    }
  }

  @Test
  public void eachTabListsItsOrdersAndSearchAndDatesFilterEveryTab() {
    open();
    assertShown(12, 1, 2, 1, 1, 4);
    View r = row(list(2), 0);
    assertEquals("订单编号：SO2026000302", text(r, R.id.tv_order_num));
    assertEquals("待发货", text(r, R.id.tv_state));
    assertEquals("278.00", text(r, R.id.tv_price));
    assertEquals("共1件", text(r, R.id.tv_count));
    assertEquals(View.VISIBLE, r.findViewById(R.id.tv_delive).getVisibility());
    click(r.findViewById(R.id.rl_item));
    Intent detail = nextStarted();
    assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
    // Rows pass the order id as a string extra and the list type as an int extra; here these are
    // 3002 and 2.
    assertEquals("3002", detail.getStringExtra("orderId"));
    assertEquals(2, detail.getIntExtra("type", -1));
    click(row(list(5), 0).findViewById(R.id.rl_item)); // after-sales rows open their refund record
    Intent refund = nextStarted();
    assertEquals(ReturnMoneyActivity.class.getName(), refund.getComponent().getClassName());
    assertEquals("5002", refund.getStringExtra("orderId"));

    View root = tab.getView();
    type(root, R.id.edt_search, "奶酪");
    // settle() runs after typing so that the filtered reloads of all pages have arrived before
    // counting.
    settle();
    assertShown(3, 0, 1, 0, 1, 1);
    // Clearing the search must restore the full counts 12, 1, 2, 1, 1, 4.
    click(root.findViewById(R.id.iv_delete));
    assertShown(12, 1, 2, 1, 1, 4);

    click(root.findViewById(R.id.iv_time));
    SelectTimePop pop = field(tab, "timePop");
    // Picking yesterday for both the start and the end leaves a one-day range.
    pickYesterday(pop.getContentView().findViewById(R.id.tv_start_time));
    pickYesterday(pop.getContentView().findViewById(R.id.tv_end_time));
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertShown(2, 0, 1, 0, 0, 1); // 3003 and 3010
  }

  @Test
  public void aSearchAfterLoadMoreStartsFromTheFirstPage() {
    open();
    list(0).scrollBy(0, 100000); // to the end: page 2 (empty) is asked for
    settle();
    // Scrolling to the end asks for page 2, which comes back empty, and pageIndex stays at 2.
    assertEquals(2, (int) field(page(0), "pageIndex"));
    type(tab.getView(), R.id.edt_search, "奶酪");
    settle();
    // A new search must restart from page 1, which finds the 3 orders matching 奶酪.
    assertEquals(3, count(list(0)));
  }

  @Test
  public void aFailedLoadMoreAsksForTheSamePageAgain() {
    open();
    System.setProperty("backend.url", "http://127.0.0.1:1"); // the network is down
    list(0).scrollBy(0, 100000);
    settle();
    // The failed request leaves pageIndex at 1, so the next scroll asks for page 2 again.
    assertEquals(1, (int) field(page(0), "pageIndex"));
  }

  private void pickYesterday(View end) {
    click(end);
    // Tapping the date field opens a DatePickerDialog, which is taken as the latest dialog shown.
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar c = Calendar.getInstance();
    // Calendar.add rolls over months and years, so 1 March gives the last day of February.
    c.add(Calendar.DATE, -1);
    // Calendar.MONTH and DatePickerDialog both count months from 0, so the value is passed
    // unchanged.
    d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    click(d.getButton(DialogInterface.BUTTON_POSITIVE));
  }

  @Test
  public void refundsAreAgreedAndRefusedWithAReasonFromTheAfterSalesList() {
    open();
    RecyclerView after = list(5);
    View r = row(after, 0); // 3010
    assertEquals("申请退款", text(r, R.id.tv_state));
    View inAll = row(list(0), 3); // the all tab shows 3010 without the refund buttons
    assertEquals("订单编号：SO2026000310", text(inAll, R.id.tv_order_num));
    assertEquals(View.GONE, inAll.findViewById(R.id.tv_apply_agree).getVisibility());
    click(r.findViewById(R.id.tv_apply_agree));
    confirm();
    assertEquals(8, record("orders", 3010).getIntValue("orderStatus"));
    // The list labels status 8 as 已退款, while the detail screen shows 退款成功 for the same status.
    assertEquals("已退款", text(row(after, 0), R.id.tv_state));

    click(row(after, 1).findViewById(R.id.tv_apply_refuse)); // 3009
    RefusePop pop = field(page(5), "refusePop");
    assertTrue(pop.isShowing());
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertEquals("请填写拒绝原因", lastToast());
    // With no reason the popup stays open and 3009 stays at status 7.
    assertTrue(pop.isShowing());
    assertEquals(7, record("orders", 3009).getIntValue("orderStatus"));
    type(pop.getContentView(), R.id.edt_reason, "商品已拆封");
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertFalse(pop.isShowing());
    assertEquals(9, record("orders", 3009).getIntValue("orderStatus"));
    // The refusal reason is stored as the memo of the order's first goods line.
    assertEquals("商品已拆封", record("orders", 3009).getJSONArray("goods").getJSONObject(0).getString("memo"));
    assertEquals("已拒绝", text(row(after, 1), R.id.tv_state));
  }
}
