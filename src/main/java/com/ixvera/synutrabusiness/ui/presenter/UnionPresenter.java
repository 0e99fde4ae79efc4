/*
 * Loads the city-alliance list for a name filter, a state and a page, and switches one alliance's
 * state on or off. The list query reads the name, state and page fields set beforehand and passes
 * the parsed result to the view. The state change takes its id and new state as arguments and
 * reports success or failure through an optional ResultListener. It does not touch the list
 * fields.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.UnionBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class UnionPresenter extends BasePresenter {
    private String name = "";
    /**
     * The filter state and page default to "1" and are sent as strings, while pageSize goes as the
     * number 15. The name filter defaults to empty rather than null.
     */
    private String state = "1";
    private String pageNo = "1";
    private IUnionView iUnionView;

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public UnionPresenter(Activity context, IUnionView iUnionView) {
        super(context);
        this.iUnionView = iUnionView;
    }

    public interface IUnionView {
        void onGetListSuccess(UnionBean unionBean);

        void changeState();
    }

    /**
     * 城市联盟首页
     */
    public void getUnionList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("merchantCityAlli/queryCityAlliList", true);
        requestInfo.put("name", name);
        requestInfo.put("state", state);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 15);
        getNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("zhefu_getUnionList_****", baseResponseBean.getData() + "");
                // The whole data payload is parsed as one UnionBean. Only success is handled here,
                // so the view hears nothing when the request fails.
                UnionBean unionBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), UnionBean.class);
                iUnionView.onGetListSuccess(unionBean);
            }
        });
    }

    /**
     * Reports the outcome of changeState. Callers may pass null, and both callbacks check for it.
     */
    public interface ResultListener {
        void success(Object data);

        void failed();
    }

    /**
     * 开启/关闭城市联盟
     */
    public void changeState(String id, String state, ResultListener resultListener) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("merchantCityAlli/updateCityAlliState", true);
        requestInfo.put("id", id);
        // Uses the state argument, which shadows the field, so the list filter stays unchanged.
        requestInfo.put("state", state);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("zhefu_changeState_****", baseResponseBean.getData() + "");
                // success always receives an empty string, not the response data.
                if (resultListener != null) {
                    //调用自己的处理
                    resultListener.success("");
                }
            }

            @Override
            public void requestFailed(int responseCode, BaseResponseBean baseBean, Exception e, String errMessage) {
                // The default failure handling runs first, then the caller is told.
                super.requestFailed(responseCode, baseBean, e, errMessage);
                if (resultListener != null) {
                    //调用自己的处理
                    resultListener.failed();
                }
            }
        });
    }
}
