/*
 * Binds GoodsClassFragment's six annotated view fields to views under a given root view. unbind
 * clears them and may be called only once.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsClassFragment_ViewBinding implements Unbinder {
  private GoodsClassFragment target;

  /**
   * The caller passes the fragment's inflated root view as source. Each findRequiredViewAsType
   * call throws if its id is not found there or the view has another type.
   */
  public GoodsClassFragment_ViewBinding(GoodsClassFragment target, View source) {
    this.target = target;

    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    // emptyReloadBtn is only bound here, and no click listener is attached to it.
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsClassFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.recList = null;
    target.refreshLayout = null;
  }
}
