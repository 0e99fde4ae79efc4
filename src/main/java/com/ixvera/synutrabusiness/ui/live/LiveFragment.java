/*
 * Drives the shop's live setup screen, where the user fills in start time, title, theme, cover and
 * an optional address, then either starts a live stream or publishes a preview. Two LivePresenter
 * instances share the screen, one answering store callbacks and one answering photo uploads.
 * Before startLive sends anything, getLiveStatus must lead to previewOpenLive storing a live id,
 * and the cover upload must have set mPhoto. When the status reply or startOpenSuccess supplies a
 * room, the fragment requests permissions and navigates to it, passing mIsPreview.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.AccountManger;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.FusionType;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.live.bean.LiveRoomBean;
import com.ixvera.synutrabusiness.ui.live.bean.LiveStatusBean;
import com.ixvera.synutrabusiness.ui.login.LoginActivity006;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.bean.SingleCommonBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.PickerUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.utils.permission.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public  class LiveFragment extends BaseFragment implements LivePresenter.IStoreView, LivePresenter.IUploadPhotoView {

    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.sw_notice)
    Switch swNotice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_theme)
    LinearLayout llTheme;

    private LivePresenter mLivePresenter;
    /**
     * Stays empty until previewOpenLiveId stores an id; while it is empty, startLive sends nothing
     * and asks for the status again.
     */
    private String mLiveId = "";
    private TimePickerView timePickerView;
    /**
     * Current cover selection, handed to the picker when it opens and cleared after a successful
     * start.
     */
    private List<LocalMedia> mSelectCover = new ArrayList<>();
    private LivePresenter mPhotoPresenter;
    /**
     * Theme id sent to the server; "1" equals the id of the first entry built into mClassifyList.
     */
    private String mTheme = "1";
    /**
     * Remote URL of the uploaded cover, set only by uploadImgSuccess; the local image shown in
     * ivCover does not satisfy startLive.
     */
    private String mPhoto = "";
    private List<SingleCommonBean> mClassifyList = new ArrayList<>();
    private AddressSelectBeans mAddressBean;
    /**
     * Mode handed to Goto.goOpenLive: tv_open sets 1 and tv_notice sets 0, while liveStatus
     * overwrites it with the server status of 1 or 2.
     */
    private int mIsPreview = 0;
    /**
     * On the string event "closeLive" a new live id is requested through previewOpenLive; other
     * strings are ignored.
     */
    @Subscribe
     public void liveClose(String msg){
         if("closeLive".equals(msg)){
             mLivePresenter.previewOpenLive();
         }
     }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_live;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The casts choose which view interface each presenter is built with, so upload callbacks
        // and store callbacks come from separate instances.
        mPhotoPresenter = new LivePresenter(mActivity, (LivePresenter.IUploadPhotoView) this);
        mLivePresenter = new LivePresenter(mActivity, (LivePresenter.IStoreView) this);
        // The status reply either fetches a live id or navigates straight into the room it
        // returns.
        mLivePresenter.getLiveStatus();
        // Sizes the placeholder view to the status-bar height so the content starts below it.
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        tvName.setText(userInfo.getShopName());
        ImageLoaderUtils.display(mActivity, ivLogo, Constants.createPhotoUrl(userInfo.getShopLogo()), R.mipmap.ic_default_header);
        // Builds the two theme choices with ids "1" and "2"; the bean the picker returns supplies
        // the id stored in mTheme.
        for (int i =0; i<2;i ++){
            SingleCommonBean bean = new SingleCommonBean();
            if(i == 0){
                bean.setName("普通直播");
                bean.setId("1");
            }else{
                bean.setName("拍卖直播");
                bean.setId("2");
            }
            mClassifyList.add(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Name and logo are reloaded on every resume, so shop changes made elsewhere show when
        // returning.
        tvName.setText(userInfo.getShopName());
        ImageLoaderUtils.display(mActivity, ivLogo, Constants.createPhotoUrl(userInfo.getShopLogo()), R.mipmap.ic_launcher);
    }

    @OnClick({R.id.iv_cover,R.id.iv_exit,R.id.ll_theme, R.id.ll_time, R.id.ll_address, R.id.ll_goods,R.id.tv_open, R.id.tv_notice})
    public void onViewClicked(View view) {
        // Taps that CommonUtil reports as too soon after the previous one are dropped, so a double
        // tap cannot fire two requests.
        if(CommonUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_exit:
                showTwoDialog("", "确定退出登录？", "否", "是", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // The stored user is cleared and login is started before all activities
                        // are finished, so none remains behind the login screen.
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        Intent intent = new Intent(mActivity, LoginActivity006.class);
                        startActivity(intent);
                        AppManager.getAppManager().finishAllActivity();
                        mActivity.finish();
                        dismissQuickDialog();
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.iv_cover:
                PhotoUtils.selectPhotoResult(mActivity, mSelectCover, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the list, and display and upload run only when at
                        // least one item was picked.
                        mSelectCover = result;
                        if (mSelectCover.size() > 0) {
                            ImageLoaderUtils.display(mActivity, ivCover, PhotoUtils.getPhotoUri(mActivity, mSelectCover));
                            // Upload is asynchronous, so mPhoto keeps its old value until
                            // uploadImgSuccess and an earlier start fails the cover check.
                            mPhotoPresenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectCover));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.ll_address:
                // The address screen opens only after fine location permission is granted; a
                // result with request code 105 is read in onActivityResult.
                PermissionUtil.getInstance().requestPermission(mActivity, new PermissionUtil.IPermissionsCallBck() {
                    @Override
                    public void premissionsCallback(boolean isSuccess) {
                        if (isSuccess){
                            Goto.goSelectAddress(mActivity);
                        }
                    }
                },  Manifest.permission.ACCESS_FINE_LOCATION);

                break;
            case R.id.ll_goods:
                    //上架商品
                    Goto.goLiveGoods(getContext(), mLiveId);
                break;
            case R.id.ll_theme:
                PickerUtil.getInstance().initSingle(mActivity, mClassifyList,new PickerUtil.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(SingleCommonBean commonBean, String data, int position) {
                        tvTheme.setText(data+"");
                        mTheme = commonBean.getId();
                    }
                }).show();
                break;
            case R.id.ll_time:
                // Built once and reused. show(tvTime) makes tvTime the view given to onTimeSelect,
                // which writes the date into it in yyyy-MM-dd HH:mm:ss form.
                if (timePickerView == null) {
                    timePickerView = PickerUtil.getInstance().initTimePicker(getContext(), 2, R.color.red, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View view) {
                            if (view != null) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String time = sdf.format(date);
                                ((TextView) view).setText(time);
                            }
                        }
                    });
                }
                timePickerView.show(tvTime);
                break;
            case R.id.tv_open:
                // 1 marks a real start, and startOpenSuccess passes this value on to the live
                // room.
                mIsPreview = 1;
                startLive(1);
                break;
            case R.id.tv_notice:
                mIsPreview = 0;
                startLive(0);
                break;
        }
    }

    /**
     * Checks run in the order time, title, theme, cover, live id, and the first empty value shows
     * its message and stops. isLive 1 calls startLive with the title and address, while 0 calls
     * previewLive, which takes neither.
     */
    private void startLive(int isLive) {
        String time = tvTime.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        // The switch maps to "1" when checked and "0" otherwise.
        String open = "0";
        if (swNotice.isChecked()) {
            open = "1";
        } else {
            open = "0";
        }
        if (StringUtils.isEmpty(time)) {
            ToastUtil.show(mActivity, "请选择开播时间");
            return;
        }
        if (StringUtils.isEmpty(title)) {
            toast("请输入直播标题");
            return;
        }
        if (StringUtils.isEmpty(mTheme)) {
            toast("请选择直播主题");
            return;
        }
        if (StringUtils.isEmpty(mPhoto)) {
            toast("请选择直播封面");
            return;
        }
        if (StringUtils.isEmpty(mLiveId)) {
            toast("获取类型失败，请稍后再试...");
            // A missing id triggers a fresh status request, so a later tap can get through.
            mLivePresenter.getLiveStatus();
            return;
        }
        if (isLive == 1) {
            // Address is optional; without a picked address, empty strings are sent for address,
            // latitude and longitude.
            if (mAddressBean != null) {
                mLivePresenter.startLive(mLiveId, time, mTheme, mPhoto, open, title, mAddressBean.getAddress(),
                        mAddressBean.getLat() + "", mAddressBean.getLng() + "");
            } else {
                mLivePresenter.startLive(mLiveId, time, mTheme, mPhoto, open, title,
                         "", "", "");
            }
        } else {//预告
            mLivePresenter.previewLive(mLiveId, time, mTheme, mPhoto, open);
        }

    }
    @Override
    public void onReceiveEvent(MessageEvent event) {
        // Only type 1 events are used, and their data becomes the goods text.
        if (event.getType() == 1) {
            tvGoods.setText(event.getData() + "");
        }
    }

    @Override
    public void liveStatus(LiveStatusBean data) {
        // Status 3 with no live id fetches one. Status 1 or 2 enters the room unless there is
        // neither room data nor a live id, in which case an id is fetched instead. Any other
        // status does nothing.
        if(data.getStatus()==3 && StringUtils.isEmpty(mLiveId)){
            mLivePresenter.previewOpenLive();
        }else if(data.getStatus()==2||data.getStatus()==1){
            if(data.getRoomData()==null&&StringUtils.isEmpty(mLiveId)){
                mLivePresenter.previewOpenLive();
                return;
            }
            // The status value itself becomes the mode passed to goOpenLive.
            mIsPreview = data.getStatus();
            PermissionUtil.getInstance().requestPermission(mActivity, granted -> {
                if (granted) {
                    Goto.goOpenLive(mActivity, data.getRoomData(), mIsPreview);
                }
            }, FusionType.PERMISSION);
        }
    }

    @Override
    public void previewOpenLiveId(String liveId) {
        mLiveId = liveId;
    }

    @Override
    public void startOpenSuccess(LiveRoomBean roomBean) {
        // Every form field, the address, the cover list and mPhoto are cleared before navigating,
        // so the next session starts empty.
        tvTime.setText("");
        etTitle.setText("");
        tvGoods.setText("");
        tvAddress.setText("");
        mAddressBean = null;
        ivCover.setImageResource(R.mipmap.bg_img_add);
        mSelectCover.clear();
        mPhoto="";
        PermissionUtil.getInstance().requestPermission(mActivity, granted -> {
            if (granted) {
                Goto.goOpenLive(mActivity, roomBean,mIsPreview);
            }
        }, FusionType.PERMISSION);
    }

    /**
     * Public entry for re-running the status check from outside the fragment.
     */
    public void refreshLiveStatus() {
        mLivePresenter.getLiveStatus();
    }

    @Override
    public void uploadImgSuccess(String url) {
        // Supplies the value that startLive's cover check requires.
        mPhoto = url;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Code 100 is a cover pick, displayed and uploaded
        // like the picker callback, and code 105 carries the chosen address as the serializable
        // extra "bean".
        if(resultCode==Activity.RESULT_OK){
            switch(requestCode){
                case 100:
                    mSelectCover = PictureSelector.obtainMultipleResult(data);
                    if (mSelectCover.size() > 0) {
                        ImageLoaderUtils.display(mActivity, ivCover, PhotoUtils.getPhotoUri(mActivity, mSelectCover));
                        mPhotoPresenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectCover));
                    }
                    break;
                case 105:
                    if(data!=null){
                        // The next startLive sends this address, while a result without data
                        // leaves the previous address in place.
                        mAddressBean = (AddressSelectBeans) data.getSerializableExtra("bean");
                        tvAddress.setText(""+mAddressBean.getAddress());

                    }

                    break;
            }
        }
    }
}
