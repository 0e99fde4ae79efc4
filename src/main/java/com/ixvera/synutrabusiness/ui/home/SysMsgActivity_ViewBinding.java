/*
 * ButterKnife binding for SysMsgActivity. The constructor fills eight fields of the activity from
 * the source view. Two of them, back and clear, also get debounced click handlers that both
 * forward to onViewClicked, which must tell them apart by view id. unbind nulls the fields and
 * detaches both handlers, and throws if called twice. Every id is required, and a missing one
 * throws at bind time.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SysMsgActivity's list, empty block and refresh layout, and routes the back and clear-all
 * clicks to onViewClicked.
 */
public class SysMsgActivity_ViewBinding implements Unbinder {
  private SysMsgActivity target;

  private View ivBackView;
  /**
   * Kept only so unbind can detach its listener; the tvClear field is nulled separately.
   */
  private View tvClearView;

  public SysMsgActivity_ViewBinding(SysMsgActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SysMsgActivity_ViewBinding(final SysMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clear gets the same forwarding handler as back, so onViewClicked must branch on the id.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvSysMsg = Utils.findRequiredViewAsType(source, R.id.rlv_sys_msg, "field 'rlvSysMsg'", RecyclerView.class);
    // The empty block's image, text and reload button are bound as fields only. No click handler
    // is attached here, so any reload action is wired by the activity itself.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyReloadBtn = Utils.findRequiredViewAsType(source, R.id.empty_reload_btn, "field 'emptyReloadBtn'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SysMsgActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvClear = null;
    target.rlvSysMsg = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyReloadBtn = null;
    target.emptyLayout = null;
    target.refreshLayout = null;

    // Both anonymous listeners hold the activity, so each is removed before its view reference is
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
