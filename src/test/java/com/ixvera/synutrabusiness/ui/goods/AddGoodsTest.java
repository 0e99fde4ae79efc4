/*
 * Drives the goods form and its helper screens (category picker, specs editor and price change)
 * against the backend replacement, then reads the saved goods from server.state(). Helper screens
 * are separate activities, and Robolectric does not build the activities that the form starts. So
 * the test builds each helper itself: it pauses and resumes the form around it, or hands the
 * helper's result intent back with callOnActivityResult. Popups are reached through private fields
 * of their screens, and done() follows every step that starts requests. Goods 103 and 104, the
 * categories and the templates are already in the backend's state.
 */
package com.ixvera.synutrabusiness.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.AddSpecsBottomAdapter;
import com.ixvera.synutrabusiness.pop.AddStockPop;
import com.ixvera.synutrabusiness.pop.SelectTemPop;
import com.ixvera.synutrabusiness.pop.StockSetupPop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Adding (J22) and editing (J22b) goods, with pictures (J27), category (J24), specs and SKUs (J23) and template. */
public class AddGoodsTest extends GoodsTestBase {
  /**
   * Set only by tests that build the form directly so they can pause and resume it; closeForm then
   * destroys it.
   */
  private ActivityController<AddGoodsActivity> form;

  @After
  public void closeForm() {
    // Null in tests that use start(); JUnit makes a fresh instance per test, so no earlier form is
    // left here.
    if (form != null) form.pause().stop().destroy();
  }

  @Test
  public void newGoodsIsAddedWithPicturesCategorySpecsAndTemplate() throws Exception {
    // An empty id opens the form for new goods; an id such as 103 opens it to edit that goods.
    form = Robolectric.buildActivity(AddGoodsActivity.class, extras("id", "")).setup();
    AddGoodsActivity a = form.get();
    done();
    type(a.getWindow().getDecorView(), R.id.edt_title, "有机酸奶 200g");
    // The counter counts title characters out of 60: 有机酸奶 200g is 4 + 1 + 4 = 9.
    assertEquals("(9/60)", text(a, R.id.tv_title_count));
    // Three picks under three request codes; the save below expects picture, imgIdArray and
    // description all to hold uploads.
    pick(a, 1001);
    pick(a, PictureConfig.CHOOSE_REQUEST);
    pick(a, 105);

    click(a.findViewById(R.id.ll_goods_type));
    // The click only records a start, so the category screen is built here.
    SelecetGoodsActivity category = start(SelecetGoodsActivity.class, null);
    RecyclerView levels = category.findViewById(R.id.rlv_list);
    // The first tap opens a top-level category's subcategories; the second picks one and finishes
    // the screen with category 12.
    click(row(levels, 0));
    click(row(levels, 1));
    assertTrue(category.isFinishing());
    // The category result goes to the form under request code 102.
    shadowOf(a).callOnActivityResult(102, Activity.RESULT_OK, shadowOf(category).getResultIntent());
    assertEquals("乳品>液态奶与奶酪", text(a, R.id.tv_goods_type));

    click(a.findViewById(R.id.ll_specs));
    // The form is paused while specs are in front and resumed after saving, which is when its
    // price and stock line are expected to change.
    form.pause();
    AddSpecsActivity specs = start(AddSpecsActivity.class, null);
    done();
    // Only the spec at popup position 1 is chosen, so there is one spec and, with one value, one
    // SKU.
    chooseSpecs(specs, 1);
    value(specs, 0, 0, "原味");
    // The SKU rows are expected only after the keyboard is shown and hidden.
    keyboardUpAndDown(specs);
    click(specs.findViewById(R.id.tv_setup));
    StockSetupPop setup = field(specs, "setupPop");
    View box = setup.getContentView();
    // The popup's price 12.5 reaches the SKU row shown as 12.50.
    type(box, R.id.edt_price, "12.5");
    type(box, R.id.edt_line_price, "15");
    type(box, R.id.edt_stock, "30");
    click(box.findViewById(R.id.tv_sure));
    assertFalse(setup.isShowing());
    View sku = row(specs.findViewById(R.id.rlv_list_bottom), 0);
    assertEquals("口味:原味", text(sku, R.id.tv_name));
    assertEquals("12.50", text(sku, R.id.edt_price));
    click(specs.findViewById(R.id.tv_save));
    assertTrue(specs.isFinishing());
    form.resume();
    assertEquals("修改", text(a, R.id.tv_stock_state));

    click(a.findViewById(R.id.ll_template));
    SelectTemPop templates = field(a, "selectTemPop");
    // Row 1 is the template with id 2, shown as 满99包邮.
    click(row(templates.getContentView().findViewById(R.id.rlv_template), 1));
    assertFalse(templates.isShowing());
    assertEquals("满99包邮", text(a, R.id.tv_template));

    click(a.findViewById(R.id.tv_save));
    done();
    assertEquals("添加成功", lastToast());
    assertTrue(a.isFinishing());
    // The test knows no id for the new goods, so it finds them by title.
    JSONObject g = (JSONObject) server.state().getJSONArray("goods").stream()
        .filter(x -> "有机酸奶 200g".equals(((JSONObject) x).getString("goodsName"))).findFirst().get();
    assertEquals(12, g.getIntValue("categoryId"));
    assertEquals(2, g.getIntValue("freightTemplateId"));
    // No picture field keeps a local path; each holds an upload.
    assertTrue(g.getString("picture").startsWith("upload/") && g.getString("imgIdArray").startsWith("upload/")
        && g.getString("description").startsWith("upload/"));
    JSONObject k = g.getJSONArray("skus").getJSONObject(0);
    assertEquals(1, g.getJSONArray("skus").size());
    assertEquals("口味:原味", k.getString("skuName"));
    // compareTo, because BigDecimal equals also compares scale: 12.5 and 12.50 are unequal but
    // compare as 0.
    assertEquals(0, new BigDecimal("12.5").compareTo(k.getBigDecimal("price")));
    assertEquals(30, k.getIntValue("stock"));
  }

