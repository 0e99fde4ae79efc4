/*
 * Collects a name, an account and a receiving QR picture, then binds them as a withdrawal account
 * of the type taken from the intent. Picking a picture shows it and starts its upload at once. The
 * presenter's uploadImgSuccess stores the returned path in qrCode, and submit refuses to bind
 * until that path exists. A successful bindCount shows a toast and closes the screen.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds an Alipay (extra "type" 1) or WeChat (2) account: name, account and the receiving QR
 * picture, which is uploaded before binding.
 */
public class BindActivity extends BaseTitleActivity implements MinePresenter.IBindCountView {
    /**
     * Request code for the picture picker; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQ_CODE = 101;

    private int type;
    private EditText edtName;
    private EditText edtAccount;
    private ImageView ivCode;
    private MinePresenter presenter;
    private List<LocalMedia> codeList = new ArrayList<>();
    /**
     * Path returned by the upload. It stays null until an upload succeeds, and each later
     * successful upload replaces it.
     */
    private String qrCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra means Alipay. Any value other than TYPE_WECHAT also gets the Alipay
        // title.
        type = intent.getIntExtra("type", BindingActivity.TYPE_ALIPAY);
    }

    @Override
    protected String getActionBarTitle() {
        return type == BindingActivity.TYPE_WECHAT ? "绑定微信" : "绑定支付宝";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtName = findViewById(R.id.edt_name);
        edtAccount = findViewById(R.id.edt_account);
        ivCode = findViewById(R.id.iv_code);
        ivCode.setOnClickListener(v -> PhotoUtils.selectSinglePhoto(mActivity, codeList, REQ_CODE));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter = new MinePresenter(mActivity, this);
    }

    private void submit() {
        String name = edtName.getText().toString().trim();
        String account = edtAccount.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(account)) {
            toast("请输入账号");
            return;
        }
        // The check is on the uploaded path, not the picked picture, so a submit made while the
        // upload is still running is refused.
        if (StringUtils.isEmpty(qrCode)) {
            toast("请上传收款码");
            return;
        }
        // The type is sent as a string (2 becomes "2"). Note the argument order: name, QR path,
        // then account.
        presenter.bindCount(type + "", name, qrCode, account);
    }

    @Override
    public void uploadImgSuccess(String path) {
        qrCode = path;
    }

    @Override
    public void bindCount() {
        toast("绑定成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQ_CODE) {
            // The picker's result replaces the list, so only the newest pick is kept.
            codeList = PictureSelector.obtainMultipleResult(data);
            if (codeList != null && codeList.size() > 0) {
                // The picture is shown locally first, then uploaded; qrCode changes only when
                // uploadImgSuccess arrives.
                String path = PhotoUtils.getPhotoUri(mActivity, codeList);
                ImageLoaderUtils.display(mActivity, ivCode, path);
                presenter.upLoadImg(path);
            }
        }
    }
}
