/*
 * Binds the goods detail activity's views to its fields and sends taps on nine of them to the
 * activity's single onViewClicked method, as a ButterKnife Unbinder. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the activity. For
 * each clickable view it also keeps the view in a private field and attaches a debouncing click
 * listener. unbind undoes this: it nulls every activity field, detaches each listener and can run
 * only once.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.widget.CustomRecyclerView;
import com.example.framwork.banner.SimpleImageBanner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private GoodsDetailActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View ivBackView;
  private View ivShareView;
  private View tvTopGoodsView;
  private View tvTopDetailView;
  private View tvTopCommentView;
  private View llSpecsView;
  private View tvDeleteView;
  private View llEvaluateView;
  private View ivDiscountView;

  /**
   * Searches from the window's decor view, so it finds the views only after the activity's content
   * view has been set; called earlier, the required lookups fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once if its id is missing from source, and the quoted text names
   * the field and handler in that error. A layout that drops one of these ids therefore breaks
   * construction instead of leaving a null field.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView; a layout that puts another widget class
    // under iv_back makes binding fail here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further taps until the main thread has run its queued work,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine handlers pass the tapped view to the same onViewClicked, so the activity has to
        // tell them apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no private field,
    // since unbind only has to null them on the activity.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The view with id img_goods goes into the imageBanner field and must be a SimpleImageBanner
    // or a subclass of it.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imageBanner'", SimpleImageBanner.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.rlvPinglun = Utils.findRequiredViewAsType(source, R.id.rlv_pinglun, "field 'rlvPinglun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_goods, "field 'tvTopGoods' and method 'onViewClicked'");
    target.tvTopGoods = Utils.castView(view, R.id.tv_top_goods, "field 'tvTopGoods'", TextView.class);
    tvTopGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_detail, "field 'tvTopDetail' and method 'onViewClicked'");
    target.tvTopDetail = Utils.castView(view, R.id.tv_top_detail, "field 'tvTopDetail'", TextView.class);
    tvTopDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_comment, "field 'tvTopComment' and method 'onViewClicked'");
    target.tvTopComment = Utils.castView(view, R.id.tv_top_comment, "field 'tvTopComment'", TextView.class);
    tvTopCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    // The specs row is a LinearLayout that is both stored in llSpecs and given a listener, while
    // tvSpecs above it is bound without one.
    view = Utils.findRequiredView(source, R.id.ll_specs, "field 'llSpecs' and method 'onViewClicked'");
    target.llSpecs = Utils.castView(view, R.id.ll_specs, "field 'llSpecs'", LinearLayout.class);
    llSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDelete is only bound; delete taps are taken by tvDelete.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discount, "field 'ivDiscount' and method 'onViewClicked'");
    target.ivDiscount = Utils.castView(view, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    ivDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    // The field named coupon holds the LinearLayout with id coupon, separate from llCoupon and
    // tvCoupon.
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", LinearLayout.class);
    target.tvCut = Utils.findRequiredViewAsType(source, R.id.tv_cut, "field 'tvCut'", TextView.class);
    target.llCut = Utils.findRequiredViewAsType(source, R.id.ll_cut, "field 'llCut'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // rv_photo must be a CustomRecyclerView, unlike rlv_pinglun, which only has to be a
    // RecyclerView.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from holding its views, and any later use of
    // them by the activity fails with a NullPointerException.
    target.ivBack = null;
    target.ivShare = null;
    target.rlTop = null;
    target.imageBanner = null;
    target.ivPlay = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.rlvPinglun = null;
    target.tvTopGoods = null;
    target.tvTopDetail = null;
    target.tvTopComment = null;
    target.tvGoodsName = null;
    target.tvSaleCount = null;
    target.tvStockCount = null;
    target.tvSpecs = null;
    target.llSpecs = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.llEvaluate = null;
    target.ivDiscount = null;
    target.llAdd = null;
    target.llNew = null;
    target.llOld = null;
    target.tvGive = null;
    target.llGive = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.ivDetail = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.coupon = null;
    target.tvCut = null;
    target.llCut = null;
    target.llDesc = null;
    target.llComment = null;
    target.scrollView = null;
    target.rvPhoto = null;
    target.tvIndicator = null;

    // Each anonymous listener holds the activity, so removing it keeps a view that is still
    // referenced elsewhere from keeping the activity alive or calling onViewClicked after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvTopGoodsView.setOnClickListener(null);
    tvTopGoodsView = null;
    tvTopDetailView.setOnClickListener(null);
    tvTopDetailView = null;
    tvTopCommentView.setOnClickListener(null);
    tvTopCommentView = null;
    llSpecsView.setOnClickListener(null);
    llSpecsView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    ivDiscountView.setOnClickListener(null);
    ivDiscountView = null;
  }
}
