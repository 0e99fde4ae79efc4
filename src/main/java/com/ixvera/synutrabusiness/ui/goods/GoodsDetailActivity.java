/*
 * Shows one goods item and lets its owner act on it. Layout and ButterKnife binding come first;
 * then initViewsAndEvents reads the "type" and "id" extras, wires the photo list, the comment
 * list, the spec popup and the banner listeners, and asks GoodsPresenter for the detail. The
 * presenter answers through getGoodsDetail, which stores the bean and fills the banner (video
 * first, then images), photos, prices, promotions and the shelf button. Clicks either open popups
 * or call presenter actions. A state change finishes the screen and posts an event, and a comment
 * deletion reloads the whole detail; goodsDetailBean, list, pageType and id are shared by all
 * these paths.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.CommentGoodsDeatailAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.DiscountPop;
import com.ixvera.synutrabusiness.pop.GoodsTypePop;
import com.ixvera.synutrabusiness.ui.bean.BannerBean;
import com.ixvera.synutrabusiness.ui.bean.GiftBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.ui.goods.adapter.GoodsPhotoAdapter;
import com.ixvera.synutrabusiness.ui.presenter.GoodsPresenter;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.ixvera.synutrabusiness.widget.CustomRecyclerView;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.BannerItem;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.EventBusUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.flyco.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view: the presenter calls back getGoodsDetail with loaded data,
 * changeGoodsState after a shelf change and onDeleteEvo after a comment is removed.
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsPresenter.IGoodsDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_top_goods)
    TextView tvTopGoods;
    @BindView(R.id.tv_top_detail)
    TextView tvTopDetail;
    @BindView(R.id.tv_top_comment)
    TextView tvTopComment;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_goods)
    SimpleImageBanner imageBanner;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.coupon)
    LinearLayout coupon;
    @BindView(R.id.ll_cut)
    LinearLayout llCut;
    @BindView(R.id.tv_cut)
    TextView tvCut;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_old)
    LinearLayout llOld;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.tv_stock_count)
    TextView tvStockCount;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.ll_specs)
    LinearLayout llSpecs;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.rv_photo)
    CustomRecyclerView rvPhoto;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rlv_pinglun)
    RecyclerView rlvPinglun;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    LinearLayout llAdd;

    private CommentGoodsDeatailAdapter adapter;
    private DiscountPop discountPop;
    private GoodsTypePop goodsTypePop;

    GoodsPresenter presenter;
    private GoodsDetailBean goodsDetailBean;


    private GoodsPhotoAdapter mPhotoAdapter;
    /**
     * Banner items in display order, so a banner position indexes straight into this list; it
     * stays null until the first getGoodsDetail callback.
     */
    private List<BannerItem> list;
    /**
     * Stays -1 when the intent has no "type" extra; only the value 1 switches comment navigation
     * to the evaluate manager and lets the shelf button appear.
     */
    private int pageType = -1;
    /**
     * getStringExtra returns null when the "id" extra is missing, replacing this empty default.
     */
    private String id = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_detail;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        pageType = getIntent().getIntExtra("type", -1);
        id = getIntent().getStringExtra("id");

        mPhotoAdapter = new GoodsPhotoAdapter();
        rvPhoto.setAdapter(mPhotoAdapter);
        // Vertical scrolling is turned off so the photo list never scrolls on its own; the
        // surrounding ScrollView moves it as one block.
        rvPhoto.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // With nested scrolling off, drags on the comment list are left to the outer ScrollView
        // instead of being consumed by the list.
        rlvPinglun.setNestedScrollingEnabled(false);
        rlvPinglun.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CommentGoodsDeatailAdapter();
        // The tapped position is ignored: any comment opens the full comment screen, and pageType
        // 1 picks the manager screen over the plain one.
        adapter.setOnItemClickListener((commentAdapter, view, position) -> {
            if (pageType == 1) {
                Goto.goEvaluateManager(mActivity, id);
            } else {
                Goto.goEvaluateAll(mActivity, id);
            }
        });
        adapter.setOnItemChildClickListener((commentAdapter, view, position) -> {
            // The adapter holds EvaluateVoListBean items, so the cast matches what addNewData
            // receives from getEvaluateVoList.
            GoodsDetailBean.EvaluateVoListBean bean = (GoodsDetailBean.EvaluateVoListBean) commentAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_msg_count:
                    Goto.goEvaluateDetail(mActivity, bean.getId());
                    break;
                case R.id.tv_delete:
                    // Deletion happens only after the right-hand confirm button; the presenter
                    // then calls onDeleteEvo, which reloads the whole page instead of removing one
                    // row.
                    showTwoDialog("", "确认删除该评论？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            dismissQuickDialog();
                            presenter.deleteEvo(bean.getId());
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();

                        }
                    });
                    break;
            }

        });
        rlvPinglun.setAdapter(adapter);
        // Created here already, so the null check in the ll_specs branch only rebuilds it if this
        // reference has been cleared.
        goodsTypePop = new GoodsTypePop(mActivity);
        goodsTypePop.setTvStockShow(tvStockCount, tvSpecs);
        // Picking a SKU only changes the spec label here; the stock label was handed to the popup
        // through setTvStockShow.
        goodsTypePop.setOnClickListener(new GoodsTypePop.onClickListener() {
            @Override
            public void onClick(String skuId, String skuName, String surplusStock) {
                tvSpecs.setText(skuName);
            }
        });
        presenter = new GoodsPresenter(this, this);
        // Until this request answers, goodsDetailBean and list are null, which is why the click
        // handlers below guard on the bean first.
        presenter.getGoodsDetail(id);

        // The "n / total" label changes only when the banner has two or more items; for position 2
        // of 3 it reads "3 / 3".
        imageBanner.setOnSelectorListener(position -> {
            if (this.list != null && this.list.size() > 1) {
                if (tvIndicator != null) {
                    tvIndicator.setText((position + 1) + " / " + this.list.size());
                }
            }
        });

        imageBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // The bean and list are both set in the same callback, so a null bean also means
                // list is not ready and list.get would fail.
                if (goodsDetailBean == null) return;
                // Only the item flagged as video reacts; getGoodsDetail puts it at position 0 when
                // a video URL exists.
                if (list.get(position).isVideos()) {
                    Goto.goVideoPlay(mActivity, Constants.createPhotoUrl(goodsDetailBean.getVideoUrl()));
                }
            }
        });
    }


    /**
     * One handler for all bound clickable views; the branches that need loaded data return early
     * while goodsDetailBean is null.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_top_goods, R.id.tv_top_detail, R.id.tv_top_comment, R.id.tv_delete, R.id.iv_discount, R.id.ll_specs, R.id.ll_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_evaluate:
                if (pageType == 1) {
                    Goto.goEvaluateManager(mActivity, id);
                } else {
                    Goto.goEvaluateAll(mActivity, id);
                }
                break;
            case R.id.tv_top_goods:
                showSelector(0);
                break;
            case R.id.tv_top_detail:
                showSelector(1);
                break;
            case R.id.tv_top_comment:
                showSelector(2);
                break;
            case R.id.tv_delete:
                if (this.goodsDetailBean == null) return;
                // State 1 asks for confirmation and sends "2"; state 0 sends "1" at once without a
                // dialog; any other state does nothing.
                if (goodsDetailBean.getState() == 1) {
                    showTwoDialog("", "确认下架该商品？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            dismissQuickDialog();
                            presenter.changeGoodsState(goodsDetailBean.getId(), "2");
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();

                        }
                    });
                } else if (goodsDetailBean.getState() == 0) {
                    presenter.changeGoodsState(goodsDetailBean.getId(), "1");
                }
                break;
            case R.id.iv_discount:
                if (this.goodsDetailBean == null) return;
                // The discount popup is built lazily once and reused; setBean is called every time
                // so it reflects the latest loaded bean.
                if (discountPop == null) { discountPop = new DiscountPop(mActivity); }
                discountPop.setBean(goodsDetailBean);
                discountPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_specs:
                if (this.goodsDetailBean == null) return;
                if (goodsTypePop == null) {
                    goodsTypePop = new GoodsTypePop(mActivity);
                    goodsTypePop.setTvStockShow(tvStockCount, tvSpecs);
                }
                // Price and stock are passed as strings made by concatenation, so a price of 79.5
                // arrives as "79.5" rather than in two-decimal form.
                goodsTypePop.setList(goodsDetailBean.getSkuList(),
                        goodsDetailBean.getGoodsName(),
                        goodsDetailBean.getPrice() + "",
                        goodsDetailBean.getStock()+"",
                        goodsDetailBean.getGoodsSkuList());

                goodsTypePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Starts at 0 to match the goods tab. Scrolling by hand does not update it, so tapping the tab
     * already recorded here has no effect.
     */
    private int mSelectorPosition = 0;


    private void showSelector(int position) {
        // Repeated taps on the current tab return before recolouring or scrolling.
        if (this.mSelectorPosition == position) { return; }
        this.mSelectorPosition = position;

        final int checkedColor = ContextCompat.getColor(this, R.color.color_FA578E);
        final int commonColor = ContextCompat.getColor(this, R.color.color_333333);

        tvTopGoods.setTextColor(position == 0 ? checkedColor : commonColor);
        tvTopDetail.setTextColor(position == 1 ? checkedColor : commonColor);
        tvTopComment.setTextColor(position == 2 ? checkedColor : commonColor);

        switch (position) {
            case 0:
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 1:
                // getTop is the section's offset inside its parent, used directly as the
                // ScrollView's scroll position for the detail and comment tabs.
                scrollView.scrollTo(0, llDesc.getTop());
                break;
            case 2:
                scrollView.scrollTo(0, llComment.getTop());
                break;
        }
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean bean) {
        this.goodsDetailBean = bean;
        // Each callback builds a fresh banner list, so a reload after a comment deletion does not
        // append duplicate items.
        list = new ArrayList<>();
        String idArray = bean.getImgIdArray();
        // String.split never returns null, and an empty id string gives one empty element, so the
        // loop below always adds at least one image item; "a,b" gives two.
        String[] imgs = idArray.split(",");
        // Adding the video cover before the images makes it banner position 0, e.g. video plus
        // images "a,b" gives three items.
        if (!StringUtils.isEmpty(bean.getVideoUrl())) {
            BannerBean video = new BannerBean(Constants.createPhotoUrl(bean.getVideoPic()), true);
            list.add(video);
        }
        if (imgs != null && imgs.length > 0) {
            for (int i = 0; i < imgs.length; i++) {
                BannerBean data = new BannerBean(Constants.createPhotoUrl(imgs[i]), false);
                list.add(data);
            }
        }

        if (!StringUtils.isEmpty(bean.getDescription())) {
            // Comma-separated description entries become the image list under the detail section.
            List<String> images = Arrays.asList(bean.getDescription().split(","));
            mPhotoAdapter.addNewData(images);
        }
        ADDataProvider.initAdvertisement(imageBanner, list);

        // Example: a video plus two images gives "1 / 3"; with a single item this branch does not
        // run.
        if (this.list.size() > 1) {
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setText("1 / " + this.list.size());
        }

        tvGoodsName.setText(bean.getGoodsName());
        tvPrice.setText(BigDecimalUtils.to2DecimalSmart(bean.getPrice()));
        // The old price is prefixed with "¥ " as returned, while the current price goes through
        // to2DecimalSmart.
        tvPriceOld.setText("¥ " + bean.getLinePrice());
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSaleCount.setText("销量 " + bean.getRealSales() + "件");

        // 库存
        String stock = "";
        String skuName = "";
        // The first SKU supplies the initial stock and spec text; with no SKUs both stay empty and
        // the label reads "库存件".
        if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
            stock = bean.getSkuList().get(0).getStock() + "";
            skuName = bean.getSkuList().get(0).getSkuName() + "";
        }
        tvStockCount.setText("库存" + stock + "件");
        tvSpecs.setText(skuName);
        // The comment list is filled from this load, and its item clicks read their beans back
        // from it.
        adapter.addNewData(bean.getEvaluateVoList());

        // The coupon row is only ever made visible here; an empty coupon leaves it as it already
        // was.
        if (!StringUtils.isEmpty(bean.getCoupon())) {
            llCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(bean.getCoupon());
        }

        // A compare result of 1 means the line price is greater; for a line price of 99 and price
        // 79 the saving is 20, shown as "立减20元" in whatever form minus returns.
        if (BigDecimalUtils.compare(bean.getLinePrice(), bean.getPrice()) == 1) {
            llCut.setVisibility(View.VISIBLE);
            tvCut.setText("立减" + BigDecimalUtils.minus(bean.getLinePrice(), bean.getPrice()) + "元");
        }

        // Gift rules arrive as a JSON string of GiftBean entries; each entry joins its two
        // name/value pairs with their latitude strings, and the row is hidden when the flag is not
        // 1.
        if (1 == bean.getIsGift()) {
            llGive.setVisibility(View.VISIBLE);
            String jsonString = bean.getGiftParams();
            List<GiftBean> gifts = JSONUtils.jsonString2Beans(jsonString, GiftBean.class);
            String giftText = "";
            // entries are joined with commas
            for (int i = 0; i < gifts.size(); i++) {
                giftText += gifts.get(i).getType1Name() + gifts.get(i).getType1Value() + gifts.get(i).getLatitudeStr()
                        + gifts.get(i).getType2Name() + gifts.get(i).getType2Value() + gifts.get(i).getLatitudeStr1();
                if (i != gifts.size() - 1) {
                    giftText += ",";
                }
            }
            tvGive.setText(giftText);
        } else {
            llGive.setVisibility(View.GONE);
        }

        // Discount rules use the same GiftBean shape and the same concatenation as gifts, from
        // their own JSON field and with their own visibility flag.
        if (1 == bean.getIsDiscounts()) {
            llDiscount.setVisibility(View.VISIBLE);
            String jsonString = bean.getDiscountsParams();
            List<GiftBean> discounts = JSONUtils.jsonString2Beans(jsonString, GiftBean.class);
            String discountText = "";
            // entries are joined with commas
            for (int i = 0; i < discounts.size(); i++) {
                discountText += discounts.get(i).getType1Name() + discounts.get(i).getType1Value() + discounts.get(i).getLatitudeStr()
                        + discounts.get(i).getType2Name() + discounts.get(i).getType2Value() + discounts.get(i).getLatitudeStr1();
                if (i != discounts.size() - 1) {
                    discountText += ",";
                }
            }
            tvDiscount.setText(discountText);
        } else {
            llDiscount.setVisibility(View.GONE);
        }

        // The new-user and old-user tags each depend only on their own flag being 1, so both can
        // show at once.
        if (1 == bean.getIsNewUser()) {
            llNew.setVisibility(View.VISIBLE);
        } else {
            llNew.setVisibility(View.GONE);
        }

        if (1 == bean.getIsOldUser()) {
            llOld.setVisibility(View.VISIBLE);
        } else {
            llOld.setVisibility(View.GONE);
        }

        // The shelf button is shown only for pageType 1 with state 0 (list) or 1 (delist). In every
        // other case it is hidden.
        if (pageType == 1 && (bean.getState() == 0 || bean.getState() == 1)) {
            // State 0 shows a filled "上架商品" button and state 1 an outlined "下架商品" one; the click
            // handler reuses the same state values to decide what to send.
            if (bean.getState() == 0) {
                llDelete.setVisibility(View.VISIBLE);
                tvDelete.setText("上架商品");
                tvDelete.setBackgroundResource(R.drawable.login006_button_25dp);
                tvDelete.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (bean.getState() == 1) {
                llDelete.setVisibility(View.VISIBLE);
                tvDelete.setText("下架商品");
                tvDelete.setBackgroundResource(R.drawable.shape_red_border_circle_fa578e);
                tvDelete.setTextColor(Color.parseColor("#fffa578e"));
            }
        } else {
            llDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a shelf change succeeds; the screen closes and a MessageEvent with code 6 is
     * posted for any EventBus subscriber to react to.
     */
    @Override
    public void changeGoodsState() {
        finish();
        EventBusUtils.post(new MessageEvent<>(6));
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    /**
     * Reloading the detail refreshes the comment list after a deletion, along with every other
     * field on the page.
     */
    @Override
    public void onDeleteEvo() {
        presenter.getGoodsDetail(id);
    }
}
