/*
 * Runs the app's login and contract-signing presenters against a JDK HttpServer on a free loopback
 * port, whose address reaches the app through the backend.url system property. The one handler
 * records the method, path, token header and form fields of the latest request and answers with
 * whatever JSON the test put in reply. So each test sets reply, fires one call, polls the main
 * looper with waitUntil until the callback or screen change shows, then asserts on both the result
 * and the captured request. setUp stores a logged-in user with token tk1 so that the token rules
 * can be checked.
 */
package com.example.framwork.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.framwork.base.WebViewActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.model.UserDataInfo;
import com.ixvera.synutrabusiness.model.UserInfo;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.ixvera.synutrabusiness.ui.presenter.AccountPresenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The request rules the presenters rest on, through the app's own presenters against a local
 * HTTP server reached through the backend.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
  private HttpServer server;
  /**
   * Written on the test thread and read on the server's thread, hence volatile; it must be set
   * before the request goes out, because the handler calls getBytes on it.
   */
  private volatile String reply;
  private volatile String method;
  private volatile String path;
  private volatile String tokenHeader;
  private volatile Map<String, String> form;
  private Activity activity;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system choose a free port, which getAddress reports for the backend.url
    // value.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      method = exchange.getRequestMethod();
      path = exchange.getRequestURI().getPath();
      tokenHeader = exchange.getRequestHeaders().getFirst("token");
      // The body is parsed as a urlencoded form even when there is none; an empty body gives an
      // empty map.
      form = parseForm(read(exchange.getRequestBody()));
      byte[] body = reply.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      // The length is that of the UTF-8 bytes, not the string; the Chinese error message is longer
      // in bytes than in chars.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    UserInfo user = new UserInfo();
    user.setUserId("1");
    user.setToken("tk1");
    // The stored token tk1 tells a request that adds the token apart from one that leaves it out.
    AccountManger.getInstance(activity).saveUserInfo(user);
  }

  @After
  public void tearDown() {
    AccountManger.getInstance(activity).clearUserInfo();
    System.clearProperty("backend.url");
    server.stop(0);
  }

  @Test
  public void successCodeDeliversTheParsedBeanAndNoTokenUnlessAsked() {
    reply = "{\"code\":0,\"message\":\"ok\",\"data\":{\"userId\":\"9\",\"token\":\"t9\",\"shopName\":\"Shop\"}}";
    AtomicReference<UserDataInfo> got = new AtomicReference<>();
    new AccountPresenter(activity, loginView(got)).login("13800138000", "abc123456");

    assertTrue(waitUntil(() -> got.get() != null));
    assertEquals("t9", got.get().getToken());
    assertEquals("Shop", got.get().getShopName());
    assertEquals("POST", method);
    assertEquals("/merchant/api/user/shopLogin", path);
    assertEquals("13800138000", form.get("mobile"));
    assertEquals("abc123456", form.get("password"));
    // login asks for no token, although a user is logged in
    assertNull(tokenHeader);
    assertFalse(form.containsKey("token"));
  }

  @Test
  public void errorCodeCallsRequestFailedWhichToastsTheMessage() {
    reply = "{\"code\":1,\"message\":\"密码错误\",\"data\":null}";
    AtomicReference<UserDataInfo> got = new AtomicReference<>();
    new AccountPresenter(activity, loginView(got)).login("13800138000", "wrong1234");

    // A nonzero code counts as failure: its message must become the latest toast, and LoginSuccess
    // must not run.
    assertTrue(waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
    assertNull(got.get());
  }

  @Test
  public void tradeMarkerUsesTheTradeRootAndTheTokenGoesAlong() {
    reply = "{\"code\":0,\"message\":\"ok\",\"data\":\"http://sign.example/contract\"}";
    new TradePayPresenter(activity).tradeSignWeb();

    // Finishing the activity marks that the reply was handled, after which the started web screen
    // can be inspected.
    assertTrue(waitUntil(activity::isFinishing));
    assertEquals("/zhongben-merchant/api/v1/allinpay/signContract", path);
    // The TRADE marker only chooses the /zhongben-merchant root and is not itself sent as a field.
    assertFalse(form.containsKey("TRADE"));
    // For this request the token goes both as a header and as a form field.
    assertEquals("tk1", tokenHeader);
    assertEquals("tk1", form.get("token"));
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("http://sign.example/contract", web.getStringExtra("url"));
  }

  private static AccountPresenter.IMerchantListView loginView(AtomicReference<UserDataInfo> got) {
    return new AccountPresenter.IMerchantListView() {
      @Override
      public void LoginSuccess(UserDataInfo data) {
        got.set(data);
      }

      @Override
      public void LoginError(int requestCode, BaseResponseBean bean, Exception error, String info) {
      }
    };
  }

  /**
   * Returns the last check after about 10 s of real time; the real sleeps let the server thread
   * and the request threads progress, which idling the looper alone does not do.
   */
  private static boolean waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return true;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return condition.getAsBoolean();
  }

  private static String read(InputStream in) throws java.io.IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
    return bytes.toString("UTF-8");
  }

  /**
   * Splits on & and then on the first =, URL-decoding both halves; a pair with no = or an empty
   * name is dropped, and a repeated name keeps its last value, so mobile=138&password=a%2Bb gives
   * mobile 138 and password a+b.
   */
  private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
    Map<String, String> map = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
    return map;
  }
}
