/*
 * Popup for picking a product variant. The adapter shows each spec with its values, and every
 * value tap reruns a lookup that joins the chosen values into a SKU name and matches it against
 * the SKU list. On a match the popup's price and stock change, and the caller's optional labels
 * follow. After a tap, the listener also gets the SKU id, name and stock. setTvStockShow must come
 * before setList for the caller's labels to update on opening.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.GoodsTypeAdapter;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;

import java.util.List;

/**
 * 描述:选择规格（商品详情）
 * One row of value chips per spec; once every spec has a value, the matching SKU's price and stock
 * are shown here and on the caller's labels.
 */
public class GoodsTypePop extends BasePopup {

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Every value tap calls showChosenSku(true); the tap's own arguments are ignored because the
     * lookup rereads all choices.
     */
    private GoodsTypeAdapter adapter;
    /**
     * The sellable variants, with their price and stock, matched by skuName.
     */
    private List<GoodsDetailBean.SkuListBean> skuList;
    /**
     * The specs and their values; the chosen flags on these objects are the selection state, which
     * is why choices survive reopening.
     */
    private List<GoodsDetailBean.GoodsSkuListBean> goodsSkuList;
    private TextView tvStockCount;
    private TextView tvSpecs;

    public GoodsTypePop(Activity activity) {
        super(activity, 1);
        // rlvType is already bound inside the super constructor, so it can be used here.
        rlvType.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GoodsTypeAdapter();
        adapter.setmOnSpecOnclick((position, positionName, bean) -> showChosenSku(true));
        rlvType.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_goods_type;
    }

    /** The caller's stock ("库存N件") and spec labels, updated when a SKU is chosen. */
    public void setTvStockShow(TextView tvStockCount, TextView tvSpecs) {
        this.tvStockCount = tvStockCount;
        this.tvSpecs = tvSpecs;
    }

    public void setList(List<GoodsDetailBean.SkuListBean> skuList, String goodsName, String price, String stock,
                        List<GoodsDetailBean.GoodsSkuListBean> goodsSkuList) {
        this.skuList = skuList;
        this.goodsSkuList = goodsSkuList;
        tvGoodsName.setText(goodsName);
        // Shows the product-level price and stock until a full choice is matched.
        tvPrice.setText("¥" + BigDecimalUtils.to2Decimal(price));
        tvStock.setText("库存" + stock + "件");
        // Hands the same objects to the adapter, so its chosen flags are the ones showChosenSku
        // reads.
        adapter.addNewData(goodsSkuList);
        // values chosen on an earlier opening stay chosen
        showChosenSku(false);
    }

    /**
     * Builds "spec:value/spec:value" from the chosen values and looks the SKU up by that name.
     * Nothing happens until every spec has a chosen value.
     */
    private void showChosenSku(boolean report) {
        // Before setList there is nothing to match.
        if (goodsSkuList == null || goodsSkuList.isEmpty() || skuList == null) return;
        StringBuilder name = new StringBuilder();
        for (GoodsDetailBean.GoodsSkuListBean spec : goodsSkuList) {
            String value = null;
            if (spec.getValue() != null) {
                for (GoodsDetailBean.GoodsSkuListBean.ValueBean v : spec.getValue()) {
                    // If a spec has several values flagged, the last one wins.
                    if (v.isChosed()) value = v.getSpec_value_name();
                }
            }
            // One spec without a choice stops the lookup and leaves the shown price and stock as
            // they were.
            if (value == null) return;
            if (name.length() > 0) name.append("/");
            // Specs color=red and size=L give "color:red/size:L", which must equal a skuName
            // character for character.
            name.append(spec.getSpec_name()).append(":").append(value);
        }
        for (GoodsDetailBean.SkuListBean sku : skuList) {
            // The match is exact and order-sensitive; if nothing matches, nothing changes.
            if (name.toString().equals(sku.getSkuName())) {
                tvPrice.setText("¥" + BigDecimalUtils.to2Decimal(sku.getPrice()));
                tvStock.setText("库存" + sku.getStock() + "件");
                if (tvStockCount != null) tvStockCount.setText("库存" + sku.getStock() + "件");
                if (tvSpecs != null) tvSpecs.setText(sku.getSkuName());
                // report is false on opening, so restoring earlier choices does not fire the
                // listener.
                if (report && onClickListener != null) {
                    // Stock is passed as text, so 12 becomes "12".
                    onClickListener.onClick(sku.getId(), sku.getSkuName(), sku.getStock() + "");
                }
                // Only the first matching SKU is used.
                return;
            }
        }
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Optional; without it a choice still updates the labels.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String skuId, String skuName, String surplusStock);
    }
}
