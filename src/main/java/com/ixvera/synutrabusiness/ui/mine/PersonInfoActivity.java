/*
 * Edits the shop profile. On start the presenter loads the shop info into the name, phone and
 * address views and into the logo, lat, lng and address fields. Picking a logo shows it at once
 * and uploads it, and the returned path is kept in logo. Picking an address replaces the
 * coordinates and the text. Saving sends the held logo, coordinates and address with the typed
 * name and phone; once the server accepts, the stored user gets the new name and logo, a refresh
 * event goes out and the screen closes.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.ShopInfoBean;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.permission.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop profile: logo, name, address and phone. Saving refreshes the stored user so the Home and
 * Live headers show the change.
 */
public class PersonInfoActivity extends BaseTitleActivity implements MinePresenter.IPersonInfoView {
    /**
     * Request codes that onActivityResult matches to tell a logo pick from an address pick.
     */
    private static final int REQ_LOGO = 101;
    private static final int REQ_ADDRESS = 105;

    private ImageView ivLogo;
    private EditText edtName;
    private TextView tvAddress;
    private EditText edtPhone;
    private MinePresenter presenter;
    /**
     * The previous logo selection, handed back to the picker and replaced by each picker result.
     */
    private List<LocalMedia> logoList = new ArrayList<>();
    /**
     * These four values are sent on save; they are filled first from the server and then
     * overwritten by uploads and address picks, so any part left untouched goes back as it was
     * loaded.
     */
    private String logo;
    private String lat;
    private String lng;
    private String address;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "店铺信息";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        ivLogo = findViewById(R.id.iv_logo);
        edtName = findViewById(R.id.edt_name);
        tvAddress = findViewById(R.id.tv_address);
        edtPhone = findViewById(R.id.edt_phone);
        ivLogo.setOnClickListener(v -> PhotoUtils.selectSinglePhoto(mActivity, logoList, REQ_LOGO));
        // The address picker opens only when fine location is granted; a refusal does nothing.
        tvAddress.setOnClickListener(v -> PermissionUtil.getInstance().requestPermission(mActivity, granted -> {
            if (granted) {
                Goto.goSelectAddress(mActivity);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        presenter = new MinePresenter(mActivity, this);
        // Loads the current profile; the reply arrives in getShopInfo.
        presenter.getShopInfo();
    }

    private void save() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // Only the name is required; the phone is sent as typed, even when empty.
        if (StringUtils.isEmpty(name)) {
            toast("请输入店铺名称");
            return;
        }
        // logo still holds the loaded path until uploadImgSuccess replaces it.
        presenter.changeShopInfo(logo, name, lat, lng, address, phone);
    }

    @Override
    public void getShopInfo(ShopInfoBean bean) {
        if (bean == null) {
            return;
        }
        logo = bean.getLogo();
        lat = bean.getLatitude();
        lng = bean.getLongitude();
        address = bean.getShopAddress();
        edtName.setText(bean.getShopName());
        edtPhone.setText(bean.getShopPhone());
        tvAddress.setText(address);
        // The stored logo path is turned into a full URL, and the launcher icon is passed as the
        // default image.
        ImageLoaderUtils.display(mActivity, ivLogo, Constants.createPhotoUrl(logo), R.mipmap.ic_launcher);
    }

    @Override
    public void uploadImgSuccess(String path) {
        // path is the upload reply's value for the logo, and save sends it from now on.
        logo = path;
    }

    @Override
    public void saveInfo() {
        // Keep the stored user in step with the server, then let every screen reload it.
        if (userInfo != null) {
            userInfo.setShopName(edtName.getText().toString().trim());
            userInfo.setShopLogo(logo);
            AccountManger.getInstance(mActivity).saveUserInfo(userInfo);
        }
        EventBusUtils.post("EB_REFRESH_USER");
        toast("保存成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves every field unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_LOGO) {
            logoList = PictureSelector.obtainMultipleResult(data);
            if (logoList != null && logoList.size() > 0) {
                String path = PhotoUtils.getPhotoUri(mActivity, logoList);
                // Shows the local file right away, before the upload answers.
                ImageLoaderUtils.display(mActivity, ivLogo, path);
                presenter.upLoadImg(path);
            }
        } else if (requestCode == REQ_ADDRESS) {
            AddressSelectBeans bean = (AddressSelectBeans) data.getSerializableExtra("bean");
            if (bean != null) {
                address = bean.getAddress();
                // The coordinates come as numbers and are kept as text, so a latitude of 31.2
                // becomes "31.2".
                lat = bean.getLat() + "";
                lng = bean.getLng() + "";
                tvAddress.setText(address);
            }
        }
    }
}
