/*
 * Connects a LiveGoodsPop to its inflated layout. It stores each view found by id in the popup's
 * fields and routes clicks on ll_all, ll_recommend and tv_store to onViewClicked. The three
 * clickable views are also kept in fields of their own, so unbind can remove the listeners after
 * clearing the popup's fields. A second unbind throws.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class LiveGoodsPop_ViewBinding implements Unbinder {
  private LiveGoodsPop target;

  private View llAllView;

  private View llRecommendView;

  private View tvStoreView;

  public LiveGoodsPop_ViewBinding(final LiveGoodsPop target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is found once, cast into the popup's
    // field, saved for unbind and given a listener.
    View view;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.viewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onViewClicked(p_view);
      }
    });
    // findRequiredViewAsType throws if rv_list is missing from source or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveGoodsPop target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.viewAll = null;
    target.llAll = null;
    target.tvRecommend = null;
    target.viewRecommend = null;
    target.llRecommend = null;
    target.tvStore = null;
    target.rvList = null;

    // Listeners are removed through the saved views, not through target's fields, because those
    // fields were just set to null above.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
  }
}
