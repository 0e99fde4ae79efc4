/*
 * Finds the rv_list RecyclerView and the srf_layout SmartRefreshLayout under the source view,
 * stores them in CloudLiveListActivity's fields, and nulls both on unbind. No click handlers are
 * wired here; the activity listens through its adapter and its refresh layout.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CloudLiveListActivity's list and its refresh layout (layout activity_cloud_live_list).
 */
public class CloudLiveListActivity_ViewBinding implements Unbinder {
  private CloudLiveListActivity target;

  public CloudLiveListActivity_ViewBinding(CloudLiveListActivity target) {
    // Without an explicit source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CloudLiveListActivity_ViewBinding(CloudLiveListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CloudLiveListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srfLayout = null;
  }
}
