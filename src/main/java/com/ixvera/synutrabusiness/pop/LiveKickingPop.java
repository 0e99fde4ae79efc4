/*
 * A popup with the same two-option form as the forbid popup, built on the pop_live_kicking layout.
 * The user either types a positive time or picks the tvField option. mSelectType tracks which
 * option is active and is kept in step with the icons by the two option listeners. On submit, the
 * typed string is sent through this class's OnLiveForbidCallback when it holds a positive number,
 * or "-1" is sent when tvField is chosen. The popup is dismissed before the callback runs.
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

public class LiveKickingPop extends BasePopup {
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
     * 0 is the typed-time option and the default; 1 is the tvField option. Only the submit
     * listener reads this value.
     */
    private int mSelectType = 0;
    private OnLiveForbidCallback onLiveForbidCallback;

    public void setOnLiveForbidCallback(OnLiveForbidCallback onLiveForbidCallback) {
        this.onLiveForbidCallback = onLiveForbidCallback;
    }

    public interface OnLiveForbidCallback {
        /**
         * This is a nested type of its own, separate from LiveForbidPop.OnLiveForbidCallback
         * despite the same name, so a listener written for one cannot be passed to the other.
         */
        void onLiveTime(String time);
    }

    public LiveKickingPop(Activity context) {
        super(context, 4);
        // init uses every bound view at once, so the super constructor must have set those fields
        // before it returns.
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_live_kicking;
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
                // setCompoundDrawables uses the drawable's bounds as they are. Without setBounds
                // the icon has zero size and stays invisible.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvField.setCompoundDrawables(drawable, null, null, null);
            }
        });
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectType = 0;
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
                    // Zero, negatives and unreadable values (a lone ".") are rejected. Any positive
                    // value, such as "1.5", is passed on as the typed string.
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
                    // The callback has no null check here, so a listener must be set before the
                    // user can submit.
                    onLiveForbidCallback.onLiveTime(s);
                } else {
                    dismiss();
                    // The tvField option sends the fixed string "-1" instead of a time.
                    onLiveForbidCallback.onLiveTime("-1");
                }
            }
        });
    }
}
