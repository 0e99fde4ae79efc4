/*
 * Tests the live-selling flow: the live tab's form in MainActivity, the OpenLiveActivity anchor
 * screen, and the goods, viewer, blacklist, chat history and cloud-relay pages it opens. Each test
 * edits or reads the backend's live object (status, room, notice, goods, viewers) and the
 * IMServer.get() groups, and drives views through tap, which clears CommonUtil's double-click
 * guard first. started() consumes the queue of started intents until the wanted screen appears.
 * openAnchor() keeps the anchor's ActivityController in a field, so the @After method can tear it
 * down and restore IM reachability. Rows are read with a local row() that lays lists out at a
 * fixed 1080x1920.
 */
package com.ixvera.synutrabusiness.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.CommonUtil;
import com.ixvera.synutrabusiness.AppTestBase;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.rtmp.TXLivePusher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Live selling (J54-J65): the live tab's form, the anchor screen and the pages it opens. */
public class LiveTest extends AppTestBase {
  /**
   * Set by openAnchor; the first test destroys it itself, so the teardown checks isDestroyed
   * before it steps the lifecycle down.
   */
  private ActivityController<OpenLiveActivity> anchor;

  @Before
  public void grantCameraMicAndLocation() {
    // Runs before each test body, so the denial test can withdraw camera and microphone again
    // afterwards.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @After
  public void destroyAnchor() {
    // The IM server is reached through IMServer.get() in every test, so reachability switched off
    // in one test would otherwise still be off in the next.
    IMServer.get().setReachable(true);
    if (anchor != null && !anchor.get().isDestroyed()) anchor.pause().stop().destroy();
  }

  /** J54 (with J58's summary), J55, J56, and J65 in mode 1 followed by a fresh room id. */
  @Test
  public void preparesAnnouncesStartsAndEndsABroadcast() throws Exception {
    // This class extends AppTestBase rather than ScreenTestBase, so each test logs in itself. Some
    // tests seed the live state before this call.
    login();
    MainActivity main = start(MainActivity.class, null);
    View form = liveTab(main);
    assertEquals("Synutra Test Shop", text(form, R.id.tv_name));
    // The goods row only starts LiveGoodsActivity with room id 8001. Running that screen is what
    // updates the form's count, here to the seeded room's two goods.
    tap(form.findViewById(R.id.ll_goods));
    Intent goods = started(LiveGoodsActivity.class);
    assertEquals("8001", goods.getStringExtra("roomId"));
    start(LiveGoodsActivity.class, goods);
    assertEquals("已选2件商品", text(form, R.id.tv_goods));

    pickTime(form);
    ((EditText) form.findViewById(R.id.et_title)).setText("Spring milk live");
    tap(form.findViewById(R.id.ll_theme));
    // Theme item 1 shows as the auction label and reaches the backend notice as theme "2", one
    // more than the item index.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("拍卖直播", text(form, R.id.tv_theme));
    pickCover(form);
    tap(form.findViewById(R.id.ll_address));
    // The address row starts a picker for a result with request code 105. The test answers it
    // directly with an AddressSelectBeans carrying the address and coordinates.
    ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(105, picker.requestCode);
    AddressSelectBeans place = new AddressSelectBeans();
    place.setAddress("1 Lake Road");
    place.setLat(31.2);
    place.setLng(121.5);
    shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("bean", place));
    settle();
    assertEquals("1 Lake Road", text(form, R.id.tv_address));

    tap(form.findViewById(R.id.tv_notice));
    assertEquals("直播预告发布成功", lastToast());
    JSONObject live = server.state().getJSONObject("live");
    assertEquals("8001", live.getJSONObject("notice").getString("id"));
    assertEquals("2", live.getJSONObject("notice").getString("theme"));

    // Starting moves the live status to 1, creates the room with an uploaded cover path, clears
    // the title field, and queues OpenLiveActivity in mode 1.
    tap(form.findViewById(R.id.tv_open));
    assertEquals(1, live.getIntValue("status"));
    JSONObject room = live.getJSONObject("room");
    assertEquals("Spring milk live", room.getString("title"));
    assertEquals("1 Lake Road", room.getString("liveAddress"));
    assertTrue(room.getString("cover").startsWith("upload/"));
    assertEquals("", text(form, R.id.et_title));
    Intent open = started(OpenLiveActivity.class);
    assertEquals(1, open.getIntExtra("type", 0));
    OpenLiveActivity a = openAnchor(open);
    assertTrue(pusher().isPushing());
    assertEquals("Spring milk live", text(a.getWindow().getDecorView(), R.id.tv_name));
    // Going on air moves the status to 2, joins merchant 10001 to IM group 8001, and reveals the
    // chat input.
    tap(a.findViewById(R.id.tv_open_live));
    assertEquals(2, live.getIntValue("status"));
    assertTrue(IMServer.get().groupMembers("8001").contains("10001"));
    assertEquals(View.VISIBLE, a.findViewById(R.id.et_content).getVisibility());

    // Back does not close the screen at once; it opens a confirm pop whose submit finishes the
    // screen and sets the status to 3.
    a.onBackPressed();
    settle();
    tap(latestPop().findViewById(R.id.tv_submit));
    assertTrue(a.isFinishing());
    assertEquals(3, live.getIntValue("status"));
    // Destroyed here so the form reacts to the ended live before the goods row is tapped again.
    // The teardown then skips this controller.
    anchor.pause().stop().destroy();
    settle();
    // After an end the form asks for a new room, so the goods screen now gets the backend's
    // previewId instead of 8001.
    tap(form.findViewById(R.id.ll_goods));
    String fresh = started(LiveGoodsActivity.class).getStringExtra("roomId");
    assertNotEquals("8001", fresh);
    assertEquals(live.getString("previewId"), fresh);
  }

