/*
 * Covers the mine screens about the shop: its QR code, feedback, profile editing, settings with
 * about, privacy and logout, and the city alliance lists. Each test starts one screen directly,
 * drives its views, and checks view text, server state or the application's stored user. The QR
 * code is read back with ZXing from the image view's bitmap, and pictures reach screens through
 * MineTestBase.pick.
 */
package com.ixvera.synutrabusiness.ui.mine;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.framwork.base.WebViewActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/** Mine screens around the shop: QR code, feedback, profile, settings, city alliance (J38-J41, J53). */
public class MineProfileTest extends MineTestBase {

  @Test
  public void codeShowsTheShop() throws Exception {
    CodeActivity a = start(CodeActivity.class, null);
    assertEquals("Synutra Test Shop", text(a, R.id.tv_name));
    ImageView code = a.findViewById(R.id.iv_code);
    // The code image appears after the screen starts, so wait until it is a bitmap drawable.
    assertTrue(waitUntil(() -> code.getDrawable() instanceof BitmapDrawable));
    Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
    // Copies the bitmap's pixels row by row into an array of width × height entries, the layout
    // RGBLuminanceSource expects, before ZXing decodes it.
    int[] px = new int[b.getWidth() * b.getHeight()];
    b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
    RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
    assertEquals("20001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText());
  }

  @Test
  public void feedbackWithTypePictureAndContactIsStored() throws Exception {
    ReportActivity a = start(ReportActivity.class, null);
    RecyclerView types = a.findViewById(R.id.rv_type);
    // Three feedback types are listed. The second one, at position 1, is stored as type "2".
    assertEquals(3, types.getAdapter().getItemCount());
    types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_view).performClick();
    type(a, R.id.edt_reason, "订单页打不开");
    type(a, R.id.edt_contact, "13800138000");
    // Answers the screen's picture request under CHOOSE_REQUEST, as the picker would.
    pick(a, PictureConfig.CHOOSE_REQUEST);
    a.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(a::isFinishing));
    JSONArray fb = server.state().getJSONArray("feedbacks");
    // Reads the last feedback entry, which is this submission whatever earlier entries exist.
    assertEquals("2", fb.getJSONObject(fb.size() - 1).getString("feedBackType"));
    assertEquals("订单页打不开", fb.getJSONObject(fb.size() - 1).getString("content"));
    assertTrue(fb.getJSONObject(fb.size() - 1).getString("imgUrl").startsWith("upload/"));
  }

  @Test
  public void profileSaveReachesServerAndStoredUser() {
    PersonInfoActivity a = start(PersonInfoActivity.class, null);
    // The profile form opens with the shop's stored phone.
    assertEquals("021-55550123", text(a, R.id.edt_phone));
    type(a, R.id.edt_name, "Synutra New Shop");
    a.findViewById(R.id.tv_save).performClick();
    assertTrue(waitUntil(a::isFinishing));
    assertEquals("Synutra New Shop", server.state().getJSONObject("shop").getString("shopName"));
    // Saving updates both the server and the application's copy of the user.
    assertEquals("Synutra New Shop", AppApplication.getInstance().getUserInfo().getShopName());
  }

  @Test
  public void settingsAboutAgreementAndLogout() throws Exception {
    AboutUsActivity about = start(AboutUsActivity.class, null);
    assertTrue(text(about, R.id.tv_content).contains("商家版"));
    SettingActivity a = start(SettingActivity.class, null);
    a.findViewById(R.id.tv_about).performClick();
    // nextStarted consumes the recorded intents in order, one per tapped row.
    assertEquals(AboutUsActivity.class.getName(), started(nextStarted()));
    a.findViewById(R.id.tv_agree_private).performClick();
    Intent web = nextStarted();
    assertEquals(WebViewActivity.class.getName(), started(web));
    // Starting the web screen with the recorded intent loads the page, whose URL is fetched to
    // check its text.
    WebView page = start(WebViewActivity.class, web).findViewById(R.id.base_web_view);
    assertTrue(new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), UTF_8).contains("收集和使用您的信息"));
    a.findViewById(R.id.tv_logout).performClick();
    // Confirming the dialog clears the login and starts the login screen.
    ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_right).performClick();
    assertFalse(AccountManger.getInstance(a).isLogin());
    assertEquals(LoginActivity006.class.getName(), started(nextStarted()));
  }

  @Test
  public void cityUnionListsBothStatesAndSearches() {
    CityUnionActivity a = start(CityUnionActivity.class, null);
    RecyclerView[] lists = new RecyclerView[2];
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof UnionFragment) {
        // Each UnionFragment's "type" argument, 0 or 1, is used as the index of its list.
        lists[f.getArguments().getInt("type")] = f.getView().findViewById(R.id.rlv_union);
      }
    }
    assertEquals(2, lists[0].getAdapter().getItemCount());
    assertEquals(2, lists[1].getAdapter().getItemCount());
    lists[0].scrollBy(0, 10_000); // the list's end loads page 2 (empty); the search starts again from page 1
    settle();
    type(a, R.id.edt_search, "张江");
    // Typing the keyword reloads list 0 from page 1, leaving the one match.
    assertTrue(waitUntil(() -> lists[0].getAdapter().getItemCount() == 1));
  }
}
