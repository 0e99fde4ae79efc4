/*
 * Lists FriendMsgBean items in the item_friend_msg row layout, finding the header image, name,
 * time and message-count views in each row.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.FriendMsgBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FriendMsgAdapter extends CommonQuickAdapter<FriendMsgBean> {
    public FriendMsgAdapter() {
        super(R.layout.item_friend_msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FriendMsgBean friendMsgBean) {
        ImageView ivHeader = baseViewHolder.findView(R.id.iv_header);

        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvTime = baseViewHolder.findView(R.id.tv_time);
        TextView tvMshCount = baseViewHolder.findView(R.id.tv_msg_count);
    }
}
