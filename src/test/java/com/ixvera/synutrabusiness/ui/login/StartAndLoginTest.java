/*
 * Walks the start screen, its privacy prompt, login by password and by SMS code, password reset
 * and logout under Robolectric. The splash timing is driven by idling the main looper for explicit
 * durations. Each screen a test reaches is started by hand after assertStarted has checked the
 * recorded intent. SMS codes are read from the test server with lastSmsCode, and outcomes are
 * checked against server state, the account in AccountManger and the application's user info. The
 * first test depends on its own order: accepting the prompt and logging in is what lets the second
 * splash start skip the prompt.
 */
package com.ixvera.synutrabusiness.ui.login;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.base.WebViewActivity;
import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.AppTestBase;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.SplashActivity;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.home.HomeFragment;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;

/** Start, privacy prompt, login (password and SMS), forgotten password and logout: J1-J3, J5, J7. */
public class StartAndLoginTest extends AppTestBase {

  /**
   * Mobile of an existing server user; the password, SMS and reset tests all use it.
   */
  private static final String MOBILE = "13800138000";

  @Test
  public void firstStartPromptsThenPasswordLoginReachesMainAndSecondStartGoesStraightThere() throws Exception {
    // backed out before the 2 s: neither the prompt nor another screen follows
    start(SplashActivity.class, null).onBackPressed();
    // 2100 ms passes the splash's 2 s delay, so anything still scheduled would have run by now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    assertNull(latestPopup());
    assertNull(nextStarted());
    SplashActivity splash = start(SplashActivity.class, null);
    // the splash leaves no history, so Back from the screen it routes to does not land on it
    assertTrue((splash.getPackageManager().getActivityInfo(splash.getComponentName(), 0).flags
        & ActivityInfo.FLAG_NO_HISTORY) != 0);
    // 1900 ms is still short of the 2 s delay, so no prompt yet. The next 200 ms crosses it at
    // 2100 ms in total.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    assertNull(latestPopup());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    PopupWindow prompt = latestPopup();
    assertTrue(prompt.isShowing());
    prompt.getContentView().findViewById(R.id.tv_user_agree).performClick();
    // The agreement link starts the web screen. Starting it with that intent loads its URL, whose
    // page is then fetched to check the text.
    WebView page = start(WebViewActivity.class, nextStarted()).findViewById(R.id.base_web_view);
    assertTrue(new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), UTF_8).contains("同意遵守"));
    // Accepting the prompt finishes the splash and routes to login, since no user is stored yet.
    prompt.getContentView().findViewById(R.id.tv_submit).performClick();
    settle();
    assertTrue(splash.isFinishing());
    assertStarted(LoginActivity006.class);

    LoginActivity006 login = start(LoginActivity006.class, null);
    type(login, R.id.et_phone, MOBILE);
    type(login, R.id.et_password, "abc123456");
    login.findViewById(R.id.tv_login).performClick();
    assertTrue(waitUntil(login::isFinishing));
    assertStarted(MainActivity.class);
    // A successful password login stores the server's user info, including the shop name, in the
    // application.
    assertEquals("Synutra Test Shop", AppApplication.getInstance().getUserInfo().getShopName());

    MainActivity main = start(MainActivity.class, null);
    // The main screen shows the home fragment under tag "tab0" first.
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);

    // second start: no prompt, the stored user goes straight to the main screen
    start(SplashActivity.class, null);
    // After the 2 s and a settle the splash has routed on. The earlier prompt is still the latest
    // popup and is hidden, so no new prompt was made.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    settle();
    assertFalse(prompt.isShowing());
    assertTrue(latestPopup() == prompt);
    assertStarted(MainActivity.class);
  }

  @Test
  public void loginErrorsStayOnLogin() {
    LoginActivity006 login = start(LoginActivity006.class, null);
    // empty mobile: refused before sending (a request would fail against the dead address)
    System.setProperty("backend.url", "http://127.0.0.1:9");
    type(login, R.id.et_password, "abc123456");
    login.findViewById(R.id.tv_login).performClick();
    settle();
    assertEquals("请输入手机号", lastToast());
    // Points the backend back at the running test server before the real request.
    System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());

    type(login, R.id.et_phone, MOBILE);
    type(login, R.id.et_password, "wrong999");
    login.findViewById(R.id.tv_login).performClick();
    settle();
    // The server refuses the wrong password with its own message; nothing is stored or started.
    assertEquals("密码错误", lastToast());
    assertFalse(login.isFinishing());
    assertFalse(AccountManger.getInstance(login).isLogin());
    assertNull(nextStarted());
  }

  @Test
  public void smsLoginWithTheIssuedCode() {
    LoginActivity006 login = start(LoginActivity006.class, null);
    // Switches the form to code mode, which provides the code field typed below.
    login.findViewById(R.id.tv_tab_code).performClick();
    settle();
    type(login, R.id.et_phone, MOBILE);
    login.findViewById(R.id.tv_get_code).performClick();
    // The code request is asynchronous, so wait until the server has issued a code for this
    // mobile.
    assertTrue(waitUntil(() -> server.lastSmsCode(MOBILE) != null));
    settle();
    TextView codeButton = login.findViewById(R.id.tv_get_code);
    // The button shows a countdown of digits followed by the seconds sign and stays disabled while
    // it runs.
    assertTrue(codeButton.getText().toString().matches("\\d+秒"));
    assertFalse(codeButton.isEnabled());

    type(login, R.id.et_code, server.lastSmsCode(MOBILE));
    login.findViewById(R.id.tv_login).performClick();
    assertTrue(waitUntil(login::isFinishing));
    assertStarted(MainActivity.class);
    assertTrue(AccountManger.getInstance(login).isLogin());
  }

  @Test
  public void forgottenPasswordIsResetWithTheSmsCode() {
    ForgetPswActivity forget = start(ForgetPswActivity.class, null);
    type(forget, R.id.et_phone, MOBILE);
    forget.findViewById(R.id.tv_get_code).performClick();
    assertTrue(waitUntil(() -> server.lastSmsCode(MOBILE) != null));
    settle();
    type(forget, R.id.et_code, server.lastSmsCode(MOBILE));
    type(forget, R.id.et_password, "new123abc");
    type(forget, R.id.et_password_again, "new123abc");
    forget.findViewById(R.id.tv_submit).performClick();
    assertTrue(waitUntil(forget::isFinishing));
    assertEquals("密码重置成功", lastToast());
    // Finds the user by mobile in server state; get() fails the test if none matches.
    JSONObject user = (JSONObject) server.state().getJSONArray("users").stream()
        .filter(u -> MOBILE.equals(((JSONObject) u).getString("mobile"))).findFirst().get();
    assertEquals("new123abc", user.getString("password"));
  }

  @Test
  public void mineTabShowsTheShopLiveTabGetsItsPickedAddressAndLogoutReturnsToLogin() throws Exception {
    // Logs in through the base class before the main screen starts, so its tabs have a stored user
    // to show.
    login();
    MainActivity main = start(MainActivity.class, null);
    main.findViewById(R.id.tv_tab_mine).performClick();
    settle();
    // The mine tab's fragment has tag "tab4". Its amount and name are the server's data for the
    // logged-in merchant.
    android.view.View mine = main.getSupportFragmentManager().findFragmentByTag("tab4").getView();
    assertEquals("5280.50", ((TextView) mine.findViewById(R.id.tv_money)).getText().toString());
    assertEquals("Synutra Test Shop", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());

    main.findViewById(R.id.tv_tab_live).performClick();
    settle();
    // the live form's address pick returns to the main screen, which hands it on
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    main.findViewById(R.id.ll_address).performClick();
    settle();
    // The main screen starts the pick for request 105, and the test answers it with a hand-made
    // place, so no picker runs.
    ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(105, pick.requestCode);
    AddressSelectBeans place = new AddressSelectBeans();
    place.setAddress("人民路1号人民公园");
    shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bean", place));
    settle();
    assertEquals("人民路1号人民公园", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());

    Thread.sleep(800); // the live form drops taps within 800 ms of the last one
    main.findViewById(R.id.iv_exit).performClick();
    settle();
    // base_dialog_right confirms the logout prompt; the account is then cleared and the login
    // screen started.
    ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_right).performClick();
    settle();
    assertFalse(AccountManger.getInstance(main).isLogin());
    assertNull(AccountManger.getInstance(main).getUserInfo());
    assertTrue(main.isFinishing());
    assertStarted(LoginActivity006.class);
  }

  /**
   * Consumes the next started intent. The failure message carries the last toast, which shows the
   * screen's own message when a step failed.
   */
  private void assertStarted(Class<?> cls) {
    Intent next = nextStarted();
    assertNotNull("nothing started, toast: " + lastToast(), next);
    assertEquals(cls.getName(), next.getComponent().getClassName());
  }

  /**
   * Returns the popup most recently shown in the application, or null when none has been shown.
   */
  private static PopupWindow latestPopup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private static void type(android.app.Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }
}