  @Test
  public void startingWithTheTitleEmptyShowsItsToastAndSendsNothing() {
    login();
    View form = liveTab(start(MainActivity.class, null));
    pickTime(form);
    // Points the backend URL at a local port that the test server does not use. Status 3 and no
    // room afterwards show that the empty title was caught without a create call.
    System.setProperty("backend.url", "http://127.0.0.1:9");
    tap(form.findViewById(R.id.tv_open));
    assertEquals("请输入直播标题", lastToast());
    assertEquals(3, server.state().getJSONObject("live").getIntValue("status"));
    assertNull(server.state().getJSONObject("live").get("room"));
  }

  /** J57, J62, J59, J63, and J65 in mode 2 (the room is told before the close). */
  @Test
  public void resumesABroadcastWithChatRecommendationHistoryAndEnd() throws Exception {
    // The live object is seeded as on air (status 2) before the tab is opened. The tab then starts
    // the anchor screen by itself, in mode 2.
    JSONObject live = server.state().getJSONObject("live");
    live.put("room", JSON.parseObject("{\"id\":\"8001\",\"pushUrl\":\"rtmp://127.0.0.1/live/8001\","
        + "\"anchorName\":\"Synutra Test Shop\",\"title\":\"Evening live\",\"onlineMemberNum\":0}"));
    live.put("status", 2);
    login();
    liveTab(start(MainActivity.class, null));
    Intent open = started(OpenLiveActivity.class);
    assertEquals(2, open.getIntExtra("type", 0));
    OpenLiveActivity a = openAnchor(open);
    // In mode 2 the go-on-air button stays hidden, and the merchant is already in the room's
    // group.
    assertEquals(View.GONE, a.findViewById(R.id.tv_open_live).getVisibility());
    assertTrue(IMServer.get().groupMembers("8001").contains("10001"));

    IMServer.get().setProfile("501", "小雨妈妈", null);
    IMServer.get().joinGroup("8001", "501");
    IMServer.get().sendGroupText("8001", "501", "这款奶粉多少钱");
    settle();
    // Viewer 501's join lifts the watch count to 1. Its text shows in the danmaku as nickname,
    // full-width colon, then the message.
    assertEquals("1人观看", text(a.getWindow().getDecorView(), R.id.tv_look_num));
    assertTrue(text(a.getWindow().getDecorView(), R.id.anchor_danmaku_view).contains("小雨妈妈：这款奶粉多少钱"));
    EditText input = a.findViewById(R.id.et_content);
    input.setText("今晚八折");
    // Sending goes through the keyboard's send action, not a button.
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    settle();
    RecyclerView messages = a.findViewById(R.id.rv_message);
    assertEquals(3, messages.getAdapter().getItemCount());

    tap(a.findViewById(R.id.rl_goods));
    RecyclerView goods = latestPop().findViewById(R.id.rv_list);
    // Row 1 is the second room item. Recommending it flips the label, sets recommend to 1 on
    // goods[1] in the backend, and posts a notice naming the goods to the danmaku.
    assertEquals("推荐", text(row(goods, 1), R.id.tv_recommend));
    tap(row(goods, 1).findViewById(R.id.tv_recommend));
    assertEquals("取消推荐", text(row(goods, 1), R.id.tv_recommend));
    assertEquals(1, live.getJSONArray("goods").getJSONObject(1).getIntValue("recommend"));
    assertTrue(text(a.getWindow().getDecorView(), R.id.anchor_danmaku_view).contains("您推荐了商品：乳清蛋白粉 香草味"));
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

    tap(a.findViewById(R.id.tv_barrage));
    // The history screen is started with the intent the barrage button queued, so it gets the same
    // extras as in the app.
    BarrageActivity history = start(BarrageActivity.class, started(BarrageActivity.class));
    RecyclerView said = history.findViewById(R.id.rv_list);
    assertEquals(4, said.getAdapter().getItemCount());
    assertEquals("这款奶粉多少钱", text(row(said, 1), R.id.tv_content));
    IMServer.get().sendGroupText("8001", "501", "<b>包邮吗</b>");
    settle();
    // The markup arrives as literal text at the end of the row, so the tags are not rendered as
    // HTML.
    assertTrue(text(row(messages, 4), R.id.tv_name_content).endsWith("<b>包邮吗</b>"));

    // Closing from the cancel icon also goes through the confirm pop. The backend records status 3
    // and the close's duration.
    tap(a.findViewById(R.id.iv_cancel));
    tap(latestPop().findViewById(R.id.tv_submit));
    assertTrue(a.isFinishing());
    assertEquals(3, live.getIntValue("status"));
    assertEquals("120", live.getJSONObject("lastClose").getString("duration"));
  }

