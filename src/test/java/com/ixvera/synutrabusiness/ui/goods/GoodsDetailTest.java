/*
 * Tests GoodsDetailActivity, VideoPlayActivity and ChangePriceActivity against the server state.
 * detail() starts the detail screen with "type" and "id" extras and waits for its requests. The
 * spec chooser and offers popups are private fields, read by name through field(). Each test
 * checks both the screen and the stored goods record after an action.
 */
package com.ixvera.synutrabusiness.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.pop.DiscountPop;
import com.ixvera.synutrabusiness.pop.GoodsTypePop;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Test;

/** Goods detail with its spec chooser (J21), delisting from it (J19), its video (J26), cloud-warehouse prices (J25). */
public class GoodsDetailTest extends GoodsTestBase {

  @Test
  public void detailShowsTheGoodsAndManagementLeadsToReviewsAndDelisting() {
    // Two full-reduction rules are stored as a JSON string. tv_coupon shows the first rule in
    // short form, and tv_discount joins both rules with their units, separated by a comma.
    goods(server.state(), "101").put("discountsParams", "[{\"type1Name\":\"满\",\"type1Value\":300,\"latitudeStr\":\"元\","
        + "\"type2Name\":\"减\",\"type2Value\":30,\"latitudeStr1\":\"元\"},{\"type1Name\":\"满\",\"type1Value\":500,"
        + "\"latitudeStr\":\"元\",\"type2Name\":\"减\",\"type2Value\":60,\"latitudeStr1\":\"元\"}]");
    GoodsDetailActivity d = detail(1, "101");
    assertEquals("婴儿配方奶粉 1段", text(d, R.id.tv_goods_name));
    assertEquals("158.00", text(d, R.id.tv_price));
    // The seeded goods has two banner pages, and the first is showing.
    assertEquals("1 / 2", text(d, R.id.tv_indicator));
    assertEquals("库存50件", text(d, R.id.tv_stock_count));
    assertEquals("规格:400g", text(d, R.id.tv_specs));
    assertEquals("满300减30", text(d, R.id.tv_coupon));
    assertEquals("满300元减30元,满500元减60元", text(d, R.id.tv_discount));
    click(d.findViewById(R.id.tv_top_detail));
    // Tapping the detail tab scrolls the page until the top of ll_desc sits at the scroll
    // position.
    assertEquals(d.findViewById(R.id.ll_desc).getTop(), d.findViewById(R.id.scrollView).getScrollY());
    RecyclerView comments = d.findViewById(R.id.rlv_pinglun);
    assertEquals(3, count(comments));
    // Deleting the first review leaves two, and the new first row has four stars.
    click(row(comments, 0).findViewById(R.id.tv_delete));
    confirm();
    assertEquals(2, count(comments));
    assertEquals(4, EvaluateTest.stars(row(comments, 0)));
    click(d.findViewById(R.id.ll_evaluate));
    Intent reviews = nextStarted();
    assertEquals(EvaluateManagerActivity.class.getName(), reviews.getComponent().getClassName());
    assertEquals("101", reviews.getStringExtra("goodsId"));
    // The offers popup lists two coupons: a fixed amount first, then a percentage discount.
    click(d.findViewById(R.id.iv_discount));
    DiscountPop offers = field(d, "discountPop");
    RecyclerView coupons = offers.getContentView().findViewById(R.id.rlv_list);
    assertEquals(2, count(coupons));
    assertEquals("30.00", text(row(coupons, 0), R.id.tv_price));
    assertEquals("9折", text(row(coupons, 1), R.id.tv_price));

    // Review rows also use the id tv_delete, so the button is looked up inside ll_delete.
    View delist = d.findViewById(R.id.ll_delete).findViewById(R.id.tv_delete);
    assertEquals("下架商品", ((TextView) delist).getText().toString());
    // After confirmation, delisting finishes the screen and stores state 0.
    click(delist);
    confirm();
    assertTrue(d.isFinishing());
    assertEquals(0, goods(server.state(), "101").getIntValue("state"));
  }

  @Test
  public void offShelfGoodsIsListedAgainFromItsDetail() {
    // Goods 103 is off shelf, so the same button lists it instead, with no confirmation step.
    GoodsDetailActivity d = detail(1, "103");
    assertEquals(View.VISIBLE, d.findViewById(R.id.ll_delete).getVisibility());
    TextView shelf = d.findViewById(R.id.ll_delete).findViewById(R.id.tv_delete);
    assertEquals("上架商品", shelf.getText().toString());
    click(shelf);
    done();
    assertTrue(d.isFinishing());
    assertEquals(1, goods(server.state(), "103").getIntValue("state"));
  }

