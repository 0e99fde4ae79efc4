package com.ixvera.synutrabusiness.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds CloudLiveListActivity's list (layout activity_cloud_live_list).
 */
public class CloudLiveListActivity_ViewBinding implements Unbinder {
  private CloudLiveListActivity target;

  public CloudLiveListActivity_ViewBinding(CloudLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudLiveListActivity_ViewBinding(CloudLiveListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CloudLiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
