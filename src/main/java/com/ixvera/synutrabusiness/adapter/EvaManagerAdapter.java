/*
 * Shows a merchant's review management list, binding each EvaListBean record into an
 * item_eva_manager row with avatar, nickname, relative time, a five-star score, review text, reply
 * and like counts, and a nine-grid of photos. Every bind rebuilds the star and photo state from
 * the record, so recycled rows show no leftovers. Delete and like taps are forwarded to the
 * adapter's child-click listener, so the host carries out those actions.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.EvaListBean;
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

public class EvaManagerAdapter extends CommonQuickAdapter<EvaListBean.RecordsBean> {
    public EvaManagerAdapter() {
        super(R.layout.item_eva_manager);
        // These ids are routed to the child-click listener; the reply-count view is not among
        // them, so tapping it raises no child click here.
        addChildClickViewIds(R.id.tv_delete, R.id.tv_like_count);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaListBean.RecordsBean goodsEvaluateBean) {
        CircleImageView ivHeader = baseViewHolder.findView(R.id.iv_header);

        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvTime = baseViewHolder.findView(R.id.tv_time);

        ImageView iv_star_1 = baseViewHolder.findView(R.id.iv_star_1);
        ImageView iv_star_2 = baseViewHolder.findView(R.id.iv_star_2);
        ImageView iv_star_3 = baseViewHolder.findView(R.id.iv_star_3);
        ImageView iv_star_4 = baseViewHolder.findView(R.id.iv_star_4);
        ImageView iv_star_5 = baseViewHolder.findView(R.id.iv_star_5);

        TextView tvContent = baseViewHolder.findView(R.id.tv_content);
        TextView tvDelete = baseViewHolder.findView(R.id.tv_delete);
        NineGridView nv_view = baseViewHolder.findView(R.id.nv_view);
        TextView tvMshCount = baseViewHolder.findView(R.id.tv_msg_count);
        TextView tvLikeCount = baseViewHolder.findView(R.id.tv_like_count);



        // createPhotoUrl turns the stored avatar path into a full address for the image loader.
        ImageLoaderUtils.display(getContext(), ivHeader, Constants.createPhotoUrl(goodsEvaluateBean.getAvatar()));
        tvName.setText(goodsEvaluateBean.getNickname());
        tvTime.setText(goodsEvaluateBean.getDateAgo());
        // Stars are reset before the score switch because holders are reused; a 1-star record
        // bound after a 4-star one would otherwise keep stars 2 to 4 lit.
        iv_star_1.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_2.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_3.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_4.setBackgroundResource(R.drawable.bg_star_off);
        iv_star_5.setBackgroundResource(R.drawable.bg_star_off);
        // Falls through so that every star up to the score is lit
        switch (goodsEvaluateBean.getScores()) {
            // Example: a score of 4 enters at case 4 and falls through 3, 2 and 1, lighting four
            // stars; a score outside 1 to 5 lights none.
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
        // Adding "" turns each count into a String before it reaches setText.
        tvMshCount.setText(goodsEvaluateBean.getReplyNum() + "");
        tvLikeCount.setText(goodsEvaluateBean.getPraiseCount() + "");
        // The image field is split on commas into stored paths, each expanded by createPhotoUrl;
        // "p1.png,p2.png,p3.png" gives three thumbnails, and an empty field gives none.
        List<ImageInfo> mImageList = new ArrayList<>();
        if (!StringUtils.isEmpty(goodsEvaluateBean.getImage())) {
            String[] images = goodsEvaluateBean.getImage().split(",");
            for (int i = 0; i < images.length; i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(Constants.createPhotoUrl(images[i]));
                mImageList.add(imageInfo);
            }
        }
        // The grid gets a new adapter on every bind, including an empty one, so a reused grid
        // never keeps the previous record's photos.
        nv_view.setAdapter(new NineGridViewClickAdapter(getContext(), mImageList));
    }
}
