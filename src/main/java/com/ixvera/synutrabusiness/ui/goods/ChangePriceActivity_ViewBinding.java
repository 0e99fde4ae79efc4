/*
 * Connects the change-price screen's fields to views in its layout and routes its two clickable
 * views to onViewClicked. Lookups run once in the constructor, and unbind undoes them.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class ChangePriceActivity_ViewBinding implements Unbinder {
  private ChangePriceActivity target;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view7f0902af;

  /**
   * Kept so that unbind can remove the confirm view's listener.
   */
  private View view7f09066a;

  /**
   * Uses the window's decor view as the root for every lookup, so all ids must be in the
   * activity's layout.
   */
  public ChangePriceActivity_ViewBinding(ChangePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent or has the wrong view type. The back and
   * confirm views both forward to the same onViewClicked, which tells them apart by id; the
   * debouncing listener drops rapid repeat taps.
   */
  public ChangePriceActivity_ViewBinding(final ChangePriceActivity target, View source) {
    this.target = target;

    View view;
    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once: a second call finds target null and throws. Nulling the fields and
   * detaching the listeners stops a click after teardown from reaching the activity.
   */
  @Override
  public void unbind() {
    ChangePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlvList = null;
    target.tvSure = null;

    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
  }
}