  @Test
  public void specsAndOffersWaitForTheDetail() {
    // An unknown id only produces an error toast. With no detail loaded, the spec and offer taps
    // are ignored and the chooser stays hidden.
    GoodsDetailActivity d = detail(1, "999");
    assertEquals("商品不存在", lastToast());
    click(d.findViewById(R.id.ll_specs));
    click(d.findViewById(R.id.iv_discount));
    assertTrue(!((GoodsTypePop) field(d, "goodsTypePop")).isShowing());
  }

  @Test
  public void specChooserShowsTheChosenSkusPriceAndStock() {
    GoodsDetailActivity d = detail(1, "103");
    click(d.findViewById(R.id.ll_specs));
    GoodsTypePop pop = field(d, "goodsTypePop");
    assertTrue(pop.isShowing());
    View content = pop.getContentView();
    RecyclerView specs = content.findViewById(R.id.rlv_type);
    assertEquals("规格", text(row(specs, 0), R.id.tv_type_name));
    // Picks the second value of the first spec and the first value of the second spec. The
    // matching SKU's price and stock appear in both the popup and the detail page.
    click(row(row(specs, 0).findViewById(R.id.rec_list), 1));
    click(row(row(specs, 1).findViewById(R.id.rec_list), 0));
    assertEquals("¥120.00", text(content, R.id.tv_price));
    assertEquals("库存10件", text(content, R.id.tv_stock));
    assertEquals("规格:24盒/口味:原味", text(d, R.id.tv_specs));
    assertEquals("库存10件", text(d, R.id.tv_stock_count));
  }

  @Test
  public void theBannersVideoPageOpensThePlayer() {
    JSONObject g = goods(server.state(), "107");
    // Adding a video to goods 107 makes the video the first banner page, and there are still two
    // pages.
    g.put("videoUrl", "upload/seed/video_107.mp4");
    g.put("videoPic", "upload/seed/goods_107.png");
    GoodsDetailActivity d = detail(2, "107");
    assertEquals("1 / 2", text(d, R.id.tv_indicator));
    ViewGroup pager = (ViewGroup) ((ViewGroup) d.findViewById(R.id.img_goods)).getChildAt(0);
    click(pager.getChildAt(0));
    Intent play = nextStarted();
    // The relative video path is joined to the backend.url system property with a slash.
    assertEquals(System.getProperty("backend.url") + "/upload/seed/video_107.mp4", play.getStringExtra("videoUrl"));
    VideoPlayActivity player = start(VideoPlayActivity.class, play);
    assertEquals(1, ((SuperPlayerView) player.findViewById(R.id.video_view2)).getPlayState());

    // An empty videoUrl makes the player show an error toast and hide the video view.
    VideoPlayActivity none = start(VideoPlayActivity.class, extras("videoUrl", ""));
    assertEquals("获取视频地址出错", lastToast());
    assertEquals(View.GONE, none.findViewById(R.id.video_view2).getVisibility());
  }

  @Test
  public void cloudWarehousePricesAreSaved() {
    ChangePriceActivity a = start(ChangePriceActivity.class, extras("id", "104"));
    done();
    RecyclerView list = a.findViewById(R.id.rlv_list);
    assertEquals(2, count(list));
    // Typing 88 into the first warehouse row and saving stores 88 as the goods price and closes
    // the screen.
    type(row(list, 0), R.id.edt_price, "88");
    click(a.findViewById(R.id.tv_sure));
    done();
    assertTrue(a.isFinishing());
    assertEquals(0, goods(server.state(), "104").getBigDecimal("price").compareTo(new java.math.BigDecimal("88")));
  }

  @Test
  public void aGuidePriceBelowCostIsRefused() {
    ChangePriceActivity a = start(ChangePriceActivity.class, extras("id", "104"));
    done();
    // A guide price of 50 is below cost, so it is refused with a toast, the screen stays open and
    // the stored price remains 99.
    type(row(a.findViewById(R.id.rlv_list), 0), R.id.edt_price, "50");
    click(a.findViewById(R.id.tv_sure));
    assertEquals("指导价应大于进货价", lastToast());
    assertTrue(!a.isFinishing());
    assertEquals(0, goods(server.state(), "104").getBigDecimal("price").compareTo(new java.math.BigDecimal("99")));
  }

  /**
   * Both extras are needed: "id" picks the goods and "type" is passed through as an int.
   */
  private GoodsDetailActivity detail(int type, String id) {
    Intent i = extras("id", id);
    i.putExtra("type", type);
    GoodsDetailActivity d = start(GoodsDetailActivity.class, i);
    done();
    return d;
  }
}
