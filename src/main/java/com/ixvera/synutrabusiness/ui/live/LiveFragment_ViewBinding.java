/*
 * ButterKnife binding for LiveFragment. The constructor looks up each id under the fragment's root
 * view, casts the views and stores sixteen of them in the fragment's fields. For eight views it
 * also keeps the view in a private field and installs a debounced listener that forwards to
 * onViewClicked; since all eight share that method, it must branch on the view id. unbind nulls
 * the sixteen fields and then detaches the eight listeners, and it may run only once.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds LiveFragment's form views and routes the cover, logout, theme, time, address, goods,
 * start and announce clicks to onViewClicked. ll_address has no field, only its click.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Each of these private views exists only so unbind can detach its listener.
   */
  private View tvOpenView;
  private View ivExitView;
  private View ivCoverView;
  private View tvNoticeView;
  private View llGoodsView;
  private View llTimeView;
  private View llThemeView;
  private View llAddressView;

  /**
   * The only constructor takes the source view, so the caller passes the inflated root to search.
   */
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if tv_open is missing, so the layout
    // must carry every id looked up here.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    // Debounced: further clicks are dropped until the main thread posts again, so a double tap on
    // tv_open reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vStateBar is kept as a plain View, so no cast is needed.
    target.vStateBar = Utils.findRequiredView(source, R.id.v_state_bar, "field 'vStateBar'");
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch, address, time, title and goods views are bound without click handlers.
    target.swNotice = Utils.findRequiredViewAsType(source, R.id.sw_notice, "field 'swNotice'", Switch.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_theme, "field 'llTheme' and method 'onViewClicked'");
    target.llTheme = Utils.castView(view, R.id.ll_theme, "field 'llTheme'", LinearLayout.class);
    llThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_address has no field, so only its listener view is kept, and the description string names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    // Fields are nulled before listeners are removed. ll_address has no field, so it appears only
    // in the listener part below.
    target.tvOpen = null;
    target.ivLogo = null;
    target.tvName = null;
    target.ivExit = null;
    target.vStateBar = null;
    target.ivCover = null;
    target.swNotice = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.etTitle = null;
    target.tvGoods = null;
    target.tvNotice = null;
    target.tvTheme = null;
    target.llGoods = null;
    target.llTime = null;
    target.llTheme = null;

    // Each listener is an anonymous class that holds the fragment, so each one is removed before
    // its view reference is dropped.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llThemeView.setOnClickListener(null);
    llThemeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
