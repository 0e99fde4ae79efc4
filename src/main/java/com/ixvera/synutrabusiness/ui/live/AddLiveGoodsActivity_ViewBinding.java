/*
 * ButterKnife binding for AddLiveGoodsActivity. The constructor stores the two lists, the
 * select-all box and the confirm text in the activity's fields. It gives the last two debounced
 * click handlers that forward to onViewClicked. unbind nulls the four fields and removes both
 * handlers. Any missing id throws at bind time.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds AddLiveGoodsActivity's views (layout activity_add_live_goods); cb_all and tv_sure route to
 * onViewClicked.
 */
public class AddLiveGoodsActivity_ViewBinding implements Unbinder {
  private AddLiveGoodsActivity target;

  private View cbAllView;
  /**
   * These two views are kept only so unbind can detach their listeners.
   */
  private View tvSureView;

  public AddLiveGoodsActivity_ViewBinding(AddLiveGoodsActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddLiveGoodsActivity_ViewBinding(final AddLiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    // Debounced: a further click before the main thread posts again is dropped, and onViewClicked
    // runs once.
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
  }

  @Override
  public void unbind() {
    AddLiveGoodsActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.cbAll = null;
    target.tvSure = null;

    // The listeners capture the activity, so they are removed along with the view references.
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
