/*
 * Assigns LiveStoreActivity's rvList from rv_list, failing if the view is missing, and nulls it in
 * unbind, which may run only once. No click listeners are wired.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds LiveStoreActivity's list (layout activity_live_store).
 */
public class LiveStoreActivity_ViewBinding implements Unbinder {
  private LiveStoreActivity target;

  public LiveStoreActivity_ViewBinding(LiveStoreActivity target) {
    // The decor view is the lookup root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveStoreActivity_ViewBinding(LiveStoreActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
