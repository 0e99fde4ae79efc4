/*
 * Looks up eight LoginActivity006 fields and gives six views debounced listeners that all call
 * onViewClicked with the clicked view. Three of the clickable views are also fields and are cast
 * to TextView, while tv_login, tv_forget and tv_join are click targets only. Each clickable view
 * is kept in its own field, so unbind can detach its listener after nulling the activity's fields.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds the fields of activity_login and wires its six clickable views to onViewClicked.
 */
public class LoginActivity006_ViewBinding implements Unbinder {
  private LoginActivity006 target;

  private View viewTabPwd;
  private View viewTabCode;
  private View viewGetCode;
  private View viewLogin;
  private View viewForget;
  private View viewJoin;

  public LoginActivity006_ViewBinding(LoginActivity006 target) {
    // The decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity006_ViewBinding(final LoginActivity006 target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing tv_tab_pwd fails with an error
    // naming both uses.
    view = Utils.findRequiredView(source, R.id.tv_tab_pwd, "field 'tvTabPwd' and method 'onViewClicked'");
    target.tvTabPwd = Utils.castView(view, R.id.tv_tab_pwd, "field 'tvTabPwd'", TextView.class);
    viewTabPwd = view;
    // One handler method serves all six views, and the activity tells them apart by view id. Any
    // clickable id added here also needs a case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_code, "field 'tvTabCode' and method 'onViewClicked'");
    target.tvTabCode = Utils.castView(view, R.id.tv_tab_code, "field 'tvTabCode'", TextView.class);
    viewTabCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no listener are found and type-checked in one step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login has no field; only its view is kept, in viewLogin.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity006 target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabPwd = null;
    target.tvTabCode = null;
    target.etPhone = null;
    target.llPassword = null;
    target.etPassword = null;
    target.llCode = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity.
    viewTabPwd.setOnClickListener(null);
    viewTabPwd = null;
    viewTabCode.setOnClickListener(null);
    viewTabCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
  }
}
