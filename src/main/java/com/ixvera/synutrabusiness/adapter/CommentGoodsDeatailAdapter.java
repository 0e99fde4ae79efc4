/*
 * Binds each product review from a goods detail into an item_comment row: avatar, nickname,
 * relative time, a five-star score, review text, reply and like counts, and a nine-grid of review
 * photos. Star and photo state are rebuilt from the bean on every bind, so nothing from a recycled
 * row carries over. Taps on the reply-count and delete views are not handled here; they go to the
 * adapter's child-click listener, which the host screen supplies.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.ui.goods.adapter.NineGridViewClickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.ninegrid.ImageInfo;
import com.example.framwork.widget.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentGoodsDeatailAdapter extends CommonQuickAdapter<GoodsDetailBean.EvaluateVoListBean> {
    public CommentGoodsDeatailAdapter() {
        super(R.layout.item_comment);

        // Registering these ids makes BaseQuickAdapter report taps on them, with the item
        // position, through its child-click listener, so the host decides what reply and delete
        // do.
        addChildClickViewIds(R.id.tv_msg_count, R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.EvaluateVoListBean goodsEvaluateBean) {
        CircleImageView ivHeader = baseViewHolder.findView(R.id.iv_header);

        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvTime = baseViewHolder.findView(R.id.tv_time);

        ImageView iv_star_1 = baseViewHolder.findView(R.id.iv_star_1);
        ImageView iv_star_2 = baseViewHolder.findView(R.id.iv_star_2);
        ImageView iv_star_3 = baseViewHolder.findView(R.id.iv_star_3);
        ImageView iv_star_4 = baseViewHolder.findView(R.id.iv_star_4);
        ImageView iv_star_5 = baseViewHolder.findView(R.id.iv_star_5);

        TextView tvContent = baseViewHolder.findView(R.id.tv_content);
        NineGridView nv_view = baseViewHolder.findView(R.id.nv_view);
        TextView tvMshCount = baseViewHolder.findView(R.id.tv_msg_count);
        TextView tvLikeCount = baseViewHolder.findView(R.id.tv_like_count);


        // The stored avatar path is expanded into a full image address by Constants.createPhotoUrl
        // before the image loader displays it.
        ImageLoaderUtils.display(getContext(), ivHeader, Constants.createPhotoUrl(goodsEvaluateBean.getAvatar()));
        tvName.setText(goodsEvaluateBean.getNickname());
        tvTime.setText(goodsEvaluateBean.getDateAgo());
        // All five stars are reset to off first because row views are reused; without this, a
        // 2-star review bound into a row that last held a 5-star review would keep stars 3 to 5
        // lit.
        iv_star_1.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_2.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_3.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_4.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_5.setBackgroundResource(R.drawable.bg_star_off);
        // Falls through so that every star up to the score is lit
        switch (goodsEvaluateBean.getScores()) {
            // Example: a score of 3 enters at case 3 and runs through cases 2 and 1, lighting
            // stars 3, 2 and 1; a score of 0 or above 5 matches no case and leaves every star off.
            case 5:
                iv_star_5.setBackgroundResource(R.mipmap.ic_start_on);
            case 4:
                iv_star_4.setBackgroundResource(R.mipmap.ic_start_on);

            case 3:
                iv_star_3.setBackgroundResource(R.mipmap.ic_start_on);
            case 2:
                iv_star_2.setBackgroundResource(R.mipmap.ic_start_on);
            case 1:
                iv_star_1.setBackgroundResource(R.mipmap.ic_start_on);
        }


        tvContent.setText(goodsEvaluateBean.getContent());
        // Concatenating with "" hands setText a String whatever type the count has.
        tvMshCount.setText(goodsEvaluateBean.getReplyNum() + "");
        tvLikeCount.setText(goodsEvaluateBean.getPraiseCount() + "");
        // The image field holds comma-separated stored paths; for example "a.jpg,b.jpg" yields two
        // thumbnails, each address built by createPhotoUrl. An empty field leaves the list empty.
        List<ImageInfo> mImageList = new ArrayList<>();
        if (!StringUtils.isEmpty(goodsEvaluateBean.getImage())) {
            String[] images = goodsEvaluateBean.getImage().split(",");
            for (int i = 0; i < images.length; i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(Constants.createPhotoUrl(images[i]));
                mImageList.add(imageInfo);
            }
        }
        // A fresh grid adapter is set even when the list is empty, so a reused grid drops the
        // previous row's photos.
        nv_view.setAdapter(new NineGridViewClickAdapter(getContext(), mImageList));
    }
}
