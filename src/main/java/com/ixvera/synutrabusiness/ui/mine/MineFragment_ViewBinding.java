/*
 * Connects MineFragment to its layout. The constructor fills the four header fields from source
 * and gives each of the seven entries a debouncing listener that calls onViewClicked. unbind
 * reverses this by clearing the fields and the listeners, and it may run only once.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the header fields of fragment_mine and wires its seven entries to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View[] clickViews;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // These are the same ids in the same order as MineFragment's @OnClick list. clickViews keeps
    // the views so unbind can detach their listeners.
    int[] ids = {R.id.ll_shop, R.id.ll_wallet, R.id.tv_code, R.id.tv_union, R.id.tv_report, R.id.tv_about, R.id.tv_setting};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // DebouncingOnClickListener drops quick repeat taps, so a double tap doesn't open an entry's
      // screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateBar = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvMoney = null;

    // Detaching the listeners releases the fragment those listeners captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
