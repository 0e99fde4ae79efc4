/*
 * Base for the mine screens' tests: it logs in before each test and gives short helpers. The
 * helpers read and set view text, name the started screen, and hand a picked picture to a screen.
 */
package com.ixvera.synutrabusiness.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.synutrabusiness.AppTestBase;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The mine screens' tests run logged in as the seed merchant. */
public abstract class MineTestBase extends AppTestBase {

  @Before
  public void in() {
    login();
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /**
   * Casts to TextView so the helper serves EditText fields as well.
   */
  static void type(Activity a, int id, String s) {
    ((TextView) a.findViewById(id)).setText(s);
  }

  /**
   * Returns null for a missing intent, so an absent start compares as null instead of throwing.
   */
  static String started(Intent i) {
    return i == null ? null : i.getComponent().getClassName();
  }

  /** Hands a picked picture to the screen as the picker would, and waits for its upload. */
  void pick(Activity a, int requestCode) throws Exception {
    File f = File.createTempFile("pick", ".png");
    Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    LocalMedia m = new LocalMedia();
    m.setPath(f.getPath());
    // Calls the screen's result handler directly with the given request code, with no picker
    // intent involved.
    shadowOf(a).callOnActivityResult(requestCode, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
    // Waits until the latest dialog is no longer showing, which the helper takes as the end of the
    // upload.
    assertTrue(waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
  }
}
