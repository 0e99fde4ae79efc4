/*
 * Fills StockSetupPop's three input fields and two buttons from its layout, hooks both buttons to
 * onViewClicked with debounced listeners, and clears all five on unbind. The inputs are only
 * referenced, since StockSetupPop reads their text when Sure is tapped. The two button views are
 * also kept here so their listeners can be removed after the popup's fields are set to null.
 */
package com.ixvera.synutrabusiness.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds StockSetupPop's views when BasePopup calls ButterKnife.bind; both buttons route to
 * onViewClicked.
 */
public class StockSetupPop_ViewBinding implements Unbinder {
  private StockSetupPop target;

  private View tvCancelView;
  private View tvSureView;

  public StockSetupPop_ViewBinding(final StockSetupPop target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the description given here, which names the view the
    // layout lacks.
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtLinePrice = Utils.findRequiredViewAsType(source, R.id.edt_line_price, "field 'edtLinePrice'", EditText.class);
    target.edtStock = Utils.findRequiredViewAsType(source, R.id.edt_stock, "field 'edtStock'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockSetupPop target = this.target;
    // A second unbind throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPrice = null;
    target.edtLinePrice = null;
    target.edtStock = null;
    target.tvCancel = null;
    target.tvSure = null;

    // This runs after the fields are set to null, which is why the button views are kept
    // separately.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
