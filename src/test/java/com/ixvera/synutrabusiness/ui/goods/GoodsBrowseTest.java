/*
 * Tests the goods tab of MainActivity and GoodsClassActivity, whose three status tabs are
 * GoodsClassFragment instances told apart by their "index" argument. open() starts the class
 * screen for a category and waits for loading, and tab() finds a fragment's rec_list. assertTabs()
 * polls because the tab titles change only after the counts arrive. copy() clones seeded goods in
 * server.state(), either to create extra pages or to change what a reload lists first.
 */
package com.ixvera.synutrabusiness.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The goods tab: categories (J16), goods by status with search (J17, J18), list/delist (J19), delete (J20). */
public class GoodsBrowseTest extends GoodsTestBase {

  @Test
  public void goodsTabShowsCategoriesAndOpensASubCategory() {
    MainActivity main = start(MainActivity.class, null);
    click(main.findViewById(R.id.tv_tab_goods));
    RecyclerView left = main.findViewById(R.id.rlv_left);
    RecyclerView right = main.findViewById(R.id.rlv_right);
    // The categories arrive asynchronously after the tab switch, so the test polls until the left
    // list holds three.
    assertTrue(waitUntil(() -> count(left) == 3));
    assertEquals("乳品", text(row(left, 0), R.id.tv_name));
    assertEquals("奶粉", text(row(right, 0), R.id.tv_name));
    // Selecting the second top category refills the right list, and its second sub-category passes
    // categoryId "22" to the screen it starts.
    click(row(left, 1));
    assertEquals("蛋白粉", text(row(right, 1), R.id.tv_name));
    click(row(right, 1));
    assertEquals("22", nextStarted().getStringExtra("categoryId"));
    click(main.findViewById(R.id.tv_add_goods));
    assertEquals(AddGoodsActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void tabsCountGoodsByStatusAndTheSearchFiltersEveryTab() {
    GoodsClassActivity a = open("1");
    // Titles are compared exactly, including their differing bracket styles and spacing.
    assertTabs(a, "出售中（2）", "已售罄 (1)", "已下架 (1)");
    RecyclerView onSale = tab(a, 0);
    assertEquals("高钙儿童奶酪棒", text(row(onSale, 0), R.id.tv_goods_name));
    assertEquals("45.00", text(row(onSale, 0), R.id.tv_price));
    // The same tv_add view offers delisting on on-sale rows and listing on off-shelf rows.
    assertEquals("下架", text(row(onSale, 0), R.id.tv_add));
    assertEquals("上架", text(row(tab(a, 2), 0), R.id.tv_add));
    // Changing the search text reloads every tab: one match on sale, one sold out, none off shelf.
    type(a.getWindow().getDecorView(), R.id.edt_search, "奶粉");
    done();
    assertEquals(1, count(onSale));
    assertEquals("婴儿配方奶粉 1段", text(row(onSale, 0), R.id.tv_goods_name));
    assertEquals(1, count(tab(a, 1)));
    assertEquals(0, count(tab(a, 2)));
  }

  @Test
  public void voiceSearchPutsTheSpokenWordsInTheSearchBox() {
    GoodsClassActivity a = open("1");
    click(a.findViewById(R.id.iv_voice));
    Dialog voice = ShadowDialog.getLatestDialog();
    // The voice dialog's views are reached by child position. Child 1 of the box is the text
    // field, and child 1 of child 2 is the button that hands the words to the search box.
    ViewGroup box = (ViewGroup) ((ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) box.getChildAt(1)).setText("奶酪");
    click(((ViewGroup) box.getChildAt(2)).getChildAt(1));
    done();
    assertEquals("奶酪", ((EditText) a.findViewById(R.id.edt_search)).getText().toString());
    assertEquals(1, count(tab(a, 0)));
    assertEquals("高钙儿童奶酪棒", text(row(tab(a, 0), 0), R.id.tv_goods_name));
  }

  @Test
  public void delistingAndListingMoveGoodsBetweenTabs() {
    GoodsClassActivity a = open("1");
    // Delisting asks for confirmation. Listing, further down, does not, so only done() follows it.
    click(row(tab(a, 0), 0).findViewById(R.id.tv_add));
    confirm();
    // The server marks delisted goods with state 0 and listed goods with state 1.
    assertEquals(0, goods(server.state(), "107").getIntValue("state"));
    assertTabs(a, "出售中（1）", "已售罄 (1)", "已下架 (2)");
    assertEquals(2, count(tab(a, 2)));
    click(row(tab(a, 2), 0).findViewById(R.id.tv_add));
    done();
    assertTabs(a, "出售中（2）", "已售罄 (1)", "已下架 (1)");
    assertEquals(1, goods(server.state(), "107").getIntValue("state"));
  }

  @Test
  public void deletedGoodsLeaveEveryTab() {
    GoodsClassActivity a = open("1");
    // Deleting sold-out goods 102 flags it as deleted in the server state instead of removing it.
    click(row(tab(a, 1), 0).findViewById(R.id.tv_delete));
    confirm();
    assertTabs(a, "出售中（2）", "已售罄 (0)", "已下架 (1)");
    assertEquals(0, count(tab(a, 1)));
    assertTrue(goods(server.state(), "102").getBooleanValue("deleted"));
  }

  @Test
  public void aSearchAfterLoadMoreStartsFromTheFirstPage() {
    // Ten copies of 107 plus the two seeded on-sale goods make 12. The first page shows 10, and
    // load-more adds the other 2.
    for (int i = 0; i < 10; i++) copy("107", 200 + i); // on sale, for a second page
    GoodsClassActivity a = open("1");
    RecyclerView onSale = tab(a, 0);
    assertEquals(10, count(onSale));
    onSale.scrollBy(0, 100000);
    settle();
    assertEquals(12, count(onSale));
    // A search after load-more must restart at the first page, so only the single match remains
    // and no rows are appended.
    type(a.getWindow().getDecorView(), R.id.edt_search, "奶粉");
    done();
    assertEquals(1, count(onSale));
  }

  @Test
  public void aReloadWhileAskingToDeleteKeepsTheTappedGoods() {
    GoodsClassActivity a = open("1");
    click(row(tab(a, 1), 0).findViewById(R.id.tv_delete));
    // The confirm dialog is kept open while the tab reloads underneath it.
    Dialog ask = ShadowDialog.getLatestDialog();
    // Goods 300 is listed first after the reload, so row 0 changes. Confirming must still delete
    // 102, the goods tapped before the reload, and leave 300 alone.
    copy("102", 300); // sold out too, listed first once the tab reloads
    // Posting the event with code 6 reloads the sold-out tab, as the wait for two rows shows.
    EventBusUtils.post(new MessageEvent(6));
    assertTrue(waitUntil(() -> count(tab(a, 1)) == 2));
    done();
    click(ask.findViewById(R.id.base_dialog_right));
    done();
    assertTrue(goods(server.state(), "102").getBooleanValue("deleted"));
    assertTrue(!goods(server.state(), "300").getBooleanValue("deleted"));
  }

  private void copy(String id, int newId) {
    // The clone takes a new id and is appended to the goods array, so later lookups by id still
    // find the original.
    JSONObject g = (JSONObject) goods(server.state(), id).clone();
    g.put("id", String.valueOf(newId));
    server.state().getJSONArray("goods").add(g);
  }

  private GoodsClassActivity open(String categoryId) {
    GoodsClassActivity a = start(GoodsClassActivity.class, extras("categoryId", categoryId));
    done();
    return a;
  }

  private void assertTabs(GoodsClassActivity a, String... titles) {
    TabLayout tabs = a.findViewById(R.id.tab_view);
    // The test waits for three tabs and a matching first title, then checks all three titles in
    // order.
    assertTrue(waitUntil(() -> tabs.getTabCount() == 3 && titles[0].equals(String.valueOf(tabs.getTabAt(0).getText()))));
    for (int i = 0; i < 3; i++) assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
  }

  /** The list of the status tab at index (0 on sale, 1 sold out, 2 off shelf). */
  private RecyclerView tab(GoodsClassActivity a, int index) {
    // Fragments without a view are skipped. If no fragment matches, an AssertionError fails the
    // test.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof GoodsClassFragment && f.getView() != null && f.requireArguments().getInt("index") == index) {
        return f.getView().findViewById(R.id.rec_list);
      }
    }
    throw new AssertionError("no tab " + index);
  }
}
