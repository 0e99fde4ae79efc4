/*
 * Opens a one-to-one chat with the user given by the "userId" extra, built on the Tencent IM chat
 * UI. onCreate styles the window, then initView sets up the chat layout with a C2C conversation,
 * and after that setUI fetches the peer's profile and restyles the title bar and message bubbles.
 * setUI reads chatLayout, so initView must run first. When the Intent carries a notification id,
 * that notification is cancelled on open.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.synutrabusiness.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity2 extends AppCompatActivity {

    ChatLayout chatLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The status and navigation bar colour calls exist only from Lollipop on, so the block is
        // skipped on older devices. The light flags switch the bar icons to dark so they stay
        // visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
            int flags=getWindow().getDecorView().getSystemUiVisibility()|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        initView();
        setUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setUI() {
        List<String> userIDList = new ArrayList<>();
        userIDList.add(getPeerUserId());
        // The profile is requested for a single id, so only the first entry is read. The callback
        // arrives later, while the styling below runs at once without waiting for it.
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("message", "onError------" + desc);

            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // A null or empty result is logged and ignored, which leaves the screen without
                // the profile.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() == 0) {
                    Log.e("message", "onSuccess------" + "getUserInfoByUserId failed, v2TIMUserFullInfos is empty");
                    return;
                }
                Log.e("message", "*************" + "onSuccess");
                V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                UserModel user = new UserModel();
                user.userId = v2TIMUserFullInfo.getUserID();
                user.userName = v2TIMUserFullInfo.getNickName();
                user.userAvatar = v2TIMUserFullInfo.getFaceUrl();


            }
        });
        TitleBarLayout titleBar = chatLayout.getTitleBar();
        titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        // Hides the right-hand title bar buttons and swaps in a black back arrow to suit the white
        // bar.
        titleBar.getRightGroup().setVisibility(View.GONE);
        titleBar.getLeftIcon().setImageResource(R.mipmap.ic_back_black);

        chatLayout.getMessageLayout().setLeftBubble(getResources().getDrawable(R.drawable.bg_bubble_left));
        chatLayout.getMessageLayout().setRightBubble(getResources().getDrawable(R.drawable.bg_bubble_right));
        chatLayout.getMessageLayout().setRightChatContentFontColor(Color.parseColor("#FFFFFF"));
        chatLayout.getMessageLayout().setLeftChatContentFontColor(Color.parseColor("#333333"));

        // A radius of 100 on the layout's avatars should make them round.
        chatLayout.getMessageLayout().setAvatarRadius(100);
        chatLayout.getMessageLayout().setBackground(new ColorDrawable(0xFFF6F7F9));


    }


    private void initView() {
        chatLayout = findViewById(R.id.chat_layout);
        // 单聊面板的默认UI和交互初始化
        chatLayout.initDefault();


        // 单聊的会话信息
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        // The peer id comes from the Intent; a missing "userId" extra makes it null.
        chatInfo.setId(getPeerUserId());
        chatInfo.setChatName(getNickName());


        chatLayout.setChatInfo(chatInfo);


        // -1 means no notification id was passed. start never puts "nuReadMsgNum", so chats opened
        // through it skip the cancel.
        if (getNuReadMsgNum() == -1) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(getNuReadMsgNum());
    }

    /**
     * The extra keys here must match the ones read by getPeerUserId and getNickName.
     */
    public static void start(Context context, String userId, String nickname) {
        Intent starter = new Intent(context, ChatActivity2.class);
        starter.putExtra("userId", userId);
        starter.putExtra("nickName", nickname);
        context.startActivity(starter);
    }


    private String getPeerUserId() {
        return getIntent().getStringExtra("userId");
    }

    private String getNickName() {
        return getIntent().getStringExtra("nickName");
    }

    /**
     * 要取消的通知 id，没有时为 -1
     *
     * @return
     */
    private int getNuReadMsgNum() {
        return getIntent().getIntExtra("nuReadMsgNum", -1);
    }


}
