/*
 * Shows product specs as toggles and lets the user pick at most two; it handles taps itself and
 * shows a toast when a third pick is attempted.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.StockBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ToastUtil;

public class StockAdapter extends CommonQuickAdapter<StockBean> {

    public StockAdapter() {
        super(R.layout.item_stock);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockBean item) {
        LinearLayout llStock = holder.findView(R.id.ll_stock);
        TextView tvSock = holder.findView(R.id.tv_sock);

        // Chosen and unchosen specs differ only in text color and background drawable; both are
        // set on every bind so recycled rows match the current flag.
        if (item.isChosed()){
            tvSock.setTextColor(Color.parseColor("#FA578E"));
            llStock.setBackgroundResource(R.drawable.shape_red_fa578e);
        }else {
            tvSock.setTextColor(Color.parseColor("#333333"));
            llStock.setBackgroundResource(R.drawable.shape_gray_circle_f7f7f7);
        }
        tvSock.setText(item.getSpecName());
        llStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isChosed()){
                    item.setChosed(false);
                }else {
                    // Counts chosen specs across the whole data list at tap time. For example,
                    // with two already chosen the count is 2, so the tap is refused with a toast
                    // and nothing changes. Deselecting never checks the limit.
                    int count = 0;
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).isChosed()){
                            count++;
                        }
                    }
                    if (count<2){
                        item.setChosed(true);
                    }else {
                        ToastUtil.show(getContext(),"您最多只能选择两个规格");
                    }
                }
                notifyDataSetChanged();
            }
        });
    }
}
