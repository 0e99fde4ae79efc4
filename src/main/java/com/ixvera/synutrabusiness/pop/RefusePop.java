/*
 * A popup that asks for a refusal reason and passes the entered text to an optional
 * onClickListener before closing. The close icon only dismisses it, and an empty reason shows a
 * toast and keeps the popup open.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class RefusePop extends BasePopup {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private onClickListener onClickListener;

    /**
     * The Activity passed in is kept here and used as the context for the toast.
     */
    private Activity activity;

    public RefusePop(Activity context) {
        super(context, 2);
        activity = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_refuse;
    }


    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The text is not trimmed, so the listener receives it exactly as typed.
                String s = edtReason.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.show(activity, "请填写拒绝原因");
                    return;
                }
                // Without a listener, a valid reason still dismisses the popup; the text is simply
                // not delivered.
                if (onClickListener != null) {
                    onClickListener.onClick(s);
                }
                dismiss();
                break;
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String reason);
    }
}
