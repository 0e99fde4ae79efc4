/*
 * Loads the wallet screen's data, the shop account balance and a paged bill list. Each method
 * posts a newly built requestInfo and parses the reply into a bean for the single IWalletView.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.bean.MyWalletBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class MyWalletPresenter extends BasePresenter {
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Not initialised, so it is 0 until setPageNo is called; getMyMoneyList sends it as is and
     * never advances it.
     */
    private int pageNo;

    public MyWalletPresenter(Activity context, IWalletView iWalletView) {
        super(context);
        this.iWalletView = iWalletView;
    }

    private IWalletView iWalletView;

    /**
     * Uses the same endpoint and parsing as MinePresenter.getMoney but reports only to the wallet
     * view.
     */
    public void getMoney() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/queryShopAccount", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getMoney_****", baseResponseBean.getData() + "");
                MyMoneyBean bean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MyMoneyBean.class);
                iWalletView.getMoney(bean);
            }
        });

    }

    /**
     * Page size is fixed at 15 here, and the reply is parsed as one MyWalletBean for the page.
     */
    public void getMyMoneyList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("sysUserAccount/queryUserAccountBillList", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 15);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getMyMoneyList", baseResponseBean.getData() + "");
                MyWalletBean walletBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MyWalletBean.class);
                iWalletView.onSuccess(walletBean);
            }
        });
    }

    public interface IWalletView {
        void onSuccess(MyWalletBean walletBean);

        void getMoney(MyMoneyBean moneyBean);
    }
}
