/*
 * Looks up AddSpecsActivity's views by id in the given root and stores them in its fields. It
 * sends clicks on the back, add-stock, save and setup views to onViewClicked. Each required lookup
 * fails with the given field description if the view is missing or of the wrong type. unbind
 * clears the fields and listeners and may run once.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class AddSpecsActivity_ViewBinding implements Unbinder {
  private AddSpecsActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View llAddStockView;

  private View tvSetupView;

  private View tvSaveView;

  /**
   * With no explicit root the window's decor view is searched, so the activity's content view must
   * already be set.
   */
  public AddSpecsActivity_ViewBinding(AddSpecsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSpecsActivity_ViewBinding(final AddSpecsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener lets a click reach doClick only when no other debounced click is
    // in progress, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_stock, "field 'llAddStock' and method 'onViewClicked'");
    target.llAddStock = Utils.castView(view, R.id.ll_add_stock, "field 'llAddStock'", LinearLayout.class);
    llAddStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views get no click handler, so only their fields are set.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.recListTop = Utils.findRequiredViewAsType(source, R.id.rlv_list_top, "field 'recListTop'", RecyclerView.class);
    target.rlvListBottom = Utils.findRequiredViewAsType(source, R.id.rlv_list_bottom, "field 'rlvListBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_setup, "field 'tvSetup' and method 'onViewClicked'");
    target.tvSetup = Utils.castView(view, R.id.tv_setup, "field 'tvSetup'", TextView.class);
    tvSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddSpecsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llAddStock = null;
    target.tvSave = null;
    target.llAdd = null;
    target.recListTop = null;
    target.rlvListBottom = null;
    target.tvSetup = null;

    // Listeners are removed so the views no longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddStockView.setOnClickListener(null);
    llAddStockView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSetupView.setOnClickListener(null);
    tvSetupView = null;
  }
}
