/*
 * Fetches home-screen data: a sales summary and two series for sales volume and user growth. All
 * results go to one IHomeView. Each request fills the inherited requestInfo, is sent with get, and
 * parses bean.getData() with JSONUtils. The two series requests read the shared type field, which
 * stays null until setType runs; getSaleInfo sends no parameters.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.HomeSaleBean;
import com.ixvera.synutrabusiness.ui.bean.SaleTableBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HomePresenter extends BasePresenter {
    private IHomeView iHomeView;
    /**
     * Sent as "type" by both series requests. Because it is shared, one setType call applies to
     * the next call of each.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public HomePresenter(Activity activity, IHomeView iHomeView) {
        super(activity);
        this.iHomeView = iHomeView;
    }

    /**
     * Reads the summary from home/list and passes the parsed HomeSaleBean to the view.
     */
    public void getSaleInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("home/list", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getSaleInfo_****", bean.getData() + "");
                HomeSaleBean saleBean = JSONUtils.jsonString2Bean(bean.getData(), HomeSaleBean.class);
                iHomeView.getSaleInfo(saleBean);
            }
        });
    }

    /**
     * Sends the current type to home/salesVolumeByDate and passes the parsed rows to getSaleTable.
     */
    public void getSaleTable() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("home/salesVolumeByDate", true);
        requestInfo.put("type", type);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getSaleTable", bean.getData() + "");
                List<SaleTableBean> beans = JSONUtils.jsonString2Beans(bean.getData(), SaleTableBean.class);
                iHomeView.getSaleTable(beans);
            }
        });
    }

    /**
     * Parses into SaleTableBean like getSaleTable, so the view receives rows of the same shape for
     * sales and for user growth.
     */
    public void getUserTable() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("home/userGrowthByDate", true);
        requestInfo.put("type", type);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getUserTable", bean.getData() + "");
                List<SaleTableBean> beans = JSONUtils.jsonString2Beans(bean.getData(), SaleTableBean.class);
                iHomeView.getUserTable(beans);
            }
        });
    }

    public interface IHomeView {
        void getSaleInfo(HomeSaleBean bean);

        void getSaleTable(List<SaleTableBean> beans);

        void getUserTable(List<SaleTableBean> beans);
    }
}
