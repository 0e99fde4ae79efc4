/*
 * Collects a price, a line price and a stock value and passes them to a listener for bulk use.
 * Sure trims each input and stops at the first empty one, showing a toast that asks for it and
 * leaving the popup open. Only when all three are non-empty does it call the listener and then
 * dismiss. The listener receives stock, price, linePrice, which differs from the order of the
 * inputs.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.synutrabusiness.R;

/**
 * 描述:批量设置价格、零售价和库存
 * The caller writes the three values into every SKU row.
 */
public class StockSetupPop extends BasePopup {

    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.edt_line_price)
    EditText edtLinePrice;
    @BindView(R.id.edt_stock)
    EditText edtStock;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public StockSetupPop(Activity activity) {
        super(activity, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_stock_setup;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String price = edtPrice.getText().toString().trim();
                String linePrice = edtLinePrice.getText().toString().trim();
                String stock = edtStock.getText().toString().trim();
                // The checks run price, then line price, then stock, so when two fields are empty
                // only the first missing one is reported.
                if (StringUtils.isEmpty(price)) {
                    ToastUtil.show(mActivity, "请输入价格");
                    // Returning before dismiss keeps the popup and the values already typed in
                    // place for correction.
                    return;
                }
                if (StringUtils.isEmpty(linePrice)) {
                    ToastUtil.show(mActivity, "请输入零售价");
                    return;
                }
                if (StringUtils.isEmpty(stock)) {
                    ToastUtil.show(mActivity, "请输入库存");
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClick(stock, price, linePrice);
                }
                dismiss();
                break;
        }
    }

    /**
     * Without a listener, Sure still validates the inputs and closes, but sends nothing.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String stock, String price, String linePrice);
    }
}
