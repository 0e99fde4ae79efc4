/*
 * Binds system messages to rows showing title, time and description, with an icon chosen by
 * message type; taps on the whole row go to the adapter's child-click listener.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.SysMsgBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SysMsgAdapter extends CommonQuickAdapter<SysMsgBean.RecordsBean> {

    public SysMsgAdapter() {
        super(R.layout.item_sys_msg);
        addChildClickViewIds(R.id.rl_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysMsgBean.RecordsBean item) {
        RelativeLayout rlItem = holder.findView(R.id.rl_item);

        ImageView ivView = holder.findView(R.id.iv_view);
        TextView tvTitle = holder.findView(R.id.tv_title);
        TextView tvTime = holder.findView(R.id.tv_time);
        TextView tvContent = holder.findView(R.id.tv_content);

        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getCreateTime());
        tvContent.setText(item.getDescription());
        // Types 1, 2 and 3 each set their own icon as the view background. Any other type sets
        // nothing, so the icon from the row's previous bind stays.
        switch (item.getType()){
            case 1:
                ivView.setBackgroundResource(R.mipmap.ic_msg_sys);
                break;
            case 2:
                ivView.setBackgroundResource(R.mipmap.ic_msg_store);
                break;
            case 3:
                ivView.setBackgroundResource(R.mipmap.ic_msg_tips);
                break;
        }

    }
}
