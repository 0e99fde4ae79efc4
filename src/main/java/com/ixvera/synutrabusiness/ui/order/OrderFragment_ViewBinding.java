/*
 * Connects OrderFragment's annotated fields to views in its inflated layout and sends taps on the
 * delete and time icons to onViewClicked. The constructor does all the lookups, and unbind undoes
 * them.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0902be;

  private View view7f0902f3;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0902be = view;
    // Debounces rapid repeated taps and forwards the rest to onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recTip = Utils.findRequiredViewAsType(source, R.id.rec_tip, "field 'recTip'", RecyclerView.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onViewClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.recTip = null;
    target.vpView = null;
    target.vStateBar = null;
    target.ivTime = null;
    target.edtSearch = null;

    // Removing the listeners ensures the views no longer reference the fragment.
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
