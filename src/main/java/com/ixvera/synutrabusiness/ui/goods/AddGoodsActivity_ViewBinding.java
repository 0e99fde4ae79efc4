/*
 * Connects AddGoodsActivity's view fields to views in its layout and sends clicks on six of them
 * to the activity's onViewClicked. A constructor looks up each required view under a root view,
 * casts it to the field's type and stores it on the activity; the six clickable views are also
 * kept here. unbind reverses this once: it nulls the activity's view fields and removes and drops
 * the click listeners, and a second call throws.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.widget.CustomRecyclerView;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it both as the activity to clear and as the check
   * against a second unbind.
   */
  private AddGoodsActivity target;

  /**
   * Clickable views are cached here so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View ivBackView;

  private View ivGoodsDetailView;

  private View llSpecsView;

  private View tvSaveView;

  private View llTemplateView;

  private View llGoodsTypeView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise each lookup fails.
   */
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id throws IllegalStateException, leaving the later
   * fields unassigned.
   */
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, so onViewClicked must tell them apart by
        // the passed view's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of another type throws instead of
    // giving a bad cast later.
    target.tvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goods_id, "field 'tvGoodsId'", TextView.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.rlvImgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlvImgs'", RecyclerView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_detail, "field 'ivGoodsDetail' and method 'onViewClicked'");
    target.ivGoodsDetail = Utils.castView(view, R.id.iv_goods_detail, "field 'ivGoodsDetail'", ImageView.class);
    ivGoodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specs, "field 'llSpecs' and method 'onViewClicked'");
    target.llSpecs = Utils.castView(view, R.id.ll_specs, "field 'llSpecs'", LinearLayout.class);
    llSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_template, "field 'llTemplate' and method 'onViewClicked'");
    target.llTemplate = Utils.castView(view, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
    llTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_type, "field 'llGoodsType' and method 'onViewClicked'");
    target.llGoodsType = Utils.castView(view, R.id.ll_goods_type, "field 'llGoodsType'", LinearLayout.class);
    llGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type with this id fits.
    target.vId = Utils.findRequiredView(source, R.id.v_id, "field 'vId'");
    target.tvStockState = Utils.findRequiredViewAsType(source, R.id.tv_stock_state, "field 'tvStockState'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    // Uses the app's own CustomRecyclerView type, so the layout must declare that class for this
    // id or the cast fails.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    target.ivMainPhoto = Utils.findRequiredViewAsType(source, R.id.iv_main_photo, "field 'ivMainPhoto'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rlvMainPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_main_photo, "field 'rlvMainPhoto'", RecyclerView.class);
    target.rlvVideo = Utils.findRequiredViewAsType(source, R.id.rlv_video, "field 'rlvVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first and a repeated call fails
    // at the check below.
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second unbind throws even if this one goes on to fail.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the view tree can
    // be collected after the activity is gone.
    target.ivBack = null;
    target.tvGoodsId = null;
    target.tvTitleCount = null;
    target.edtTitle = null;
    target.rlvImgs = null;
    target.tvGoodsType = null;
    target.ivGoodsDetail = null;
    target.llSpecs = null;
    target.tvGoodsPrice = null;
    target.tvStock = null;
    target.tvSave = null;
    target.llTemplate = null;
    target.llGoodsType = null;
    target.tvTemplate = null;
    target.vId = null;
    target.tvStockState = null;
    target.llId = null;
    target.rvPhoto = null;
    target.ivMainPhoto = null;
    target.ivVideo = null;
    target.rlvMainPhoto = null;
    target.rlvVideo = null;

    // Each anonymous listener holds the activity; detaching them breaks the link from the views
    // back to the activity before the cached views are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGoodsDetailView.setOnClickListener(null);
    ivGoodsDetailView = null;
    llSpecsView.setOnClickListener(null);
    llSpecsView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llTemplateView.setOnClickListener(null);
    llTemplateView = null;
    llGoodsTypeView.setOnClickListener(null);
    llGoodsTypeView = null;
  }
}
