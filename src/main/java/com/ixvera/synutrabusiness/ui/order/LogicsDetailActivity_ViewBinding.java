/*
 * Binds LogicsDetailActivity's view fields to the matching views under a root view and routes taps
 * on the back icon to onViewClicked. The one-argument constructor uses the window's decor view as
 * the root. unbind clears every field, forgets the target and detaches the click listener, so it
 * may run only once.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogicsDetailActivity_ViewBinding implements Unbinder {
  private LogicsDetailActivity target;

  /**
   * Holds the back icon separately, so unbind can still reach it to remove the listener after
   * ivBack has been nulled.
   */
  private View viewIvBack;

  public LogicsDetailActivity_ViewBinding(LogicsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogicsDetailActivity_ViewBinding(final LogicsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found under iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops further clicks that arrive together with the first, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvLogicCompany = Utils.findRequiredViewAsType(source, R.id.tv_logic_company, "field 'tvLogicCompany'", TextView.class);
    target.rlvLogics = Utils.findRequiredViewAsType(source, R.id.rlv_logics, "field 'rlvLogics'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogicsDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivGoods = null;
    target.tvOrderNumber = null;
    target.tvLogicCompany = null;
    target.rlvLogics = null;
    target.tvNum = null;
    target.tvEmpty = null;
    target.llEmpty = null;

    // The anonymous listener refers to the activity, so it is removed here to end that reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
