/*
 * Shows goods in a live session, each row with picture, name, price and a recommend toggle whose
 * taps go to the host's child-click listener.
 */
package com.ixvera.synutrabusiness.ui.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class LiveingGoodsAdapter extends CommonQuickAdapter<LiveGoodsBean> {

    public LiveingGoodsAdapter() {
        super(R.layout.item_liveing_goods);
        addChildClickViewIds(R.id.tv_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean mBean) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_recommend = helper.getView(R.id.tv_recommend);

        ImageLoaderUtils.display(getContext(), iv_img, Constants.createPhotoUrl(mBean.getPicture()), R.mipmap.ic_default_wide);
        tv_name.setText(mBean.getGoodsName() + "");
        // Price is turned into text by string concatenation, so it appears in its default string
        // form with no currency or rounding applied here.
        tv_price.setText(mBean.getPrice() + "");

        // Only a recommend value of 1 shows the cancel-recommend label; any other value shows the
        // recommend label.
        if (mBean.getRecommend()==1) {
            tv_recommend.setText("取消推荐");
        } else {
            tv_recommend.setText("推荐");
        }
    }
}
