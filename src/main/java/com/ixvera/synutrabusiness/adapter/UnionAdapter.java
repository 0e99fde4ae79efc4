/*
 * Binds union records to rows showing creation time, listing state, logo, name, phone and address.
 * The on and off buttons are registered as child clicks, so their taps go to the adapter's
 * child-click listener and are not handled here.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.UnionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class UnionAdapter extends CommonQuickAdapter<UnionBean.RecordsBean> {
    public UnionAdapter() {
        super(R.layout.item_union);
        addChildClickViewIds(R.id.tv_on,R.id.tv_off);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnionBean.RecordsBean item) {
        TextView tvTime = holder.findView(R.id.tv_time);
        TextView tvState = holder.findView(R.id.tv_state);
        RoundedImageView ivUnion = holder.findView(R.id.iv_union);
        TextView tvName = holder.findView(R.id.tv_name);
        TextView tvPhone = holder.findView(R.id.tv_phone);
        TextView tvAddress = holder.findView(R.id.tv_address);
        TextView tvOff = holder.findView(R.id.tv_off);
        TextView tvOn = holder.findView(R.id.tv_on);

        tvTime.setText("创建时间："+item.getCreateTime());
        // Only a state of exactly 1 counts as listed and offers the off button. Every other value,
        // including 0 or an unknown code, shows the unlisted label and the on button, so exactly
        // one of the two buttons is visible per row.
        if (item.getState() == 1){
            tvState.setText("已上架");
            tvState.setTextColor(Color.parseColor("#F96057"));
            tvOn.setVisibility(View.GONE);
            tvOff.setVisibility(View.VISIBLE);
        }else {
            tvState.setText("未上架");
            tvState.setTextColor(Color.parseColor("#999999"));
            tvOn.setVisibility(View.VISIBLE);
            tvOff.setVisibility(View.GONE);
        }
        // Passes the logo path through Constants.createPhotoUrl before loading it, the same way
        // OrderListAdapter loads goods pictures.
        ImageLoaderUtils.display(getContext(),ivUnion, Constants.createPhotoUrl(item.getLogo()));
        tvName.setText(item.getName());
        tvPhone.setText("联盟联系方式："+item.getTelephone());
        tvAddress.setText("机构所在位置："+item.getAddress());
    }
}
