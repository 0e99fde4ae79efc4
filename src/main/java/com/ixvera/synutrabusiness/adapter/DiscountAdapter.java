/*
 * Binds the coupon entries of a goods detail into item_discount rows, showing the activity name,
 * validity range, discount condition, a value whose format depends on the activity type, and a
 * claim button whose look and enabled state follow the coupon's state. Taps on the claim button
 * reach the adapter's child-click listener, which the host sets.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class DiscountAdapter extends CommonQuickAdapter<GoodsDetailBean.CouponBean> {
    public DiscountAdapter() {
        super(R.layout.item_discount);

        addChildClickViewIds(R.id.tv_recive);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.CouponBean couponBean) {
        ImageView goods_img = holder.findView(R.id.iv_goods);
        TextView tv_title = holder.findView(R.id.tv_title);
        TextView tv_time = holder.findView(R.id.tv_time);
        TextView tv_price = holder.findView(R.id.tv_price);
        TextView tv_type = holder.findView(R.id.tv_type);
        TextView tv_recive = holder.findView(R.id.tv_recive);


        tv_title.setText(couponBean.getActiveName());
        // Start and end are shown as the bean returns them, joined by "-".
        tv_time.setText(  couponBean.getStartTime() + "-" + couponBean.getEndTime());
        tv_type.setText(couponBean.getDicountCond());
        // This currency-prefixed text is only a default: activity types 1, 3 and 4 replace it with
        // the to2DecimalSmart value, type 2 with the value plus a discount suffix, and any other
        // type keeps it.
        tv_price.setText("\uffe5" + couponBean.getDicountCond());

        switch (couponBean.getActiveType()) {
            case 1:
                tv_price.setText(BigDecimalUtils.to2DecimalSmart(couponBean.getDicountCond()));
                break;
            case 2:
                tv_price.setText(couponBean.getDicountCond() + "折");
                break;
            case 3:
            case 4:
                tv_price.setText(BigDecimalUtils.to2DecimalSmart(couponBean.getDicountCond()));

                break;
        }
        // Only state "1" counts as already claimed, and then the button is greyed and disabled so
        // it cannot be tapped again. Every other state, including null, gets the active red style.
        // Both branches set the text, background and enabled flag, so a recycled row is fully
        // reset.
        if ("1".equals(couponBean.getState())) {
            tv_recive.setText("已领取");
            tv_recive.setBackgroundResource(R.drawable.shape_circle_gray_white);
            tv_recive.setEnabled(false);
        } else {
            tv_recive.setText("领取");
            tv_recive.setBackgroundResource(R.drawable.shape_circle_red_ff83c1);
            tv_recive.setEnabled(true);
        }
    }


}
