/*
 * A popup that lists the goods of a live room in two tabs, all goods and recommended goods, and
 * lets the user switch each item's recommended state. It acts as the view for a LivePresenter. Tab
 * clicks and setRoomId ask the presenter for a list, and the presenter's callbacks then fill the
 * adapter. After a successful add or delete, the callbacks reload whichever tab mSelectType marks
 * as current. Every request uses mRoomId. Showing the popup dims the host activity's window, and
 * dismissing it restores the window.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.ixvera.synutrabusiness.ui.live.adapter.LiveingGoodsAdapter;
import com.ixvera.synutrabusiness.ui.presenter.LivePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 直播中商品
 */
public class LiveGoodsPop extends PopupWindow implements LivePresenter.ILiveGoodsView {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private View view;

    private LiveingGoodsAdapter mGoodsAdapter;
    private Activity mContext;
    private String mRoomId = "";
    private LivePresenter mLivePresenter;
    /**
     * 1 marks the all-goods tab and 2 the recommended tab. The add and delete success callbacks
     * use it to pick which list to reload.
     */
    private int mSelectType = 1;

    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
        // Setting the room also starts the first load of the all-goods list, which matches the
        // default mSelectType of 1.
        mLivePresenter.livingAllGoods(mRoomId);
    }

    public interface OnGoodsManager {
        void recommendGoods(LiveGoodsBean bean);
    }

    private OnGoodsManager onGoodsManager;

    public void setOnGoodsManager(OnGoodsManager onGoodsManager) {
        this.onGoodsManager = onGoodsManager;
    }

    public LiveGoodsPop(Activity context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_live_goods, null);
        // Binding has to happen before the presenter and RecyclerView setup below, because rvList
        // is one of the bound fields.
        ButterKnife.bind(this, view);
        // The popup passes itself as the ILiveGoodsView, so the presenter's results come back
        // through liveGoodsList, liveRecommendGoodsList, addRecommendSuccess and
        // deleteRecommendSuccess.
        mLivePresenter = new LivePresenter(mContext, this);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsAdapter = new LiveingGoodsAdapter();
        rvList.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_recommend:
                        // A recommend value of 0 takes the add path: the item is added and
                        // onGoodsManager is told at once, without waiting for addRecommendSuccess.
                        // Any other value removes the recommendation.
                        if (mGoodsAdapter.getItem(position).getRecommend() == 0) {
                            mLivePresenter.livingAddRecommendGoods(mGoodsAdapter.getItem(position).getId());
                            if (onGoodsManager != null) {
                                onGoodsManager.recommendGoods(mGoodsAdapter.getItem(position));
                            }
                        } else {
                            mLivePresenter.livingDeleteRecommendGoods(mGoodsAdapter.getItem(position).getId());
                        }
                        break;
                }
            }
        });
        this.setContentView(view);
        this.setClippingEnabled(true);
        // 设置弹出窗口的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可聚焦
        this.setFocusable(true);
        // 设置弹出窗口动画
        this.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap is checked against the vertical span of ll_pop inside the root view. With ll_pop
        // from y 400 to 1200, an ACTION_UP at y 300 or 1300 dismisses the popup, while one at y
        // 800 does not.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int top = view.findViewById(R.id.ll_pop).getTop();
                int bottom = view.findViewById(R.id.ll_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, including the
                // DOWN and MOVE events that are otherwise ignored.
                return true;
            }
        });
    }

    @OnClick({R.id.ll_all, R.id.ll_recommend, R.id.tv_store})
    public void onViewClicked(View view) {
        // Each tab click recolours both tab labels, moves the underline and loads that tab's list.
        // It also records the tab in mSelectType so later reloads go to the same list.
        switch (view.getId()) {
            case R.id.ll_all:
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_FA578E));
                viewAll.setVisibility(View.VISIBLE);
                tvRecommend.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                viewRecommend.setVisibility(View.INVISIBLE);
                mLivePresenter.livingAllGoods(mRoomId);
                mSelectType = 1;
                break;
            case R.id.ll_recommend:
                tvRecommend.setTextColor(mContext.getResources().getColor(R.color.color_FA578E));
                viewRecommend.setVisibility(View.VISIBLE);
                tvAll.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                viewAll.setVisibility(View.INVISIBLE);
                mLivePresenter.livingRecommendGoods(mRoomId);
                mSelectType = 2;
                break;
            case R.id.tv_store:
                // Dismiss comes first, so the window alpha is reset before the goods screen for
                // mRoomId is opened.
                dismiss();
                Goto.goLiveGoods(mContext, mRoomId);
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the whole host activity window to alpha 0.7 while the popup is showing; dismiss
        // sets it back to 1.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // The tap-outside check and the store button both call this override, so the dimming is
        // undone on those paths.
        super.dismiss();
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1f;
        mContext.getWindow().setAttributes(params);
    }

    @Override
    public void liveGoodsList(List<LiveGoodsBean> list) {
        // Both list callbacks hand their result to the same adapter, so whichever request returned
        // last decides what rvList shows.
        mGoodsAdapter.addNewData(list);
    }

    @Override
    public void liveRecommendGoodsList(List<LiveGoodsBean> list) {
        mGoodsAdapter.addNewData(list);
    }

    @Override
    public void addRecommendSuccess() {
        // Reloads the tab that is currently selected, so the changed recommend state appears in
        // the list.
        if (mSelectType == 1) {
            mLivePresenter.livingAllGoods(mRoomId);
        } else {
            mLivePresenter.livingRecommendGoods(mRoomId);
        }
    }

    @Override
    public void deleteRecommendSuccess() {
        // Uses the same tab choice as addRecommendSuccess, so the list refreshes the same way
        // after a removal.
        if (mSelectType == 1) {
            mLivePresenter.livingAllGoods(mRoomId);
        } else {
            mLivePresenter.livingRecommendGoods(mRoomId);
        }
    }
}