  /** J58: the room's goods searched, one removed, a category of the shop's goods added. */
  @Test
  public void roomGoodsAreSearchedDeletedAndAdded() {
    login();
    LiveGoodsActivity goods = start(LiveGoodsActivity.class, new Intent().putExtra("roomId", "8001"));
    RecyclerView list = goods.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    EditText search = goods.findViewById(R.id.et_search);
    search.setText("奶粉");
    // Searching is done with the keyboard's search action. An empty query restores both seeded
    // goods.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    assertEquals(1, list.getAdapter().getItemCount());
    search.setText("");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    assertEquals("婴儿配方奶粉 1段", text(row(list, 0), R.id.tv_name));
    // Deleting a row removes it from the list and from the backend's room goods.
    tap(row(list, 0).findViewById(R.id.iv_delete));
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals(1, server.state().getJSONObject("live").getJSONArray("goods").size());

    // Adding starts the picker for a result with request code 101, which is run as its own
    // activity from that intent.
    tap(goods.findViewById(R.id.tv_add));
    ShadowActivity.IntentForResult add = shadowOf(goods).getNextStartedActivityForResult();
    assertEquals(101, add.requestCode);
    AddLiveGoodsActivity picker = start(AddLiveGoodsActivity.class, add.intent);
    RecyclerView left = picker.findViewById(R.id.rv_left);
    assertEquals(2, left.getAdapter().getItemCount());
    assertEquals("乳品", text(row(left, 0), R.id.tv_name));
    tap(picker.findViewById(R.id.cb_all)); // 乳品 on sale and not in the room: goods 101 and 107
    tap(picker.findViewById(R.id.tv_sure));
    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    // The picker's result is fed back to the goods screen by hand, which makes it reload to three
    // rows.
    shadowOf(goods).receiveResult(add.intent, Activity.RESULT_OK, null);
    settle();
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals(3, server.state().getJSONObject("live").getJSONArray("goods").size());
  }

