/*
 * Shows the stock rows of one item, fetched by the "id" extra, so that their prices can be edited,
 * and sends the edited prices back. Setup builds the list and presenter, then asks the presenter
 * for the stock list. The presenter answers through getList, which fills the adapter. The confirm
 * tap checks every row, packs each row's id, guide price and line price into ChangePriceBean
 * objects, and sends them as one JSON string. The presenter answers through changePrice, which
 * posts event 4 and closes the screen.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.ChangePriceAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.ui.bean.ChangePriceBean;
import com.ixvera.synutrabusiness.ui.bean.StockListBean;
import com.ixvera.synutrabusiness.ui.presenter.GoodsPresenter;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改价格
 */
public class ChangePriceActivity extends BaseActivity implements GoodsPresenter.IChangePriceView {

    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private GoodsPresenter presenter;
    private String id;
    private ChangePriceAdapter adapter;
    private List<ChangePriceBean> requestBeans = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_price;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        // Makes the placeholder view exactly as tall as the status bar reported by StatusBarUtil,
        // so the title row below it is not covered when the bar is drawn translucent.
        vStateBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);

        // The item id comes from the launching Intent here, not in getIntentData, which is left
        // empty; a missing extra gives null.
        id = getIntent().getStringExtra("id");

        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ChangePriceAdapter();
        rlvList.setAdapter(adapter);

        presenter = new GoodsPresenter(this, this);
        // Must run after the adapter is set, because the getList callback writes straight into the
        // adapter.
        presenter.getStockList(id);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Clearing first means a second tap, or a tap after a failed check, never sends
                // rows left over from an earlier attempt.
                requestBeans.clear();
                List<StockListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {


                    // Stops at the first row whose guide price is not a number or is below its
                    // purchase price, and then nothing is sent. An equal price passes.
                    double guidePrice;
                    try {
                        guidePrice = Double.parseDouble(data.get(i).getGuidePrice());
                    } catch (NumberFormatException | NullPointerException e) {
                        toast("请输入正确的指导价");
                        return;
                    }
                    if (guidePrice < data.get(i).getPurchasePrice()) {
                        toast("指导价应大于进货价");
                        return;
                    }
                    // The guide price is sent as the original text, not the parsed double, so
                    // "12.50" goes out as "12.50". For example, purchase price 10 with guide "9.9"
                    // is stopped above, while "12.50" is added here.
                    requestBeans.add(new ChangePriceBean(data.get(i).getId(), data.get(i).getGuidePrice(), data.get(i).getLinePrice()));
                }
                presenter.changePrice(JSONUtils.toJsonString(requestBeans));
                break;
        }
    }

    @Override
    public void getList(List<StockListBean> beanList) {
        adapter.addNewData(beanList);
    }

    @Override
    public void changePrice() {
        // 修改成功，发送事件
        MessageEvent<String> messageEvent = new MessageEvent<>(4);
        // Other screens can listen for event code 4 to reload, and the activity closes only after
        // the presenter reports success.
        EventBusUtils.post(messageEvent);
        finish();
    }
}
