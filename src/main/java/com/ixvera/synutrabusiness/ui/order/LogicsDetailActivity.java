/*
 * Shows tracking details for one order. It reads the order number and other extras from the
 * launching Intent, asks OrderPresenter for the courier detail, and renders the reply.
 * initViewsAndEvents creates the list adapter before sending the request, because getLogicDetail
 * writes into that adapter when the presenter answers. The reply fills the header labels, the
 * courier logo and the list of tracking entries, and hides the empty-state layout. The back icon
 * finishes the activity.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.LogicAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.LogicDetailBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogicsDetailActivity extends BaseActivity implements OrderPresenter.ILogicDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_goods)
    RoundedImageView ivGoods;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_logic_company)
    TextView tvLogicCompany;
    @BindView(R.id.rlv_logics)
    RecyclerView rlvLogics;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.empty_text)
    TextView tvEmpty;
    @BindView(R.id.empty_layout)
    LinearLayout llEmpty;

    private OrderPresenter presenter;
    private LogicAdapter adapter;

    private String phone;
    private String num;
    private String com;
    private String orderNo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logics_detail;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        rlvLogics.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new LogicAdapter();
        rlvLogics.setAdapter(adapter);
        // Extras are read from getIntent() here, not in getIntentData. A missing "orderNo" extra
        // gives null, which is passed to the request unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        phone = getIntent().getStringExtra("phone");
        num = getIntent().getStringExtra("num");
        com = getIntent().getStringExtra("com");
        // The activity serves as both the context and the ILogicDetailView that receives the
        // detail.
        presenter = new OrderPresenter(this, this);
        presenter.getLogicDetialList(orderNo);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is routed to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public void getLogicDetail(LogicDetailBean bean) {
        // Hides the empty-state layout on every reply, whatever bean.getData() holds.
        llEmpty.setVisibility(View.GONE);
        // The stored logo path goes through Constants.createPhotoUrl to become the address that is
        // loaded.
        ImageLoaderUtils.display(mActivity, ivGoods, Constants.createPhotoUrl(bean.getExpressLogo()));
        tvOrderNumber.setText("快递单号：" + bean.getNu());
        tvLogicCompany.setText("物流公司：" + bean.getExpressName());
        // The order number shown comes from the reply, not from the "orderNo" extra.
        tvNum.setText("订单编号：" + bean.getOrderNo());
        adapter.addNewData(bean.getData());
    }
}
