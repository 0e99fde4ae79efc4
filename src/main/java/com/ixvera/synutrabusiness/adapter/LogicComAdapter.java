/*
 * Lists LogicComBean names in tv_logic and registers that view for child clicks, so a tap on a
 * name reaches the adapter's child click listener rather than its row click listener.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.LogicComBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LogicComAdapter extends CommonQuickAdapter<LogicComBean> {


    public LogicComAdapter() {
        super(R.layout.item_logic_com);
        addChildClickViewIds(R.id.tv_logic);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogicComBean item) {
        TextView tvLogic = holder.findView(R.id.tv_logic);
        tvLogic.setText(item.getName());
    }
}