  /** J60 and J61: purchase ban, unmute, kick and blacklist from the viewer list, then the blacklist. */
  @Test
  public void viewersAreManagedAndTheBlacklistKept() {
    login();
    LiveUserActivity users = start(LiveUserActivity.class, new Intent().putExtra("roomId", "8001"));
    RecyclerView list = users.findViewById(R.id.rv_list);
    // Four seeded viewers, listed as 501, 502, the one blacklisted below, and 504.
    assertEquals(4, list.getAdapter().getItemCount());
    tap(row(list, 0).findViewById(R.id.tv_forbid_purchase));
    assertEquals("允许购买", text(row(list, 0), R.id.tv_forbid_purchase));
    assertEquals(1, viewer("501").getIntValue("buy"));
    // Viewer 502 is seeded muted, so its row offers unmute, and unmuting sets banned to 0.
    assertEquals("解除禁言", text(row(list, 1), R.id.tv_forbid_word));
    tap(row(list, 1).findViewById(R.id.tv_forbid_word));
    assertEquals("禁止发言", text(row(list, 1), R.id.tv_forbid_word));
    assertEquals(0, viewer("502").getIntValue("banned"));
    tap(row(list, 3).findViewById(R.id.tv_kicking));
    View kick = latestPop();
    ((EditText) kick.findViewById(R.id.et_time)).setText(".");
    tap(kick.findViewById(R.id.tv_submit));
    assertEquals("限制时间需要大于0", lastToast());
    // tv_field changes the kick's duration choice, and submitting then records a kickOutEndTime of
    // -1 for viewer 504.
    tap(kick.findViewById(R.id.tv_field));
    tap(kick.findViewById(R.id.tv_submit));
    assertEquals("-1", viewer("504").getString("kickOutEndTime"));
    tap(row(list, 2).findViewById(R.id.tv_black));

    tap(users.findViewById(R.id.tv_black));
    LiveBlackActivity black = start(LiveBlackActivity.class, started(LiveBlackActivity.class));
    RecyclerView blocked = black.findViewById(R.id.rv_list);
    // The blacklist now holds two entries, with 糖糖 first. Deleting the second one leaves 糖糖 in
    // place.
    assertEquals(2, blocked.getAdapter().getItemCount());
    assertEquals("糖糖", text(row(blocked, 0), R.id.tv_name));
    tap(row(blocked, 1).findViewById(R.id.tv_delete));
    assertEquals(1, blocked.getAdapter().getItemCount());
    assertEquals("糖糖", text(row(blocked, 0), R.id.tv_name));

    EditText search = users.findViewById(R.id.et_search);
    // A search with no match leaves the adapter empty rather than keeping the old rows.
    search.setText("无此用户");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    assertEquals(0, list.getAdapter().getItemCount());
  }

  @Test
  public void mutedViewersRowOffersUnmuteAfterTheCallSucceeds() {
    login();
    LiveUserActivity users = start(LiveUserActivity.class, new Intent().putExtra("roomId", "8001"));
    RecyclerView list = users.findViewById(R.id.rv_list);
    assertEquals("禁止发言", text(row(list, 0), R.id.tv_forbid_word));
    tap(row(list, 0).findViewById(R.id.tv_forbid_word));
    View pop = latestPop();
    ((EditText) pop.findViewById(R.id.et_time)).setText(".");
    tap(pop.findViewById(R.id.tv_submit));
    assertEquals("限制时间需要大于0", lastToast());
    ((EditText) pop.findViewById(R.id.et_time)).setText("30");
    tap(pop.findViewById(R.id.tv_submit));
    assertEquals(1, viewer("501").getIntValue("banned"));
    assertEquals("解除禁言", text(row(list, 0), R.id.tv_forbid_word));
  }

