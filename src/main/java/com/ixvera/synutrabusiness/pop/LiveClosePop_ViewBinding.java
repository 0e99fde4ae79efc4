/*
 * Holds the view references and click listeners that tie pop_live_close to a LiveClosePop, and
 * later clears them. The constructor looks up both buttons by id and stores each in the popup's
 * field and in a private field of its own. It also wraps onViewClicked in a
 * DebouncingOnClickListener for each. unbind may run only once, since a second call throws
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
 * Binds the popup's two buttons when BasePopup calls ButterKnife.bind; both route to
 * onViewClicked.
 */
public class LiveClosePop_ViewBinding implements Unbinder {
  private LiveClosePop target;

  private View tvCancelView;
  private View tvSubmitView;

  public LiveClosePop_ViewBinding(final LiveClosePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without
    // tv_cancel fails at bind time and not on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveClosePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;

    // Listeners are removed through the kept views because the popup's fields were set to null
    // just above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
