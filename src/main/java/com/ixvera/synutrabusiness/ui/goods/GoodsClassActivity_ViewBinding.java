/*
 * Connects GoodsClassActivity's annotated view fields to views found under a source view, and
 * routes clicks on the back and voice icons to onViewClicked. Constructing the object performs the
 * binding. unbind reverses it and may be called only once.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.google.android.material.tabs.TabLayout;

public class GoodsClassActivity_ViewBinding implements Unbinder {
  private GoodsClassActivity target;

  private View ivBackView;
  private View ivVoiceView;

  public GoodsClassActivity_ViewBinding(GoodsClassActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsClassActivity_ViewBinding(final GoodsClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The quoted text names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsClassActivity target = this.target;
    // A second unbind fails here instead of running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivVoice = null;
    target.tabView = null;
    target.vpView = null;
    target.edtSearch = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
