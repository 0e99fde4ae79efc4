/*
 * Shows a merchant's goods list in item_goods_class rows with the picture, name, total and 30-day
 * sales, price and stock, plus a listing-state button and edit actions chosen by goods type.
 * Instead of child-click ids, each bind attaches plain click listeners to the row and its buttons.
 * These forward the holder's current adapter position to one OnClickButtonListener set by the
 * host. Every listener first checks that listener for null, so taps before
 * setOnClickButtonListener are ignored.
 */
package com.ixvera.synutrabusiness.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.GoodsListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

@SuppressWarnings("all")
public class GoodsClassAdapter extends CommonQuickAdapter<GoodsListBean.RecordsBean> {

    public GoodsClassAdapter() {
        super(R.layout.item_goods_class);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListBean.RecordsBean recordsBean) {
        LinearLayout llItem = baseViewHolder.findView(R.id.ll_item);

        RoundedImageView ivGoods = baseViewHolder.findView(R.id.iv_goods);

        TextView tvGoodsName = baseViewHolder.findView(R.id.tv_goods_name);
        TextView tvSaleAll = baseViewHolder.findView(R.id.tv_sale_all);
        TextView tvSale = baseViewHolder.findView(R.id.tv_sale);
        TextView tvPrice = baseViewHolder.findView(R.id.tv_price);
        TextView tvStock = baseViewHolder.findView(R.id.tv_stock);
        TextView tvYunCang = baseViewHolder.findView(R.id.tv_yuncang);
        TextView tvEdit = baseViewHolder.findView(R.id.tv_edit);
        TextView tvPriceEdit = baseViewHolder.findView(R.id.tv_price_edit);
        TextView tvDelete = baseViewHolder.findView(R.id.tv_delete);
        TextView tvAdd = baseViewHolder.findView(R.id.tv_add);


        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(recordsBean.getPicture()));
        tvGoodsName.setText(recordsBean.getGoodsName());
        tvSaleAll.setText("销量 " + recordsBean.getRealSales() + "件");
        tvSale.setText("30日销量  " + recordsBean.getMonthSales());
        // The price is cut, not rounded, to two decimals: "12.349" shows "12.34" and "5" shows
        // "5.00".
        tvPrice.setText(new BigDecimal(recordsBean.getPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString());
        tvStock.setText("库存：" + recordsBean.getStock());

        // State 1 styles the button as take-down with a grey border and dark text, state 0 as
        // put-up with a filled background and white text, and states 2 and 3 hide it.
        switch (recordsBean.getState()) {
            case 1:
                tvAdd.setVisibility(View.VISIBLE);
                tvAdd.setText("下架");
                tvAdd.setBackgroundResource(R.drawable.shape_gray_border_circle_bfbfbf);
                tvAdd.setTextColor(Color.parseColor("#ff333333"));
                break;
            case 0:
                tvAdd.setVisibility(View.VISIBLE);
                tvAdd.setText("上架");
                tvAdd.setBackgroundResource(R.drawable.login006_button_25dp);
                tvAdd.setTextColor(Color.parseColor("#FFFFFF"));

                break;
            case 2:
            case 3:
                tvAdd.setVisibility(View.GONE);
                break;
        }

        // Type "1" goods get the tv_yuncang label and the price-edit button instead of the full
        // edit button; any other type, including null, gets the reverse. Each branch sets all
        // three views, so a reused row never shows both sets.
        if ("1".equals(recordsBean.getType())) {
            tvYunCang.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvPriceEdit.setVisibility(View.VISIBLE);
        } else {
            tvYunCang.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvPriceEdit.setVisibility(View.GONE);
        }

        // Listeners are re-created on each bind and capture the holder, not a fixed index, so a
        // tap reports the position the holder has when clicked. RecyclerView gives NO_POSITION
        // (-1) while the row is being removed, and that value is passed on unchanged.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonListener == null) {
                    return;
                }
                onClickButtonListener.onClickEdit(baseViewHolder.getAdapterPosition());
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonListener == null) {
                    return;
                }
                onClickButtonListener.onClickUpOrDown(baseViewHolder.getAdapterPosition());
            }
        });

        tvPriceEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonListener == null) {
                    return;
                }
                onClickButtonListener.onClickPriceEdit(baseViewHolder.getAdapterPosition());
            }
        });

        // The whole row opens the detail view, while the buttons inside it have their own
        // listeners and take their own taps.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonListener == null) {
                    return;
                }
                onClickButtonListener.onClickDetail(baseViewHolder.getAdapterPosition());
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickButtonListener == null) {
                    return;
                }
                onClickButtonListener.onClickDelete(baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * One host listener is shared by every row; it is null until setOnClickButtonListener is
     * called.
     */
    private OnClickButtonListener onClickButtonListener;

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    /**
     * Each callback receives a position in this adapter's list, to be resolved against its data.
     */
    public interface OnClickButtonListener {
        void onClickEdit(int position);

        void onClickUpOrDown(int position);

        void onClickPriceEdit(int position);

        void onClickDetail(int position);

        void onClickDelete(int position);
    }
}
