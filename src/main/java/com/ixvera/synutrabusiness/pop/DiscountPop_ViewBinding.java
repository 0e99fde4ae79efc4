/*
 * Connects DiscountPop to its inflated layout. It looks up the list, the coupon, cut, gift,
 * discount, old-user and new-user rows, and their texts by id, and stores them in the popup's
 * fields. No click handlers are attached. unbind clears those fields and may be called only once.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class DiscountPop_ViewBinding implements Unbinder {
  private DiscountPop target;

  public DiscountPop_ViewBinding(DiscountPop target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, so every one
    // of these eleven views must exist in the layout.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.llCut = Utils.findRequiredViewAsType(source, R.id.llCut, "field 'llCut'", LinearLayout.class);
    target.tvCut = Utils.findRequiredViewAsType(source, R.id.tvCut, "field 'tvCut'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.llGive, "field 'llGive'", LinearLayout.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tvGive, "field 'tvGive'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.llOld, "field 'llOld'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.llNew, "field 'llNew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountPop target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.llCoupon = null;
    target.tvCoupon = null;
    target.llCut = null;
    target.tvCut = null;
    target.llGive = null;
    target.tvGive = null;
    target.llDiscount = null;
    target.llOld = null;
    target.tvDiscount = null;
    target.llNew = null;
  }
}
