/*
 * Shows the after-sale refund details of one order and lets the merchant agree to or refuse the
 * refund. initViewsAndEvents reads the order id and a status code from the launching intent, uses
 * the code to pick the status icon, headline and which layout sections become visible, then asks
 * OrderPresenter for the order detail. getDetailSuccess keeps the returned bean and fills every
 * section from the first goods entry, hidden sections included, so any status layout already has
 * its data. Agreeing goes through a confirmation dialog and refusing through RefusePop; both send
 * presenter.dealRefuse with the first goods id and refuseType, and the dealRefuse callback closes
 * the screen.
 */
package com.ixvera.synutrabusiness.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.ImageShowAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.pop.RefusePop;
import com.ixvera.synutrabusiness.ui.bean.OrderDetailBean;
import com.ixvera.synutrabusiness.ui.presenter.OrderPresenter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.ninegrid.ImageInfo;
import com.example.framwork.widget.ninegrid.NineGridView;
import com.example.framwork.widget.ninegrid.NineGridViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the OrderPresenter it creates, receiving the detail through
 * getDetailSuccess and the outcome of an agree or refuse request through dealRefuse.
 */
public class ReturnMoneyActivity extends BaseActivity implements OrderPresenter.IOrderDetailView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.rl_refuse_reason)
    RelativeLayout rlRefuseReason;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_goods)
    RoundedImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.nv_view)
    NineGridView nvView;
    @BindView(R.id.ll_type_1)
    LinearLayout llType1;
    @BindView(R.id.tv_state_detail)
    TextView tvStateDetail;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_state)
    TextView tvState;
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
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_type_2)
    RelativeLayout rlType2;
    @BindView(R.id.tv_reason_2)
    TextView tvReason2;
    @BindView(R.id.tv_left_2)
    TextView tvLeft2;
    @BindView(R.id.tv_left_3)
    TextView tvLeft3;
    @BindView(R.id.tv_left_3b)
    TextView tvLeft3b;
    @BindView(R.id.tv_reason_3)
    TextView tvReason3;
    @BindView(R.id.tv_left_3c)
    TextView tvLeft3c;
    @BindView(R.id.tv_msg3)
    TextView tvMsg3;
    @BindView(R.id.nv_view_3)
    NineGridView nvView3;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_type_4)
    LinearLayout llType4;
    @BindView(R.id.tv_reason_4)
    TextView tvReason4;
    @BindView(R.id.tv_left_4)
    TextView tvLeft4;
    @BindView(R.id.tv_left_4t)
    TextView tvLeft4t;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.nv_view_4)
    RecyclerView nvView4;
    private OrderPresenter presenter;
    private String orderId;
    private String goodsId;
    /**
     * Set only in getDetailSuccess, so it stays null until the detail arrives; both action paths
     * check it before sending a request.
     */
    private OrderDetailBean mBean;
    private OrderDetailBean bean;
    private RefusePop refusePop;
    /**
     * Holds "1" for agree or "2" for refuse; the refuse value must be set before the popup appears
     * because the popup listener reads this field when the text is submitted.
     */
    private String refuseType;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_current_state)
    TextView tvCurrentState;
    @BindView(R.id.tv_deal_state)
    TextView tvDealState;
    /**
     * Overwritten from the intent in initViewsAndEvents; only 2, 7, 8 and 9 change the layout, and
     * any other value leaves every optional section as the layout file defines it.
     */
    private int type=0;
    @BindView(R.id.tv_state_single)
    TextView tvStateSingle;
    @BindView(R.id.tv_left_agree)
    TextView tvLeftAgree;
    @BindView(R.id.tv_left_refuse)
    TextView tvLeftRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.v_state_bar)
    View vStateBar;
    @BindView(R.id.ll_type_3_top)
    LinearLayout llType3Top;
    @BindView(R.id.ll_type_3_bottom)
    LinearLayout llType3Bottom;
    /**
     * A transparent status bar lets the content draw under it; the vStateBar spacer sized in
     * initViewsAndEvents fills that space.
     */
    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Gives the spacer view exactly the status bar height so the title row starts below the
        // transparent bar.
        vStateBar.getLayoutParams().height = DensityUtil.getStatusBarHeight(mActivity);
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra falls back to 1, which matches no case below, so only the headline views
        // keep their layout defaults.
        type = getIntent().getIntExtra("type", 1);
        // 7: refund requested, 9: refused, 2/8: refund agreed
        switch (type){
            case 9:
                ivState.setBackgroundResource(R.mipmap.ic_order_refuse);
                tvStateSingle.setText("已拒绝售后申请");
                llType3Top.setVisibility(View.VISIBLE);
                llType3Bottom.setVisibility(View.VISIBLE);
                break;
            case 7:
                ivState.setBackgroundResource(R.mipmap.ic_order_return_money);
                tvStateSingle.setText("申请退款");
                llType1.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                break;
            case 8:
            case 2:
                ivState.setBackgroundResource(R.mipmap.ic_order_finish);
                tvStateSingle.setText("退款已同意");
                llReturn.setVisibility(View.GONE);
                llType4.setVisibility(View.VISIBLE);
                break;
        }
        // One popup is built per screen; its listener passes the entered text as the refusal
        // reason along with refuseType.
        refusePop = new RefusePop(mActivity) ;
        refusePop.setOnClickListener(new RefusePop.onClickListener() {
            @Override
            public void onClick(String content) {
                // Before the detail has loaded, or when the order has no goods, submitting the
                // popup does nothing.
                if (mBean!=null&&mBean.getOrderGoodsList()!=null&&mBean.getOrderGoodsList().size()>0){
                    presenter.dealRefuse(mBean.getOrderGoodsList().get(0).getId(),content,refuseType);
                }
            }
        });
        // The listener above reads the presenter field only when clicked, so creating the
        // presenter after it is fine; the detail request below leads to getDetailSuccess.
        presenter = new OrderPresenter(this, this);
        presenter.getGoodsDetail(orderId, "6");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_return_money;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agree:
                // The right button sends the agree request with an empty reason; the left button
                // only closes the dialog.
                showTwoDialog("", "确定同意退款吗？", "取消", "确认", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        refuseType="1";
                        if (mBean!=null&&mBean.getOrderGoodsList()!=null&&mBean.getOrderGoodsList().size()>0){
                            presenter.dealRefuse(mBean.getOrderGoodsList().get(0).getId(),"",refuseType);
                        }
                        // The dialog is closed even when the guard skips the request because the
                        // detail is not loaded yet.
                        dismissQuickDialog();
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.tv_refuse:
                // Does nothing if the popup was never built.
                if (refusePop==null){
                    return;
                }
                refuseType="2";
                // Only shows the popup centred over the window; the refuse request is sent later
                // from the popup listener with the typed reason.
                refusePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void getDetailSuccess(OrderDetailBean bean) {
        // Kept for the agree and refuse handlers, which take the goods id from it.
        mBean=bean;
        tvName.setText(bean.getReceiverName());
        tvPhone.setText(bean.getReceiverMobile());
        tvAddress.setText("收货地址："+bean.getReceiverAddress());
        List<OrderDetailBean.OrderGoodsListBean> orderGoodsList = bean.getOrderGoodsList();
        // Only the first goods entry is displayed, and the order must contain at least one entry
        // for this call to succeed.
        OrderDetailBean.OrderGoodsListBean goodsBean = orderGoodsList.get(0);
        goodsId=goodsBean.getId();
        tvRefuseReason.setText(goodsBean.getMemo());
        tvReason.setText(goodsBean.getRefundReason());
        tvOrderNum.setText(bean.getOrderNo());
        tvGoodsState.setText("未收到货");
        tvMsg.setText(goodsBean.getRefundExplain());
        List<ImageInfo> list=new ArrayList<>();
        List<String> listPath=new ArrayList<>();
        // The voucher field is a comma-separated list of paths, so "a.jpg,b.jpg" yields two
        // entries, each turned into a full URL by Constants.createPhotoUrl. An empty field leaves
        // both lists empty and the image grids show nothing.
        if (!StringUtils.isEmpty(goodsBean.getRefundVoucher())){
            String[] split = goodsBean.getRefundVoucher().split(",");
            for (int i = 0; i < split.length; i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(Constants.createPhotoUrl(split[i]));
                list.add(imageInfo);
                listPath.add(Constants.createPhotoUrl(split[i]));
            }
        }
        // This one adapter backs both nvView and nvView3, so both grids show the same images.
        NineGridViewAdapter adapter = new NineGridViewAdapter(mActivity, list);
        ImageShowAdapter imageShowAdapter=new ImageShowAdapter();
        nvView.setAdapter(adapter);

        // The refund reason is written into every status section because which section is visible
        // was decided earlier from the intent type.
        tvReason2.setText(goodsBean.getRefundReason());
        tvCurrentState.setText("未收到货");

        tvReason3.setText(goodsBean.getRefundReason());
        tvReason4.setText(goodsBean.getRefundReason());

        tvMsg3.setText(goodsBean.getRefundExplain());
        nvView3.setAdapter(adapter);

        // The RecyclerView shows the same voucher URLs as the nine-grid views, laid out in four
        // columns.
        imageShowAdapter.addNewData(listPath);
        nvView4.setLayoutManager(new GridLayoutManager(this, 4));
        nvView4.setAdapter(imageShowAdapter);

        tvTime4.setText(goodsBean.getCreateTime());
            // The goods picture path also goes through Constants.createPhotoUrl before loading.
            ImageLoaderUtils.display(mActivity, ivGoods, Constants.createPhotoUrl(goodsBean.getGoodsPicture()));
        tvGoodsName.setText(goodsBean.getGoodsName());
        // Appending "" converts the numeric value to text, so no currency sign or formatting is
        // added here, unlike the total and discount lines below.
        tvGoodsPrice.setText(goodsBean.getPrice()+"");
        tvPriceAll.setText("¥" + bean.getGoodsMoney());
        tvPriceCut.setText("-￥" + bean.getCouponMoney());
        tvPriceTicket.setText(bean.getCouponName());
        tvPriceDelive.setText(bean.getShippingMoney() + "");
        tvPricePay.setText( bean.getPayMoney() + "");
        tvCount.setText("x"+goodsBean.getNum());
    }

    /**
     * Called after an agree or refuse request succeeds; closing the screen returns the user to the
     * previous screen.
     */
    @Override
    public void dealRefuse() {
        finish();
    }
}
