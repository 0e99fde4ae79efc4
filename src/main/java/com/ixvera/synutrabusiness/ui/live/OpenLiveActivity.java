/*
 * Runs an anchor's live-broadcast screen: the camera preview and push stream, room chat, goods
 * recommendations and closing the room. The intent's "type" extra sets the mode. Mode 1 is a
 * preview with an open button that calls LivePresenter.openLive, and the startLive view callback
 * then moves to mode 2. Mode 2 also logs in to the live room and creates it; the push itself
 * starts in both modes. Room data comes from the intent's "bean" extra and nearly every handler
 * reads it. Text and goods messages are added to the local chat through notifyMsg only after the
 * room confirms them, while TCChatEntity events from EventBus feed the chat list, the danmaku
 * layer and the viewer count.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.AppApplication;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.model.UserInfo;
import com.ixvera.synutrabusiness.pop.LiveClosePop;
import com.ixvera.synutrabusiness.pop.LiveForbidPop;
import com.ixvera.synutrabusiness.pop.LiveGoodsPop;
import com.ixvera.synutrabusiness.pop.LiveKickingPop;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.ixvera.synutrabusiness.ui.live.adapter.LiveMessageAdapter;
import com.ixvera.synutrabusiness.ui.live.bean.LiveRoomBean;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.ixvera.tmlive.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.ixvera.tmlive.qcloud.xiaozhibo.anchor.TCBaseAnchorActivity;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.utils.TCUtils;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.ixvera.tmlive.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.ixvera.tmlive.qcloud.xiaozhibo.login.TCUserMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播间---开始直播
 */
