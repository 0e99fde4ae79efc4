/*
 * Looks up each of GoodsTypePop's views by id in the popup's content view, assigns them to its
 * fields, and wires the close button through a debouncing listener. unbind clears those fields and
 * the listener and drops its own references.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds GoodsTypePop's views when BasePopup calls ButterKnife.bind; the close button routes to
 * onViewClicked.
 */
public class GoodsTypePop_ViewBinding implements Unbinder {
  private GoodsTypePop target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivCloseView;

  public GoodsTypePop_ViewBinding(final GoodsTypePop target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    // The close view is found once and used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing ignores clicks that come before the first one is handled, so a double tap does
    // not call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypePop target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.rlvType = null;
    target.ivClose = null;

    // Removing the listener keeps taps after unbind from reaching a target whose fields are
    // cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
