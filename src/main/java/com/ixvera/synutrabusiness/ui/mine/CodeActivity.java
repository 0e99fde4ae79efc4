/*
 * Shows the shop's name, logo and QR code picture. initViewsAndEvents asks the presenter for the
 * code. getCodeImg fills the views from the reply, turning the logo and code paths into full URLs
 * with Constants.createPhotoUrl.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.MineCodeBean;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;

/**
 * The shop's QR code for customers to scan.
 */
public class CodeActivity extends BaseTitleActivity implements MinePresenter.ICodeView {
    private ImageView ivLogo;
    private TextView tvName;
    private ImageView ivCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_code;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "店铺二维码";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        ivLogo = findViewById(R.id.iv_logo);
        tvName = findViewById(R.id.tv_name);
        ivCode = findViewById(R.id.iv_code);
        // The presenter isn't kept in a field because only its one callback is needed.
        new MinePresenter(mActivity, this).getCode();
    }

    @Override
    public void getCodeImg(MineCodeBean bean) {
        // A null reply leaves the name and both pictures empty.
        if (bean == null) {
            return;
        }
        tvName.setText(bean.getShopName());
        // The launcher icon is the placeholder for the logo; the code picture gets no placeholder.
        ImageLoaderUtils.display(mActivity, ivLogo, Constants.createPhotoUrl(bean.getLogo()), R.mipmap.ic_launcher);
        ImageLoaderUtils.display(mActivity, ivCode, Constants.createPhotoUrl(bean.getQrCode()));
    }
}
