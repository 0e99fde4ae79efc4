/*
 * Lets the user pick a start date and an end date and returns both strings through a listener. The
 * constructor fills both fields with today's date. Tapping either field opens a DatePickerDialog
 * seeded from that field's current text and writes the chosen date back into it. Sure sends the
 * two texts exactly as shown and then closes.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.example.framwork.utils.DateUtil;

import java.util.Calendar;

/**
 * Picks a date range, each end through a date picker, and hands both on as "yyyy-MM-dd".
 * Both ends start at today.
 */
public class SelectTimePop extends BasePopup {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private onClickListener onClickListener;

    public SelectTimePop(Activity context) {
        super(context, 2);
        // Both fields must hold yyyy-MM-dd text, because pickDate parses them by splitting on '-'.
        String today = DateUtil.getCurDateStr("yyyy-MM-dd");
        tvStartTime.setText(today);
        tvEndTime.setText(today);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_time;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                pickDate((TextView) view);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (onClickListener != null) {
                    onClickListener.onClick(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                }
                dismiss();
                break;
        }
    }

    private void pickDate(final TextView target) {
        // yyyy-MM-dd text splits into three parts. DatePickerDialog months run from 0 to 11, so
        // the month is lowered by one here and raised by one in the callback. For example, month
        // index 2 from the dialog is written back as 03, zero-padded by %02d.
        String[] ymd = target.getText().toString().split("-");
        new DatePickerDialog(mActivity, (picker, year, month, day) ->
                target.setText(String.format("%04d-%02d-%02d", year, month + 1, day)),
                Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2])).show();
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String start, String end);
    }
}
