/*
 * ButterKnife binding for EvaluateManagerActivity. The constructor finds each view by id under the
 * source view, stores it in the activity's field and wires the back button; unbind reverses this.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type,
 * so the layout must hold all four ids.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of EvaluateManagerActivity (layout activity_evaluate_manager). Only the back
 * button gets a click handler; row clicks go through the adapter.
 */
public class EvaluateManagerActivity_ViewBinding implements Unbinder {
  private EvaluateManagerActivity target;

  private View ivBackView;

  public EvaluateManagerActivity_ViewBinding(EvaluateManagerActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateManagerActivity_ViewBinding(final EvaluateManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts again, so a
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvEva = Utils.findRequiredViewAsType(source, R.id.rlv_eva, "field 'rlvEva'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlvEva = null;
    target.refreshLayout = null;
    target.emptyLayout = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
