/*
 * Stores the rv_list RecyclerView in BarrageActivity's field and nulls it again on unbind. A
 * missing id throws at bind time.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds BarrageActivity's list (layout activity_barrage).
 */
public class BarrageActivity_ViewBinding implements Unbinder {
  private BarrageActivity target;

  public BarrageActivity_ViewBinding(BarrageActivity target) {
    // Without an explicit source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BarrageActivity_ViewBinding(BarrageActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BarrageActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
