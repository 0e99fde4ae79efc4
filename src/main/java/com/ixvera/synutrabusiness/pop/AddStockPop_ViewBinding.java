/*
 * Connects AddStockPop to its inflated layout. It looks up the cancel button, sure button and grid
 * by id and stores them in the popup's fields. Both buttons send their clicks to onViewClicked
 * through debounced listeners, which ignore rapid repeat taps. unbind reverses all of this and may
 * be called only once.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class AddStockPop_ViewBinding implements Unbinder {
  private AddStockPop target;

  private View tvCancelView;
  private View tvSureView;

  public AddStockPop_ViewBinding(final AddStockPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without tv_cancel
    // fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvStock = Utils.findRequiredViewAsType(source, R.id.rlv_stock, "field 'rlvStock'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddStockPop target = this.target;
    // Clearing target first makes a second unbind throw; detaching the click listeners below stops
    // the views from keeping the popup reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.rlvStock = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
