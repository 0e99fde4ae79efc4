/*
 * Collects a shop entry application and sends it through JoinInPresenter. The inputs are text
 * fields, an address from a picker screen, single photos for several documents, an optional grid
 * of up to nine extra images, and an agreement toggle. Each single photo is picked through
 * PhotoUtils under its own request code, shown when onActivityResult receives it, and uploaded at
 * once. imgType records which slot the pending upload belongs to, so uploadImgSuccess can store
 * the returned string in the matching requestBean field. Submit runs its checks in a fixed order,
 * uploads any extra images first, and the activity finishes once the presenter reports success.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.JoinInBean;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.ixvera.synutrabusiness.ui.presenter.JoinInPresenter;
import com.ixvera.synutrabusiness.widget.CustomImageView65;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.adapter.ImageAdapter;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.utils.permission.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻
 */
public class JoinActivity extends BaseTitleActivity implements JoinInPresenter.IJoinInView {

    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_owner_name)
    EditText edtOwnerName;
    @BindView(R.id.edt_contact_name)
    EditText edtContactName;
    @BindView(R.id.edt_contact_phone)
    EditText edtContactPhone;
    @BindView(R.id.iv_idcard_front)
    CustomImageView65 ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    CustomImageView65 ivIdcardBack;
    @BindView(R.id.iv_idcard_person)
    CustomImageView65 ivIdcardPerson;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.iv_food)
    ImageView ivFood;
    @BindView(R.id.rlv_imgs)
    RecyclerView rlvImgs;

    /**
     * Created in initViewsAndEvents, so it is null until that runs.
     */
    private JoinInPresenter      presenter;
    /**
     * Stays null until a request code 105 result arrives with data, and submit refuses to go on
     * while it is null.
     */
    private AddressSelectBeans   mAddressBean;
    private ImageAdapter         mPhotoAdapter;
    /**
     * Each of these five lists holds the last picker result for one document slot. Each is passed
     * to selectSinglePhoto and replaced outright by the list the picker returns.
     */
    private List<LocalMedia>     mSelectIdCardFront  = new ArrayList<>();
    private List<LocalMedia>     mSelectIdCardBack   = new ArrayList<>();
    private List<LocalMedia>     mSelectIdCardPerson = new ArrayList<>();
    private List<LocalMedia>     mSelectLicense      = new ArrayList<>();
    private List<LocalMedia>     mSelectFood         = new ArrayList<>();
    /**
     * Filled in over time: upload results are written in as each upload finishes, and the text and
     * address fields are written during submit. Values from an earlier failed submit attempt stay
     * set.
     */
    private JoinInBean           requestBean         = new JoinInBean();
    /**
     * One shared slot for all uploads. The value it holds when uploadImgSuccess runs decides which
     * field gets the result, so each selection overwrites the previous type.
     */
    private int                  imgType             = 0;                //1:身份证正面,2:身份证反面,3:手持身份证,4:营业执照，5：食品流通许可证，6：其他图片
    /**
     * Flipped by the tv_agree click, and submit is blocked while it is false.
     */
    private boolean              isAgree             = false;
    /**
     * Backing list for the extra-image grid, replaced whenever a PictureConfig.CHOOSE_REQUEST
     * result arrives.
     */
    private List<LocalMedia>     mSelectPic          = new ArrayList<>();
    /**
     * Runs when the grid's add tile is tapped. It sets the adapter's cap to 9 and opens a
     * nine-image picker that receives the current selection.
     */
    private ImageAdapter.onAddPicClickListener onAddPicClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            mPhotoAdapter.setSelectMax(9);
            PhotoUtils.selectPhoto(mActivity, PictureMimeType.ofImage(), mSelectPic, 9);
        }
    };

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    /**
     * Sets up the action bar, then the presenter, then a 4-column grid whose adapter is given
     * mSelectPic as its list.
     */
    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setConterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);
        presenter = new JoinInPresenter(this, this);
        rlvImgs.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mPhotoAdapter = new ImageAdapter(mActivity, onAddPicClickListener);
        mPhotoAdapter.setOnDeleteListener(new ImageAdapter.onDeleteListener() {
            @Override
            public void onDelete(ImageAdapter.ViewHolder v, int position) {
                // Uses the adapter position as an index into mSelectPic, then redraws the whole
                // grid.
                mSelectPic.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
        mPhotoAdapter.setShowPager(false);
        mPhotoAdapter.setList(mSelectPic);
        mPhotoAdapter.notifyDataSetChanged();
        rlvImgs.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mSelectPic.size() > 0) {
                    String pictureType = mSelectPic.get(position).getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                }
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "商家入驻";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_join;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    /**
     * One handler for every bound click. Picker request codes 101–104 and 106 each pair with a
     * branch in onActivityResult, and 105 is the address branch there.
     */
    @OnClick({R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.iv_idcard_person, R.id.tv_agreement, R.id.iv_license, R.id.tv_submit,
            R.id.ll_address, R.id.tv_agree, R.id.iv_food})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_front:
                PhotoUtils.selectSinglePhoto(mActivity, mSelectIdCardFront, 101);
                break;
            case R.id.iv_idcard_back:
                PhotoUtils.selectSinglePhoto(mActivity, mSelectIdCardBack, 102);
                break;
            case R.id.iv_idcard_person:
                PhotoUtils.selectSinglePhoto(mActivity, mSelectIdCardPerson, 103);
                break;
            case R.id.iv_license:
                PhotoUtils.selectSinglePhoto(mActivity, mSelectLicense, 104);
                break;
            case R.id.iv_food:
                PhotoUtils.selectSinglePhoto(mActivity, mSelectFood, 106);
                break;
            case R.id.tv_submit:
                // Checks run in this order: shop name, legal person, contact name, phone, address,
                // the four required uploads, then agreement. The first check that fails shows a
                // toast and returns.
                if (StringUtils.isEmpty(edtCompanyName.getText().toString().trim())) {
                    toast("请输入店铺名称");
                    return;
                } else {
                    requestBean.setShopName(edtCompanyName.getText().toString().trim() + "");
                }
                if (StringUtils.isEmpty(edtOwnerName.getText().toString().trim())) {
                    toast("请输入法人姓名");
                    return;
                } else {
                    requestBean.setStrOwnerName(edtOwnerName.getText().toString().trim());
                }
                if (StringUtils.isEmpty(edtContactName.getText().toString().trim())) {
                    toast("请输入联系人姓名");
                    return;
                } else {
                    requestBean.setStrContactName(edtContactName.getText().toString().trim());
                }
                if (StringUtils.isEmpty(edtContactPhone.getText().toString().trim())) {
                    toast("请输入联系方式");
                    return;
                } else if (!InputCheckUtil.checkPhoneNum(edtContactPhone.getText().toString().trim())) {
                    ToastUtil.show(mActivity, "请输入正确的手机号");
                    return;

                }

                if (mAddressBean == null) {
                    toast("请选择地址");
                    return;
                } else {
                    // Each address value is turned into a string by appending an empty string
                    // before it is stored.
                    requestBean.setLatitude(mAddressBean.getLat() + "");
                    requestBean.setLongitude(mAddressBean.getLng() + "");
                    requestBean.setShopAreap(mAddressBean.getProvince() + "");
                    requestBean.setShopAreac(mAddressBean.getCity() + "");
                    requestBean.setShopAreax(mAddressBean.getArea() + "");
                    requestBean.setShopAddressDetail(mAddressBean.getAddress() + "");
                }
                requestBean.setStrContactPhone(edtContactPhone.getText().toString().trim());

                // These URL fields are filled only by uploadImgSuccess, so each stays empty until
                // its upload has succeeded. The food image (imgType 5) has no check here.
                if (StringUtils.isEmpty(requestBean.getUrlIdCardFront())) {
                    toast("请上传身份证人像面");
                    return;
                }
                if (StringUtils.isEmpty(requestBean.getUrlIdCardBack())) {
                    toast("请上传身份证国徽面");
                    return;
                }
                if (StringUtils.isEmpty(requestBean.getUrlIdCardPerson())) {
                    toast("请上传手持身份证正面照");
                    return;
                }
                if (StringUtils.isEmpty(requestBean.getUrlIdCardLicense())) {
                    toast("请上传营业执照");
                    return;
                }
                if (!isAgree) {
                    toast("请查看入驻协议");
                    return;
                }
                // With no extra images the request is submitted right away. Otherwise the images
                // are uploaded first, and submit happens in uploadImgSuccess.
                if (mPhotoAdapter.getData() == null || mPhotoAdapter.getData().size() == 0) {
                    presenter.submit(requestBean);
                    return;
                }
                // Set before the upload so the success callback takes the case 6 path: store the
                // result as the other license, then submit.
                imgType = 6;
                List<String> imgs = new ArrayList<>();
                for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
                    // Turns each LocalMedia in the grid into the string passed to upLoadImgs,
                    // keeping the grid's order.
                    imgs.add(PhotoUtils.selectPhotoShow(mActivity, mPhotoAdapter.getData().get(i)));
                }
                presenter.upLoadImgs(imgs);
                break;
            case R.id.tv_agreement:
                presenter.getAgreement();
                break;
            case R.id.tv_agree:
                // Flips isAgree and swaps the left compound drawable to match. setBounds is
                // required because setCompoundDrawables draws using the drawable's existing
                // bounds.
                if (isAgree) {
                    isAgree = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_rbt_selected_no);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAgree.setCompoundDrawables(drawable, null, null, null);
                } else {
                    isAgree = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_rbt_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAgree.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case R.id.ll_address:
                // Opens the address picker only after fine location permission is granted. If it
                // is denied, nothing happens.
                PermissionUtil.getInstance().requestPermission(mActivity, new PermissionUtil.IPermissionsCallBck() {
                    @Override
                    public void premissionsCallback(boolean isAllGranted) {
                        if (isAllGranted) {
                            Goto.goSelectAddress(mActivity);
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                break;
        }
    }

    /**
     * Results that are not RESULT_OK are ignored, so a cancelled picker leaves every list, image
     * and field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                // Every photo branch follows the same pattern: replace the slot's list, show the
                // image, set imgType, and upload the same uri. An empty result skips all three
                // steps.
                mSelectIdCardFront = PictureSelector.obtainMultipleResult(data);
                if (mSelectIdCardFront.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivIdcardFront, PhotoUtils.getPhotoUri(mActivity, mSelectIdCardFront));
                    imgType = 1;
                    presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectIdCardFront));
                }
                break;
            case 102:
                mSelectIdCardBack = PictureSelector.obtainMultipleResult(data);
                if (mSelectIdCardBack.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivIdcardBack, PhotoUtils.getPhotoUri(mActivity, mSelectIdCardBack));
                    imgType = 2;
                    presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectIdCardBack));
                }
                break;
            case 103:
                mSelectIdCardPerson = PictureSelector.obtainMultipleResult(data);
                if (mSelectIdCardPerson.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivIdcardPerson, PhotoUtils.getPhotoUri(mActivity, mSelectIdCardPerson));
                    imgType = 3;
                    presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectIdCardPerson));
                }
                break;
            case 104:
                mSelectLicense = PictureSelector.obtainMultipleResult(data);
                if (mSelectLicense.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivLicense, PhotoUtils.getPhotoUri(mActivity, mSelectLicense));
                    imgType = 4;
                    presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectLicense));
                }
                break;
            case 105:
                // The address screen must return an AddressSelectBeans serialized under the key
                // "bean". Its address text is shown in tvAddress.
                if (data != null) {
                    mAddressBean = (AddressSelectBeans) data.getSerializableExtra("bean");
                    tvAddress.setText(mAddressBean.getAddress() + "");
                }
                break;
            case 106:
                mSelectFood = PictureSelector.obtainMultipleResult(data);
                if (mSelectFood.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivFood, PhotoUtils.getPhotoUri(mActivity, mSelectFood));
                    imgType = 5;
                    presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectFood));
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // Replaces the grid's list with the picker result and rebinds the adapter to it.
                mSelectPic = PictureSelector.obtainMultipleResult(data);
                mPhotoAdapter.setList(mSelectPic);
                mPhotoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Routes the returned string by imgType. For example, picking a license under code 104 sets
     * imgType to 4, so the string goes to setUrlIdCardLicense. Type 5 goes to setBusinessLicense,
     * and type 6 stores the string and then submits. Type 0 is ignored.
     */
    @Override
    public void uploadImgSuccess(String data) {
        switch (imgType) {
            case 1:
                requestBean.setUrlIdCardFront(data);
                break;
            case 2:
                requestBean.setUrlIdCardBack(data);
                break;
            case 3:
                requestBean.setUrlIdCardPerson(data);
                break;
            case 4:
                requestBean.setUrlIdCardLicense(data);
                break;
            case 5:
                requestBean.setBusinessLicense(data);
                break;
            case 6:
                requestBean.setOtherLicense(data);
                presenter.submit(requestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShopEnterSuccess(String data) {
        // Closes the form once the presenter reports that the entry succeeded.
        finish();
    }

    @Override
    public void onShopAgreementSuccess(String data) {
        // Opens a web view titled with the agreement name, passing along the string the presenter
        // returned.
        BaseGoto.toWebView(mActivity, "商家入驻协议", data);
    }
}
