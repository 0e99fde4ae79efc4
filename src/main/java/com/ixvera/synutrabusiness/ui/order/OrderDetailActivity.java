/*
 * Shows the detail screen for one order. The launching intent supplies an order id and a status
 * type. initViewsAndEvents uses the type to pick the status icon, the label and which blocks are
 * visible, then asks OrderPresenter for the detail. The presenter answers through
 * getDetailSuccess, which stores the bean and fills the goods list, the receiver, price and
 * payment views, and starts a pay countdown when a deadline is given. Agree and refuse taps on a
 * goods row go through a confirm dialog or RefusePop to presenter.dealRefuse. The dealRefuse
 * callback and later resumes refetch the same order with the same status code, and a type 5 event
 * closes the screen.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.OrderDetailAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.RefusePop;
import com.ixvera.synutrabusiness.ui.bean.OrderDetailBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.ixvera.synutrabusiness.utils.TimerUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderDetailActivity extends BaseActivity implements OrderPresenter.IOrderDetailView {
    /**
     * Order status code. The initializer is replaced in initViewsAndEvents, where a missing extra
     * gives 1. It chooses the header layout and, through type == 5 ? "5" : type + 1, the status
     * code sent with every detail request.
     */
    private int type = 0;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_cut)
    TextView tvPriceCut;
    @BindView(R.id.tv_price_ticket)
    TextView tvPriceTicket;
    @BindView(R.id.tv_price_delive)
    TextView tvPriceDelive;
    @BindView(R.id.tv_price_pay)
    TextView tvPricePay;
    @BindView(R.id.tv_order_msg)
    TextView tvOrderMsg;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_sure_delive)
    TextView tvSureDelive;
    @BindView(R.id.tv_state_single)
    TextView tvStateSingle;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private OrderDetailAdapter adapter;
    private OrderPresenter presenter;
    private RefusePop refusePop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.ll_delive)
    LinearLayout llDelive;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.v_pay_type)
    View vPayType;
    @BindView(R.id.tv_logisdetail)
    TextView tvLogisdetail;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.v_state_bar)
    View vStateBar;
    /**
     * Refund decision passed to dealRefuse: "1" to agree, "2" to refuse. It is set before the
     * dialog or RefusePop opens because the pop's callback reads this field and is not given the
     * choice.
     */
    private String refuseType;
    @BindView(R.id.rlv_goods_list)
    RecyclerView rlvGoodsList;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_munite)
    TextView tvMunite;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Last detail delivered to getDetailSuccess. It is null until the first response arrives,
     * which is why the logistics click checks it.
     */
    private OrderDetailBean bean;

    /**
     * Left empty because the order id and type are read from getIntent() in initViewsAndEvents.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wait_pay;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // setStatusBarTrans returns true, so the status bar is transparent. This spacer is sized
        // to the bar's height to keep the header content below it.
        vStateBar.getLayoutParams().height = DensityUtil.getStatusBarHeight(mActivity);
        orderId = getIntent().getStringExtra("orderId");
        // If the extra is missing, the screen behaves as type 1: the pay header shows and the
        // request uses status "2".
        type = getIntent().getIntExtra("type", 1);
        Log.e("api2", "type:   " + type);
        // Types 0 to 9 each set their own icon, state text and visible blocks. Any other value
        // leaves the layout's default visibility.
        switch (type) {
            //已取消
            case 0:
                ivState.setBackgroundResource(R.mipmap.ic_order_refuse);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                llDelive.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                vPayType.setVisibility(View.GONE);
                tvStateSingle.setText("已取消");
                break;
            //待付款
            case 1:
                ivState.setBackgroundResource(R.mipmap.ic_order_wait_pay);
                llState.setVisibility(View.VISIBLE);
                tvStateSingle.setVisibility(View.GONE);
                tvState.setText("待付款");
                break;
            //待发货
            case 2:
                ivState.setBackgroundResource(R.mipmap.ic_order_wait_delive);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("待发货");
                llDelive.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                tvSureDelive.setVisibility(View.VISIBLE);
                break;
            //待收货
            case 3:
                ivState.setBackgroundResource(R.mipmap.ic_order_wait_recive);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("待收货");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvLogisdetail.setVisibility(View.VISIBLE);
                break;
            //待评价
            case 4:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("待评价");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                break;
            //已完成
            case 5:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("已完成");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                break;
            //已关闭
            case 6:
                ivState.setBackgroundResource(R.mipmap.ic_order_refuse);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("已关闭");
                llDelive.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                vPayType.setVisibility(View.GONE);
                break;
            //申请退款
            case 7:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("申请退款");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                break;
            //退款已同意
            case 8:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("退款已同意");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                break;
            //已拒绝售后申请
            case 9:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                llState.setVisibility(View.GONE);
                tvStateSingle.setVisibility(View.VISIBLE);
                tvStateSingle.setText("已拒绝售后申请");
                llDelive.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                vPayType.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        rlvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderDetailAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is stored before the id switch because the dialog callback and
                // the RefusePop listener run later and must act on the row that was tapped.
                currGoodsListBean = ((OrderDetailBean.OrderGoodsListBean) adapter.getData().get(position));
                switch (view.getId()) {
                    //同意退款
                    case R.id.tv_apply_agree:
                        showTwoDialog("", "确定同意退款吗？", "取消", "确认", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                refuseType = "1";
                                // Agreeing sends an empty reason; only the refuse path passes text
                                // from the pop.
                                presenter.dealRefuse(currGoodsListBean.getId(), "", refuseType);
                                dismissQuickDialog();
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                        break;
                    //拒绝退款
                    case R.id.tv_apply_refuse:
                        if (refusePop == null) {
                            // With no pop, nothing opens and refuseType keeps its previous value.
                            return;
                        }
                        refuseType = "2";
                        refusePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        break;
                    //查看评价
                    case R.id.tv_look_evaluate:
                        Goto.goEvaluateAll(mActivity, currGoodsListBean.getGoodsId());
                        break;
                    default:
                        break;
                }
            }
        });
        rlvGoodsList.setAdapter(adapter);

        // Created after the adapter listener is registered. That listener only reads refusePop
        // when a row button is tapped, and by then this assignment has run.
        refusePop = new RefusePop(mActivity);
        refusePop.setOnClickListener(new RefusePop.onClickListener() {
            @Override
            public void onClick(String refuseStr) {
                // Skipped while no row has been tapped. Otherwise the pop's text is sent with the
                // row id and the refuseType of "2" that was set before the pop opened.
                if (currGoodsListBean != null) {
                    presenter.dealRefuse(currGoodsListBean.getId(), refuseStr, refuseType);
                }
            }
        });
        // The adapter and RefusePop exist before this request, so getDetailSuccess and dealRefuse
        // can use them whenever the presenter answers.
        presenter = new OrderPresenter(this, this);
        // The status sent is type + 1, except that type 5 stays "5". Type 0 sends "1", type 2
        // sends "3", and types 4 and 5 both send "5".
        presenter.getGoodsDetail(orderId, type == 5 ? "5" : (type + 1) + "");
    }

    /**
     * Goods row whose agree, refuse or evaluate button was tapped most recently; null until the
     * first tap.
     */
    private OrderDetailBean.OrderGoodsListBean currGoodsListBean;
    /**
     * Order id from the "orderId" extra. It is reused for every detail reload and for the
     * write-order navigation.
     */
    private String orderId;


    /**
     * Lets onResume skip its first call and leave the initial load to initViewsAndEvents. Every
     * later resume, such as returning from another screen, reloads the detail.
     */
    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst)
            isFirst = false;
        else
            presenter.getGoodsDetail(orderId, type == 5 ? "5" : (type + 1) + "");
    }

    @OnClick({R.id.iv_back, R.id.tv_sure_delive, R.id.tv_logisdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure_delive:
                // Opens the write-order screen for this order. The switch above makes this button
                // visible only for type 2.
                Goto.goWriteOrder(mActivity, orderId);
                break;
            case R.id.tv_logisdetail:
                // Reads fields from the last detail stored by getDetailSuccess, so it does nothing
                // before one has arrived. The button is shown only for type 3.
                if (bean == null) break;
                Goto.goLogicDetail(mActivity, bean.getId(), bean.getReceiverMobile(), bean.getShippingNumber(), bean.getShippingCompanyCode());
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        // Sets dark status bar icons so they show over the transparent bar.
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and the @OnClick handler through
        // OrderDetailActivity_ViewBinding, using the window's decor view as the root. The layout
        // from getContentViewLayoutID must already be in the window, or the required lookups
        // throw.
        ButterKnife.bind(this);
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        this.bean = bean;
        adapter.addNewData(bean.getOrderGoodsList());
        //实现倒计时
        if (!StringUtils.isEmpty(bean.getLastPayTime()))
            new TimerUtil(tvHour, tvMunite, tvSecond, null, TimerUtil.oddSecondOfDay(bean.getLastPayTime())).halfMillSecondTimers();
        tvName.setText(bean.getReceiverName());
        tvPhone.setText(bean.getReceiverMobile());
        // Shipping type 3 relabels the person field and shows the self-pick time in place of an
        // address. Any other type shows the receiver address and leaves tvPerson's text as it was.
        if (bean.getShippingType() == 3) {
            tvPerson.setText("预留人");
            tvAddress.setText("提货时间：" + bean.getSelfPickTime());
        } else {
            tvAddress.setText("收货地址：" + bean.getReceiverAddress());
        }

        // Only the subtotal goes through BigDecimalUtils.to2Decimal. The coupon and shipping
        // amounts print with whatever scale their BigDecimal has, without rounding to two places.
        tvPriceAll.setText("¥" + BigDecimalUtils.to2Decimal(bean.getGoodsMoney()));
        tvPriceCut.setText("-￥" + new BigDecimal(bean.getCouponMoney()).toString());
        tvPriceTicket.setText(bean.getCouponName());
        tvPriceDelive.setText(new BigDecimal(bean.getShippingMoney()).toString());
        // Truncates to two places instead of rounding, so a pay money of 12.349 shows 12.34, and
        // so does 12.341. The same truncated value appears again in tvOrderMoney.
        tvPricePay.setText(new BigDecimal(bean.getPayMoney()).setScale(2, RoundingMode.DOWN).toString());


        tvOrderMsg.setText(bean.getBuyerMessage());
        tvOrderNum.setText(bean.getOrderNo());
        tvOrderMoney.setText(new BigDecimal(bean.getPayMoney()).setScale(2, RoundingMode.DOWN).toString());
        tvOrderTime.setText(bean.getPayTime());

        //1微信 2支付宝 3余额支付
        switch (bean.getPaymentType()) {
            case 1:
                tvPayType.setText("微信支付");
                break;
            case 2:
                tvPayType.setText("支付宝");
                break;
            case 3:
                tvPayType.setText("余额支付");
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        if (event.getType() == 5) {
            finish();
        }
    }

    @Override
    public void dealRefuse() {
        presenter.getGoodsDetail(orderId, type == 5 ? "5" : (type + 1) + "");
    }
}
