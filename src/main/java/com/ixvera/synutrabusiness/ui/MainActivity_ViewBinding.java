/*
 * Wires MainActivity's five tab labels, giving each a debounced listener that calls onViewClicked.
 * The same five views are then gathered into target.tabs in home, goods, order, live, mine order.
 * The one-argument constructor binds against the activity's decor view. unbind clears the list and
 * detaches each listener through tabViews.
 */
package com.ixvera.synutrabusiness.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

/**
 * Binds the five tab labels of activity_main as one list and wires each to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] tabViews;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // This order must match @BindViews in MainActivity, since select maps a tab to its fragment by
    // its index in tabs.
    int[] ids = {R.id.tv_tab_home, R.id.tv_tab_goods, R.id.tv_tab_order, R.id.tv_tab_live, R.id.tv_tab_mine};
    tabViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "field 'tabs' and method 'onViewClicked'");
      tabViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // listFilteringNull would drop null entries, but findRequiredViewAsType throws on a missing
    // view, so the list always holds five views.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_goods, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_live, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tabs'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}
