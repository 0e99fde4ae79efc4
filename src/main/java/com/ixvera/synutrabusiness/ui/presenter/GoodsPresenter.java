/*
 * Loads and changes goods data: categories, filtered goods lists, counts per status, details, SKU
 * rows and prices, listing status, and evaluation deletion. Five constructors each store one view
 * interface and leave the rest null, so each method needs the presenter built for the view it
 * reports to. The list filters are fields set beforehand through setters and read when
 * getGoodsList or getGoodsCount builds its request. Each call fills the inherited requestInfo,
 * sends it with get, post or postNoLoad, and passes the parsed result of bean.getData() to the
 * view.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.GoodsCountsBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsDetailBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsListBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsManagerBean;
import com.ixvera.synutrabusiness.ui.bean.StockListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class GoodsPresenter extends BasePresenter {
    private IGoodsView iGoodsView;
    private IGoodsListView iGoodsListView;
    private IGoodsCountView iGoodsCountView;
    private IGoodsDetailView iGoodsDetailView;
    private IChangePriceView iChangePriceView;
    /**
     * Status filter for getGoodsList. It stays "1" until setStatus changes it.
     */
    private String status = "1";
    /**
     * Page for getGoodsList, starting at 1. It changes only through setPageNo.
     */
    private int pageNo = 1;

    /**
     * Both stay null until their setters run, and are then sent exactly as set.
     */
    private String categoryId, goodsName;

    public GoodsPresenter(Activity activity, IChangePriceView iChangePriceView) {
        super(activity);
        this.iChangePriceView = iChangePriceView;
    }

    public GoodsPresenter(Activity activity, IGoodsCountView iGoodsCountView) {
        super(activity);
        this.iGoodsCountView = iGoodsCountView;
    }

    public GoodsPresenter(Activity activity, IGoodsDetailView iGoodsDetailView) {
        super(activity);
        this.iGoodsDetailView = iGoodsDetailView;
    }

    public GoodsPresenter(Activity activity, IGoodsListView iGoodsListView) {
        super(activity);
        this.iGoodsListView = iGoodsListView;
    }

    public GoodsPresenter(Activity activity, IGoodsView iGoodsView) {
        super(activity);
        this.iGoodsView = iGoodsView;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Reads the category list with get and hands it to IGoodsView, which only the IGoodsView
     * constructor sets.
     */
    public void getGoodsClasses() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("category/list", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getGoodsClasses", bean.getData() + "");
                List<GoodsManagerBean> list = JSONUtils.jsonString2Beans(bean.getData(), GoodsManagerBean.class);
                iGoodsView.getGoods(list);
            }
        });
    }

    /**
     * Sends all four filter fields, so the setters must run first. For example, after
     * setStatus("2") and setPageNo(3) the request asks for page 3 with status "2". The request
     * goes through postNoLoad, which takes no text argument, unlike post, and the parsed
     * GoodsListBean goes to IGoodsListView.
     */
    public void getGoodsList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/queryGoodsListByCategory", true);
        requestInfo.put("categoryId", categoryId);
        requestInfo.put("goodsName", goodsName);
        requestInfo.put("status", status);
        requestInfo.put("pageNo", pageNo);
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getGoodsList", bean.getData() + "");
                GoodsListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), GoodsListBean.class);
                iGoodsListView.getGoodsList(listBean);
            }
        });
    }

    /**
     * Sends only categoryId; status, pageNo and goodsName are not part of this request. The parsed
     * GoodsCountsBean goes to IGoodsCountView.
     */
    public void getGoodsCount() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/queryGoodsNumByStatus", true);
        requestInfo.put("categoryId", categoryId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getGoodsCount", bean.getData() + "");
                GoodsCountsBean countsBean = JSONUtils.jsonString2Bean(bean.getData(), GoodsCountsBean.class);
                iGoodsCountView.getGoodsCount(countsBean);
            }
        });
    }

    /**
     * The only method here that checks its views for null. It shows the server message as a toast,
     * then notifies whichever of the list and detail views this presenter holds, so it works from
     * either of those constructors.
     */
    public void changeGoodsState(String id, String type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/updateGoodsStatus", true);
        requestInfo.put("id", id);
        requestInfo.put("type", type);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_changeGoodsState", bean.getData() + "");
                ToastUtil.show(context, bean.getMessage());
                if (iGoodsListView != null)
                    iGoodsListView.changeGoodsState();
                if (iGoodsDetailView != null)
                    iGoodsDetailView.changeGoodsState();
            }
        });
    }

    /**
     * Fetches one goods record with get and passes the parsed GoodsDetailBean to IGoodsDetailView.
     */
    public void getGoodsDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/detail", true);
        requestInfo.put("id", id);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getGoodsDetail", bean.getData() + "");
                GoodsDetailBean detailBean = JSONUtils.jsonString2Bean(bean.getData(), GoodsDetailBean.class);
                iGoodsDetailView.getGoodsDetail(detailBean);
            }
        });
    }

    /**
     * Loads the SKU rows for one goods id and passes them to IChangePriceView.getList.
     */
    public void getStockList(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/queryGoodsSkuList", true);
        requestInfo.put("id", id);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getStockList", bean.getData() + "");
                List<StockListBean> list = JSONUtils.jsonString2Beans(bean.getData(), StockListBean.class);
                iChangePriceView.getList(list);

            }
        });
    }

    /**
     * All price changes travel in one param string that the caller builds; the presenter sends it
     * unchanged.
     */
    public void changePrice(String param) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/updateGoodsSkuPrice", true);
        requestInfo.put("param", param);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_changePrice", bean.getData() + "");
                iChangePriceView.changePrice();
            }
        });
    }

    /**
     * Uses the same order/deleteEvaluate endpoint as EvaluatePresenter.deleteEvo, but reports to
     * IGoodsDetailView.onDeleteEvo.
     */
    public void deleteEvo(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/deleteEvaluate", true);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_deleteEvol_****", bean.getData() + "");
                iGoodsDetailView.onDeleteEvo();
            }
        });
    }

    /**
     * Implemented by the price-editing screen, which receives the SKU rows and the result of a
     * price change.
     */
    public interface IChangePriceView {
        void getList(List<StockListBean> lists);

        void changePrice();
    }

    /**
     * Implemented by the goods detail screen, which also receives status changes and evaluation
     * deletions.
     */
    public interface IGoodsDetailView {
        void getGoodsDetail(GoodsDetailBean detailBean);

        void changeGoodsState();

        void onDeleteEvo();
    }

    public interface IGoodsView {
        void getGoods(List<GoodsManagerBean> lists);
    }

    /**
     * Implemented by the goods list screen, which also receives status changes.
     */
    public interface IGoodsListView {
        void getGoodsList(GoodsListBean bean);

        void changeGoodsState();
    }

    public interface IGoodsCountView {
        void getGoodsCount(GoodsCountsBean bean);
    }
}
