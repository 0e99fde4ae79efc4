package com.ixvera.synutrabusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.MerchantServer;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.mvp.BasePresenter;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's screen tests: a fresh backend replacement per test, reached through the
 * backend.url setting, and helpers to drive screens under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected MerchantServer server;
  private final List<ActivityController<?>> controllers = new ArrayList<>();

  @Before
  public void startBackend() {
    server = MerchantServer.start(0);
    System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
    AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
  }

  @After
  public void stopBackend() {
    shadowOf(Looper.getMainLooper()).idle();
    // Destroy what the test built, so no screen stays registered on EventBus for the next test.
    for (ActivityController<?> c : controllers) {
      if (c.get().isDestroyed()) continue;
      try {
        c.pause().stop().destroy();
      } catch (RuntimeException e) {
        try {
          c.destroy();
        } catch (RuntimeException ignored) {
          // a screen that fails to tear down must not hide the test's own result
        }
      }
    }
    controllers.clear();
    AppManager.getAppManager().finishAllActivity();
    if (server != null) server.stop();
    System.clearProperty("backend.url");
  }

  /** Logs the seed merchant in through the login screen, so later requests carry its token. */
  protected void login() {
    LoginActivity006 a = start(LoginActivity006.class, null);
    ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
    ((EditText) a.findViewById(R.id.et_password)).setText("abc123456");
    a.findViewById(R.id.tv_login).performClick();
    if (!waitUntil(() -> AccountManger.getInstance(a).isLogin())) {
      throw new AssertionError("seed login failed: " + lastToast());
    }
    // drop the MainActivity start the login made, so nextStarted() sees only the test's own
    while (shadowApp().getNextStartedActivity() != null) { }
  }

  /** Runs the main looper and waits (real time) until c holds, for at most about 10 s. */
  protected boolean waitUntil(BooleanSupplier c) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      looper.idle();
      if (c.getAsBoolean()) return true;
      if (System.currentTimeMillis() > end) return c.getAsBoolean();
      sleep(20);
    }
  }

  /** Builds the activity (create/start/resume/visible) and lets its first requests finish. */
  protected <T extends Activity> T start(Class<T> cls, Intent extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
    if (extras != null) intent.putExtras(extras);
    ActivityController<T> c = Robolectric.buildActivity(cls, intent);
    controllers.add(c);
    c.setup();
    settle();
    return c.get();
  }

  protected String lastToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  protected Intent nextStarted() {
    return shadowApp().getNextStartedActivity();
  }

  /**
   * Idles the main looper until no request of the app is running and nothing is due on the
   * looper, for a few polls in a row (max ~10 s).
   */
  protected void settle() {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    long end = System.currentTimeMillis() + 10_000;
    int quiet = 0;
    while (quiet < 3 && System.currentTimeMillis() < end) {
      looper.idle();
      sleep(30);
      quiet = looper.isIdle() && requestsIdle() ? quiet + 1 : 0;
    }
    looper.idle();
  }

  /** True when the framework's request executor runs nothing. */
  private static boolean requestsIdle() {
    try {
      Field f = BasePresenter.class.getDeclaredField("EXECUTOR");
      f.setAccessible(true);
      ThreadPoolExecutor e = (ThreadPoolExecutor) f.get(null);
      return e.getActiveCount() == 0 && e.getQueue().isEmpty();
    } catch (ReflectiveOperationException | ClassCastException e) {
      return true;
    }
  }

  private static ShadowApplication shadowApp() {
    return shadowOf(RuntimeEnvironment.getApplication());
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
