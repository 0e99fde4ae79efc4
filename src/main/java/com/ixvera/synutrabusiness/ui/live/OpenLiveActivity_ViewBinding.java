/*
 * Binds OpenLiveActivity's view fields to layout views by id and attaches click handlers to ten of
 * them, all of which call the single onViewClicked(View) with the tapped view. One constructor
 * starts from the activity's window and the other from any root view; either must run before the
 * activity reads these fields. unbind nulls every bound field, then detaches each stored listener,
 * and may be called only once.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.controller.IDanmakuView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks bindings that are already released.
   */
  private OpenLiveActivity target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can detach it without
   * a second lookup.
   */
  private View ivCancelClickView;

  private View tvBeautyClickView;

  private View tvUserClickView;

  private View tvBarrageClickView;

  private View tvRelayClickView;

  private View ivMoreClickView;

  private View rlGoodsClickView;

  private View tvOpenLiveClickView;

  private View etContentClickView;

  private View ivSwitchClickView;

  @UiThread
  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    // Starting from the decor view lets every lookup below search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    // The required-view helpers throw an exception naming the field when an id is missing or has
    // the wrong type, so removing any of these ids from the layout fails at bind time; viewTop
    // stays a plain View, so any view type fits it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Reused for every clickable id: it holds the found view long enough to cast it, store it for
    // unbind and attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelClickView = view;
    // Every listener forwards the tapped view p0 to the same onViewClicked, so the activity must
    // branch on p0's id; the debouncing base ignores a second click on any view bound this way
    // until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLiveType through tvLookNum get no listener, so taps on them reach no handler from this
    // class.
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    // tvBeauty, tvUser, tvBarrage and tvRelay repeat the ivCancel steps exactly; another clickable
    // view would need the same three steps plus a field and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_beauty, "field 'tvBeauty' and method 'onViewClicked'");
    target.tvBeauty = Utils.castView(view, R.id.tv_beauty, "field 'tvBeauty'", TextView.class);
    tvBeautyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_barrage, "field 'tvBarrage' and method 'onViewClicked'");
    target.tvBarrage = Utils.castView(view, R.id.tv_barrage, "field 'tvBarrage'", TextView.class);
    tvBarrageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relay, "field 'tvRelay' and method 'onViewClicked'");
    target.tvRelay = Utils.castView(view, R.id.tv_relay, "field 'tvRelay'", TextView.class);
    tvRelayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRight, ivGoods and tvGoodsNum are bound without listeners; taps inside rlGoods reach
    // onViewClicked through rlGoods's own listener unless a child consumes them.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_live, "field 'tvOpenLive' and method 'onViewClicked'");
    target.tvOpenLive = Utils.castView(view, R.id.tv_open_live, "field 'tvOpenLive'", TextView.class);
    tvOpenLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent is an EditText, yet it gets the same click listener as the buttons, so taps on the
    // input also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    // mTXCloudVideoView and the three numbered players below are all TXCloudVideoView instances,
    // looked up under different ids.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.cvGoods = Utils.findRequiredViewAsType(source, R.id.cv_goods, "field 'cvGoods'", CardView.class);
    // Slots 1, 2 and 3 each bind the same five views, with ids ending in the slot number; the
    // kick-out buttons get no listener here, so this binding leaves them without click handling.
    target.videoPlayer1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'videoPlayer1'", TXCloudVideoView.class);
    target.loadingImageview1 = Utils.findRequiredViewAsType(source, R.id.loading_imageview1, "field 'loadingImageview1'", ImageView.class);
    target.loadingBackground1 = Utils.findRequiredViewAsType(source, R.id.loading_background1, "field 'loadingBackground1'", FrameLayout.class);
    target.frameLayout1 = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    target.btnKickOut1 = Utils.findRequiredViewAsType(source, R.id.btn_kick_out1, "field 'btnKickOut1'", Button.class);
    target.videoPlayer2 = Utils.findRequiredViewAsType(source, R.id.video_player2, "field 'videoPlayer2'", TXCloudVideoView.class);
    target.loadingImageview2 = Utils.findRequiredViewAsType(source, R.id.loading_imageview2, "field 'loadingImageview2'", ImageView.class);
    target.loadingBackground2 = Utils.findRequiredViewAsType(source, R.id.loading_background2, "field 'loadingBackground2'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    target.btnKickOut2 = Utils.findRequiredViewAsType(source, R.id.btn_kick_out2, "field 'btnKickOut2'", Button.class);
    target.videoPlayer3 = Utils.findRequiredViewAsType(source, R.id.video_player3, "field 'videoPlayer3'", TXCloudVideoView.class);
    target.loadingImageview3 = Utils.findRequiredViewAsType(source, R.id.loading_imageview3, "field 'loadingImageview3'", ImageView.class);
    target.loadingBackground3 = Utils.findRequiredViewAsType(source, R.id.loading_background3, "field 'loadingBackground3'", FrameLayout.class);
    target.frameLayout3 = Utils.findRequiredViewAsType(source, R.id.frameLayout3, "field 'frameLayout3'", FrameLayout.class);
    target.btnKickOut3 = Utils.findRequiredViewAsType(source, R.id.btn_kick_out3, "field 'btnKickOut3'", Button.class);
    // ivSwitch follows the same clickable steps as the others and is the tenth view given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imMsgListview = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'imMsgListview'", ListView.class);
    target.mBeautyControl = Utils.findRequiredViewAsType(source, R.id.beauty_panel, "field 'mBeautyControl'", BeautyPanel.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // IDanmakuView is an interface, so the view under anchor_danmaku_view must implement it or the
    // typed lookup throws.
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'danmakuView'", IDanmakuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read once; the next line nulls the field, so any later call finds null and throws.
    OpenLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds its
    // views after unbind.
    target.viewTop = null;
    target.ivCancel = null;
    target.tvLiveType = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvLookNum = null;
    target.tvBeauty = null;
    target.tvUser = null;
    target.tvBarrage = null;
    target.tvRelay = null;
    target.ivMore = null;
    target.llRight = null;
    target.ivGoods = null;
    target.tvGoodsNum = null;
    target.rlGoods = null;
    target.tvOpenLive = null;
    target.etContent = null;
    target.rvMessage = null;
    target.mTXCloudVideoView = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.cvGoods = null;
    target.videoPlayer1 = null;
    target.loadingImageview1 = null;
    target.loadingBackground1 = null;
    target.frameLayout1 = null;
    target.btnKickOut1 = null;
    target.videoPlayer2 = null;
    target.loadingImageview2 = null;
    target.loadingBackground2 = null;
    target.frameLayout2 = null;
    target.btnKickOut2 = null;
    target.videoPlayer3 = null;
    target.loadingImageview3 = null;
    target.loadingBackground3 = null;
    target.frameLayout3 = null;
    target.btnKickOut3 = null;
    target.ivSwitch = null;
    target.imMsgListview = null;
    target.mBeautyControl = null;
    target.rlRoot = null;
    target.danmakuView = null;

    // Each anonymous listener captures the activity, so detaching it removes the view's path back
    // to the activity; the stored view reference is then dropped too.
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
    tvBeautyClickView.setOnClickListener(null);
    tvBeautyClickView = null;
    tvUserClickView.setOnClickListener(null);
    tvUserClickView = null;
    tvBarrageClickView.setOnClickListener(null);
    tvBarrageClickView = null;
    tvRelayClickView.setOnClickListener(null);
    tvRelayClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    rlGoodsClickView.setOnClickListener(null);
    rlGoodsClickView = null;
    tvOpenLiveClickView.setOnClickListener(null);
    tvOpenLiveClickView = null;
    etContentClickView.setOnClickListener(null);
    etContentClickView = null;
    ivSwitchClickView.setOnClickListener(null);
    ivSwitchClickView = null;
  }
}
