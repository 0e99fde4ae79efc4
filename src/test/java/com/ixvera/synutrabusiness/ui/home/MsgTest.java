/*
 * Drives the merchant's message screens (message centre, one-to-one chat, system message list and
 * detail, and conversation reporting) under Robolectric, against the backend's state in
 * server.state() and the IM server returned by IMServer.get(). ScreenTestBase logs in first, then
 * im() opens MainActivity and registers a fresh customer so that each test sees only its own
 * conversation. Each test sends IM messages or taps views through the base helpers (start, click,
 * row, text, nextStarted). It then checks the visible text, the intents started, or the backend's
 * message records.
 */
package com.ixvera.synutrabusiness.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.ui.MainActivity;
import com.ixvera.synutrabusiness.ui.goods.ChatActivity2;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.Before;
import org.junit.Test;

/** Message centre (J11), chat (J12), system messages (J13, J14) and the conversation report (J15). */
public class MsgTest extends ScreenTestBase {
  /**
   * IM user id of the customer, made unique per test by the nanoTime suffix, because conversations
   * from earlier tests would otherwise show up as extra rows.
   */
  private String customer;

  @Before
  public void im() {
    start(MainActivity.class, null); // logs the merchant in to IM
    customer = "buyer" + System.nanoTime(); // the IM stand-in keeps its users for the whole run
    IMServer.get().setProfile(customer, "小雨妈妈", null);
    // Lets the queued IM work run, so the profile and nickname exist before any screen reads them.
    settle();
  }

  /**
   * The conversation rows live inside the ConversationLayout's own RecyclerView, not directly in
   * the activity's views.
   */
  private RecyclerView conversations(MsgActivity a) {
    return ((ConversationLayout) a.findViewById(R.id.messageLayout)).getConversationList();
  }

  /**
   * Depth-first search that includes v itself and returns the first view of class cls, or null.
   * The chat test relies on the first EditText and the first Button in the ChatLayout being the
   * input field and the send control.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View v, Class<T> cls) {
    if (cls.isInstance(v)) return (T) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = find(((ViewGroup) v).getChildAt(i), cls);
        if (t != null) return t;
      }
    }
    return null;
  }

  @Test
  public void messageCentreShowsTheUnreadBadgeAndCustomerConversations() {
    // The customer writes to merchant 10001, which creates the conversation row that is tapped
    // below.
    IMServer.get().sendC2CText(customer, "10001", "请问什么时候发货？");
    MsgActivity a = start(MsgActivity.class, null);
    assertEquals(View.VISIBLE, a.findViewById(R.id.tv_msg_count).getVisibility());
    assertEquals("3", text(a, R.id.tv_msg_count));
    // Tapping row 0 starts ChatActivity2 and does not open it, so the test reads the queued intent
    // and checks the user id and nickname it carries.
    click(row(conversations(a), 0));
    Intent chat = nextStarted();
    assertEquals(ChatActivity2.class.getName(), chat.getComponent().getClassName());
    assertEquals(customer, chat.getStringExtra("userId"));
    assertEquals("小雨妈妈", chat.getStringExtra("nickName"));
    click(a.findViewById(R.id.ll_sys_msg));
    assertEquals(SysMsgActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void chatSendsAndShowsMessages() {
    // extras takes key/value pairs, giving the same userId and nickName extras that the
    // conversation tap sends.
    ChatActivity2 c = start(ChatActivity2.class, extras("userId", customer, "nickName", "小雨妈妈"));
    ChatLayout chat = c.findViewById(R.id.chat_layout);
    find(chat, EditText.class).setText("您好，今天发货");
    click(find(chat, Button.class));
    // The customer's reply comes after the merchant's send, so row 0 is the sent text and row 1 is
    // the received one.
    IMServer.get().sendC2CText(customer, "10001", "好的，谢谢");
    settle();
    RecyclerView messages = chat.getMessageLayout();
    assertEquals(2, count(messages));
    assertEquals("您好，今天发货", find(row(messages, 0), TextView.class).getText().toString());
    assertEquals("好的，谢谢", find(row(messages, 1), TextView.class).getText().toString());
  }

  @Test
  public void systemMessagesAreListedOpenedAndCleared() {
    SysMsgActivity s = start(SysMsgActivity.class, null);
    RecyclerView list = s.findViewById(R.id.rlv_sys_msg);
    // The backend seed holds five system messages, and the newest (id 702, the new-order notice)
    // comes first.
    assertEquals(5, count(list));
    View first = row(list, 0);
    assertEquals("新订单提醒", text(first, R.id.tv_title));
    assertEquals("您有一笔新订单待发货", text(first, R.id.tv_content));
    click(first.findViewById(R.id.rl_item));
    Intent detail = nextStarted();
    assertEquals(SysMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("702", detail.getStringExtra("id"));

    // Clearing finishes the screen and empties the backend's messages array. On reopening, the
    // empty layout replaces the list, and the message centre hides its badge.
    click(s.findViewById(R.id.tv_clear));
    assertTrue(s.isFinishing());
    assertEquals(0, server.state().getJSONArray("messages").size());
    s = start(SysMsgActivity.class, null);
    assertEquals(View.VISIBLE, s.findViewById(R.id.empty_layout).getVisibility());
    assertEquals(View.GONE, s.findViewById(R.id.rlv_sys_msg).getVisibility());
    MsgActivity m = start(MsgActivity.class, null);
    assertEquals(View.GONE, m.findViewById(R.id.tv_msg_count).getVisibility());
  }

  @Test
  public void readingASystemMessageShowsItAndDropsTheUnreadCount() {
    // Opening the detail with id 701 both shows the message and sets its readFlag to 1 on the
    // backend, so the badge opened next reads 2.
    SysMsgDetailActivity d = start(SysMsgDetailActivity.class, extras("id", "701"));
    assertEquals("系统升级通知", text(d, R.id.tv_title));
    assertEquals(record("messages", 701).getString("content"), text(d, R.id.tv_content));
    assertEquals(1, record("messages", 701).getIntValue("readFlag"));
    MsgActivity m = start(MsgActivity.class, null);
    assertEquals("2", text(m, R.id.tv_msg_count));
  }

  @Test
  public void longPressingAConversationReportsIt() {
    // A message is needed so that there is a conversation row to long-press; the long press opens
    // the two-button dialog that confirm() accepts.
    IMServer.get().sendC2CText(customer, "10001", "在吗");
    MsgActivity a = start(MsgActivity.class, null);
    row(conversations(a), 0).performLongClick();
    settle();
    confirm();
    assertEquals("举报成功", lastToast());
  }
}
