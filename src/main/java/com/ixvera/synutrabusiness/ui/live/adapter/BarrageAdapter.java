/*
 * Binds chat entities to barrage rows through the quick adapter base, filling in each row's sender
 * name and message text.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class BarrageAdapter extends CommonQuickAdapter<TCChatEntity> {

    public BarrageAdapter() {
        super(R.layout.item_barrage);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        LinearLayout ll_number = helper.getView(R.id.ll_number);
        TextView tv_number = helper.getView(R.id.tv_number);
        // Appending an empty string makes a null name or content show as the text "null" instead
        // of passing null to setText.
        tv_name.setText(item.getSenderName() + "");
        tv_content.setText(item.getContent() + "");



    }
}
