/*
 * Looks up each bound view of LiveGoodsActivity by id, assigns it to the activity's fields, and
 * undoes all of it in unbind. tv_add is both a field and a click target, so its view is also kept
 * here so its listener can be detached later.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds LiveGoodsActivity's views (layout activity_live_goods) and the tv_add click.
 */
public class LiveGoodsActivity_ViewBinding implements Unbinder {
  private LiveGoodsActivity target;

  private View tvAddView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the content view is set.
   */
  public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveGoodsActivity_ViewBinding(final LiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired methods throw when the id is missing or the view has another type, naming
    // the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveGoodsActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvAdd = null;
    target.rvList = null;
    target.srfLayout = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
