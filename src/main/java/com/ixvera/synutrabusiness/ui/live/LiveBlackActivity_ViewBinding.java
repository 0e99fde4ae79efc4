/*
 * Binds LiveBlackActivity's three view fields by id, from either the window's decor view or a
 * given root, failing with the field's name if a view is missing. unbind nulls those fields so the
 * activity no longer holds the views.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBlackActivity_ViewBinding implements Unbinder {
  private LiveBlackActivity target;

  public LiveBlackActivity_ViewBinding(LiveBlackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveBlackActivity_ViewBinding(LiveBlackActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveBlackActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.srfLayout = null;
  }
}
