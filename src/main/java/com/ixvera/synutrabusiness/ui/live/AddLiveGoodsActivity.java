/*
 * Multi-select picker of goods to add to a live room. LivePresenter.selectAllGoods loads the
 * categories for the room and the user's shop into allGoods, which fills the left list and shows
 * the first category. Tapping a category calls choose to highlight it and swap in its groups on
 * the right. Selection flags live on the GoodsRightItemBean objects inside the left list's data,
 * so they survive switching categories. tv_sure collects the selected items from every category
 * before submitAddGoods, and addSuccess closes the screen with RESULT_OK.
 */
package com.ixvera.synutrabusiness.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.GoodsTypeLeftAdapter;
import com.ixvera.synutrabusiness.adapter.GoodsTypeRightAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.bean.GoodsLeftBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsRightBean;
import com.ixvera.synutrabusiness.ui.live.bean.GoodsRightItemBean;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;

import java.util.List;

/**
 * 添加商品 (request 101): the shop's goods not yet in the room, by category (left) and group
 * (right), several at once; "select all" covers the shown category. Adding returns RESULT_OK.
 */
public class AddLiveGoodsActivity extends BaseTitleActivity implements LivePresenter.IAllGoodsView {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private LivePresenter mLivePresenter;
    private GoodsTypeLeftAdapter mLeftAdapter;
    private GoodsTypeRightAdapter mRightAdapter;
    /**
     * Room id from the "roomId" extra, passed to both the load and the submit.
     */
    private String mRoomId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_live_goods;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mRoomId = intent.getStringExtra("roomId");
    }

    @Override
    protected String getActionBarTitle() {
        return "添加商品";
    }

    @Override
    protected void initViewsAndEvents() {
        mLivePresenter = new LivePresenter(mActivity, this);
        rvLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        mLeftAdapter = new GoodsTypeLeftAdapter();
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> choose(position));
        rvLeft.setAdapter(mLeftAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(mActivity));
        mRightAdapter = new GoodsTypeRightAdapter();
        // set before any row binds: a row drawn unselected clears "select all"
        mRightAdapter.setOnCheckedCallBack(() -> cbAll.setChecked(false));
        rvRight.setAdapter(mRightAdapter);
        mLivePresenter.selectAllGoods(mRoomId, userInfo.getShopId());
    }

    /** Shows the groups of one category, which becomes the highlighted one. */
    private void choose(int position) {
        // Afterwards only the category at position carries the chosen flag.
        for (int i = 0; i < mLeftAdapter.getData().size(); i++) {
            mLeftAdapter.getItem(i).setChosed(i == position);
        }
        mLeftAdapter.notifyDataSetChanged();
        // Unchecked, since the newly shown groups' selection state is not examined here.
        cbAll.setChecked(false);
        mRightAdapter.addNewData(mLeftAdapter.getItem(position).getCategorys());
    }

    @OnClick({R.id.cb_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // A CheckBox toggles before its click reaches here, so isChecked is already the
                // new state. Every item of the shown groups takes that state, while items in other
                // categories keep theirs.
                for (GoodsRightBean group : mRightAdapter.getData()) {
                    for (GoodsRightItemBean item : group.getGoodsList()) {
                        item.setSelect(cbAll.isChecked());
                    }
                }
                mRightAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // the picks of every category, not only the shown one
                StringBuilder ids = new StringBuilder();
                for (GoodsLeftBean left : mLeftAdapter.getData()) {
                    if (left.getCategorys() == null) {
                        continue;
                    }
                    for (GoodsRightBean group : left.getCategorys()) {
                        for (GoodsRightItemBean item : group.getGoodsList()) {
                            if (item.isSelect()) {
                                // A comma goes only between ids: picks 7 then 9 give "7,9".
                                ids.append(ids.length() == 0 ? "" : ",").append(item.getId());
                            }
                        }
                    }
                }
                // When nothing is picked, no request is sent.
                if (ids.length() == 0) {
                    toast("请选择商品");
                    return;
                }
                mLivePresenter.submitAddGoods(mRoomId, ids.toString());
                break;
        }
    }

    @Override
    public void allGoods(List<GoodsLeftBean> leftBeanList) {
        mLeftAdapter.addNewData(leftBeanList);
        // The first category is shown as soon as the data arrives.
        choose(0);
    }

    @Override
    public void addSuccess() {
        // Tells the caller that goods were added before this screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
