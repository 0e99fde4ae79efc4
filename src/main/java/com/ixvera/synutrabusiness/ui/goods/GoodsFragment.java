/*
 * Shows goods categories as a two-pane picker: a vertical list of top-level categories on the left
 * and a three-column grid of the chosen entry's subcategories on the right. initViewsAndEvents
 * builds both lists, wires their taps and asks the presenter for the categories, which come back
 * through getGoods. Tapping a left entry moves the chosen mark and loads that entry's
 * subcategories into the grid. Tapping a grid cell opens that subcategory's goods list by its id.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.GoodsLeftAdapter;
import com.ixvera.synutrabusiness.adapter.GoodsRightAdapter;
import com.ixvera.synutrabusiness.common.BaseFragment;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.GoodsManagerBean;
import com.ixvera.synutrabusiness.ui.presenter.GoodsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StatusBarUtil;

import java.util.List;

public class GoodsFragment extends BaseFragment implements GoodsPresenter.IGoodsView{

    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rlv_left)
    RecyclerView rlvLeft;
    @BindView(R.id.rlv_right)
    RecyclerView rlvRight;
    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    private GoodsLeftAdapter leftAdapter;
    private GoodsRightAdapter rightAdapter;
    private GoodsPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // 把状态栏高度设置给占位View
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        rlvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new GoodsLeftAdapter();
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //根据左侧tab不同，加载不同的右侧数据
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    // Every entry is unmarked first, so only the tapped one ends up chosen.
                    leftAdapter.getData().get(i).setChosed(false);
                }
                leftAdapter.getData().get(position).setChosed(true);
                // The whole list is redrawn because the previously marked row can be at any
                // position.
                leftAdapter.notifyDataSetChanged();
                // Loads the tapped category's subcategories into the grid; tapping position 2, for
                // example, shows data item 2's categorys list.
                rightAdapter.addNewData(leftAdapter.getData().get(position).getCategorys());
            }
        });
        rlvLeft.setAdapter(leftAdapter);
        // Three columns, so 7 subcategories lay out as rows of 3, 3 and 1.
        rlvRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rightAdapter = new GoodsRightAdapter();
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转二级分类商品列表页面
                Goto.goGoodsClassDetial(getContext(),rightAdapter.getItem(position).getId());
            }
        });
        rlvRight.setAdapter(rightAdapter);
        // The presenter gets this fragment as its view and answers through getGoods. The request
        // is sent only after both adapters exist, because getGoods writes to both.
        presenter = new GoodsPresenter(mActivity, this);
        presenter.getGoodsClasses();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_msg, R.id.tv_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                Goto.goMsgActivity(mActivity);
                break;
            case R.id.tv_add_goods:
                // Opens the add-goods screen with an empty string as its argument.
                Goto.goAddGoods(mActivity,"");
                break;
        }
    }

    @Override
    public void getGoods(List<GoodsManagerBean> data) {
        // A null or empty result leaves both lists as they were.
        if (data != null && data.size() > 0) {
            leftAdapter.addNewData(data);
            // The grid starts with the first category's subcategories, matching the chosen mark
            // set just below.
            rightAdapter.addNewData(data.get(0).getCategorys());
            //第一个tab也是选中状态的
            data.get(0).setChosed(true);
        }
    }
}
