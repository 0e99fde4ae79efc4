/*
 * Shows a prompt with links to the user agreement and the privacy policy, plus two buttons whose
 * taps go straight to an OnWornCallback. The constructor stores the callback before init wires the
 * four listeners by hand, so the views must already be bound by the base constructor. Each link
 * opens a web view with a fixed title and a URL from Constants. Neither button dismisses the popup
 * itself.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.example.framwork.base.BaseGoto;

/**
 * First-launch privacy prompt: the user agreement and privacy policy links, agree and decline.
 * The caller dismisses the popup inside its callbacks.
 */
public class WornPopup extends BasePopup {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_agree)
    TextView tvUserAgree;
    @BindView(R.id.tv_private_agree)
    TextView tvPrivateAgree;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private OnWornCallback onWornCallback;

    public interface OnWornCallback {
        void submit();

        void cancel();
    }

    public WornPopup(Activity context, OnWornCallback callback) {
        super(context, 2);
        // The callback is set before init so the listeners can reach it; a null callback would
        // throw on the first button tap.
        onWornCallback = callback;
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_worn;
    }

    /**
     * An empty title keeps the layout's default one.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    private void init() {
        tvUserAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web view opens over mActivity while the popup stays shown.
                BaseGoto.toWebView(mActivity, "用户协议", Constants.AGREE_USER);
            }
        });
        tvPrivateAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseGoto.toWebView(mActivity, "隐私政策", Constants.AGREE_PRIVATE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWornCallback.cancel();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWornCallback.submit();
            }
        });
    }
}
