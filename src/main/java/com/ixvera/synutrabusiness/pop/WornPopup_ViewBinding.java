/*
 * Looks up WornPopup's five text views by id, stores them in the popup's fields, and clears them
 * again on unbind. No listeners are attached here, because WornPopup sets its own in init, so
 * unbind has nothing to detach.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds the title, the two agreement links and the two buttons of WornPopup.
 */
public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  /**
   * target is not final here because no listener needs to capture it.
   */
  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserAgree = Utils.findRequiredViewAsType(source, R.id.tv_user_agree, "field 'tvUserAgree'", TextView.class);
    target.tvPrivateAgree = Utils.findRequiredViewAsType(source, R.id.tv_private_agree, "field 'tvPrivateAgree'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WornPopup target = this.target;
    // Only the first unbind proceeds; any later call throws IllegalStateException because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserAgree = null;
    target.tvPrivateAgree = null;
    target.tvCancel = null;
    target.tvSubmit = null;
  }
}
