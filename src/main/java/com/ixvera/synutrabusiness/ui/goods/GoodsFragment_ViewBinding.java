/*
 * Binds GoodsFragment's five annotated views from the given root view and sends taps on the
 * message icon and the add-goods text to the fragment's onViewClicked, as a ButterKnife Unbinder.
 * unbind nulls those fields, detaches both listeners and throws if it runs twice.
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

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's own fields are nulled.
   */
  private View ivMsgView;
  private View tvAddGoodsView;

  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvLeft = Utils.findRequiredViewAsType(source, R.id.rlv_left, "field 'rlvLeft'", RecyclerView.class);
    target.rlvRight = Utils.findRequiredViewAsType(source, R.id.rlv_right, "field 'rlvRight'", RecyclerView.class);
    // vStateBar is declared as a plain View, so the found view is stored without a type cast.
    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // A null target means unbind already ran; a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.rlvLeft = null;
    target.rlvRight = null;
    target.vStateBar = null;
    target.tvAddGoods = null;

    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
  }
}
