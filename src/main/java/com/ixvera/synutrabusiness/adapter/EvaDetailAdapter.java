/*
 * Fills item_eva_list rows with one review each from an evaluation detail: avatar, nickname,
 * relative time and review text. The constructor registers no child-click views, unlike the other
 * review adapters.
 */
package com.ixvera.synutrabusiness.adapter;

import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.EvaDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public class EvaDetailAdapter extends CommonQuickAdapter<EvaDetailBean.EvaluateListBean> {


    public EvaDetailAdapter() {
        super(R.layout.item_eva_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaDetailBean.EvaluateListBean goodsEvaluateBean) {
        CircleImageView ivHeader = baseViewHolder.findView(R.id.iv_header);

        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvTime = baseViewHolder.findView(R.id.tv_time);

        TextView tvContent = baseViewHolder.findView(R.id.tv_content);

        // The avatar path is expanded by Constants.createPhotoUrl before ImageLoaderUtils loads it
        // into the circular header view.
        ImageLoaderUtils.display(getContext(), ivHeader, Constants.createPhotoUrl(goodsEvaluateBean.getAvatar()));
        tvName.setText(goodsEvaluateBean.getNickname());
        tvTime.setText(goodsEvaluateBean.getDateAgo());

        tvContent.setText(goodsEvaluateBean.getContent());
    }
}
