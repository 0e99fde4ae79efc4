/*
 * Shows report options as a single-choice list, marking the chosen one with a highlighted text
 * color and border, and handles the tap itself.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.ReportBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ReportAdapter extends CommonQuickAdapter<ReportBean> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {
        TextView tvView = holder.findView(R.id.tv_view);

        tvView.setText(item.getItemText() );
        if (item.isChosed()){
            tvView.setTextColor(Color.parseColor("#F96057"));
            tvView.setBackgroundResource(R.drawable.shape_orange_border_cirle_f96057);
        }else {
            tvView.setTextColor(Color.parseColor("#333333"));
            tvView.setBackgroundResource(R.drawable.shape_black_circle_707070);
        }
        // Set on every bind so it captures the current item. A tap clears every option's flag,
        // marks this one and redraws all rows, so exactly one option ends up chosen.
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChosed(false);
                }
                item.setChosed(true);
                notifyDataSetChanged();
            }
        });
    }
}
