/*
 * Hosts five tab fragments in one container and switches between them with show and hide, so each
 * fragment keeps its state. On start it logs into the IM service when a user is stored, recovers
 * any fragments the FragmentManager kept under their "tab"+index tags, and selects the first tab.
 * select hides every visible fragment, then adds the chosen one if it is new or shows it
 * otherwise, commits, and recolours the tab labels. Results for two request codes are forwarded to
 * the live tab.
 */
package com.ixvera.synutrabusiness.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.ui.goods.GoodsFragment;
import com.ixvera.synutrabusiness.ui.home.HomeFragment;
import com.ixvera.synutrabusiness.ui.live.LiveFragment;
import com.ixvera.synutrabusiness.ui.mine.MineFragment;
import com.ixvera.synutrabusiness.ui.order.OrderFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

/**
 * The main screen: five tabs (home, goods, orders, live, mine). Each fragment is added the first
 * time its tab is chosen and then switched with show/hide.
 */
public class MainActivity extends BaseActivity {

    @BindViews({R.id.tv_tab_home, R.id.tv_tab_goods, R.id.tv_tab_order, R.id.tv_tab_live, R.id.tv_tab_mine})
    List<TextView> tabs;

    /**
     * The index matches the tab order in the tabs list and in create; a null slot means that
     * fragment has not been added yet.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * This starts at -1 so that the first select(0) is never skipped as if it were the current
     * tab.
     */
    private int current = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean setStatusBarTrans() {
        // every tab sizes its own v_state_bar
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // the merchant's customer conversations need the IM login, after a login and at a start with a stored login
        if (userInfo != null) {
            V2TIMManager.getInstance().login(userInfo.getUserId(), userInfo.getUsersig(), null);
        }
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the FragmentManager restores added fragments itself; picking them
            // up by tag stops select from adding a second copy.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        select(0);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_goods, R.id.tv_tab_order, R.id.tv_tab_live, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        // indexOf returns -1 for a view that is not in the list, and select ignores that value.
        select(tabs.indexOf(view));
    }

    private void select(int index) {
        if (index < 0 || index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            // Every visible fragment is hidden, not just the current one, so restored fragments
            // that come back visible are hidden too.
            if (f != null && !f.isHidden()) {
                ft.hide(f);
            }
        }
        Fragment f = fragments[index];
        if (f == null) {
            f = create(index);
            fragments[index] = f;
            ft.add(R.id.fl_content, f, "tab" + index);
        } else {
            ft.show(f);
            // This refresh runs only when an existing LiveFragment is shown again; a freshly added
            // one is not refreshed here.
            if (f instanceof LiveFragment) {
                ((LiveFragment) f).refreshLiveStatus();
            }
        }
        // commitAllowingStateLoss lets a switch go through even after state has been saved, at the
        // cost of losing that switch if the activity is then recreated.
        ft.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(getResources().getColor(i == index ? R.color.colorTheme : R.color.gray_98));
        }
    }

    private Fragment create(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new GoodsFragment();
            case 2:
                return OrderFragment.getInstance();
            case 3:
                return new LiveFragment();
            default:
                return new MineFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LiveFragment starts the address picker (105) and the cover picker (100) from this
        // activity, so their results arrive here.
        if ((requestCode == 105 || requestCode == 100) && fragments[3] != null) {
            fragments[3].onActivityResult(requestCode, resultCode, data);
        }
    }
}
