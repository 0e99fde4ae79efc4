/*
 * Lists the goods of one live room a page at a time through LivePresenter, whose selectLiveGoods
 * answer comes back in goodsList. Pull-to-refresh and the keyboard search action both take the
 * keyword and restart at page 1, and load-more asks for the next page. A delete or an OK result
 * from the add screen also restarts at page 1. mPage and mSearch are shared between the request
 * side (load) and the answer side (goodsList), so they must hold the values of the request in
 * flight.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.LiveGoodsAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 上架商品: the goods of a live room, searched and paged, each removable; "add" opens the shop's
 * goods (request 101). Each load without a keyword tells LiveFragment what the room holds
 * (MessageEvent 1).
 */
public class LiveGoodsActivity extends BaseTitleActivity implements LivePresenter.ISelectedGoodsView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;

    private LivePresenter mLivePresenter;
    private LiveGoodsAdapter mGoodsAdapter;
    /**
     * getIntentData replaces this with the "roomId" extra, which is null when the extra is absent.
     */
    private String mRoomId = "";
    /**
     * Page of the latest request; goodsList reads it to decide how to apply the answer.
     */
    private int mPage = 1;
    /**
     * Keyword of the latest refresh or search. Load-more reuses it, so text typed since then is
     * not sent until the next refresh or search.
     */
    private String mSearch = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_goods;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mRoomId = intent.getStringExtra("roomId");
    }

    @Override
    protected String getActionBarTitle() {
        return "上架商品";
    }

    @Override
    protected void initViewsAndEvents() {
        mLivePresenter = new LivePresenter(mActivity, this);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mGoodsAdapter = new LiveGoodsAdapter();
        rvList.setAdapter(mGoodsAdapter);
        // Only taps on iv_delete act; the answer arrives in deleteSuccess, which reloads page 1.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                mLivePresenter.deleteGoods(mRoomId, mGoodsAdapter.getItem(position).getId());
            }
        });
        srfLayout.setOnRefreshListener(refreshLayout -> {
            mSearch = etSearch.getText().toString().trim();
            load(1);
        });
        // Leaves mSearch as it is, so the next page continues the same filtered or unfiltered
        // list.
        srfLayout.setOnLoadMoreListener(refreshLayout -> load(mPage + 1));
        // Returning true consumes the search action; other IME actions fall through to the default
        // handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearch = etSearch.getText().toString().trim();
                load(1);
                return true;
            }
            return false;
        });
        load(1);
    }

    /**
     * Stores the page before the request because goodsList checks mPage when the answer arrives.
     * For example, load(mPage + 1) from page 2 sets 3, and goodsList then takes the else branch.
     */
    private void load(int page) {
        mPage = page;
        mLivePresenter.selectLiveGoods(mRoomId, mPage, mSearch, userInfo.getShopId());
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Goto.goAddLiveGoods(mActivity, mRoomId);
    }

    @Override
    public void goodsList(List<LiveGoodsBean> goodsBeans) {
        // Both are ended whichever gesture started the request, so no spinner is left running.
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        // Page 1 goes to addNewData and every later page goes to refreshData of LiveGoodsAdapter.
        if (mPage == 1) {
            mGoodsAdapter.addNewData(goodsBeans);
        } else {
            mGoodsAdapter.refreshData(goodsBeans);
        }
        // a filtered list is not what the room holds
        if (StringUtils.isEmpty(mSearch)) {
            // The count is the adapter's data size after the call above, so 20 rows give
            // "已选20件商品".
            EventBus.getDefault().post(new MessageEvent<>(1, "已选" + mGoodsAdapter.getData().size() + "件商品"));
        }
    }

    @Override
    public void deleteSuccess() {
        load(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out with RESULT_CANCELED, leaves the list as it is.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            load(1);
        }
    }
}
