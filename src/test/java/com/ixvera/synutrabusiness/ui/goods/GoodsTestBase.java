package com.ixvera.synutrabusiness.ui.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.AppTestBase;
import com.ixvera.synutrabusiness.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The goods screens' tests run logged in as the seed merchant. */
public abstract class GoodsTestBase extends AppTestBase {

  @Before
  public void in() {
    login();
  }

  static Intent extras(String... kv) {
    Intent i = new Intent();
    for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
    return i;
  }

  static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  static void type(View v, int id, String s) {
    ((TextView) v.findViewById(id)).setText(s);
  }

  /** Lays the list out tall enough for all its rows and returns the view of row i. */
  static View row(RecyclerView list, int i) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(i).itemView;
  }

  static int count(RecyclerView list) {
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  /** A private field of a screen (its popups). */
  static <T> T field(Object o, String name) {
    return ReflectionHelpers.getField(o, name);
  }

  static JSONObject goods(JSONObject state, String id) {
    for (Object o : state.getJSONArray("goods")) {
      if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
    }
    return null;
  }

  /** Clicks and lets the click's work and ButterKnife's click reset run. */
  void click(View v) {
    v.performClick();
    settle();
  }

  /** Waits until no loading dialog is showing (the screen's requests are answered). */
  void done() {
    assertTrue(waitUntil(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d == null || !d.isShowing();
    }));
    settle();
  }

  /** Confirms the two-button dialog on top. */
  void confirm() {
    click(ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_right));
    done();
  }

  /** Hands a picked picture to the screen as the picker would, and waits for its upload. */
  void pick(Activity a, int requestCode) throws Exception {
    File f = File.createTempFile("pick", ".png");
    f.deleteOnExit();
    Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    LocalMedia m = new LocalMedia();
    m.setPath(f.getPath());
    m.setMimeType("image/png");
    shadowOf(a).callOnActivityResult(requestCode, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
    done();
  }

  /** The soft keyboard opens and closes: the window's visible height shrinks and grows back. */
  void keyboardUpAndDown(Activity a) {
    View decor = a.getWindow().getDecorView();
    ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
    int h = ShadowDisplay.getDefaultDisplay().getHeight();
    for (int height : new int[] {h, h / 3, h}) {
      display.setHeight(height);
      decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }
    settle();
  }
}
