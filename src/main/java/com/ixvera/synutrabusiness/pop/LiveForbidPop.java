/*
 * A popup where the user either types a positive time or picks the tvField option, then submits
 * that choice as a string through OnLiveForbidCallback. The two option views share mSelectType,
 * and each click also swaps which one shows the selected icon, so the state and the icons stay in
 * step. On submit, mSelectType decides whether the typed time is checked and sent or the fixed
 * value "-1" is sent instead. Both submit paths dismiss the popup before calling back.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class LiveForbidPop extends BasePopup {
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.iv_time_select)
    ImageView ivTimeSelect;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * 0 means the typed-time option and is the default; 1 means the tvField option. Only the two
     * option listeners in init write this field, and only the submit listener reads it.
     */
    private int mSelectType = 0;
    private OnLiveForbidCallback onLiveForbidCallback;

    public void setOnLiveForbidCallback(OnLiveForbidCallback onLiveForbidCallback) {
        this.onLiveForbidCallback = onLiveForbidCallback;
    }

    public interface OnLiveForbidCallback {
        void onLiveTime(String time);
    }

    public LiveForbidPop(Activity context) {
        super(context, 4);
        // init runs right after super and touches every bound view, so those fields must already
        // be set when the super constructor returns.
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_live_forbid;
    }

    private void init() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectType = 1;
                ivTimeSelect.setImageResource(R.mipmap.icon_rbt_selected_no);
                Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.ic_live_select);
                // setCompoundDrawables draws with the drawable's own bounds. Without setBounds the
                // icon would have zero size and would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvField.setCompoundDrawables(drawable, null, null, null);
            }
        });
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectType = 0;
                // This is the mirror of the tvField listener: the selected icon moves to
                // ivTimeSelect and the unselected one to the left of tvField.
                ivTimeSelect.setImageResource(R.mipmap.ic_live_select);
                Drawable drawable = mActivity.getResources().getDrawable(R.mipmap.icon_rbt_selected_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvField.setCompoundDrawables(drawable, null, null, null);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectType == 0) {
                    String s = etTime.getText().toString().trim();
                    if (StringUtils.isEmpty(s)) {
                        ToastUtil.show(mActivity, "请输入限制时间");
                        return;
                    }
                    // Zero, negative and unreadable values (a lone ".") are rejected. A value such
                    // as "0.5" passes and is sent unchanged as that string.
                    double time;
                    try {
                        time = Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        time = 0;
                    }
                    if (time <= 0) {
                        ToastUtil.show(mActivity, "限制时间需要大于0");
                        return;
                    }
                    dismiss();
                    // The callback is called without a null check, so setOnLiveForbidCallback must
                    // be called before the user can submit.
                    onLiveForbidCallback.onLiveTime(s);
                } else {
                    dismiss();
                    // The tvField option carries no time of its own; "-1" is the fixed value sent
                    // for it.
                    onLiveForbidCallback.onLiveTime("-1");
                }
            }
        });
    }
}
