/*
 * Looks up every view field of ReturnMoneyActivity inside one root view and checks each view's
 * type, then hooks the back, refuse and agree views to the activity's single onViewClicked
 * handler. All the work happens in the constructor, so the lookups run once, in the order written.
 * A missing id or a view of the wrong class makes the constructor throw, and the error message
 * names the field. unbind undoes the binding: it nulls each field and removes the three click
 * listeners, and it works only once per instance.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.example.framwork.widget.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder, so the activity can keep this object and release its views through unbind.
 */
public class ReturnMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs; a null value here is how unbind detects a second call.
   */
  private ReturnMoneyActivity target;

  /**
   * Keeps the back view so unbind can detach its listener; the constructor and unbind are its only
   * users.
   */
  private View view7f0902af;

  /**
   * Keeps the refuse view so unbind can detach its listener.
   */
  private View view7f090645;

  /**
   * Keeps the agree view so unbind can detach its listener.
   */
  private View view7f09059a;

  /**
   * Searches the window's decor view, so call this only after the activity's content view is set;
   * otherwise every required lookup fails and throws.
   */
  public ReturnMoneyActivity_ViewBinding(ReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it; source is the root
   * searched for every id.
   */
  public ReturnMoneyActivity_ViewBinding(final ReturnMoneyActivity target, View source) {
    this.target = target;

    // Scratch variable shared by the three clickable views; each one is found here first, then
    // cast and stored.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class, throwing with
    // the quoted field name if either step fails.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateDetail = Utils.findRequiredViewAsType(source, R.id.tv_state_detail, "field 'tvStateDetail'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvStateSingle = Utils.findRequiredViewAsType(source, R.id.tv_state_single, "field 'tvStateSingle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.tvLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_left_2, "field 'tvLeft2'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.nvView = Utils.findRequiredViewAsType(source, R.id.nv_view, "field 'nvView'", NineGridView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvPriceCut = Utils.findRequiredViewAsType(source, R.id.tv_price_cut, "field 'tvPriceCut'", TextView.class);
    target.tvPriceTicket = Utils.findRequiredViewAsType(source, R.id.tv_price_ticket, "field 'tvPriceTicket'", TextView.class);
    target.tvPriceDelive = Utils.findRequiredViewAsType(source, R.id.tv_price_delive, "field 'tvPriceDelive'", TextView.class);
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
    // vStateBar is stored as a plain View, so no cast or type check is made for it.
    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    // The description names both the field and the click method, so a missing view produces an
    // error that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching again.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored only so that unbind can later clear this listener.
    view7f0902af = view;
    // The debouncing listener suppresses rapid repeat clicks, and doClick forwards to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, so the activity must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The refuse view gets the same pattern as the back view: find, cast, store, then attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agree view uses the same pattern and the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvLeftRefuse = Utils.findRequiredViewAsType(source, R.id.tv_left_refuse, "field 'tvLeftRefuse'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.rlRefuseReason = Utils.findRequiredViewAsType(source, R.id.rl_refuse_reason, "field 'rlRefuseReason'", RelativeLayout.class);
    target.llType3Top = Utils.findRequiredViewAsType(source, R.id.ll_type_3_top, "field 'llType3Top'", LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'llType1'", LinearLayout.class);
    target.tvLeftAgree = Utils.findRequiredViewAsType(source, R.id.tv_left_agree, "field 'tvLeftAgree'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason_2, "field 'tvReason2'", TextView.class);
    target.rlType2 = Utils.findRequiredViewAsType(source, R.id.rl_type_2, "field 'rlType2'", RelativeLayout.class);
    target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tv_left_3, "field 'tvLeft3'", TextView.class);
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_current_state, "field 'tvCurrentState'", TextView.class);
    target.tvLeft3b = Utils.findRequiredViewAsType(source, R.id.tv_left_3b, "field 'tvLeft3b'", TextView.class);
    target.tvReason3 = Utils.findRequiredViewAsType(source, R.id.tv_reason_3, "field 'tvReason3'", TextView.class);
    target.tvLeft3c = Utils.findRequiredViewAsType(source, R.id.tv_left_3c, "field 'tvLeft3c'", TextView.class);
    target.tvMsg3 = Utils.findRequiredViewAsType(source, R.id.tv_msg3, "field 'tvMsg3'", TextView.class);
    target.nvView3 = Utils.findRequiredViewAsType(source, R.id.nv_view_3, "field 'nvView3'", NineGridView.class);
    target.llType3Bottom = Utils.findRequiredViewAsType(source, R.id.ll_type_3_bottom, "field 'llType3Bottom'", LinearLayout.class);
    target.tvLeft4 = Utils.findRequiredViewAsType(source, R.id.tv_left_4, "field 'tvLeft4'", TextView.class);
    target.tvReason4 = Utils.findRequiredViewAsType(source, R.id.tv_reason_4, "field 'tvReason4'", TextView.class);
    // nvView4 is looked up as a RecyclerView, unlike nvView and nvView3, which are NineGridView,
    // so the activity field must have a compatible type.
    target.nvView4 = Utils.findRequiredViewAsType(source, R.id.nv_view_4, "field 'nvView4'", RecyclerView.class);
    target.tvLeft4t = Utils.findRequiredViewAsType(source, R.id.tv_left_4t, "field 'tvLeft4t'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tvTime4'", TextView.class);
    target.tvDealState = Utils.findRequiredViewAsType(source, R.id.tv_deal_state, "field 'tvDealState'", TextView.class);
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type_4, "field 'llType4'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled at once, so a repeated call reaches
    // the null check and throws.
    ReturnMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.ivTop = null;
    target.ivState = null;
    target.tvState = null;
    target.tvStateDetail = null;
    target.llState = null;
    target.tvStateSingle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llUserInfo = null;
    target.tvAddress = null;
    target.rlInfo = null;
    target.tvLeft = null;
    target.tvReason = null;
    target.tvOrderNum = null;
    target.llOrderNumber = null;
    target.tvGoodsState = null;
    target.tvLeft2 = null;
    target.tvMsg = null;
    target.nvView = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvPriceAll = null;
    target.tvPriceCut = null;
    target.tvPriceTicket = null;
    target.tvPriceDelive = null;
    target.tvPricePay = null;
    target.vStateBar = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llBottom = null;
    target.tvLeftRefuse = null;
    target.tvRefuseReason = null;
    target.rlRefuseReason = null;
    target.llType3Top = null;
    target.llReturn = null;
    target.llType1 = null;
    target.tvLeftAgree = null;
    target.tvReason2 = null;
    target.rlType2 = null;
    target.tvLeft3 = null;
    target.tvCurrentState = null;
    target.tvLeft3b = null;
    target.tvReason3 = null;
    target.tvLeft3c = null;
    target.tvMsg3 = null;
    target.nvView3 = null;
    target.llType3Bottom = null;
    target.tvLeft4 = null;
    target.tvReason4 = null;
    target.nvView4 = null;
    target.tvLeft4t = null;
    target.tvTime4 = null;
    target.tvDealState = null;
    target.llType4 = null;
    target.tvCount = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. The stored reference is then dropped as well.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
  }
}
