/*
 * Drives the merchant entry form and its address picker under Robolectric, against the test server
 * that AppTestBase provides. The full-form test types the text fields and answers each of the four
 * picture slots with a temporary file through pickPicture. It then picks a place through
 * pickAddress, agrees and submits, and checks the toast and the entry recorded in server state.
 * Started screens are not run on their own: the helpers start the target activity themselves or
 * feed a result intent back to the form with receiveResult.
 */
package com.ixvera.synutrabusiness.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.AppTestBase;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Merchant entry form (J6) and address picking (J8). */
public class JoinTest extends AppTestBase {

  /**
   * Grants the application location permission before each test so the address picker can ask for
   * a position.
   */
  @Before
  public void grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Test
  public void filledFormWithPicturesAndPickedAddressIsSubmittedAndStored() throws Exception {
    JoinActivity join = start(JoinActivity.class, null);
    fillTexts(join, "Lakeside Store");
    for (int id : new int[] {R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.iv_idcard_person, R.id.iv_license}) {
      pickPicture(join, id);
    }
    // An empty keyword skips the search, so the first place of the picker's initial list is taken.
    AddressSelectBeans place = pickAddress(join, "");
    join.findViewById(R.id.tv_agree).performClick();
    // Settles after ticking the agreement so the form has handled that click before submit is
    // tapped.
    settle();
    join.findViewById(R.id.tv_submit).performClick();
    // Submitting goes through network requests, so the test polls until the form finishes rather
    // than settling once.
    assertTrue(waitUntil(join::isFinishing));

    assertEquals("提交成功，请等待审核", lastToast());
    // Reads the first recorded entry, which is this submission as long as the server held none
    // before.
    JSONObject entry = server.state().getJSONArray("entries").getJSONObject(0);
    assertEquals("Lakeside Store", entry.getString("shopName"));
    assertEquals("13900139000", entry.getString("contactInfo"));
    assertEquals(place.getAddress(), entry.getString("shopAddressDetail"));
    assertEquals(place.getArea(), entry.getString("shopAreax"));
    // Each picture field holds the path the server gave the upload, so the prefix check shows that
    // all four uploads happened and were sent with the form.
    for (String k : new String[] {"IDFront", "IDRever", "IDHold", "bussLicense"}) {
      assertTrue(k, entry.getString(k).startsWith("upload/"));
    }
  }

  @Test
  public void emptyShopNameShowsItsToastAndSendsNothing() {
    JoinActivity join = start(JoinActivity.class, null);
    fillTexts(join, "");
    // a request would fail against the dead address and toast something else
    System.setProperty("backend.url", "http://127.0.0.1:9");
    join.findViewById(R.id.tv_submit).performClick();
    settle();
    // The name check toasts and stops before any request, so the server's entries stay null or
    // empty.
    assertEquals("请输入店铺名称", lastToast());
    assertTrue(server.state().getJSONArray("entries") == null || server.state().getJSONArray("entries").isEmpty());
  }

  @Test
  public void pickedPlaceReturnsToTheFormsAddressLine() throws Exception {
    JoinActivity join = start(JoinActivity.class, null);
    AddressSelectBeans place = pickAddress(join, "书店");
    assertTrue(place.getAddress().contains("书店"));
    // A zero coordinate counts as unset, so non-zero latitude and longitude show that the place
    // carried a position.
    assertTrue(place.getLat() != 0 && place.getLng() != 0);
    // The form's address line shows the picked place, proving the result intent reached the form's
    // result handling.
    assertEquals(place.getAddress(), ((TextView) join.findViewById(R.id.tv_address)).getText().toString());
  }

  /**
   * Fills the four text fields. Only the shop name varies, and the phone here is the contact value
   * checked in the stored entry.
   */
  private static void fillTexts(Activity a, String shopName) {
    ((EditText) a.findViewById(R.id.edt_company_name)).setText(shopName);
    ((EditText) a.findViewById(R.id.edt_owner_name)).setText("张三");
    ((EditText) a.findViewById(R.id.edt_contact_name)).setText("李四");
    ((EditText) a.findViewById(R.id.edt_contact_phone)).setText("13900139000");
  }

  /** Taps a picture slot and answers the picker with a fresh image file, then waits for its upload. */
  private void pickPicture(Activity join, int id) throws Exception {
    // the picker ignores opens within 800 ms of the last one, across tests too
    Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    // Half of Long.MIN_VALUE lies far in the past and still leaves room to subtract it from a
    // current millisecond time without overflowing long, which Long.MIN_VALUE itself would not.
    last.setLong(null, Long.MIN_VALUE / 2);
    join.findViewById(id).performClick();
    // The tap only records a start-for-result intent, which the test answers itself below.
    ShadowActivity.IntentForResult picker = shadowOf(join).getNextStartedActivityForResult();
    assertNotNull(picker);
    File file = File.createTempFile("pic", ".png");
    // Makes a small temporary image file, deleted when the JVM exits, whose path is used as both
    // path and real path of the media entry.
    file.deleteOnExit();
    Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    LocalMedia media = new LocalMedia();
    media.setPath(file.getAbsolutePath());
    media.setRealPath(file.getAbsolutePath());
    media.setMimeType("image/png");
    // Answers under the picker's own recorded intent so the form sees the request code it used.
    // Settle then lets the upload run.
    shadowOf(join).receiveResult(picker.intent, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    settle();
  }

  @Test
  public void pickerWithoutALocationFixSaysLocatingFailed() {
    // Makes the location lookup give no fix for this test. The finally block clears the property
    // so later tests locate normally.
    System.setProperty("amap.location", "none");
    try {
      start(AddressSelectActivity.class, null);
      assertEquals("定位失败", lastToast());
    } finally {
      System.clearProperty("amap.location");
    }
  }

  /** Opens the address picker from the form, optionally searches, taps the first place. */
  private AddressSelectBeans pickAddress(Activity join, String keyword) {
    join.findViewById(R.id.ll_address).performClick();
    settle();
    // Robolectric records the start instead of running it, so the request code and target are
    // checked here and the picker is started separately below.
    ShadowActivity.IntentForResult request = shadowOf(join).getNextStartedActivityForResult();
    assertEquals(105, request.requestCode);
    assertEquals(AddressSelectActivity.class.getName(), request.intent.getComponent().getClassName());

    AddressSelectActivity picker = start(AddressSelectActivity.class, null);
    RecyclerView list = picker.findViewById(R.id.rlv_address);
    // The picker loads places asynchronously, so wait until its list holds at least one.
    assertTrue(waitUntil(() -> list.getAdapter().getItemCount() > 0));
    if (!keyword.isEmpty()) {
      ((EditText) picker.findViewById(R.id.et_search)).setText(keyword);
      picker.findViewById(R.id.tv_search).performClick();
      settle();
    }
    // Measures and lays out the list at 1080×1920 so the RecyclerView binds child views. Without
    // layout, getChildAt(0) would be null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    TextView title = list.getChildAt(0).findViewById(R.id.tv_location);
    if (!keyword.isEmpty()) {
      assertTrue(title.getText().toString().contains(keyword));
    }
    // Clicking the first item finishes the picker with RESULT_OK and the place under the "bean"
    // extra, which is then replayed into the form under the original request.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();
    assertTrue(picker.isFinishing());
    Intent result = shadowOf(picker).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    shadowOf(join).receiveResult(request.intent, Activity.RESULT_OK, result);
    settle();
    return (AddressSelectBeans) result.getSerializableExtra("bean");
  }
}
