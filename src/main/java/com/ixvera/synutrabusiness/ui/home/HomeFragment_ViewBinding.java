/*
 * Attaches HomeFragment's sixteen view fields to views found under the given root. Six of them are
 * wired to the fragment's onViewClicked: the message icon, the detail row, the three period tabs
 * and the top row. Each clickable view is kept in its own field so unbind can remove its listener,
 * and unbind nulls every fragment field. Unlike the activity bindings there is no one-argument
 * constructor, so the caller must pass the fragment's root view.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.widget.MyChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * One field per clickable view. Only these six get listeners, and unbind expects each of them
     * to be non-null.
     */
    private View ivMsgClickView;
    private View llDetailClickView;
    private View tvDaysClickView;
    private View tvMonthClickView;
    private View tvYearClickView;
    private View rlTopClickView;
    /**
     * Every lookup throws if its id is missing or the view has the wrong type, so a layout lacking
     * any of these views fails here rather than later inside the fragment.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // A view that has both a field and a click handler is found once, cast to the field's
        // type, then given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
        target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        ivMsgClickView = view;
        // The listener uses the constructor parameter target, not this.target. It keeps forwarding
        // clicks to the fragment after unbind clears the field, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        target.tvSaleMoneyHistory = Utils.findRequiredViewAsType(source, R.id.tv_sale_money_history, "field 'tvSaleMoneyHistory'", TextView.class);
        target.tvSaleCountHistory = Utils.findRequiredViewAsType(source, R.id.tv_sale_count_history, "field 'tvSaleCountHistory'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
        target.llDetail = Utils.castView(view1, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        llDetailClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The status-bar placeholder is bound as a plain View, so no cast is needed.
        target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
        target.lcSale = Utils.findRequiredViewAsType(source, R.id.lc_sale, "field 'lcSale'", MyChartView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.lcUser = Utils.findRequiredViewAsType(source, R.id.lc_user, "field 'lcUser'", MyChartView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_days, "field 'tvDays' and method 'onViewClicked'");
        target.tvDays = Utils.castView(view2, R.id.tv_days, "field 'tvDays'", TextView.class);
        tvDaysClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view3, R.id.tv_month, "field 'tvMonth'", TextView.class);
        tvMonthClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
        target.tvYear = Utils.castView(view4, R.id.tv_year, "field 'tvYear'", TextView.class);
        tvYearClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
        target.rlTop = Utils.castView(view5, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        rlTopClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes any later unbind throw above instead of reaching the
        // click-view fields, which are already null.
        this.target = null;
        target.ivHeader = null;
        target.tvName = null;
        target.ivMsg = null;
        target.tvSaleMoney = null;
        target.tvSaleCount = null;
        target.tvSaleMoneyHistory = null;
        target.tvSaleCountHistory = null;
        target.llDetail = null;
        target.vStateBar = null;
        target.lcSale = null;
        target.emptyLayout = null;
        target.lcUser = null;
        target.tvDays = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.rlTop = null;
        // Each listener is removed before its reference is dropped. Otherwise a view that outlives
        // the binding would still call into the fragment.
        ivMsgClickView.setOnClickListener(null);
        ivMsgClickView = null;
        llDetailClickView.setOnClickListener(null);
        llDetailClickView = null;
        tvDaysClickView.setOnClickListener(null);
        tvDaysClickView = null;
        tvMonthClickView.setOnClickListener(null);
        tvMonthClickView = null;
        tvYearClickView.setOnClickListener(null);
        tvYearClickView = null;
        rlTopClickView.setOnClickListener(null);
        rlTopClickView = null;
    }
}
