/*
 * Loads, adds and deletes order evaluations through the server, reporting to one of two views. The
 * list and delete calls report to IEvaluateManagerView, and the detail and add calls report to
 * IEvaluateDetailView. Each constructor sets only one of the two views, so a method must be called
 * on the presenter built for its view. Every request fills the inherited requestInfo, is sent with
 * post, and on success parses bean.getData() with JSONUtils where a bean is expected.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.EvaDetailBean;
import com.ixvera.synutrabusiness.ui.bean.EvaListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class EvaluatePresenter extends BasePresenter {
    private IEvaluateDetailView iEvaluateDetailView;
    private IEvaluateManagerView iEvaluateManagerView;
    /**
     * Page sent by getEvaluateList. It starts at 1 and changes only through setPageNo, so callers
     * advance it for paging and set it back to 1 to reload from the start.
     */
    private int pageNo = 1;


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public EvaluatePresenter(Activity activity, IEvaluateDetailView iEvaluateDetailView) {
        super(activity);
        this.iEvaluateDetailView = iEvaluateDetailView;
    }

    public EvaluatePresenter(Activity activity, IEvaluateManagerView iEvaluateManagerView) {
        super(activity);
        this.iEvaluateManagerView = iEvaluateManagerView;
    }

    /**
     * Requests 15 evaluations for the given goods at the current pageNo. For example, setPageNo(2)
     * followed by this call asks for items 16 to 30. The parsed EvaListBean goes to the manager
     * view.
     */
    public void getEvaluateList(String goodsId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/queryOrderEvaluate", true);
        requestInfo.put("goodsId", goodsId);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", 15);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_EvaluateList_****", bean.getData() + "");
                EvaListBean listBean = JSONUtils.jsonString2Bean(bean.getData(), EvaListBean.class);
                iEvaluateManagerView.onSuccess(listBean);
            }
        });
    }

    /**
     * Fetches one evaluation by id and passes the parsed EvaDetailBean to the detail view.
     */
    public void getEvaluateDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/queryOrderEvaluateById", true);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_getEvaDetail_****", bean.getData() + "");
                EvaDetailBean detailBean = JSONUtils.jsonString2Bean(bean.getData(), EvaDetailBean.class);
                iEvaluateDetailView.onSuccess(detailBean);
            }
        });
    }

    /**
     * Posts a comment or reply. The commetPid argument is sent under the key commentPid. The
     * values are sent without local checks, and success only calls publishEva on the detail view.
     */
    public void getAddEvaluate(String orderGoodsId, String commetPid, String replyCommentId, String replyLevel, String content) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/addComment", true);
        requestInfo.put("orderGoodsId", orderGoodsId);
        requestInfo.put("commentPid", commetPid);
        requestInfo.put("replyCommentId", replyCommentId);
        requestInfo.put("replyLevel", replyLevel);
        requestInfo.put("content", content);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_AddEvaluate_****", bean.getData() + "");
                iEvaluateDetailView.publishEva();
            }
        });
    }

    /**
     * Deletes an evaluation by id. On success it calls onDeleteEvo on the manager view, which has
     * no data to parse.
     */
    public void deleteEvo(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("order/deleteEvaluate", true);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                Log.e("zhefu_deleteEvol_****", bean.getData() + "");
                iEvaluateManagerView.onDeleteEvo();
            }
        });
    }

    /**
     * Implemented by the evaluation detail screen.
     */
    public interface IEvaluateDetailView {
        void onSuccess(EvaDetailBean bean);

        void publishEva();
    }

    /**
     * Implemented by the evaluation list screen.
     */
    public interface IEvaluateManagerView {
        void onSuccess(EvaListBean beans);

        void onDeleteEvo();
    }
}
