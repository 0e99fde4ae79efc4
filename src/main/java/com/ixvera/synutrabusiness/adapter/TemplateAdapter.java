/*
 * Lists templates by name, one TemplateBean per row in the item_template layout, binding only the
 * name text and registering no child views for clicks.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.TemplateBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class TemplateAdapter extends CommonQuickAdapter<TemplateBean> {
    public TemplateAdapter() {
        super(R.layout.item_template);
    }

    @Override
    protected void convert(BaseViewHolder holder, TemplateBean item) {
        TextView tvTemplate = holder.findView(R.id.tv_template);

        tvTemplate.setText(item.getName());
    }
}
