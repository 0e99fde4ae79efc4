/*
 * Fills SelectTemPop's list and cancel fields from the inflated layout and clears them on unbind.
 * The RecyclerView gets no listener here, because SelectTemPop sets item taps on its adapter.
 * unbind throws IllegalStateException if it is called twice.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds SelectTemPop's views when BasePopup calls ButterKnife.bind; cancel routes to onViewClicked.
 */
public class SelectTemPop_ViewBinding implements Unbinder {
  private SelectTemPop target;

  private View tvCancelView;

  public SelectTemPop_ViewBinding(final SelectTemPop target, View source) {
    this.target = target;

    View view;
    target.rlvTemplate = Utils.findRequiredViewAsType(source, R.id.rlv_template, "field 'rlvTemplate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The listener is debounced so that a rapid double tap on cancel reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTemPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTemplate = null;
    target.tvCancel = null;

    // tvCancelView is kept so the listener can still be detached after target.tvCancel has been
    // set to null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
