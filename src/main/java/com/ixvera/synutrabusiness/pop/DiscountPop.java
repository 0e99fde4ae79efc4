/*
 * Popup describing a product's promotions: coupon text, a price cut, gift and full-purchase-gift
 * texts, new-user and old-user badges, and a coupon list in a vertical RecyclerView. The
 * constructor only sets up the list. Every row and text is filled when setBean stores a
 * GoodsDetailBean and calls initView. initView reads the bean and ends by passing its coupon list
 * to the adapter.
 */
package com.ixvera.synutrabusiness.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.DiscountAdapter;
import com.ixvera.synutrabusiness.ui.bean.GiftBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

import java.util.List;

/**
 * 描述:优惠
 */
public class DiscountPop extends BasePopup {


    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.llCut)
    LinearLayout llCut;
    @BindView(R.id.tvCut)
    TextView tvCut;
    @BindView(R.id.llGive)
    LinearLayout llGive;
    @BindView(R.id.tvGive)
    TextView tvGive;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;
    @BindView(R.id.llOld)
    LinearLayout llOld;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    /**
     * Null until setBean is called; initView dereferences it, so initView must not run before
     * setBean.
     */
    GoodsDetailBean bean;
    private DiscountAdapter adapter;

    public void setBean(GoodsDetailBean bean) {
        this.bean = bean;
        initView();
    }


    /**
     * Fill type 1 makes it full width and content height; rlvList is bound by the base constructor
     * before this body runs.
     */
    public DiscountPop(Activity activity) {
        super(activity, 1);
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DiscountAdapter();
        rlvList.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pop_discount;
    }


    /**
     * This is not an override of BasePopup's private initView, which the base constructor calls;
     * this one runs only from setBean or direct calls. Coupon and cut rows are only ever made
     * visible here, never hidden, while the gift, discount and user rows are set in both
     * directions.
     */
    public void initView() {
        if (!StringUtils.isEmpty(bean.getCoupon())) {
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(bean.getCoupon());
        }
        // The cut row appears only when compare returns 1, and its text places the minus result
        // between 立减 and 元.
        if (BigDecimalUtils.compare(bean.getLinePrice(), bean.getPrice()) == 1) {
            llCut.setVisibility(View.VISIBLE);
            tvCut.setText("立减" + BigDecimalUtils.minus(bean.getLinePrice(), bean.getPrice()) + "元");
        }
        //赠品
        if (1 == bean.getIsGift()) {
            llGive.setVisibility(View.VISIBLE);
            // Parses giftParams as a JSON list of GiftBean and joins six fields per entry, with
            // commas only between entries: entries A and B give A,B, and a single entry gives A
            // with no comma.
            List<GiftBean> list = JSONUtils.jsonString2Beans(bean.getGiftParams(), GiftBean.class);
            String gift = "";
            for (int i = 0; i < list.size(); i++) {
                gift = gift + list.get(i).getType1Name()
                        + list.get(i).getType1Value()
                        + list.get(i).getLatitudeStr()
                        +list.get(i).getType2Name()
                        + list.get(i).getType2Value()
                        + list.get(i).getLatitudeStr1();

                if (i != list.size() - 1) {
                    gift = gift + ",";
                }
            }
            tvGive.setText(gift);
        } else {
            llGive.setVisibility(View.GONE);
        }
        //满赠
        if (1 == bean.getIsDiscounts()) {
            llDiscount.setVisibility(View.VISIBLE);
            // Built the same way as the gift text, but from discountsParams.
            List<GiftBean> list = JSONUtils.jsonString2Beans(bean.getDiscountsParams(), GiftBean.class);
            String gift = "";
            for (int i = 0; i < list.size(); i++) {
                gift = gift + list.get(i).getType1Name()
                        + list.get(i).getType1Value()
                        + list.get(i).getLatitudeStr()
                        + list.get(i).getType2Name()
                        + list.get(i).getType2Value()
                        + list.get(i).getLatitudeStr1();
                if (i != list.size() - 1) {
                    gift = gift + ",";
                }
            }
            tvDiscount.setText(gift);
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        //新人专享
        if (1 == bean.getIsNewUser()) {
            llNew.setVisibility(View.VISIBLE);
        } else {
            llNew.setVisibility(View.GONE);
        }
        //老人专享
        if (1 == bean.getIsOldUser()) {
            llOld.setVisibility(View.VISIBLE);
        } else {
            llOld.setVisibility(View.GONE);
        }

        setCouponList(bean.getCouponVOList());
    }


    public void setCouponList(List<GoodsDetailBean.CouponBean> datas) {
        // A null coupon list is ignored, leaving whatever the adapter already holds.
        if (datas == null) {
            return;
        }
        adapter.addNewData(datas);
    }


}
