/*
 * Plays the launcher's part: it starts the backend and builds the launch activity. Then, for
 * start.seconds, it steps the main looper clock 100 ms at a time, building each activity that gets
 * started and treating it as the current screen. Afterwards it prints the texts, and empty fields'
 * hints, of the current screen's window and of any other shown window root, and renders them into
 * a PNG. The finally block stops the server and clears backend.url even when a step throws.
 */
package com.ixvera.synutrabusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import backend.MerchantServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: starts the backend replacement and does the host's part for the app under
 * Robolectric (the runner creates the Application; this starts the launcher activity and any
 * activity it starts, and runs the main looper and clock), then prints the visible texts of the
 * screen reached and writes target/start-screen.png. Run: mvn -q test -Dtest=StartApp
 * (-Dstart.seconds=N runs the clock longer; default 4).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    MerchantServer server = MerchantServer.start(0);
    System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
    System.out.println("backend listening on http://127.0.0.1:" + server.getPort());
    try {
      Application app = RuntimeEnvironment.getApplication();
      // Without a launcher activity in the manifest, SplashActivity is started.
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      if (launch == null) {
        launch = new Intent(app, SplashActivity.class);
      }
      Activity current = launch(launch);
      // Ten steps per second: the default of 4 gives 40 steps, or 4 s of looper time.
      long steps = Long.getLong("start.seconds", 4) * 10;
      for (int i = 0; i < steps; i++) {
        // idleFor moves the paused clock on and runs whatever falls due, so delayed posts fire;
        // the real sleep lets the backend and request threads answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        // Each step takes at most one started activity, and a second one waits for the next step;
        // the previous screen is not finished, it only stops being reported.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
          current = launch(next);
        }
      }
      shadowOf(Looper.getMainLooper()).idle();

      System.out.println("screen: " + current.getClass().getName());
      List<View> roots = roots(current);
      for (View root : roots) {
        printTexts(root);
      }
      File png = new File("target/start-screen.png");
      png.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(png)) {
        draw(current, roots).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("picture: " + png.getAbsolutePath());
    } finally {
      server.stop();
      System.clearProperty("backend.url");
    }
  }

  private static Activity launch(Intent intent) throws ClassNotFoundException {
    // The intent must name an Activity subclass; setup brings it to the resumed, visible state.
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("start: " + cls.getName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** The activity's window first, then the popups and dialogs shown over it. */
  private static List<View> roots(Activity activity) {
    List<View> roots = new ArrayList<>();
    View decor = activity.getWindow().getDecorView();
    roots.add(decor);
    WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
    // Dialogs and popups over the screen are found among the window manager's roots; the decor and
    // hidden roots are skipped.
    for (String name : wm.getViewRootNames()) {
      View v = wm.getRootView(name);
      if (v != null && v != decor && v.isShown()) {
        roots.add(v);
      }
    }
    return roots;
  }

  private static void printTexts(View v) {
    // A hidden view hides its whole subtree; an empty EditText with hint Phone prints as [Phone].
    if (!v.isShown()) {
      return;
    }
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().length() > 0) {
        System.out.println("  " + t.getText());
      } else if (t instanceof EditText && t.getHint() != null) {
        System.out.println("  [" + t.getHint() + "]");
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        printTexts(g.getChildAt(i));
      }
    }
  }

  /** The window, with each popup or dialog drawn centred over it. */
  private static Bitmap draw(Activity activity, List<View> roots) {
    View decor = roots.get(0);
    // Without a layout pass the display size is used, 720x1280 for w360dp-h640dp at xhdpi (2 px
    // per dp).
    int w = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
    int h = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    decor.draw(canvas);
    for (View v : roots.subList(1, roots.size())) {
      // A root that was never laid out is measured within the window size and placed at the
      // origin, so it has a size to centre.
      if (v.getWidth() == 0) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
      }
      // Each overlay first dims everything drawn so far with translucent black.
      canvas.drawColor(0x66000000);
      canvas.save();
      // A 600x400 popup on 720x1280 is shifted by (60, 440).
      canvas.translate((w - v.getWidth()) / 2f, (h - v.getHeight()) / 2f);
      v.draw(canvas);
      canvas.restore();
    }
    return bitmap;
  }
}
