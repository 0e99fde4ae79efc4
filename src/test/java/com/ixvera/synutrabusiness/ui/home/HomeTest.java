/*
 * Tests the home dashboard in MainActivity and SaleDetailActivity. Expected dates are computed
 * with day() relative to the current clock. last() reads a chart's private point list, requires
 * seven points and returns the newest. The sales-detail test clones today's orders into
 * server.state() to force a second page, then changes the date range through the time popup, using
 * pickDate() to drive each date picker.
 */
package com.ixvera.synutrabusiness.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.base.ActionBarView;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.pop.SelectTimePop;
import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.bean.SaleTableBean;
import com.ixvera.synutrabusiness.widget.MyChartView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The home tab's dashboard (J9) and the sales detail (J10). */
public class HomeTest extends ScreenTestBase {

  /**
   * The result follows the current clock and the default time zone. For example, day(1, "MM-dd")
   * gives yesterday's month and day.
   */
  static String day(int back, String format) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, -back);
    return new SimpleDateFormat(format).format(c.getTime());
  }

  /**
   * Each chart holds seven periods, and index 6 is the newest: today, this month or this year.
   */
  private static SaleTableBean last(MyChartView chart) {
    List<SaleTableBean> l = field(chart, "listData");
    assertEquals(7, l.size());
    return l.get(6);
  }

  @Test
  public void dashboardShowsTheFiguresAndTheChartsFollowThePeriod() {
    MainActivity main = start(MainActivity.class, null);
    assertEquals("Synutra Test Shop", text(main, R.id.tv_name));
    assertEquals("¥278.0", text(main, R.id.tv_sale_money));
    assertEquals("1", text(main, R.id.tv_sale_count));
    assertEquals("¥1693.0", text(main, R.id.tv_sale_money_history));
    assertEquals("8", text(main, R.id.tv_sale_count_history));
    MyChartView sales = main.findViewById(R.id.lc_sale), users = main.findViewById(R.id.lc_user);
    assertEquals(View.GONE, main.findViewById(R.id.empty_layout).getVisibility());
    assertEquals(day(0, "MM-dd"), last(sales).getTime());
    assertEquals(278.0, last(sales).getSales(), 0);
    // drawn: the Y rows are the week's distinct daily sales, high to low
    sales.layout(0, 0, 1000, 600);
    sales.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
    assertEquals(Arrays.asList(280.0, 278.0, 239.0, 219.0, 0.0), field(sales, "listY"));

    // Tabs and labels are paired by index: month labels use yy/MM, year labels use yyyy and day
    // labels use MM-dd. The selected tab takes the highlight colour.
    int[] tabs = {R.id.tv_month, R.id.tv_year, R.id.tv_days};
    String[] labels = {day(0, "yy/MM"), day(0, "yyyy"), day(0, "MM-dd")};
    for (int i = 0; i < tabs.length; i++) {
      click(main.findViewById(tabs[i]));
      assertEquals(labels[i], last(sales).getTime());
      assertEquals(labels[i], last(users).getTime());
      assertEquals(0xFFFA578E, ((TextView) main.findViewById(tabs[i])).getCurrentTextColor());
    }
    // month, then away to another tab and back: the charts and the lit tab are the days period
    click(main.findViewById(R.id.tv_month));
    click(main.findViewById(R.id.tv_tab_mine));
    click(main.findViewById(R.id.tv_tab_home));
    assertEquals(labels[2], last(sales).getTime());
    assertEquals(0xFFFA578E, ((TextView) main.findViewById(R.id.tv_days)).getCurrentTextColor());
    click(main.findViewById(R.id.ll_detail));
    assertEquals(SaleDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    click(main.findViewById(R.id.iv_msg));
    assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void saleDetailPagesTodaysOrdersAndTheRangeChangesTheList() {
    JSONArray orders = server.state().getJSONArray("orders");
    // Fifteen copies of today's order 3002, each with a new id and order number, push today's
    // orders past one page.
    for (int i = 0; i < 15; i++) { // copies of today's order 3002, for a second page
      JSONObject o = (JSONObject) record("orders", 3002).clone();
      o.put("id", 9100 + i);
      o.put("orderNo", "SO-COPY-" + i);
      orders.add(o);
    }
    String today = day(0, "yyyy-MM-dd");
    // Counts every order created today in the server state, copies included. After loading more,
    // the list must reach this total.
    long todays = orders.stream().filter(o -> ((JSONObject) o).getString("createTime").startsWith(today)).count();

    SaleDetailActivity a = start(SaleDetailActivity.class, null);
    assertEquals("筛选区间：" + today + "至" + today, text(a, R.id.tv_tips));
    RecyclerView list = a.findViewById(R.id.rec_detail);
    // The first page holds 15 rows, and row 14 is still a copy of order 3002.
    assertEquals(15, count(list));
    View r = row(list, 14);
    assertEquals("待发货", text(r, R.id.tv_state));
    assertEquals("￥278.00", text(r, R.id.tv_price));
    // Dragging the refresh layout up loads the next page.
    dragUp(a.findViewById(R.id.refresh_layout));
    assertEquals(todays, count(list));

    ActionBarView bar = field(a, "actionBar");
    // The action bar's right view opens the time popup.
    click(bar.getRightRes());
    SelectTimePop pop = field(a, "timePop");
    // The range runs from three days ago to one day ago, which leaves the four seeded orders named
    // in the comment below.
    pickDate(pop.getContentView().findViewById(R.id.tv_start_time), 3);
    pickDate(pop.getContentView().findViewById(R.id.tv_end_time), 1);
    click(pop.getContentView().findViewById(R.id.tv_sure));
    assertEquals("筛选区间：" + day(3, "yyyy-MM-dd") + "至" + day(1, "yyyy-MM-dd"), text(a, R.id.tv_tips));
    assertEquals(4, count(list)); // 3003, 3010, 3009, 3004
    assertEquals("SO2026000303", text(row(list, 0), R.id.tv_order_number));
    assertEquals("SO2026000304", text(row(list, 3), R.id.tv_order_number));
  }

  /** Opens the date picker of a range end and picks the day `back` days ago. */
  void pickDate(View end, int back) {
    // The field's tap opens a DatePickerDialog. The dialog is set to the target date, and its
    // positive button writes that date back.
    click(end);
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, -back);
    d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    click(d.getButton(DialogInterface.BUTTON_POSITIVE));
  }
}
