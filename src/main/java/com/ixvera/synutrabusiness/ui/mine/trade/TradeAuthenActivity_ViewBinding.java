/*
 * Connects TradeAuthenActivity's annotated fields to its layout by id and wires tv_login to the
 * activity's onClick through a debouncing listener. A missing or wrongly typed view makes
 * construction fail. unbind nulls the fields and detaches the listener, and throws if called
 * twice.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class TradeAuthenActivity_ViewBinding implements Unbinder {
  private TradeAuthenActivity target;

  private View viewLogin;

  /**
   * Searches the activity window's decor view, so the lookups cover the whole window.
   */
  public TradeAuthenActivity_ViewBinding(TradeAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeAuthenActivity_ViewBinding(final TradeAuthenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or is not of the stated class, and the error names
    // the field.
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'edtInviteCode'", EditText.class);
    // The view is looked up once, then cast for the field and kept for unbind, so the field and
    // the click source are the same object.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClick, and thus
    // authen, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradeAuthenActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the layout's views from the activity.
    target.edtCard = null;
    target.tvCode = null;
    target.edtCode = null;
    target.edtPwd = null;
    target.edtInviteCode = null;
    target.tvLogin = null;

    // The listener is detached before its reference is dropped, so later taps no longer reach the
    // activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
