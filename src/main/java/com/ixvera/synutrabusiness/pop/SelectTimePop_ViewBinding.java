/*
 * Connects SelectTimePop's four text views to its layout and sends every tap on them to
 * onViewClicked through one shared debounced listener. The views are also kept in clickViews so
 * that unbind can detach the listener after clearing the popup's fields. A second unbind throws
 * IllegalStateException.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds the two date fields and the two buttons of SelectTimePop; all four route to onViewClicked.
 */
public class SelectTimePop_ViewBinding implements Unbinder {
  private SelectTimePop target;

  private View[] clickViews;

  public SelectTimePop_ViewBinding(final SelectTimePop target, View source) {
    this.target = target;

    // One listener instance serves all four views, and onViewClicked tells them apart by view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'", TextView.class);
    // The order of this array does not matter; it only needs to contain every view that receives
    // the listener.
    clickViews = new View[] {target.tvStartTime, target.tvEndTime, target.tvCancel, target.tvSure};
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    SelectTimePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCancel = null;
    target.tvSure = null;

    // This uses the kept array because the popup's fields are already null at this point.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
