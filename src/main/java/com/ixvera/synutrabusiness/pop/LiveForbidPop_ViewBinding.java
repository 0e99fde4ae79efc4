/*
 * Connects a LiveForbidPop to its inflated layout. The constructor finds each view by id in source
 * and stores it in the matching field of the popup, and unbind clears those fields so the popup no
 * longer holds the views.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class LiveForbidPop_ViewBinding implements Unbinder {
  private LiveForbidPop target;

  public LiveForbidPop_ViewBinding(LiveForbidPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    target.ivTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_time_select, "field 'ivTimeSelect'", ImageView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveForbidPop target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvField = null;
    target.ivTimeSelect = null;
    target.etTime = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llTime = null;
  }
}
