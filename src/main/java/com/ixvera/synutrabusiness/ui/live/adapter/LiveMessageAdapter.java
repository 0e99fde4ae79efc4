/*
 * Renders live chat messages as one line per row: the sender name in the entity's text colour, two
 * tabs, then the message. The gift, connect and action-button sections are hidden on each bind, so
 * rows built here show only that line.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LiveMessageAdapter extends CommonQuickAdapter<TCChatEntity> {

    public LiveMessageAdapter() {
        super(R.layout.item_live_message);
        // Registers the connect, mute, kick and blacklist controls so their taps are delivered to
        // the host's child-click listener along with the row position.
        addChildClickViewIds(R.id.iv_connect_no, R.id.iv_connect_yer, R.id.tv_forbid_word, R.id.tv_kicking, R.id.tv_add_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item) {
        TextView tv_name_content = helper.getView(R.id.tv_name_content);
        LinearLayout ll_connect = helper.getView(R.id.ll_connect);
        ImageView iv_connect_no = helper.getView(R.id.iv_connect_no);
        ImageView iv_connect_yer = helper.getView(R.id.iv_connect_yer);
        LinearLayout ll_button = helper.getView(R.id.ll_button);
        TextView tv_forbid_word = helper.getView(R.id.tv_forbid_word);
        TextView tv_kicking = helper.getView(R.id.tv_kicking);
        TextView tv_add_black = helper.getView(R.id.tv_add_black);
        LinearLayout ll_gift = helper.getView(R.id.ll_gift);
        TextView tv_seat = helper.getView(R.id.tv_seat);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        TextView tv_gift_number = helper.getView(R.id.tv_gift_number);

        // Hiding all three sections on every bind keeps recycled rows from carrying over any
        // visibility set on an earlier item.
        ll_gift.setVisibility(View.GONE);
        ll_connect.setVisibility(View.GONE);
        ll_button.setVisibility(View.GONE);

        // Colours only the sender name; name and content are escaped, so they show as typed. For
        // example, color "#FF0000", name "A" and content "hi" give "<font color='#FF0000'>A</font>\t\thi".
        tv_name_content.setText(Html.fromHtml("<font color='" + item.getTextColor() + "'>" + TextUtils.htmlEncode("" + item.getSenderName()) + "</font>" + "\t\t" + TextUtils.htmlEncode("" + item.getContent()) + ""));
    }
}
