/*
 * Lists courier companies fetched through OrderPresenter, posts the one the user taps to the event
 * bus, then closes. initViewsAndEvents wires the back button and the list, creates the presenter
 * with this activity as its view callback, and requests the list. The presenter answers through
 * getLogicList, which fills the adapter. The adapter and its tap handler are set up before the
 * request is sent, so the answer always finds an adapter to fill.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.LogicComAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.ui.bean.LogicComBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.StatusBarUtil;

import java.util.List;

public class LogicComActivity extends BaseActivity implements OrderPresenter.ILogicComView {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    private OrderPresenter presenter;
    private LogicComAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logic_com;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        // Fixed title text; the right title and the other bound header views are left as the
        // layout defines them.
        centerTitle.setText("快递公司");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new LogicComAdapter();
        // The parameter named adapter shadows the field, but both refer to the same
        // LogicComAdapter once it is set on the list.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_logic child of a row count; taps on any other part of a row
                // do nothing.
                if (view.getId() == R.id.tv_logic) {
                    // event type 3: a courier company was chosen
                    EventBusUtils.post(new MessageEvent<>(3, adapter.getData().get(position)));
                    finish();
                }
            }
        });

        rlvList.setAdapter(adapter);
        // The activity is passed twice, once as the context and once as the ILogicComView that
        // receives the result.
        presenter = new OrderPresenter(this, this);
        presenter.getLogicComList();
    }

    @Override
    public void getLogicList(List<LogicComBean> list) {
        // The whole list from the presenter goes to addNewData in one call.
        adapter.addNewData(list);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
