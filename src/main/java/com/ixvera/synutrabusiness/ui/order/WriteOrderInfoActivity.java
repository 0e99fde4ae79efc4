/*
 * Collects shipping details for one order and submits them. The order id comes from the launching
 * intent. The tracking number either comes from a scan, delivered as a type 2 event, or is typed
 * in. The courier company arrives as a type 3 event after the company picker opens. Save checks
 * that a company and a non-blank number are both present, then calls OrderPresenter.deliverGoods.
 * When the presenter reports success through onDeliverSuccess, a type 5 event is posted and the
 * screen closes.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.ui.bean.LogicComBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.permission.PermissionUtil;

/**
 * Implementing IOrderDeliverView lets the presenter, created with this as its view, call back
 * onDeliverSuccess.
 */
public class WriteOrderInfoActivity extends BaseActivity implements OrderPresenter.IOrderDeliverView {

    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_numder)
    EditText etNumder;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_logic_name)
    TextView tvLogicName;

    /**
     * Read once from the intent and passed unchanged to deliverGoods; it is null if the launching
     * intent had no "orderId" extra.
     */
    private String orderId;

    private OrderPresenter presenter;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_order_info;
    }

    @Override
    protected void initViewsAndEvents() {
        // The order id is read here rather than in getIntentData, which is empty.
        orderId = getIntent().getStringExtra("orderId");
        presenter = new OrderPresenter(this, this);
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
        // Binding runs after super.onCreate. The binding searches the window decor view, so the
        // layout must already be in place at this point.
        ButterKnife.bind(this);
    }

    /**
     * Stays null until a type 3 event sets it; save refuses to submit while it is empty.
     */
    private String expressId;

    @Override
    public void onReceiveEvent(MessageEvent event) {
        switch (event.getType()) {
            // scanned express number
            case 2:
                // Appending "" turns any payload into text for logging and for the number field.
                Log.e("zhefu_scan_code", event.getData() + "");
                etNumder.setText(event.getData() + "");
                break;
            // selected express company
            case 3:
                // Assumes every type 3 event carries a LogicComBean; any other payload makes this
                // cast throw.
                LogicComBean logicComBean = (LogicComBean) event.getData();
                expressId = logicComBean.getId();
                tvLogicName.setText(logicComBean.getName());
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.ll_company, R.id.iv_code, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_company:
                // The picked company comes back later as the type 3 event handled in
                // onReceiveEvent.
                Goto.goLogicCom(mActivity);
                break;
            case R.id.iv_code:
                // The scanner opens only when camera permission is granted; if it is denied,
                // nothing happens. A scan result returns as a type 2 event.
                PermissionUtil.getInstance().requestPermission(mActivity, new PermissionUtil.IPermissionsCallBck() {
                    @Override
                    public void premissionsCallback(boolean allPermissionIsGranted) {
                        if (allPermissionIsGranted) {
                            Goto.toQRCode(mActivity, R.color.white);
                        }
                    }
                }, "android.permission.CAMERA");
                break;
            case R.id.tv_save:
                // The company is checked before the number, so with both missing, only the company
                // prompt is shown.
                if (StringUtils.isEmpty(expressId)) {
                    toast("请选择快递公司");
                    return;
                }
                // Trimming means input such as "   " counts as empty and blocks the submit.
                if (StringUtils.isEmpty(etNumder.getText().toString().trim())) {
                    toast("请输入快递单号");
                    return;
                }
                // The number is trimmed again here, so surrounding spaces are never sent to the
                // presenter.
                presenter.deliverGoods(orderId, etNumder.getText().toString().trim(), expressId);
                break;
        }
    }

    @Override
    public void onDeliverSuccess() {
        // The type 5 event is posted before finish so that other screens can react to the
        // shipment.
        EventBusUtils.post(new MessageEvent<>(5));
        finish();
    }
}