  /** With camera and microphone denied the anchor screen opens neither after a start nor for the booked live. */
  @Test
  public void anchorScreenStaysClosedWhenCameraAndMicAreDenied() throws Exception {
    // Runs after the @Before grant, so these two permissions are denied for this test.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    login();
    MainActivity main = start(MainActivity.class, null);
    View form = liveTab(main);
    pickTime(form);
    ((EditText) form.findViewById(R.id.et_title)).setText("Spring milk live");
    tap(form.findViewById(R.id.ll_theme));
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    pickCover(form);
    tap(form.findViewById(R.id.tv_open));
    // Starting still books the live (status 1) on the backend. Only the anchor screen is held back
    // by the denied permissions.
    assertEquals(1, server.state().getJSONObject("live").getIntValue("status"));
    denyCameraAndMic(main);
    // Switching away from the live tab and back makes the tab ask again for the booked live, and
    // that request is also denied.
    tap(main.findViewById(R.id.tv_tab_home));
    tap(main.findViewById(R.id.tv_tab_live));
    denyCameraAndMic(main);
  }

  /** With the IM service unreachable the anchor is told the room failed, and an unsent line stays in the input. */
  @Test
  public void roomAndChatFailuresAreShownToTheAnchor() {
    JSONObject live = server.state().getJSONObject("live");
    live.put("room", JSON.parseObject("{\"id\":\"8001\",\"pushUrl\":\"rtmp://127.0.0.1/live/8001\",\"title\":\"Evening\"}"));
    live.put("status", 2);
    login();
    liveTab(start(MainActivity.class, null));
    // Switched off after the tab queued the anchor intent but before the anchor screen is built,
    // so creating the room fails there.
    IMServer.get().setReachable(false);
    OpenLiveActivity a = openAnchor(started(OpenLiveActivity.class));
    assertEquals("创建直播间失败，请稍后再试...", lastToast());
    EditText input = a.findViewById(R.id.et_content);
    input.setText("今晚八折");
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    settle();
    // The failed send leaves the typed text in the input so it can be sent again.
    assertEquals("今晚八折", input.getText().toString());
    assertEquals("发送失败，请稍后再试...", lastToast());
  }

  /** J64: the tools toggle shows Cloud live again; a cloud room is relayed from it, then no longer. */
  @Test
  public void relaysACloudRoomFromTheAnchorScreen() {
    JSONObject live = server.state().getJSONObject("live");
    live.put("room", JSON.parseObject("{\"id\":\"8001\",\"pushUrl\":\"rtmp://127.0.0.1/live/8001\",\"title\":\"Evening\"}"));
    live.put("status", 2);
    login();
    liveTab(start(MainActivity.class, null));
    OpenLiveActivity a = openAnchor(started(OpenLiveActivity.class));
    tap(a.findViewById(R.id.iv_more));
    // Two taps on the tools toggle leave the relay entry visible.
    tap(a.findViewById(R.id.iv_more));
    assertEquals(View.VISIBLE, a.findViewById(R.id.tv_relay).getVisibility());
    tap(a.findViewById(R.id.tv_relay));
    CloudLiveListActivity cloud = start(CloudLiveListActivity.class, started(CloudLiveListActivity.class));
    RecyclerView list = cloud.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    // Relaying cloud live 1 writes this room's id into that cloud record; a second tap clears it
    // and resets the label.
    tap(row(list, 1).findViewById(R.id.tv_relay));
    assertEquals("取消转播", text(row(list, 1), R.id.tv_relay));
    JSONObject relayed = server.state().getJSONArray("cloudLives").getJSONObject(1);
    assertEquals("8001", relayed.getString("roomId"));
    tap(row(list, 1).findViewById(R.id.tv_relay));
    assertEquals("转播", text(row(list, 1), R.id.tv_relay));
    assertNull(relayed.get("roomId"));
  }

  private View liveTab(MainActivity main) {
    tap(main.findViewById(R.id.tv_tab_live));
    // The live tab's fragment is found by its tag, and its view holds the form that the tests fill
    // in.
    return main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
  }

  /** Answers the camera and microphone request with a denial; the anchor screen must not open. */
  private void denyCameraAndMic(MainActivity main) {
    // Drains every started intent and keeps the last permission request, so the final assertNull
    // sees only starts made after the denial.
    Intent ask = null;
    for (Intent i = nextStarted(); i != null; i = nextStarted()) {
      if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) ask = i;
    }
    assertTrue(ask != null);
    // Two denial codes, one for each permission asked (camera and microphone).
    shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent(ask).putExtra(
        "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
    settle();
    assertNull(nextStarted());
  }