public class OpenLiveActivity extends TCBaseAnchorActivity implements LivePresenter.ILiveRoomView {
    /**
     * Local camera view: initLive makes it visible and startLocalPreview draws into it.
     */
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.cv_goods)
    CardView cvGoods;
    @BindView(R.id.im_msg_listview)
    ListView imMsgListview;
    /**
     * Given to mDanmuMgr in initView; messageRefresh adds each incoming chat entity to it as a
     * floating line.
     */
    @BindView(R.id.anchor_danmaku_view)
    IDanmakuView danmakuView;
    /**
     * Chat list; messageRefresh scrolls it to the newest item after each message.
     */
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;


    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_open_live)
    TextView tvOpenLive;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.btn_kick_out1)
    Button btnKickOut1;
    @BindView(R.id.btn_kick_out2)
    Button btnKickOut2;
    @BindView(R.id.btn_kick_out3)
    Button btnKickOut3;
    @BindView(R.id.tv_live_type)
    TextView tvLiveType;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Made visible once the room is live; its IME send action posts the text to the room.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_beauty)
    TextView tvBeauty;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_barrage)
    TextView tvBarrage;
    @BindView(R.id.tv_relay)
    TextView tvRelay;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * loading动画
     **/
    @BindView(R.id.loading_imageview1)
    ImageView loadingImageview1;
    @BindView(R.id.loading_imageview2)
    ImageView loadingImageview2;
    @BindView(R.id.loading_imageview3)
    ImageView loadingImageview3;
    @BindView(R.id.loading_background1)
    FrameLayout loadingBackground1;
    @BindView(R.id.loading_background2)
    FrameLayout loadingBackground2;
    @BindView(R.id.loading_background3)
    FrameLayout loadingBackground3;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;
    @BindView(R.id.frameLayout3)
    FrameLayout frameLayout3;
    @BindView(R.id.video_player1)
    TXCloudVideoView videoPlayer1;
    @BindView(R.id.video_player2)
    TXCloudVideoView videoPlayer2;
    @BindView(R.id.video_player3)
    TXCloudVideoView videoPlayer3;
    /**
     * Toggled by tvBeauty and hidden again by the panel's own close action through onClose.
     */
    @BindView(R.id.beauty_panel)
    BeautyPanel mBeautyControl;//美容操作面板

    /**
     * One shared room object from MLVBLiveRoom.sharedInstance, fetched in initView; onCreate,
     * initLive, the send handlers and onBackPressed all use this same instance.
     */
    protected MLVBLiveRoom mLiveRoom;
    private Activity mActivity;
    protected UserInfo userInfo;
    private LivePresenter mLivePresenter;
    /**
     * Room data from the intent; most handlers dereference it without a null check, so the
     * activity needs it to be present.
     */
    private LiveRoomBean mRoomBean;
    private InputMethodManager imm;
    private LiveMessageAdapter mMessageAdapter;
    /**
     * Nullable: onDestroy clears it, and the code that uses it checks for null first.
     */
    private TCDanmuMgr mDanmuMgr;

    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    /**
     * 1 means preview (not yet live) and 2 means live. It starts from the intent, and only
     * startLive changes it afterwards.
     */
    private int mIsPreview = 1;
    private int mPushRetry;                         // 推流失败后已重试的次数
    private List<AnchorInfo> mPusherList;
    private TCVideoViewMgr mPlayerVideoViewList;
    private boolean mPendingRequest;
    private ObjectAnimator mObjAnim;

    private boolean mFlashOn;                       // 闪光灯开关
    private boolean mShowLog;                       // 展示日志
    /**
     * Replaced by a new popup on each goods click; only the latest one is kept here.
     */
    private LiveGoodsPop liveGoodsPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any layout is inflated, because a
        // theme applied later does not restyle views that already exist.
        setTheme(R.style.BeautyTheme);
        mActivity = this;
        StatusBarUtil.setTranslucentForImageView(OpenLiveActivity.this, 0, viewTop);
        // Read before super.onCreate, so the mode is already known to any code that the base
        // class's onCreate reaches; it defaults to 1 (preview) when the extra is absent.
        mIsPreview = getIntent().getIntExtra("type", 1);
        super.onCreate(savedInstanceState);

        TCELKReportMgr.getInstance().reportELK("camera_push", TCUserMgr.getInstance().getUserId(),
                0L, "摄像头推流", null);
        // The next steps use mBeautyControl and mLiveRoom, which only initView assigns, so
        // initView must already have run during super.onCreate.
        mPusherList = new ArrayList<>();
        //美颜组件初始化
        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        BeautyInfo beautyInfo = mBeautyControl.getDefaultBeautyInfo();
        // ARGB colour string: a mostly opaque black backdrop behind the beauty panel.
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyControl.setBeautyInfo(beautyInfo);
    }

    @Override
    protected void initView() {
        // The layout is inflated first, because ButterKnife.bind below looks up every @BindView
        // field in it.
        setContentView(R.layout.activity_open_live);
        super.initView();

        // The application-wide user supplies the IM user id and signature for initLive, and the
        // shop-name fallback for updateData.
        userInfo = ((AppApplication) getApplication()).userInfo;
        ButterKnife.bind(this);
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mRoomBean = (LiveRoomBean) getIntent().getSerializableExtra("bean");
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(danmakuView);
        // This activity is passed as the presenter's view, so the presenter reports back through
        // startLive and closeLive.
        mLivePresenter = new LivePresenter(mActivity, this);
        // The spacer matches the status-bar height so that the content clears the translucent
        // status bar.
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        mMessageAdapter = new LiveMessageAdapter();
        rvMessage.setAdapter(mMessageAdapter);
        // Row buttons only open the kick and mute popups; the clicked position is not passed to
        // them.
        mMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_kicking:
                        new LiveKickingPop(mActivity).showAtLocation(tvBarrage, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_forbid_word:
                        new LiveForbidPop(mActivity).showAtLocation(tvBarrage, Gravity.CENTER, 0, 0);
                        break;
                }
            }
        });
        // Must be fetched before the mode-2 branch below, since initLive calls login and
        // createRoom on it.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // An activity that opens already live skips the preview controls: it logs in, creates the
        // room and shows the chat input right away.
        if (mIsPreview == 2) {
            initLive();
            updateData();
            tvOpenLive.setVisibility(View.GONE);
            etContent.setVisibility(View.VISIBLE);
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action than send returns false so the system handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The text is trimmed, so input made only of spaces counts as empty and gets
                    // the toast instead of being sent.
                    String msg = etContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(msg)) {
                        // The keyboard is shown and then hidden, which closes it after each send.
                        imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                        // The input is cleared before the send finishes. The captured msg is used
                        // for the local echo on success, or put back into the input on error.
                        etContent.setText("");
                        mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                Log.e("TAG", "sendRoomTextMsg error:");
                                etContent.setText(msg);
                                ToastUtil.show(mActivity, "发送失败，请稍后再试...");
                            }

                            @Override
                            public void onSuccess() {
                                TCChatEntity entity = new TCChatEntity();
                                // The echo is labelled with the anchor's name from the room data,
                                // not the logged-in user's name.
                                entity.setSenderName(mRoomBean.getAnchorName());
                                entity.setContent(msg);
                                entity.setTextColor("#C2E5A1");
                                // Type 0 marks plain chat text; goods recommendations echo with
                                // type 24.
                                entity.setType(0);
                                notifyMsg(entity);
                                Log.e("TAG", "sendRoomTextMsg success:");
                            }
                        });
                    } else {
                        Toast.makeText(mActivity, "请输入文字", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });
        // Fills in the header avatar, room name and viewer count from mRoomBean in both modes.
        updateData();
        //美颜事件处理
        mBeautyControl.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public void onTabChange(TabInfo tabInfo, int position) {

            }

            @Override
            public boolean onClose() {
                // Returning true reports the close as handled after the panel has been hidden
                // here.
                mBeautyControl.setVisibility(View.GONE);
                return true;
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int level) {
                return false;
            }
        });
        // The preview starts in both modes, before any permission check, so the camera shows even
        // if the push below is skipped.
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);
        // A fresh BeautyParams supplies default values, which are copied field by field into the
        // live room's beauty manager.
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);
        // Without record permission the method returns here and no push starts; nothing in this
        // class retries the push after permission is granted.
        if (!TCUtils.checkRecordPermission(this)) {
            return;
        }
        // Pushing starts in mode 1 as well, and failures go to createRoomCallback for the retry
        // logic.
        startPush(mRoomBean.getPushUrl(), createRoomCallback);
    }

    /**
     * An instance field initializer, so the callback exists before onCreate runs and initView can
     * pass it to startPush.
     */
    IMLVBLiveRoomListener.CreateRoomCallback createRoomCallback = new IMLVBLiveRoomListener.CreateRoomCallback() {
        @Override
        public void onSuccess(String roomId) {
            Log.e("TAG", "RoomID****************" + roomId);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            Log.e("TAG", "errCode****************" + errCode);
            // A failure calls startPush again with this same callback, at most 3 times; after
            // that the anchor is told that pushing failed.
            if (mPushRetry++ < 3) {
                startPush(mRoomBean.getPushUrl(), createRoomCallback);
            } else {
                ToastUtil.show(mActivity, "推流失败，请检查网络后重试");
            }
        }
    };

    @Subscribe
    public void messageRefresh(TCChatEntity entity) {
        // The single entity is wrapped in a one-element list, which is the form refreshData takes.
        List<TCChatEntity> list = new ArrayList<>();
        list.add(entity);
        mMessageAdapter.refreshData(list);
        mMessageAdapter.notifyDataSetChanged();
        // The count is read after notifyDataSetChanged, so the scroll goes to the newest row.
        rvMessage.scrollToPosition(mMessageAdapter.getItemCount() - 1);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(Constants.createPhotoUrl(entity.getHeader()), entity.getSenderName(), entity.getContent());
        }
        // Each incoming message triggers a fresh member query for the room's group id; if the
        // query fails the shown count stays as it was.
        TIMGroupManagerExt.getInstance().getGroupMembers(mRoomBean.getId(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // The count shown is one less than the group size and never goes below 0: 5
                // members give "4人观看", and 0 or 1 member gives 0.
                int count = timGroupMemberInfos.size() - 1;
                if (count <= 0) {
                    count = 0;
                }
                tvLookNum.setText(count + "人观看");
            }
        });
    }

    private void initLive() {
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        // Login details combine the app's IM id and the user's id and signature with the anchor's
        // name and avatar from the room data.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = Constants.TC_IM_ID;
        loginInfo.userID = userInfo.getUserId();
        loginInfo.userAvatar = Constants.createPhotoUrl(mRoomBean.getAnchorAvatar());
        loginInfo.userName = mRoomBean.getAnchorName();
        loginInfo.userSig = userInfo.getUsersig();
        // The profile is set before login, so room messages carry the anchor's name and avatar.
        mLiveRoom.setSelfProfile(mRoomBean.getAnchorName(), Constants.createPhotoUrl(mRoomBean.getAnchorAvatar()));
        mLiveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int i, String s) {
                // createRoom is also attempted when login fails. In both branches a failure of
                // it is shown to the anchor.
                mLiveRoom.createRoom(mRoomBean.getId(), mRoomBean.getId(), new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onSuccess(String roomId) {

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ToastUtil.show(mActivity, "创建直播间失败，请稍后再试...");
                    }
                });
            }

            @Override
            public void onSuccess() {
                // The room id is passed both as the room id and as the room info.
                mLiveRoom.createRoom(mRoomBean.getId(), mRoomBean.getId(), new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onSuccess(String roomId) {

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        ToastUtil.show(mActivity, "创建直播间失败，请稍后再试...");
                    }
                });
            }
        });
    }

    private void updateData() {
        // With no room data the header keeps whatever it showed before.
        if (mRoomBean != null) {
            ImageLoaderUtils.display(this, ivHeader, Constants.createPhotoUrl(mRoomBean.getAnchorAvatar()),
                    R.mipmap.ic_default_header);
            String roomName = mRoomBean.getTitle();
            // An empty room title falls back to the shop name of the logged-in user.
            if (StringUtils.isEmpty(roomName)) {
                roomName = userInfo.getShopName();
            }
            tvName.setText("" + roomName);
            // Starts from the bean's online count; messageRefresh later replaces it with the
            // group-member count.
            tvLookNum.setText(mRoomBean.getOnlineMemberNum() + "人观看");
        }
    }

    /**
     * Any id listed here without a matching case, such as iv_img, reaches the default branch and
     * does nothing.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_more, R.id.tv_open_live, R.id.iv_switch, R.id.rl_goods,
            R.id.tv_beauty, R.id.tv_user, R.id.tv_barrage, R.id.tv_relay, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // Cancel goes through the same confirmation popup as the system back key.
                onBackPressed();
                break;
            case R.id.iv_more:
                // The tools menu toggles on tvBeauty's visibility; both branches cover the same
                // four items.
                if (tvBeauty.getVisibility() == View.VISIBLE) {
                    tvBeauty.setVisibility(View.GONE);
                    tvUser.setVisibility(View.GONE);
                    tvBarrage.setVisibility(View.GONE);
                    tvRelay.setVisibility(View.GONE);
                } else {
                    tvBeauty.setVisibility(View.VISIBLE);
                    tvUser.setVisibility(View.VISIBLE);
                    tvBarrage.setVisibility(View.VISIBLE);
                    tvRelay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_open_live:
                // Only asks the presenter; the switch to live mode happens later, in startLive.
                mLivePresenter.openLive();
                break;
            case R.id.iv_switch:
                // Guarded because the camera switch needs the room instance.
                if (mLiveRoom != null) {
                    mLiveRoom.switchCamera();
                }
                break;
            case R.id.rl_goods:
                // Each click builds a new popup bound to this room's id and shows it at the bottom
                // of the screen.
                liveGoodsPop = new LiveGoodsPop(mActivity);
                liveGoodsPop.setRoomId(mRoomBean.getId());
                liveGoodsPop.showAtLocation(tvBarrage, Gravity.BOTTOM, 0, 0);
                liveGoodsPop.setOnGoodsManager(new LiveGoodsPop.OnGoodsManager() {
                    @Override
                    public void recommendGoods(LiveGoodsBean goodsBean) {
                        // The wrapper's cmd is set, but only customMessage.data is passed to
                        // sendRoomCustomMsg.
                        MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage> customMessage = new MLVBLiveRoomImpl.CommonJson<MLVBLiveRoomImpl.CustomMessage>();
                        customMessage.cmd = "CustomCmdMsg";
                        customMessage.data = new MLVBLiveRoomImpl.CustomMessage();
                        customMessage.data.userName = mRoomBean.getAnchorName();
                        customMessage.data.userAvatar = Constants.createPhotoUrl(mRoomBean.getAnchorAvatar());
                        customMessage.data.goodsId = goodsBean.getGoodsId();
                        customMessage.data.goodsName = goodsBean.getGoodsName();
                        customMessage.data.price = "" + goodsBean.getPrice();
                        customMessage.data.picture = goodsBean.getPicture();
                        // The data's cmd matches the "24" passed as the message command below.
                        customMessage.data.cmd = "24";
                        customMessage.data.msg = "商品推荐";
                        mLiveRoom.sendRoomCustomMsg("24", "商品推荐", customMessage.data, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                Log.e("TAG", "sendRoomCustomMsg error:");
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("TAG", "sendRoomCustomMsg onSuccess:");
                                TCChatEntity entity = new TCChatEntity();
                                entity.setSenderName(mRoomBean.getAnchorName());
                                // The echo carries the sent goods data and has type 24, so the
                                // chat list can show it as a goods item instead of plain text.
                                entity.setCustomMessage(customMessage.data);
                                entity.setContent("您推荐了商品：" + goodsBean.getGoodsName());
                                entity.setTextColor("#C2E5A1");
                                entity.setType(24);
                                notifyMsg(entity);
                                Log.e("TAG", "sendRoomTextMsg success:");
                            }
                        });
                    }
                });
                break;
            case R.id.tv_beauty:
                // isShown is also false when a parent is hidden, and in that case this press makes
                // the panel visible.
                if (mBeautyControl.isShown()) {
                    mBeautyControl.setVisibility(View.GONE);
                } else {
                    mBeautyControl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_user:
                // Without room data there is no room id to open the member list, so the anchor
                // gets a toast instead.
                if (null == mRoomBean) {
                    ToastUtil.show(mActivity, "数据异常，请稍后再试...");
                    return;
                }
                Goto.goLiveUser(mActivity, mRoomBean.getId());
                break;
            case R.id.tv_barrage:
                // The chat entries currently held by the adapter are passed on to the barrage
                // screen.
                Goto.goLiveBarrage(mActivity, mMessageAdapter.getData());
                break;
            case R.id.tv_relay:
                Goto.goCloudLiveList(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the screen directly; it only
        // closes through the popup and then closeLive.
        LiveClosePop closePop = new LiveClosePop(mActivity);
        closePop.showAtLocation(tvBarrage, Gravity.CENTER, 0, 0);
        closePop.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preview room was never announced, so it is closed through the presenter at
                // once, and the popup stays open.
                if (mIsPreview == 1) {
                    mLivePresenter.closeLive("120");
                } else {
                    // A live room first sends command "7" to viewers; on success or error alike
                    // the popup is dismissed and closeLive runs, so a failed notice never blocks
                    // closing.
                    mLiveRoom.sendRoomCustomMsg("7", "关闭直播", new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                        @Override
                        public void onSuccess() {
                            Log.e("TAG", "sendRoomCustomMsg onSuccess:");
                            closePop.dismiss();
                            mLivePresenter.closeLive("120");
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            Log.e("TAG", "sendRoomCustomMsg error:");
                            closePop.dismiss();
                            mLivePresenter.closeLive("120");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void closeLive() {
        // The presenter's confirmation that the room is closed is the only path in this class that
        // finishes the activity.
        finish();
    }

    @Override
    public void startLive() {
        // Repeats initView's mode-2 branch after the presenter has opened the room: it refreshes
        // the header, logs in and creates the room, then swaps the open button for the chat input.
        mIsPreview = 2;
        updateData();
        initLive();
        tvOpenLive.setVisibility(View.GONE);
        etContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
        // The screen is kept on only while the activity is in the foreground; onPause clears the
        // flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDanmuMgr != null) {
            // Clearing the field makes later messageRefresh calls skip the danmaku step instead of
            // using a destroyed manager.
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
    }
}
