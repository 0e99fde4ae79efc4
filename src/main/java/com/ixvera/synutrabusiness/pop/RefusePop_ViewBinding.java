/*
 * Attaches a RefusePop to its layout by looking up the close icon, title, reason field and confirm
 * button by id and writing them into the popup's fields. Only the close icon and the confirm
 * button get a listener, each debounced and routed to onViewClicked. tvTitle and edtReason are
 * plain references. unbind reverses all of this once and throws on a second call.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds RefusePop's views and routes the close and confirm clicks to onViewClicked.
 */
public class RefusePop_ViewBinding implements Unbinder {
  private RefusePop target;

  private View ivCloseView;
  private View tvSureView;

  public RefusePop_ViewBinding(final RefusePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and reason have no click handling, so each is found and cast in one step and no copy
    // is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefusePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.edtReason = null;
    target.tvSure = null;

    // Only these two views carry listeners, so only they need to be detached.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
