/*
 * Connects MsgActivity's annotated fields to views in the layout and routes clicks on the back
 * icon and the system-message row to onViewClicked. The one-argument constructor searches the
 * activity's decor view. unbind clears the fields and click listeners and can be called only once.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private MsgActivity target;

  /**
   * Holds the ll_sys_msg view so unbind can remove its click listener later.
   */
  private View view7f090383;

  /**
   * Holds the iv_back view so unbind can remove its click listener later.
   */
  private View view7f0902af;

  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sys_msg, "field 'llSysMsg' and method 'onViewClicked'");
    target.llSysMsg = Utils.castView(view, R.id.ll_sys_msg, "field 'llSysMsg'", LinearLayout.class);
    view7f090383 = view;
    // The debouncing listener ignores a click that comes right after another, so one quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvFriendMsg = Utils.findRequiredViewAsType(source, R.id.rlv_friend_msg, "field 'rlvFriendMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The IM conversation layout is bound like the others; MsgActivity calls initDefault on it
    // before using its list.
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    // Copying target to a local lets the fields be cleared after this.target is nulled, which
    // marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgCount = null;
    target.llSysMsg = null;
    target.rlvFriendMsg = null;
    target.ivBack = null;
    target.conversationLayout = null;

    // Removing the listeners stops them from reaching the activity through target after unbinding.
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
