/*
 * Binds one card per spec group: its name and a three-column grid of its values, drawn by a fresh
 * AddSpeImgAdapter on every bind. Deleting a value removes it from the group's goodsInfoList and
 * from the grid adapter, then tells the owner. Tapping the add tile appends an empty GoodsInfo and
 * rebinds the whole outer list.
 */
package com.ixvera.synutrabusiness.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.bean.SpecsTopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class AddSpecsTopAdapter extends CommonQuickAdapter<SpecsTopBean> {

    public AddSpecsTopAdapter(int isEdit) {
        super(R.layout.item_specs_top);
        // Taps on these views go to the owner's child click listener.
        addChildClickViewIds(R.id.tv_delete_top, R.id.tv_delete_bottom, R.id.ll_add);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecsTopBean specsTopBean) {
        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvDeleteTop = baseViewHolder.findView(R.id.tv_delete_top); //最顶部删除
        TextView tvEdit = baseViewHolder.findView(R.id.tv_edit); //编辑
        LinearLayout llAddImg = baseViewHolder.findView(R.id.ll_add_img); //包括箭头，复选按钮，添加按钮
        LinearLayout llAdd = baseViewHolder.findView(R.id.ll_add); //底部添加
        RadioButton rbtAdd = baseViewHolder.findView(R.id.rbt_add); //是否显示上传图片
        TextView tvDeleteBottom = baseViewHolder.findView(R.id.tv_delete_bottom); //底部删除
        TextView tvEditBottom = baseViewHolder.findView(R.id.tv_edit_bottom); //底部编辑

        // Reflects hasImg only; the same flag decides whether the grid shows image slots.
        rbtAdd.setChecked(specsTopBean.isHasImg());
        //列表3列布局
        RecyclerView rlvSpecs = baseViewHolder.findView(R.id.rlv_specs);
        AddSpeImgAdapter adapter = new AddSpeImgAdapter();
        adapter.setHasImg(specsTopBean.isHasImg());
        adapter.setOnEditListener(new AddSpeImgAdapter.onEditListener() {
            @Override
            public void onEdit(int position) {
                specsTopBean.getGoodsInfoList().remove(position);
                adapter.remove(position);
                // onEditListener is called without a null check, so the owner must set it before
                // any value can be deleted or have its image tapped.
                onEditListener.onEdit();
            }

            @Override
            public void onAddImg(ImageView view, SpecsTopBean.GoodsInfo goodsInfo) {
                onEditListener.onAddImg(view, goodsInfo);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.ll_add) {
                    // The add tile is the last value: with [A, B], B shows as the tile, and a tap
                    // appends an empty C, so after the refresh B gets its name field and C becomes
                    // the tile.
                    specsTopBean.getGoodsInfoList().add(new SpecsTopBean.GoodsInfo());
                    // Refreshing the outer adapter rebinds this card, which builds a new grid from
                    // the longer list.
                    notifyDataSetChanged();
                }
            }
        });
        adapter.addNewData(specsTopBean.getGoodsInfoList());
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 3);
        rlvSpecs.setLayoutManager(gridManager);
        rlvSpecs.setAdapter(adapter);
        tvName.setText(specsTopBean.getSpecName());


        // Every card shows the top delete and hides edit and the image row, whatever the bean
        // holds.
        tvDeleteTop.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.GONE);
        llAddImg.setVisibility(View.GONE);

    }

    private onEditListener onEditListener;

    public interface onEditListener {
        void onEdit();

        void onAddImg(ImageView view, SpecsTopBean.GoodsInfo goodsInfo);
    }

    public void setOnEditListener(AddSpecsTopAdapter.onEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

}
