/*
 * Binds one stock row per SKU with its picture, name, price, stock, purchase price and an editable
 * guide price whose changes are written straight into the bound StockListBean.
 */
package com.ixvera.synutrabusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.StockListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ChangePriceAdapter extends CommonQuickAdapter<StockListBean> {
    public ChangePriceAdapter() {
        super(R.layout.item_change_price);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockListBean bean) {
        ImageView ivGoods = baseViewHolder.findView(R.id.iv_goods);
        TextView tvGoodsName = baseViewHolder.findView(R.id.tv_goods_name);
        TextView tvPrice = baseViewHolder.findView(R.id.tv_price);
        TextView tvStock = baseViewHolder.findView(R.id.tv_stock);
        EditText edtPrice = baseViewHolder.findView(R.id.edt_price);
        // drop the watcher of a recycled row so it no longer writes into the old bean
        if (edtPrice.getTag() instanceof TextWatcher) {
            edtPrice.removeTextChangedListener((TextWatcher) edtPrice.getTag());
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed; clearing the field stores "".
                bean.setGuidePrice( s.toString().trim());
            }
        };
        edtPrice.addTextChangedListener(priceWatcher);
        // Kept in the tag so the next bind of this view can remove it.
        edtPrice.setTag(priceWatcher);
        TextView tvPriceCost = baseViewHolder.findView(R.id.tv_price_cost);

        ImageLoaderUtils.display(getContext(), ivGoods, Constants.createPhotoUrl(bean.getPicture()));
        tvGoodsName.setText(bean.getSkuName());
        // Appending to "" turns the value into text, so setText never takes it for a resource id
        // as setText(int) would.
        tvPrice.setText("" + bean.getPrice());
        // The stock figure follows the fixed label as it is.
        tvStock.setText("库存：" + bean.getStock());
        // This runs after the watcher is attached, so binding stores the shown text back through
        // setGuidePrice. A null value shows and stores "".
        edtPrice.setText(bean.getGuidePrice() == null ? "" : bean.getGuidePrice());
        // The purchase price is shown read-only, beside the editable guide price.
        tvPriceCost.setText("" + bean.getPurchasePrice());
    }
}
