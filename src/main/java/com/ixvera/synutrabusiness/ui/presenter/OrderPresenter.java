/*
 * Handles the order screens: a filtered, paged order list, order detail, shipping an order, the
 * courier list, tracking detail and refund review. getOrderList reads the date range, search word
 * and page number from fields set through setters, so those setters must run before it. Each
 * constructor stores one of five view interfaces and leaves the others null. Each request method
 * rebuilds the inherited requestInfo before posting.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.LogicComBean;
import com.ixvera.synutrabusiness.ui.bean.LogicDetailBean;
import com.ixvera.synutrabusiness.ui.bean.OrderBean;
import com.ixvera.synutrabusiness.ui.bean.OrderDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter extends BasePresenter {
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Null until its setter runs; getOrderList sends it as is.
     */
    private String startDate;
    private String endDate;

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Starts empty, so a search that was never set still sends an empty searchWord rather than
     * null.
     */
    private String searchWord = "";


    public void setStatus(String status) {
        this.status = status;
    }

    private String status;
    /**
     * Sent by getOrderList and changed only through setPageNo; nothing here increments it.
     */
    private int pageNo = 1;
    private IOrderAllView iOrderView;
    private IOrderDeliverView iOrderDeliverView;
    private IOrderDetailView iOrderDetailView;
    private ILogicComView iLogicComView;

    private ILogicDetailView iLogicDetailView;


    public OrderPresenter(Activity context, ILogicComView v) {
        super(context);
        this.iLogicComView = v;
    }

    public OrderPresenter(Activity context, ILogicDetailView v) {
        super(context);
        this.iLogicDetailView = v;
    }

    public OrderPresenter(Activity context, IOrderAllView iOrderView) {
        super(context);
        this.iOrderView = iOrderView;
    }


    public OrderPresenter(Activity context, IOrderDeliverView v) {
        super(context);
        this.iOrderDeliverView = v;
    }

    public OrderPresenter(Activity context, IOrderDetailView v) {
        super(context);
        this.iOrderDetailView = v;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Sends the status argument and pageNo as strings along with a fixed page size of "15";
     * isContainLoadingDialog goes to the post overload that takes it.
     */
    public void getOrderList(int status, boolean isContainLoadingDialog) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/queryOrderList", true);
        requestInfo.put("searchWord", searchWord);
        requestInfo.put("status", status + "");
        requestInfo.put("pageNo", pageNo + "");
        requestInfo.put("pageSize", "15");
        requestInfo.put("startDate", startDate);
        requestInfo.put("endDate", endDate);
        post(isContainLoadingDialog, "获取订单...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // Data that is not a JSON object is reported to getListFailed alone.
                List<OrderBean> orderBeanList = new ArrayList<>();
                JSONObject jsonObject;
                try {
                    // The list sits under the "records" key of a JSON object, as in
                    // {"records":[...]}, and only that inner string is parsed into OrderBean
                    // items; a missing key gives the parser an empty string.
                    jsonObject = new JSONObject(baseResponseBean.getData());
                    String records = jsonObject.optString("records", "");
                    orderBeanList = JSONUtils.jsonString2Beans(records, OrderBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    iOrderView.getListFailed();
                    return;
                }
                iOrderView.getListSuccess(orderBeanList);
            }

            // Request failures also end in getListFailed after the base handling, so the list view
            // hears of both this path and unparseable data.
            @Override
            public void requestFailed(int what, BaseResponseBean response, Exception exception, String requestUrl) {
                super.requestFailed(what, response, exception, requestUrl);
                iOrderView.getListFailed();
            }
        });
    }


    /**
     * Sends the order id and the given status, then passes the parsed OrderDetailBean to the
     * detail view; this needs the IOrderDetailView constructor.
     */
    public void getGoodsDetail(String id, String status) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/queryOrderDetail", true);
        requestInfo.put("orderId", id);
        requestInfo.put("status", status);
        post("获取订单详情...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                OrderDetailBean orderDetailBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), OrderDetailBean.class);
                iOrderDetailView.getDetailSuccess(orderDetailBean);
            }
        });
    }

    /**
     * Ships an order with a tracking number and courier id; success is reported to the deliver
     * view without reading the reply.
     */
    public void deliverGoods(String orderId, String number, String expressId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/deliverGoods", true);
        requestInfo.put("orderId", orderId);
        requestInfo.put("number", number);
        requestInfo.put("expressId", expressId);
        post("获取订单详情...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_deliverGoods_****", baseResponseBean.getData() + "");
                iOrderDeliverView.onDeliverSuccess();
            }
        });
    }

    /**
     * Parses the reply as a list of LogicComBean for the ILogicComView.
     */
    public void getLogicComList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/queryExpress", true);
        post("获取物流公司...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_deliverGoods_****", baseResponseBean.getData() + "");
                List<LogicComBean> list = JSONUtils.jsonString2Beans(baseResponseBean.getData(), LogicComBean.class);
                iLogicComView.getLogicList(list);
            }
        });
    }

    /**
     * Parses one LogicDetailBean for the given order and passes it to the tracking detail view.
     */
    public void getLogicDetialList(String orderId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/logisticsData", true);
        requestInfo.put("orderId", orderId);
        post("获取物流详情...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_deliverGoods_****", baseResponseBean.getData() + "");
                LogicDetailBean data = JSONUtils.jsonString2Bean(baseResponseBean.getData(), LogicDetailBean.class);
                iLogicDetailView.getLogicDetail(data);
            }
        });
    }


    /**
     * reason is sent as "memo". Uses the no-toast post, and notifies the list view or, where that
     * is not set, the detail view.
     */
    public void dealRefuse(String orderGoodsId, String reason, String state) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/auditRefundOrder", true);
        requestInfo.put("orderGoodsId", orderGoodsId);
        requestInfo.put("memo", reason);
        requestInfo.put("state", state);
        postNoToast("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                if (iOrderView != null) iOrderView.dealRefuse();
                else iOrderDetailView.dealRefuse();
            }
        });
    }


    /**
     * Callbacks for the order list, covering getOrderList results, both of its failure paths, and
     * dealRefuse completion.
     */
    public interface IOrderAllView {
        void getListSuccess(List<OrderBean> orderBeanList);

        void dealRefuse();

        void getListFailed();

        void deliverGoodsSuccess();
    }

    public interface IOrderDeliverView {
        void onDeliverSuccess();
    }

    /**
     * Receives the bean from getGoodsDetail, and dealRefuse completion when no list view is held.
     */
    public interface IOrderDetailView {
        void getDetailSuccess(OrderDetailBean orderDetailBean);

        void dealRefuse();
    }

    public interface ILogicComView {
        void getLogicList(List<LogicComBean> list);
    }

    public interface ILogicDetailView {
        void getLogicDetail(LogicDetailBean logicDetailBean);
    }
}