  @Test
  public void aPickedVideoIsSavedWithItsCover() throws Exception {
    AddGoodsActivity a = start(AddGoodsActivity.class, extras("id", "103"));
    done();
    LocalMedia video = new LocalMedia();
    video.setPath(File.createTempFile("pick", ".mp4").getPath());
    // Request code 1000 delivers the picked video; the empty temp file only needs to be uploaded.
    shadowOf(a).callOnActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(video))));
    // the uploaded video's frame, as a device's decoder would give it, before the app asks for it
    Path up = ReflectionHelpers.getField(server, "uploads");
    List<Path> saved = List.of();
    // Polls up to 500 × 20 ms, about 10 s; if nothing arrives, saved.get(0) throws.
    for (int i = 0; i < 500 && saved.isEmpty(); i++) {
      Thread.sleep(20);
      saved = Files.walk(up).filter(f -> f.toString().endsWith(".mp4")).collect(Collectors.toList());
    }
    String rel = up.relativize(saved.get(0)).toString();
    // The frame is keyed by the full URL the app will ask for, backend.url plus the relative
    // upload path, so the cover saved from it ends in .png.
    ShadowMediaMetadataRetriever.addFrame(System.getProperty("backend.url") + "/" + rel, 1, Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888));
    done();
    click(a.findViewById(R.id.tv_save));
    done();
    JSONObject g = goods(server.state(), "103");
    assertEquals(rel, g.getString("videoUrl"));
    assertTrue(g.getString("videoPic").endsWith(".png"));
  }

  @Test
  public void savingNewGoodsWithTheTitleEmptyShowsItsToastAndSendsNothing() {
    AddGoodsActivity a = start(AddGoodsActivity.class, extras("id", ""));
    done();
    // The count before the save shows that no goods was added.
    int before = server.state().getJSONArray("goods").size();
    click(a.findViewById(R.id.tv_save));
    // No done() is needed, since the empty title is refused before any request.
    assertEquals("请输入商品标题", lastToast());
    assertFalse(a.isFinishing());
    assertEquals(before, server.state().getJSONArray("goods").size());
  }

  @Test
  public void editedGoodsIsPrefilledAndSaved() {
    AddGoodsActivity a = start(AddGoodsActivity.class, extras("id", "103"));
    done();
    assertEquals("有机纯牛奶 250ml", text(a, R.id.edt_title));
    assertEquals("103", text(a, R.id.tv_goods_id));
    assertEquals("乳品>液态奶与奶酪", text(a, R.id.tv_goods_type));
    assertEquals("满99包邮", text(a, R.id.tv_template));
    assertEquals("修改", text(a, R.id.tv_stock_state));
    // The specs screen gets no extras, yet it shows goods 103's 2 specs and 4 SKUs, so these do
    // not come through its intent.
    AddSpecsActivity specs = start(AddSpecsActivity.class, null);
    done();
    assertEquals(2, count(specs.findViewById(R.id.rlv_list_top)));
    assertEquals(4, count(specs.findViewById(R.id.rlv_list_bottom)));
    specs.finish();

    type(a.getWindow().getDecorView(), R.id.edt_title, "有机纯牛奶 250ml 新包装");
    click(a.findViewById(R.id.tv_save));
    done();
    assertEquals("编辑成功", lastToast());
    JSONObject g = goods(server.state(), "103");
    assertEquals("有机纯牛奶 250ml 新包装", g.getString("goodsName"));
    // Fields the form does not edit, such as goodsCode G103 and the 4 SKUs, survive the save.
    assertEquals("G103", g.getString("goodsCode"));
    assertEquals(4, g.getJSONArray("skus").size());
    assertEquals(0, new BigDecimal("65").compareTo(g.getBigDecimal("price")));
  }

  @Test
  public void theFormShowsTheLowestPriceAndTheTotalStockOfItsSkus() {
    form = Robolectric.buildActivity(AddGoodsActivity.class, extras("id", "103")).setup();
    AddGoodsActivity a = form.get();
    done();
    // The lowest SKU price with two decimals and the sum of SKU stocks: 65.00 and 75 for goods
    // 103.
    assertEquals("65.00", text(a, R.id.tv_goods_price));
    assertEquals("75", text(a, R.id.tv_stock));
    form.pause();
    AddSpecsActivity specs = start(AddSpecsActivity.class, null);
    done();
    View sku = row(specs.findViewById(R.id.rlv_list_bottom), 1);
    // Row 1 at 9.9 becomes the lowest price, 9.90; its stock of 52 raises the total from 75 to
    // 102, so it held 25.
    type(sku, R.id.edt_price, "9.9");
    type(sku, R.id.edt_last, "52");
    click(specs.findViewById(R.id.tv_save));
    form.resume();
    assertEquals("9.90", text(a, R.id.tv_goods_price));
    assertEquals("102", text(a, R.id.tv_stock));
  }

  @Test
  public void aDeletedCarouselPictureAndReplacedDetailPicturesAreNotSaved() throws Exception {
    AddGoodsActivity a = start(AddGoodsActivity.class, extras("id", "103"));
    done();
    pick(a, PictureConfig.CHOOSE_REQUEST);
    // Deleting carousel row 0, the seed picture, leaves the new upload alone, hence no comma.
    click(field(row(a.findViewById(R.id.rlv_imgs), 0), "delete"));
    // The new detail pick replaces the seed detail pictures rather than adding to them.
    pick(a, 105);
    click(a.findViewById(R.id.tv_save));
    done();
    String ids = goods(server.state(), "103").getString("imgIdArray");
    assertTrue(ids.startsWith("upload/") && !ids.contains("seed") && !ids.contains(","));
    String details = goods(server.state(), "103").getString("description");
    assertTrue(details.startsWith("upload/") && !details.contains("seed") && !details.contains(","));
  }

  @Test
  public void specsDeletedAndSavedStayDeleted() {
    start(AddGoodsActivity.class, extras("id", "103"));
    done();
    AddSpecsActivity s = start(AddSpecsActivity.class, null);
    done();
    RecyclerView top = s.findViewById(R.id.rlv_list_top);
    // Row 1 goes before row 0, so row 0 keeps its position.
    click(row(top, 1).findViewById(R.id.tv_delete_top));
    click(row(top, 0).findViewById(R.id.tv_delete_top));
    click(s.findViewById(R.id.tv_save));
    AddSpecsActivity again = start(AddSpecsActivity.class, null);
    done();
    // Reopening the specs from the same form shows nothing, so the deletion was saved into the
    // form.
    assertEquals(0, count(again.findViewById(R.id.rlv_list_top)));
    assertEquals(0, count(again.findViewById(R.id.rlv_list_bottom)));
  }

  @Test
  public void aGuidePriceLeftEmptyIsAskedFor() {
    // The guide price is removed in the backend state before the screen loads goods 104.
    goods(server.state(), "104").getJSONArray("skus").getJSONObject(0).remove("guidePrice");
    ChangePriceActivity a = start(ChangePriceActivity.class, extras("id", "104"));
    done();
    // A missing guide price shows as an empty field; confirming it empty gives the toast and keeps
    // the screen open.
    assertEquals("", text(row(a.findViewById(R.id.rlv_list), 0), R.id.edt_price));
    click(a.findViewById(R.id.tv_sure));
    assertEquals("请输入正确的指导价", lastToast());
    assertFalse(a.isFinishing());
  }

  @Test
  public void aCategoryWithoutSubcategoriesIsReturnedAtOnce() {
    // Appended as the fourth top-level category, at position 3, with no subcategories.
    server.state().getJSONArray("categories").add(JSONObject.parseObject("{\"id\": 4, \"categoryName\": \"其他\", \"categorys\": []}"));
    SelecetGoodsActivity c = start(SelecetGoodsActivity.class, null);
    done();
    click(row(c.findViewById(R.id.rlv_list), 3));
    assertTrue(c.isFinishing());
    assertEquals("4", shadowOf(c).getResultIntent().getStringExtra("typeID"));
    // The second-level header stays hidden when nothing was opened below.
    assertEquals(View.GONE, c.findViewById(R.id.tv_second).getVisibility());
  }

  @Test
  public void twoSpecsOfTwoValuesGiveFourSkuRowsAndAnEditKeepsTheOtherRowsPrices() {
    AddSpecsActivity s = start(AddSpecsActivity.class, null);
    done();
    // Two specs with two values each give 2 × 2 = 4 SKU rows, ordered by the first spec's values,
    // then the second's.
    chooseSpecs(s, 0, 1);
    value(s, 0, 0, "400g");
    value(s, 0, 1, "800g");
    value(s, 1, 0, "原味");
    value(s, 1, 1, "草莓");
    keyboardUpAndDown(s);
    RecyclerView rows = s.findViewById(R.id.rlv_list_bottom);
    assertEquals(4, count(rows));
    String[] names = {"规格:400g/口味:原味", "规格:400g/口味:草莓", "规格:800g/口味:原味", "规格:800g/口味:草莓"};
    for (int i = 0; i < 4; i++) {
      assertEquals(names[i], text(row(rows, i), R.id.tv_name));
      // Prices 10 to 13 in row order.
      type(row(rows, i), R.id.edt_price, String.valueOf(10 + i));
    }

    // Renaming 草莓 to 香草 keeps the rows whose names did not change, with their prices 10 and 12,
    // and moves them ahead; the renamed rows follow with no price, null in the adapter data rather
    // than zero.
    value(s, 1, 1, "香草");
    keyboardUpAndDown(s);
    assertEquals(4, count(rows));
    assertEquals("规格:400g/口味:原味", text(row(rows, 0), R.id.tv_name));
    assertEquals("10.00", text(row(rows, 0), R.id.edt_price));
    assertEquals("规格:800g/口味:原味", text(row(rows, 1), R.id.tv_name));
    assertEquals("12.00", text(row(rows, 1), R.id.edt_price));
    assertEquals("规格:400g/口味:香草", text(row(rows, 2), R.id.tv_name));
    assertEquals("", text(row(rows, 2), R.id.edt_price));
    assertNull(((AddSpecsBottomAdapter) rows.getAdapter()).getData().get(2).getPrice());
  }

  /** Picks the specs at these positions of the spec popup. */
  private void chooseSpecs(AddSpecsActivity s, int... positions) {
    click(s.findViewById(R.id.ll_add_stock));
    AddStockPop pop = field(s, "addStockPop");
    RecyclerView list = pop.getContentView().findViewById(R.id.rlv_stock);
    // Taps each chosen spec's cell, then confirms the popup.
    for (int i : positions) row(list, i).findViewById(R.id.ll_stock).performClick();
    click(pop.getContentView().findViewById(R.id.tv_sure));
  }

  /** Types value i of spec row `spec`, adding value cells as needed. */
  private void value(AddSpecsActivity s, int spec, int i, String name) {
    RecyclerView top = s.findViewById(R.id.rlv_list_top);
    RecyclerView cells = row(top, spec).findViewById(R.id.rlv_specs);
    // A spec row's last cell holds the add button; cells are added until there are at least i + 2,
    // so cell i is a value cell, and the list is looked up again after each add.
    while (count(cells) <= i + 1) {
      click(row(cells, count(cells) - 1).findViewById(R.id.ll_add));
      cells = row(top, spec).findViewById(R.id.rlv_specs);
    }
    type(row(cells, i), R.id.edt_name, name);
  }
}
