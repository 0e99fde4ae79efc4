/*
 * Requests one page of sale-detail records for a time range and hands the parsed list to the view.
 * Callers set the page number and the start and end times through the setters before calling
 * getOrderList, which reads those fields when it builds the request. The page size is fixed at 15.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.model.SaleDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 销售明细
 */
public class SaleDetailPresenter extends BasePresenter {
    private ISaleDetailView iSaleDetailView;
    /**
     * Starts at 1 and is sent unchanged. Nothing here advances it, so paging is up to the caller.
     */
    private int pageNo = 1;
    private String startTime, endTime;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public SaleDetailPresenter(Activity context, ISaleDetailView iSaleDetailView) {
        super(context);
        this.iSaleDetailView = iSaleDetailView;
    }

    public interface ISaleDetailView {
        void getDetailList(List<SaleDetailBean> detail);
    }

    public void getOrderList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("home/detailsList", true);
        requestInfo.put("startTime", startTime);
        requestInfo.put("endTime", endTime);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 15);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("zhefu_getOrderList_****", baseResponseBean.getData() + "");
                // Only the "records" array inside the response data becomes beans. The listener
                // overrides only success, so a failed request does not reach the view.
                List<SaleDetailBean> detail = JSONUtils.parserArray(baseResponseBean.getData(), "records", SaleDetailBean.class);
                iSaleDetailView.getDetailList(detail);
            }
        });
    }
}
