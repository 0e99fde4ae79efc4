/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each bound view by id under
 * a root view and assigns it to the matching activity field. The back, ship and logistics views
 * also get listeners that forward taps to onViewClicked. Every lookup is required, so a missing id
 * or a view of the wrong class throws an exception whose message names the field. unbind reverses
 * this once, clearing the fields and listeners, and a second call throws.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener from each of the three clickable views.
     */
    private View view7f0902af;

    private View view7f09066b;

    private View view7f090600;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Binds against the activity's decor view, so the search covers the whole window. The
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Temporary holder for each clickable view. The view is found as a plain View, cast into
        // its field, and then kept for unbind.
        View view;
        // The description string is used only in the exception message when the id is absent or
        // the view has another class.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.tvPriceCut = Utils.findRequiredViewAsType(source, R.id.tv_price_cut, "field 'tvPriceCut'", TextView.class);
        target.tvPriceTicket = Utils.findRequiredViewAsType(source, R.id.tv_price_ticket, "field 'tvPriceTicket'", TextView.class);
        target.tvPriceDelive = Utils.findRequiredViewAsType(source, R.id.tv_price_delive, "field 'tvPriceDelive'", TextView.class);
        target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
        target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // The spacer is a plain View field, so it is looked up without a cast; vPayType below
        // works the same way.
        target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0902af = view;
        // The debouncing listener drops a repeat click that arrives in quick succession, then
        // forwards to onViewClicked. onViewClicked tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llDelive = Utils.findRequiredViewAsType(source, R.id.ll_delive, "field 'llDelive'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure_delive, "field 'tvSureDelive' and method 'onViewClicked'");
        target.tvSureDelive = Utils.castView(view, R.id.tv_sure_delive, "field 'tvSureDelive'", TextView.class);
        view7f09066b = view;
        // Same forwarding for the ship button, so its tap reaches the tv_sure_delive case in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStateSingle = Utils.findRequiredViewAsType(source, R.id.tv_state_single, "field 'tvStateSingle'", TextView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
        target.vPayType = Utils.findRequiredView(source, R.id.v_pay_type, "field 'vPayType'");
        view = Utils.findRequiredView(source, R.id.tv_logisdetail, "field 'tvLogisdetail' and method 'onViewClicked'");
        target.tvLogisdetail = Utils.castView(view, R.id.tv_logisdetail, "field 'tvLogisdetail'", TextView.class);
        view7f090600 = view;
        // Same forwarding for the logistics button. The activity still checks that a detail has
        // arrived before using it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlvGoodsList = Utils.findRequiredViewAsType(source, R.id.rlv_goods_list, "field 'rlvGoodsList'", RecyclerView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMunite = Utils.findRequiredViewAsType(source, R.id.tv_munite, "field 'tvMunite'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is copied to a local and the field is cleared first, so the null check above
        // turns a second call into an IllegalStateException.
        this.target = null;

        // Clearing the fields drops the activity's references to views in the unbound layout.
        target.ivTop = null;
        target.ivState = null;
        target.tvState = null;
        target.tvName = null;
        target.tvPhone = null;
        target.llUserInfo = null;
        target.tvAddress = null;
        target.rlInfo = null;
        target.tvPriceAll = null;
        target.tvPriceCut = null;
        target.tvPriceTicket = null;
        target.tvPriceDelive = null;
        target.tvPricePay = null;
        target.tvOrderMsg = null;
        target.tvOrderNum = null;
        target.vStateBar = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvOrderMoney = null;
        target.tvOrderTime = null;
        target.llDelive = null;
        target.tvSureDelive = null;
        target.tvStateSingle = null;
        target.llState = null;
        target.llOrderNumber = null;
        target.tvPayType = null;
        target.llPayType = null;
        target.vPayType = null;
        target.tvLogisdetail = null;
        target.llBottom = null;
        target.tvPerson = null;
        target.tvLeft = null;
        target.rlvGoodsList = null;
        target.tvHour = null;
        target.tvMunite = null;
        target.tvSecond = null;
        target.llTime = null;

        // Each anonymous listener captured target, so removing it from its view also breaks the
        // link from the view back to the activity.
        view7f0902af.setOnClickListener(null);
        view7f0902af = null;
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f090600.setOnClickListener(null);
        view7f090600 = null;
    }
}
