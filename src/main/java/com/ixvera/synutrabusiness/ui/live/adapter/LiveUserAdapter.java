/*
 * Lists live-room viewers as expandable rows with nickname, avatar and creation time, plus mute
 * and purchase action labels that follow each viewer's current state. A show flag on each bean
 * controls whether the divider and button bar appear; tapping the row flips it and redraws the
 * whole list. Button taps reach the host through the four registered child-click ids.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.LiveUserBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveUserAdapter extends CommonQuickAdapter<LiveUserBean> {

    public LiveUserAdapter() {
        super(R.layout.item_live_user);
        addChildClickViewIds(R.id.tv_forbid_word, R.id.tv_forbid_purchase, R.id.tv_black, R.id.tv_kicking);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveUserBean mBean) {
        ImageView iv_right = helper.getView(R.id.iv_right);
        TextView tv_name = helper.getView(R.id.tv_name);
        CircleImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_forbid_word = helper.getView(R.id.tv_forbid_word);
        TextView tv_forbid_purchase = helper.getView(R.id.tv_forbid_purchase);
        TextView tv_black = helper.getView(R.id.tv_black);
        TextView tv_kicking = helper.getView(R.id.tv_kicking);
        View view_line = helper.getView(R.id.view_line);


        // Concatenating with an empty string shows a null nickname or time as the text "null".
        tv_name.setText(mBean.getNickname()+"");
        ImageLoaderUtils.display(getContext(), iv_header, Constants.createPhotoUrl(mBean.getAvatar()), R.mipmap.ic_default_header);
        tv_time.setText(mBean.getCreateTime()+"");
        // Only buy == 1 gives the allow-purchase label; 0 or any other value gives the
        // forbid-purchase label.
        if ( mBean.getBuy()==1){
            tv_forbid_purchase.setText("允许购买");
        }else{
            tv_forbid_purchase.setText("禁止购买");
        }
        // Same rule for banned: 1 shows the lift-mute label, anything else the mute label.
        if (mBean.getBanned()==1){
            tv_forbid_word.setText("解除禁言");
        }else
        {
            tv_forbid_word.setText("禁止发言");
        }

        LinearLayout ll_button = helper.getView(R.id.ll_button);

        if (mBean.isShow()) {
            view_line.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.ic_top_gray);
        } else {
            view_line.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            iv_right.setImageResource(R.mipmap.ic_down_gray);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBean.setShow(!mBean.isShow());
                // notifyDataSetChanged rebinds every visible row, not just the tapped one, which
                // reapplies each bean's show flag.
                notifyDataSetChanged();
            }
        });

    }
}
