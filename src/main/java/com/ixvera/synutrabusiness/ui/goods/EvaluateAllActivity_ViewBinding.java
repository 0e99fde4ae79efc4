/*
 * Connects the comment-list screen's fields to views in its layout. Only the back view gets a
 * click listener. The constructor does every lookup once, and unbind reverses them.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateAllActivity_ViewBinding implements Unbinder {
  private EvaluateAllActivity target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  private View view7f0902af;

  /**
   * Uses the window's decor view as the search root, so every id must come from the activity's
   * layout.
   */
  public EvaluateAllActivity_ViewBinding(EvaluateAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has the wrong type, so the layout must
   * hold all of these views. The empty-state views are looked up but given no listeners, so
   * tapping the reload view does nothing here.
   */
  public EvaluateAllActivity_ViewBinding(final EvaluateAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902af = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvEva = Utils.findRequiredViewAsType(source, R.id.rlv_eva, "field 'rlvEva'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws because target is already null. Clearing the fields and the listener
   * stops a late back tap from reaching a destroyed activity.
   */
  @Override
  public void unbind() {
    EvaluateAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.rlvEva = null;
    target.refreshLayout = null;

    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
