/*
 * Lists blocked live viewers as expandable rows showing nickname, block time and avatar. Each
 * bean's show flag decides whether the row's divider and button bar are visible, and tapping the
 * row flips that flag and redraws the list. The four action buttons are registered as child views,
 * so their taps reach the host's child-click listener rather than this adapter.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.live.bean.LiveBlackBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveBlackAdapter extends CommonQuickAdapter<LiveBlackBean> {

    public LiveBlackAdapter() {
        super(R.layout.item_live_black);
        addChildClickViewIds(R.id.tv_response, R.id.tv_delete, R.id.tv_black, R.id.tv_kicking);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveBlackBean mBean) {
        ImageView iv_right = helper.getView(R.id.iv_right);
        TextView tv_name = helper.getView(R.id.tv_name);
        CircleImageView iv_header = helper.getView(R.id.iv_header);
        TextView tv_time = helper.getView(R.id.tv_time);
        View view_line = helper.getView(R.id.view_line);
        LinearLayout ll_button = helper.getView(R.id.ll_button);

        tv_name.setText(mBean.getNickname()+"");
        tv_time.setText(mBean.getBlockTime()+"");

        ImageLoaderUtils.display(getContext(), iv_header, Constants.createPhotoUrl(mBean.getAvatar()), R.mipmap.ic_default_header);
        // Both branches set all three views, since a recycled holder keeps whatever the previous
        // item left on it.
        if (mBean.isShow()) {
            view_line.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.ic_top_gray);
        } else {
            view_line.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
            iv_right.setImageResource(R.mipmap.ic_down_gray);
        }
        // A new listener is attached on every bind and captures this row's bean, so the toggle
        // targets the item currently shown in the holder.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBean.setShow(!mBean.isShow());
                notifyDataSetChanged();
            }
        });

    }
}
