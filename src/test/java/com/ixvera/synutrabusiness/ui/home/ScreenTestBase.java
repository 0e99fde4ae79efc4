package com.ixvera.synutrabusiness.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.synutrabusiness.AppTestBase;
import com.ixvera.synutrabusiness.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home, message and order tests run logged in as the seed merchant. */
public abstract class ScreenTestBase extends AppTestBase {

  @Before
  public void in() {
    login();
  }

  protected static Intent extras(Object... kv) {
    Intent i = new Intent();
    for (int k = 0; k < kv.length; k += 2) {
      if (kv[k + 1] instanceof Integer) i.putExtra((String) kv[k], (int) (Integer) kv[k + 1]);
      else i.putExtra((String) kv[k], (String) kv[k + 1]);
    }
    return i;
  }

  protected static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  protected static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  protected static void type(View v, int id, String s) {
    ((TextView) v.findViewById(id)).setText(s);
  }

  /** Lays the list out tall enough for all its rows and returns the view of row i. */
  protected static View row(RecyclerView list, int i) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(i).itemView;
  }

  protected static int count(RecyclerView list) {
    return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
  }

  protected static <T> T field(Object o, String name) {
    return ReflectionHelpers.getField(o, name);
  }

  /** An element of a backend state array by id. */
  protected JSONObject record(String array, Object id) {
    for (Object o : server.state().getJSONArray(array)) {
      if (((JSONObject) o).getString("id").equals(String.valueOf(id))) return (JSONObject) o;
    }
    return null;
  }

  /** Clicks and lets the click's work and ButterKnife's click reset run. */
  protected void click(View v) {
    v.performClick();
    settle();
  }

  /** Confirms the two-button dialog on top. */
  protected void confirm() {
    Dialog d = ShadowDialog.getLatestDialog();
    click(d.findViewById(R.id.base_dialog_right));
  }

  /** Drags upward over a refresh layout whose list is at its end: the next page is asked for. */
  protected void dragUp(View layout) {
    long t = SystemClock.uptimeMillis();
    for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 300},
        {MotionEvent.ACTION_UP, 300}}) {
      MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
      layout.dispatchTouchEvent(e);
      e.recycle();
    }
    settle();
  }
}
