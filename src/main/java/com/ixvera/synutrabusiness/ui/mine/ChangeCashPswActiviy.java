/*
 * Sets or changes the withdrawal password in two steps on one screen. With type 2, only the
 * old-password row shows; submit sends that password for checking, and the presenter's checkPsw
 * callback swaps in the new-password rows. With type 1 the swap happens at once and oldPsw is
 * empty. The second submit checks that the two new entries match, sends the old and new passwords,
 * and changeCashPsw closes the screen.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.presenter.ChangePswPresenter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

/**
 * Withdrawal password. Extra "type": 1 sets it without an old one, 2 first checks the old one.
 * Extra "fromType" (1 = from the settings) changes nothing here: the screen closes when done.
 */
public class ChangeCashPswActiviy extends BaseTitleActivity implements ChangePswPresenter.IChangeCashView {
    private int type;
    private EditText edtOld;
    private EditText edtNew;
    private EditText edtNewAgain;
    private View llOld;
    private View llNew;
    private TextView tvSubmit;
    private ChangePswPresenter presenter;
    /** the old password once the server accepted it ("" when setting the first one) */
    private String oldPsw;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_cash_psw;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra means the change path, which asks for the old password first.
        type = intent.getIntExtra("type", 2);
    }

    @Override
    protected String getActionBarTitle() {
        return "提现密码";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtOld = findViewById(R.id.edt_old);
        edtNew = findViewById(R.id.edt_new);
        edtNewAgain = findViewById(R.id.edt_new_again);
        llOld = findViewById(R.id.ll_old);
        llNew = findViewById(R.id.ll_new);
        tvSubmit = findViewById(R.id.tv_submit);
        presenter = new ChangePswPresenter(mActivity, this);
        // checkPsw is called directly here to show the new-password rows without any server check.
        if (type == 1) {
            checkPsw();
            // Set to an empty string so the later changeCashPsw call doesn't send null as the old
            // password.
            oldPsw = "";
        } else {
            llNew.setVisibility(View.GONE);
            tvSubmit.setText("下一步");
        }
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The current step is read from the old row's visibility, so only checkPsw moves the flow
        // on to step two.
        if (llOld.getVisibility() == View.VISIBLE) {
            String old = edtOld.getText().toString().trim();
            if (StringUtils.isEmpty(old)) {
                toast("请输入原提现密码");
                return;
            }
            // Kept before the check so the final change sends the same old password the server
            // checked.
            oldPsw = old;
            presenter.checkCashPsw(old);
            return;
        }
        String psw = edtNew.getText().toString().trim();
        if (StringUtils.isEmpty(psw)) {
            toast("请输入新提现密码");
            return;
        }
        // The repeat entry is trimmed the same way, so "123 " and "123" count as equal.
        if (!psw.equals(edtNewAgain.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        presenter.changeCashPsw(oldPsw, psw);
    }

    @Override
    public void checkPsw() {
        llOld.setVisibility(View.GONE);
        llNew.setVisibility(View.VISIBLE);
        tvSubmit.setText("确定");
    }

    @Override
    public void changeCashPsw() {
        toast("设置成功");
        finish();
    }
}
