/*
 * Binds one rated comment per row: avatar, nickname, time text, a star score, content, reply and
 * like counts, and an image grid built from the comma-separated image field. Taps on the row, the
 * delete view and the like count are reported to the owner as child clicks.
 */
package com.ixvera.synutrabusiness.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class CommentAdapter extends CommonQuickAdapter<EvaListBean.RecordsBean> {
    public CommentAdapter(){
        super(R.layout.item_comment);
        addChildClickViewIds(R.id.rl_item,R.id.tv_delete,R.id.tv_like_count);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaListBean.RecordsBean bean) {

        CircleImageView ivHeader=baseViewHolder.findView(R.id.iv_header);
        RelativeLayout rlItem=baseViewHolder.findView(R.id.rl_item);
        TextView tvName=baseViewHolder.findView(R.id.tv_name);
        TextView tvTime=baseViewHolder.findView(R.id.tv_time);
        ImageView ivStar1=baseViewHolder.findView(R.id.iv_star_1);
        ImageView ivStar2=baseViewHolder.findView(R.id.iv_star_2);
        ImageView ivStar3=baseViewHolder.findView(R.id.iv_star_3);
        ImageView ivStar4=baseViewHolder.findView(R.id.iv_star_4);
        ImageView ivStar5=baseViewHolder.findView(R.id.iv_star_5);
        TextView tvContent=baseViewHolder.findView(R.id.tv_content);
        NineGridView nvView=baseViewHolder.findView(R.id.nv_view);
        TextView tvMsgCount=baseViewHolder.findView(R.id.tv_msg_count);
        TextView tvLikeCount=baseViewHolder.findView(R.id.tv_like_count);
        TextView tvDelete=baseViewHolder.findView(R.id.tv_delete);

        ImageLoaderUtils.display(getContext(),ivHeader, Constants.createPhotoUrl(bean.getAvatar()));
        tvName.setText(bean.getNickname());
        tvTime.setText(bean.getDateAgo());


        // A score of n lights the first n stars, the others are off. A score outside 1 to 5 lights none.
        ivStar1.setBackgroundResource(R.drawable.bg_star_off);
        ivStar2.setBackgroundResource(R.drawable.bg_star_off);
        ivStar3.setBackgroundResource(R.drawable.bg_star_off);
        ivStar4.setBackgroundResource(R.drawable.bg_star_off);
        ivStar5.setBackgroundResource(R.drawable.bg_star_off);
        // The five resets above come first because rows are reused: a score of 2 bound into a row
        // that showed 5 would otherwise keep stars three to five lit. A score of 3 takes case 3
        // and lights stars one to three.
        switch (bean.getScores()){
            case 1:
                ivStar1.setBackgroundResource(R.mipmap.ic_start_on);
                break;
            case 2:
                ivStar1.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar2.setBackgroundResource(R.mipmap.ic_start_on);
                break;
            case 3:
                ivStar1.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar2.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar3.setBackgroundResource(R.mipmap.ic_start_on);
                break;
            case 4:
                ivStar1.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar2.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar3.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar4.setBackgroundResource(R.mipmap.ic_start_on);
                break;
            case 5:
                ivStar1.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar2.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar3.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar4.setBackgroundResource(R.mipmap.ic_start_on);
                ivStar5.setBackgroundResource(R.mipmap.ic_start_on);
                break;
        }
        tvContent.setText(bean.getContent());
        // Appending "" makes text of the count, so it is never taken for a resource id as
        // setText(int) would.
        tvMsgCount.setText(bean.getReplyNum()+"");
        tvLikeCount.setText(bean.getPraiseCount()+"");

        // The like count is hidden on every row, whatever its value.
        tvLikeCount.setVisibility(View.GONE);
        // A new list each bind; it stays empty when the image field is empty, so the grid shows no
        // images.
        List<ImageInfo> list = new ArrayList<>();
        if(!StringUtils.isEmpty(bean.getImage())){
            // The field is comma-separated: "a.jpg,b.jpg" gives two entries, each made a full URL
            // by createPhotoUrl and used as the thumbnail. split drops trailing empty parts, so
            // "a.jpg," gives one.
            String[] urls=bean.getImage().split(",");
            for (int i=0;i<urls.length;i++){
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(Constants.createPhotoUrl(urls[i]));
                list.add(info);
            }
        }
        // A new click adapter each bind replaces the images of the row this view showed before.
        nvView.setAdapter(new NineGridViewClickAdapter(getContext(), list));
    }
}
