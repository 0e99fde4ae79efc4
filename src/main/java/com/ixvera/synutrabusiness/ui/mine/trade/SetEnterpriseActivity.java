/*
 * Runs the enterprise authentication form: it gathers company, legal-person and bank fields plus
 * three single photos (business licence, ID front, ID back), and sends them through
 * TradePayPresenter.getTradeEnterAuthen. Each photo tap opens a picker with its own request code.
 * onActivityResult stores the picked list, shows a preview, sets mType and starts an upload
 * through MinePresenter. The upload callback files the returned URL under the slot that mType
 * names at the moment it arrives. So mType is the state shared between picking and uploading, and
 * submit only goes ahead once all three URLs have come back.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.bean.ShopInfoBean;
import com.ixvera.synutrabusiness.ui.mine.presenter.TradePayPresenter;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.utile.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：企业认证
 */
public class SetEnterpriseActivity extends BaseTitleActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_company_address)
    EditText edtCompanyAddress;
    @BindView(R.id.edt_legal_name)
    EditText edtLegalName;
    @BindView(R.id.edt_legal_card)
    EditText edtLegalCard;
    @BindView(R.id.edt_legal_phone)
    EditText edtLegalPhone;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_pay_num)
    EditText edtPayNum;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.edt_branch_name)
    EditText edtBranchName;
    @BindView(R.id.edt_credit)
    EditText edtCredit;
    @BindView(R.id.iv_licence)
    ImageView ivLicence;
    @BindView(R.id.iv_licence_judge)
    ImageView ivLicenceJudge;
    @BindView(R.id.iv_openshop_just)
    ImageView ivOpenshopJust;
    @BindView(R.id.iv_openshop_banner)
    ImageView ivOpenshopBanner;
    @BindView(R.id.iv_openshop_over)
    ImageView ivOpenshopOver;
    @BindView(R.id.iv_openshop_picture)
    ImageView ivOpenshopPicture;
    @BindView(R.id.tv_openshop_up)
    TextView tvOpenshopUp;
    @BindView(R.id.tv_openshop_below)
    TextView tvOpenshopBelow;
    /**
     * Each list holds one picker's result: mIdFrontList for request 102 (ID front), mIdBackList for
     * 103 (ID back), mLicenceList for 104 (licence). onActivityResult replaces these list objects
     * instead of filling them.
     */
    private List<LocalMedia> mIdFrontList = new ArrayList<>();
    private List<LocalMedia> mIdBackList = new ArrayList<>();
    private List<LocalMedia> mLicenceList = new ArrayList<>();
    private String mProvince = "";
    private String mCity = "";
    /**
     * These URLs are set only by uploadImgSuccess. Until the upload for a slot succeeds, its URL
     * stays empty and submit refuses to go on.
     */
    private String mIdFrontUrl = "";
    private String mIdBackUrl = "";
    private String mLicence = "";
    private int mType = 1; // 1正面照  2反面照  3营业执照
    /**
     * Created in initViewsAndEvents. It sends the enterprise-register request at setup and the
     * final authentication request from submit.
     */
    private TradePayPresenter mPayPresenter;
    /**
     * On this screen it is used only to upload the picked photos; its other callbacks do nothing.
     */
    private MinePresenter presenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_enterprise;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected boolean setStatusBarColor() {
        return false;
    }

    @Override
    protected String getActionBarTitle() {
        return "设置企业信息";
    }

    /**
     * Each image tap passes that slot's current list and a request code to the picker. The code
     * must match a case in onActivityResult, or the pick is silently ignored.
     */
    @OnClick({R.id.iv_licence, R.id.iv_openshop_just, R.id.iv_openshop_over, R.id.tv_openshop_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_licence:
                PhotoUtils.selectSinglePhoto(mActivity, mLicenceList, 104);
                break;
            case R.id.iv_openshop_just:
                PhotoUtils.selectSinglePhoto(mActivity, mIdFrontList, 102);
                break;
            case R.id.iv_openshop_over:
                PhotoUtils.selectSinglePhoto(mActivity, mIdBackList, 103);
                break;
            case R.id.tv_openshop_up:
                submit();
                break;
        }
    }

    // 提交企业认证
    private void submit() {
        // Every field is trimmed, so input of only spaces becomes an empty string and fails the
        // checks below.
        String companyName = edtCompanyName.getText().toString().trim();
        String companyAddress = edtCompanyAddress.getText().toString().trim();
        String legalName = edtLegalName.getText().toString().trim();
        String legalCard = edtLegalCard.getText().toString().trim();
        String legalPhone = edtLegalPhone.getText().toString().trim();
        String account = edtAccount.getText().toString().trim();
        String payNum = edtPayNum.getText().toString().trim();
        String bankName = edtBankName.getText().toString().trim();
        String branchName = edtBranchName.getText().toString().trim();
        String credit = edtCredit.getText().toString().trim();
        // The checks stop at the first failure and show one toast, so their order decides which
        // message the user sees. For example, an empty company name is reported before an empty
        // credit code.
        if (StringUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        if (StringUtils.isEmpty(credit)) {
            ToastUtils.show("请输入统一社会信用");
            return;
        }
        if (StringUtils.isEmpty(companyAddress)) {
            ToastUtils.show("请输入企业地址");
            return;
        }
        if (StringUtils.isEmpty(legalName)) {
            ToastUtils.show("请输入法人姓名");
            return;
        }
        if (StringUtils.isEmpty(legalCard)) {
            ToastUtils.show("请输入法人证件号码");
            return;
        }
        if (StringUtils.isEmpty(legalPhone)) {
            ToastUtils.show("请输入法人手机号");
            return;
        }
        // The phone format is checked only after the empty check, so a blank phone gets the
        // "enter" message rather than the "correct format" message.
        if (!InputCheckUtil.checkPhoneNum(legalPhone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(account)) {
            ToastUtils.show("请输入企业对公账户");
            return;
        }
        if (StringUtils.isEmpty(payNum)) {
            ToastUtils.show("请输入支付行号");
            return;
        }
        if (StringUtils.isEmpty(bankName)) {
            ToastUtils.show("请输入开户银行名称");
            return;
        }
        if (StringUtils.isEmpty(branchName)) {
            ToastUtils.show("请输入开户行支行名称");
            return;
        }
        // The photo checks come after all the text checks. A picture that was picked but whose
        // upload has not yet reported success still counts as missing here.
        if (StringUtils.isEmpty(mLicence)) {
            ToastUtils.show("请选择营业执照");
            return;
        }
        if (StringUtils.isEmpty(mIdFrontUrl)) {
            ToastUtils.show("请选择身份证正面照");
            return;
        }
        if (StringUtils.isEmpty(mIdBackUrl)) {
            ToastUtils.show("请选择身份证反面照");
            return;
        }
        // mIdBackUrl is passed before mIdFrontUrl. Keep this order aligned with the
        // presenter's parameters when editing either side.
        mPayPresenter.getTradeEnterAuthen(account, companyName, companyAddress, branchName, mIdBackUrl, mIdFrontUrl, mLicence,
                legalCard, legalName, legalPhone, bankName, credit, payNum);

    }

    // 上传图片
    private void uploadImg(int type) {
        // The type picks which slot's list is turned into an upload path through
        // PhotoUtils.getPhotoUri. 1 is ID front, 2 is ID back, 3 is licence; any other value
        // uploads nothing.
        if (type == 1) {
            presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mIdFrontList));
        } else if (type == 2) {
            presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mIdBackList));
        } else if (type == 3) {
            presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mLicenceList));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker, leave the lists, previews
        // and URLs unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // mType is set before the upload starts, because uploadImgSuccess reads it to
                // choose where the URL goes. For example, code 102 gives mType 1, and the URL
                // lands in mIdFrontUrl.
                case 102: // 正面照
                    mType = 1;
                    mIdFrontList = PictureSelector.obtainMultipleResult(data);
                    // The preview loads from getPhotoUriNet into the tapped image view, with
                    // ic_default_header as the placeholder. It is only shown when the picker
                    // returned at least one item.
                    if (mIdFrontList != null && mIdFrontList.size() > 0) {
                        ImageUtils.getPic(PhotoUtils.getPhotoUriNet(mActivity, mIdFrontList), ivOpenshopJust, mActivity, R.mipmap.ic_default_header);
                    }
                    uploadImg(mType);
                    break;
                // Same steps as the front photo, but with mType 2, so the uploaded URL goes to
                // mIdBackUrl and the preview goes to ivOpenshopOver.
                case 103: // 反面照
                    mType = 2;
                    mIdBackList = PictureSelector.obtainMultipleResult(data);
                    if (mIdBackList != null && mIdBackList.size() > 0) {
                        ImageUtils.getPic(PhotoUtils.getPhotoUriNet(mActivity, mIdBackList), ivOpenshopOver, mActivity, R.mipmap.ic_default_header);
                    }
                    uploadImg(mType);
                    break;
                // Same steps with mType 3. The URL goes to mLicence and the preview replaces the
                // tapped ivLicence.
                case 104: // 营业执照
                    mType = 3;
                    mLicenceList = PictureSelector.obtainMultipleResult(data);
                    if (mLicenceList != null && mLicenceList.size() > 0) {
                        ImageUtils.getPic(PhotoUtils.getPhotoUriNet(mActivity, mLicenceList), ivLicence, mActivity, R.mipmap.ic_default_header);
                    }
                    uploadImg(mType);
                    break;
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // All callbacks of this view are empty, so the screen does not react to IP, payment or
        // status results from this presenter.
        mPayPresenter = new TradePayPresenter(mActivity, new TradePayPresenter.ITradeEnterPayView() {
            @Override
            public void getIpSuccess(String ip) {

            }

            @Override
            public void alipay(TradeBaseBean bean) {

            }

            @Override
            public void applyBankPay() {

            }

            @Override
            public void bankPaySuccess() {

            }

            @Override
            public void tradeStatus(TradeQiYeBean tradeQiYeBean) {

            }
        });
        // Sent once during view setup, before the user has entered anything. Its result is not
        // handled here.
        mPayPresenter.getTradeEnterRegister();

        // Only uploadImgSuccess does work in this view. It is the single point where uploaded
        // photo URLs reach the form state.
        presenter = new MinePresenter(mActivity, new MinePresenter.IPersonInfoView() {
            @Override
            public void saveInfo() {

            }

            @Override
            public void getShopInfo(ShopInfoBean shopInfoBean) {

            }

            @Override
            public void uploadImgSuccess(String url) {
                // mType is read when the result arrives, not when the upload began. The URL is
                // filed under the most recently picked slot: 1 gives mIdFrontUrl, 2 gives
                // mIdBackUrl, 3 gives mLicence.
                if (mType == 1) {
                    mIdFrontUrl = url;
                } else if (mType == 2) {
                    mIdBackUrl = url;
                }else if (mType == 3) {
                    mLicence = url;
                }
            }
        });
    }

    @Override
    protected void setStatusBarView() {
        // The base status-bar setup runs first, then the bar is switched to light mode.
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }
}
