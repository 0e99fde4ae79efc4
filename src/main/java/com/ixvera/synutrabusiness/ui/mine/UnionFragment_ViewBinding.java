/*
 * Binds UnionFragment's six view fields to views found by id under a source view, and sets them
 * back to null on unbind.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnionFragment_ViewBinding implements Unbinder {
  private UnionFragment target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
   * missing or the view has a different type. The text argument names the field in that error.
   */
  public UnionFragment_ViewBinding(UnionFragment target, View source) {
    this.target = target;

    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvUnion = Utils.findRequiredViewAsType(source, R.id.rlv_union, "field 'rlvUnion'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnionFragment target = this.target;
    // Unbind works only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.rlvUnion = null;
    target.refreshLayout = null;
  }
}
