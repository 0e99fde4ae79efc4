/*
 * Binds the six view fields of WriteOrderInfoActivity by id, checking each view's type. The
 * company row, scan icon, save button and back icon each get a debounced listener that calls
 * onViewClicked. Those four views are also kept in private fields, so unbind can later null the
 * activity's fields and detach the listeners, which it allows only once.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class WriteOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks this binding as already released.
   */
  private WriteOrderInfoActivity target;

  /**
   * This field and the next three keep the clickable views only so unbind can clear their
   * listeners.
   */
  private View view7f090351;

  private View view7f0902b6;

  private View view7f090651;

  private View view7f0902af;

  /**
   * Uses the decor view as the search root, so the content view must be set before this runs.
   */
  public WriteOrderInfoActivity_ViewBinding(WriteOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteOrderInfoActivity_ViewBinding(final WriteOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The four clickable views all route to one onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The number field has no listener; its text is read only when save is clicked.
    target.etNumder = Utils.findRequiredViewAsType(source, R.id.et_numder, "field 'etNumder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogicName = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tvLogicName'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOrderInfoActivity target = this.target;
    // A second unbind fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompany = null;
    target.etNumder = null;
    target.ivCode = null;
    target.tvSave = null;
    target.ivBack = null;
    target.tvLogicName = null;

    // Detaching each listener drops the captured reference to the activity before the stored view
    // is released.
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
