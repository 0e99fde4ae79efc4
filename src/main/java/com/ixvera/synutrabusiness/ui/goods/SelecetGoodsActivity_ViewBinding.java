/*
 * Connects a SelecetGoodsActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It routes clicks on the two text views and
 * the back image to the activity's single onViewClicked, which tells them apart by the clicked
 * view. The click views are kept here so unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class SelecetGoodsActivity_ViewBinding implements Unbinder {
    private SelecetGoodsActivity target;

    /**
     * These hold the clickable views only so unbind can clear their listeners. The back image has
     * no field on the activity, so ivBackClickView is the only reference to it.
     */
    private View tvFirstClickView;
    private View tvSecondClickView;
    private View ivBackClickView;
    public SelecetGoodsActivity_ViewBinding(SelecetGoodsActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target,target.getWindow().getDecorView());
    }
    public SelecetGoodsActivity_ViewBinding(final SelecetGoodsActivity target, View source) {
        this.target = target;
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        // findRequiredView throws when the id is absent instead of returning null. The description
        // names both the field and the method, so the error says what needed the view.
        View view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        tvFirstClickView = view;
        // The debouncing listener ignores a click that arrives right after one it has just
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
        target.tvSecond = Utils.castView(view1, R.id.tv_second, "field 'tvSecond'", TextView.class);
        tvSecondClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
    @Override
    public void unbind() {
        SelecetGoodsActivity target = this.target;
        // target is cleared first, so a second unbind fails here instead of reaching the click
        // views, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edtSearch = null;
        target.tvFirst = null;
        target.tvSecond = null;
        target.rlvList = null;
        tvFirstClickView.setOnClickListener(null);
        tvFirstClickView = null;
        tvSecondClickView.setOnClickListener(null);
        tvSecondClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
