/*
 * Binds one row per SKU with its price, line price, stock, picture and an on/off switch, writing
 * each edit straight into the bound SpecsBottomBean. Every field follows the same order: drop the
 * watcher left on a recycled view, show the bean's value, then attach and tag a fresh watcher.
 * Shown values therefore never flow back, and edits reach only the current bean. Picture taps go
 * to the owner through onClickListener.
 */
package com.ixvera.synutrabusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.SpecsBottomBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class AddSpecsBottomAdapter extends CommonQuickAdapter<SpecsBottomBean> {
    public AddSpecsBottomAdapter() {
        super(R.layout.item_specs_bottom);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecsBottomBean specsBottomBean) {
        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        tvName.setText(specsBottomBean.getSkuName());

        //价格
        EditText edtPrice = baseViewHolder.findView(R.id.edt_price);
        //划线价格
        EditText edtRealPrice = baseViewHolder.findView(R.id.edt_real_price);

        // Watchers left from the bean this view showed before must go before setText, or that bean
        // would take the new row's values.
        if (edtPrice.getTag() instanceof TextWatcher) {
            edtPrice.removeTextChangedListener((TextWatcher) edtPrice.getTag());
        }
        if (edtRealPrice.getTag() instanceof TextWatcher) {
            edtRealPrice.removeTextChangedListener((TextWatcher) edtRealPrice.getTag());
        }
        // Prices are written through to2Decimal; an empty one clears the field.
        edtPrice.setText(StringUtils.isEmpty(specsBottomBean.getPrice()) ? "" : BigDecimalUtils.to2Decimal(specsBottomBean.getPrice()));
        edtRealPrice.setText(StringUtils.isEmpty(specsBottomBean.getLinePrice()) ? "" : BigDecimalUtils.to2Decimal(specsBottomBean.getLinePrice()));

        // Attached after setText, so only the user's edits reach the bean, stored trimmed;
        // clearing the field stores "".
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specsBottomBean.setPrice(s.toString().trim());
            }
        };
        edtPrice.addTextChangedListener(priceWatcher);
        // Kept in the tag so the next bind of this view can remove it.
        edtPrice.setTag(priceWatcher);

        TextWatcher linePriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specsBottomBean.setLinePrice(s.toString().trim());
            }
        };
        edtRealPrice.addTextChangedListener(linePriceWatcher);
        edtRealPrice.setTag(linePriceWatcher);

        EditText edtLast = baseViewHolder.findView(R.id.edt_last);//库存

        if (edtLast.getTag() instanceof TextWatcher) {
            edtLast.removeTextChangedListener((TextWatcher) edtLast.getTag());
        }
        // Stock is shown as stored, without the two-decimal formatting used for the prices.
        edtLast.setText(specsBottomBean.getStock());
        TextWatcher stockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // matches() tests the whole text, so only a lone "0" is cleared while "05" or "10"
                // stay; the clearing re-enters the watchers with "", which stores an empty stock.
                if (edtLast.getText().toString().matches("^0")) {
                    edtLast.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                specsBottomBean.setStock(s.toString().trim());
            }
        };
        edtLast.addTextChangedListener(stockWatcher);
        edtLast.setTag(stockWatcher);


        ImageView ivImg = baseViewHolder.findView(R.id.iv_img);//图片
        ImageLoaderUtils.display(getContext(), ivImg, Constants.createPhotoUrl(specsBottomBean.getPicture()), R.mipmap.bg_upload_img);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the owner the tapped view and its bean; without a listener the tap does
                // nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(ivImg, specsBottomBean);
                }
            }
        });


        Switch swView = baseViewHolder.findView(R.id.sv_view);
        // State "1" means on; any other value, null included, shows off.
        if ("1".equals(specsBottomBean.getState())) {
            swView.setChecked(true);
        } else {
            swView.setChecked(false);
        }
        // By the time a click runs, the switch has already toggled, so isChecked gives the new
        // state, stored as "1" or "0". setChecked during binding fires no click, so binding never
        // writes to the bean.
        swView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swView.isChecked()) {
                    swView.setChecked(true);
                    specsBottomBean.setState("1");
                } else {
                    swView.setChecked(false);
                    specsBottomBean.setState("0");
                }

            }
        });
    }

    private onClickListener onClickListener;

    public interface onClickListener {
        void onClick(ImageView ivImg, SpecsBottomBean specsBottomBean);

    }

    public void setOnClickListener(AddSpecsBottomAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
