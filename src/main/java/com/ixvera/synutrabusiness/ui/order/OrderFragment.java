/*
 * Shows six order-list pages in a ViewPager, with a horizontal tab strip above them, and applies
 * one shared filter to every page. The filter is the trimmed search text plus the date range in
 * startDate and endDate. Typing, pressing the keyboard search key, picking dates in the time popup
 * or tapping the clear icon each loop over fragmentList and call search() on every page. Any path
 * that finds the text empty also resets both dates to "", so an empty box always means an
 * unfiltered list. Tapping a tab marks it chosen and moves the pager to the same index.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.pop.SelectTimePop;
import com.ixvera.synutrabusiness.ui.order.adapter.HomeTipAdapter;
import com.ixvera.synutrabusiness.ui.order.bean.HomeTopBean;
import com.example.framwork.base.BaseFragmentAdapter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the filter state and pushes it to all pages; the pages do not read it themselves.
 */
public class OrderFragment extends BaseFragment {


    private HomeTipAdapter adapter;

    /**
     * Holds the pages in tab order; every listener casts each element to OrderListFragment, so any
     * other fragment type placed here would throw ClassCastException.
     */
    private List<Fragment> fragmentList;
    /**
     * Created on the first tap of the time icon and then reused, so its listener is registered
     * only once.
     */
    private SelectTimePop timePop;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rec_tip)
    RecyclerView recTip;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    /**
     * The range from the last date pick; null until a pick or a reset to "", and passed unchanged
     * to every page.
     */
    private String startDate;
    private String endDate;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    public static OrderFragment getInstance() {
        return new OrderFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order;
    }

    @Override
    public void loginRefreshView() {
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Makes the spacer view exactly as tall as the status bar so the content below starts
        // under it.
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        // A title's index becomes both its tab position and the "type" argument of its page, which
        // OrderListFragment turns into index plus one.
        String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    OrderListFragment fragment = (OrderListFragment) fragmentList.get(i);
                    // Example: pick a range, type "a", then delete it; the text becomes empty,
                    // both dates become "", and every page gets search("", "", "").
                    if (StringUtils.isEmpty(editable.toString().trim())) {
                        startDate = "";
                        endDate = "";
                    }
                    fragment.search(editable.toString().trim(), startDate, endDate);
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so other editor actions keep their
                // default handling.
                boolean isOk = false;
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(edtSearch);

                    for (int i = 0; i < fragmentList.size(); i++) {
                        OrderListFragment fragment = (OrderListFragment) fragmentList.get(i);
                        if (StringUtils.isEmpty(edtSearch.getText().toString().trim())) {
                            startDate = "";
                            endDate = "";
                        }
                        fragment.search(edtSearch.getText().toString().trim(), startDate, endDate);
                    }
                    isOk = true;
                }
                return isOk;
            }
        });


        // Built after the listeners above are registered; they read this list only when they fire
        // later, by which time it is filled.
        fragmentList = new ArrayList<>();
        List<HomeTopBean> tips = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            // Only the first tip starts chosen, matching the pager's initial page 0.
            tips.add(new HomeTopBean(titles[i], i == 0));

            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);

            fragmentList.add(fragment);
        }

        LinearLayoutManager mLm = new LinearLayoutManager(getActivity());
        mLm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recTip.setLayoutManager(mLm);
        adapter = new HomeTipAdapter(getActivity(), 1);
        // A tap updates the strip's highlight and then moves the pager to the same index.
        adapter.setOnClickListener(index -> {
            adapter.setChosed(index);
            vpView.setCurrentItem(index);
        });
        recTip.setAdapter(adapter);
        adapter.setList(tips);


        // The fragments and titles are passed in the same order, so page i shows titles[i].
        BaseFragmentAdapter pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        vpView.setAdapter(pagerAdapter);
        // Keeping up to five pages on each side of the current one covers all six, so every page
        // stays alive to receive search() calls.
        vpView.setOffscreenPageLimit(5);

    }


    @OnClick({R.id.iv_time, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_time:
                if (timePop == null) {
                    timePop = new SelectTimePop(mActivity);
                    timePop.setOnClickListener(new SelectTimePop.onClickListener() {
                        @Override
                        public void onClick(String start, String end) {
                            // Stores the picked range and reapplies it together with the current
                            // text to every page.
                            startDate = start;
                            endDate = end;
                            for (int i = 0; i < fragmentList.size(); i++) {
                                OrderListFragment fragment = (OrderListFragment) fragmentList.get(i);
                                fragment.search(edtSearch.getText().toString().trim(), startDate, endDate);
                            }
                        }
                    });
                }
                // Shown centred over the whole window on every tap, whether the popup is new or
                // reused.
                timePop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_delete:
                // Clearing the text also triggers the TextWatcher's afterTextChanged above.
                edtSearch.setText("");

                for (int i = 0; i < fragmentList.size(); i++) {
                    OrderListFragment fragment = (OrderListFragment) fragmentList.get(i);
                    // The box was just emptied, so this check always passes; the range is dropped
                    // and every page reloads unfiltered.
                    if (StringUtils.isEmpty(edtSearch.getText().toString().trim())) {
                        startDate = "";
                        endDate = "";
                    }
                    fragment.search(edtSearch.getText().toString().trim(), startDate, endDate);
                }
                break;
        }
    }

}