  private OpenLiveActivity openAnchor(Intent intent) {
    // Built through a controller, not start(), so the test keeps the controller to end the
    // anchor's lifecycle itself. setup() takes it through create, start and resume.
    anchor = Robolectric.buildActivity(OpenLiveActivity.class, intent).setup();
    settle();
    return anchor.get();
  }

  /** A click as a person makes it: the form's double-tap guard is past, then the app settles. */
  private void tap(View v) {
    try {
      // Zeroing the static last-click time makes the next click look long after any earlier one,
      // so CommonUtil's double-click check lets it through.
      Field last = CommonUtil.class.getDeclaredField("lastClick");
      last.setAccessible(true);
      last.setLong(null, 0);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    // performClick returns false when no click listener ran, so a tap on a view without a listener
    // fails here.
    assertTrue(v.performClick());
    settle();
  }

  private void pickTime(View form) {
    tap(form.findViewById(R.id.ll_time));
    Dialog picker = ShadowDialog.getLatestDialog();
    // The confirm button is found by its text, since the picker's own view ids are not used.
    tap(withText(picker.getWindow().getDecorView(), "确定"));
  }

  /** Taps the cover and answers the picture picker with an image file, then waits for its upload. */
  private void pickCover(View form) throws Exception {
    // Long.MIN_VALUE / 2 puts the last click far in the past without overflow. With uptime t, t
    // minus it is t + 2^62, which still fits in a long, whereas Long.MIN_VALUE itself would wrap
    // to a negative gap.
    Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, Long.MIN_VALUE / 2);
    tap(form.findViewById(R.id.iv_cover));
    File file = File.createTempFile("cover", ".png");
    file.deleteOnExit();
    Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    LocalMedia media = new LocalMedia();
    media.setPath(file.getAbsolutePath());
    media.setRealPath(file.getAbsolutePath());
    media.setMimeType("image/png");
    // Calls the picture selector's static result listener directly, with the result the picker
    // would deliver. The settle lets the cover upload finish.
    PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    settle();
  }

  /** The next started screen of that class, skipping others (pickers) started before it. */
  private Intent started(Class<?> cls) {
    // Intents of other classes before the match are consumed and lost; if none match, the test
    // fails.
    for (Intent i = nextStarted(); i != null; i = nextStarted()) {
      if (cls.getName().equals(i.getComponent().getClassName())) return i;
    }
    throw new AssertionError(cls.getSimpleName() + " was not started");
  }

  /**
   * The content view of the most recent popup window, which is where the confirm, goods and kick
   * pops are read.
   */
  private static View latestPop() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  /** Lays the list out on a phone-sized area and returns the row at pos. */
  private static View row(RecyclerView list, int pos) {
    // Unlike ScreenTestBase's row, the height here is fixed at 1920, so a row outside that area
    // has no view holder and this call fails.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(pos).itemView;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static View withText(View v, String text) {
    // contentEquals compares the TextView's CharSequence, so styled text still matches by its
    // characters.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private JSONObject viewer(String userId) {
    // Looks the viewer up in the backend's live viewers by userId and returns null when none
    // matches.
    for (Object v : server.state().getJSONObject("live").getJSONArray("viewers")) {
      if (userId.equals(((JSONObject) v).getString("userId"))) return (JSONObject) v;
    }
    return null;
  }

  /** The stand-in pusher behind the live room (a device: only its state can be seen). */
  private static TXLivePusher pusher() throws IllegalAccessException {
    // Returns the first declared field whose type is exactly TXLivePusher, read by reflection from
    // the shared MLVBLiveRoom.
    MLVBLiveRoom room = MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication());
    for (Field f : room.getClass().getDeclaredFields()) {
      if (f.getType() == TXLivePusher.class) {
        f.setAccessible(true);
        return (TXLivePusher) f.get(room);
      }
    }
    throw new AssertionError("no pusher");
  }
}
