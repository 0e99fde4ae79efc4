/*
 * Shows the city alliance entries in two tabs, listed and unlisted. Each tab is a UnionFragment
 * that learns its tab from the "type" argument, which is the title's index. One search box serves
 * both tabs: after every edit the trimmed text goes to searchUnion on each page, so both tabs
 * filter by the same text.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.example.framwork.base.BaseFragmentAdapter;
import com.example.framwork.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * City alliance: listed (type 0) and unlisted (type 1) pages; the search box filters both.
 */
public class CityUnionActivity extends BaseTitleActivity {
    /**
     * Holds the pages in tab order. The search watcher casts every element, so the list must hold
     * only UnionFragment instances.
     */
    private final List<Fragment> list = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_city_union;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "城市联盟";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        String[] titles = new String[]{"已上架", "未上架"};
        for (int i = 0; i < titles.length; i++) {
            UnionFragment fragment = new UnionFragment();
            Bundle bundle = new Bundle();
            // The loop index is the type: 0 for the first title and 1 for the second.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        ViewPager vpView = findViewById(R.id.vp_view);
        vpView.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), list, titles));
        // With two pages, a limit of 1 keeps both pages alive while the other one is showing.
        vpView.setOffscreenPageLimit(1);
        ((TabLayout) findViewById(R.id.tab_view)).setupWithViewPager(vpView);
        ((EditText) findViewById(R.id.edt_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is passed on too, so clearing the box reaches both pages.
                for (Fragment f : list) {
                    ((UnionFragment) f).searchUnion(editable.toString().trim());
                }
            }
        });
    }
}
