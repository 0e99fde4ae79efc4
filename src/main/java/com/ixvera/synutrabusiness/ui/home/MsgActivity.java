/*
 * Shows the merchant's message screen: a badge with the unread system-message count, a friend
 * message list, and a chat conversation list from the Tencent IM UI kit. MsgPresenter fetches the
 * count and calls back getMsgCount, which shows or hides the badge. The count is requested in
 * initViewsAndEvents and again on each later resume. Tapping a conversation opens ChatActivity2
 * with its id and title. A long press asks the user to confirm a report, which calls
 * MinePresenter.getShopInfo and ends in that callback's toast. The back icon closes the screen,
 * and the system-message row opens the system message list.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.FriendMsgAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.FriendMsgBean;
import com.ixvera.synutrabusiness.ui.bean.ShopInfoBean;
import com.ixvera.synutrabusiness.ui.goods.ChatActivity2;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.ixvera.synutrabusiness.ui.presenter.MsgPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MsgActivity extends BaseActivity implements MsgPresenter.IMsgView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.ll_sys_msg)
    LinearLayout llSysMsg;
    @BindView(R.id.rlv_friend_msg)
    RecyclerView rlvFriendMsg;
    /**
     * Delivers its results through getMsgCount. It is created in initViewsAndEvents, and onResume
     * calls it again on every resume after the first.
     */
    private MsgPresenter presenter;
    private FriendMsgAdapter adapter;
    /**
     * Used only by the report confirmation; the report flow shows its toast in this presenter's
     * getShopInfo callback.
     */
    private MinePresenter mUserPresenter;
    @BindView(R.id.messageLayout)
    ConversationLayout conversationLayout;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        rlvFriendMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FriendMsgAdapter();
        rlvFriendMsg.setAdapter(adapter);

        // Fills the friend list with five default-constructed beans; the adapter is given no other
        // data in this screen.
        List<FriendMsgBean> list = new ArrayList<>();
        list.add(new FriendMsgBean());
        list.add(new FriendMsgBean());
        list.add(new FriendMsgBean());
        list.add(new FriendMsgBean());
        list.add(new FriendMsgBean());
        adapter.addNewData(list);

        presenter = new MsgPresenter(this, this);
        presenter.getMsgCount();
        mUserPresenter = new MinePresenter(mActivity, new MinePresenter.IPersonInfoView() {
            @Override
            public void getShopInfo(ShopInfoBean bean) {
                toast("举报成功");
            }

            @Override
            public void uploadImgSuccess(String bean) {

            }

            @Override
            public void saveInfo() {

            }
        });

        // initDefault sets up the conversation layout before its title bar and list are changed
        // below.
        conversationLayout.initDefault();

        //设置头部是否可见
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        //会话界面设置参数
        //头像设置为圆角
        conversationLayout.getConversationList().setItemAvatarRadius(SizeUtils.dp2px(50));
        //设置item点击监听
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                // Concatenating with "" turns a null id or title into the text "null" instead of
                // passing null.
                ChatActivity2.start(mActivity, conversationInfo.getId()+"", conversationInfo.getTitle()+"");
            }
        });
        //item长按事件监听
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                showTwoDialog("举报", "确定举报吗？", "取消", "确认", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // Confirming only requests shop info, and the dialog is dismissed at once
                        // without waiting for the reply. The report is treated as done when
                        // getShopInfo reaches the callback above.
                        mUserPresenter.getShopInfo();
                        dismissQuickDialog();
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            }
        });

    }

    /**
     * Skips the first onResume, because initViewsAndEvents has already requested the count. Each
     * later resume, such as coming back from the system message list, fetches it again.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            presenter.getMsgCount();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_sys_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_sys_msg:
                Goto.goSysMsgActivity(mActivity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through MsgActivity_ViewBinding,
        // which looks them up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void getMsgCount(String count) {
        // The badge hides for null, empty or exactly "0", while any other text such as "3" or "00"
        // shows it. The text is set in both cases, so a null count becomes "null" on the hidden
        // view.
        if (StringUtils.isEmpty(count) || "0".equals(count)) {
            tvMsgCount.setVisibility(View.GONE);
        } else {
            tvMsgCount.setVisibility(View.VISIBLE);
        }
        tvMsgCount.setText(count + "");
    }
}
