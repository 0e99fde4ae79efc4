/*
 * Popup with a price input and cancel and sure buttons, sized by fill type 2 to 80 percent of the
 * display width with content height. Cancel dismisses it; sure only calls the listener's onSure,
 * leaving both reading edtPrice and dismissing to the listener's owner.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;

/**
 * 描述:商品加价\改价
 */
public class EditGoodsPop extends BasePopup {

    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    public EditGoodsPop(Activity activity) {
        super(activity,2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_edit_goods;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, tapping sure does nothing and the popup stays open.
                if (onClickListener != null) {
                    onClickListener.onSure();
                }
                break;
        }
    }
    private EditGoodsPop.onClickListener onClickListener;

    public void setOnClickListener(EditGoodsPop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onSure();
    }
}
