/*
 * Fetches message data (unread count, a paged system message list, clearing, one message's detail
 * and read marking) and passes the results to one of three view callbacks chosen by the
 * constructor. Each method rebuilds the inherited requestInfo, posts it, and logs the reply data
 * in the listener. Every method except markReadMsg then parses that data or passes it to the
 * stored view.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.SysDetailBean;
import com.ixvera.synutrabusiness.ui.bean.SysMsgBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class MsgPresenter extends BasePresenter {

    /**
     * Holds no view. Among the request methods only markReadMsg has a callback that calls no view,
     * so it is the one that works with this constructor.
     */
    public MsgPresenter(Activity context) {
        super(context);
    }

    public MsgPresenter(Activity context, IMsgView iMsgView) {
        super(context);
        this.iMsgView = iMsgView;
    }

    public MsgPresenter(Activity context, ISysMsgView iSysMsgView) {
        super(context);
        this.iSysMsgView = iSysMsgView;
    }

    public MsgPresenter(Activity context, IMsgDetailView iMsgDetailView) {
        super(context);
        this.iMsgDetailView = iMsgDetailView;
    }

    private IMsgView iMsgView;
    private ISysMsgView iSysMsgView;
    private IMsgDetailView iMsgDetailView;

    /**
     * Page number sent by getSystemList, starting at 1; it changes only through setPageNo, because
     * getSystemList never advances it.
     */
    private int pageNo = 1;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Passes the reply data string to the message view as is, without parsing; this needs the
     * IMsgView constructor.
     */
    public void getMsgCount() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("message/queryNoReadNum", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getMsgCount", baseResponseBean.getData() + "");
                iMsgView.getMsgCount(baseResponseBean.getData());

            }
        });
    }

    /**
     * Requests page pageNo with Constants.mPageSize items and parses the reply as one SysMsgBean,
     * not a list.
     */
    public void getSystemList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("message/queryMessageList", true);
        requestInfo.put("pageNo", pageNo);
        requestInfo.put("pageSize", Constants.mPageSize);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getSystemList", baseResponseBean.getData() + "");
                SysMsgBean sysMsgBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), SysMsgBean.class);
                iSysMsgView.onGetSysMsg(sysMsgBean);
            }
        });
    }

    /**
     * Tells the system message view to clear its list once the clear request succeeds; the reply
     * data is only logged.
     */
    public void clearSystemList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("message/clearMessage", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getSystemList", baseResponseBean.getData() + "");
                iSysMsgView.clearList();

            }
        });
    }

    /**
     * Sends msgId under the key "id" and passes the parsed SysDetailBean to the detail view.
     */
    public void getSystemDetial(String msgId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("message/queryMessageById", true);
        requestInfo.put("id", msgId);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getSystemDetial", baseResponseBean.getData() + "");
                SysDetailBean detialBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), SysDetailBean.class);
                iMsgDetailView.getDetail(detialBean);
            }
        });
    }

    /**
     * Success only logs the reply, so no view is told that the message was marked read.
     */
    public void markReadMsg(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("message/updateMessageReadFlagById", true);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_markReadMsg", baseResponseBean.getData() + "");

            }
        });
    }

    public interface IMsgView {
        void getMsgCount(String msgCount);
    }

    public interface ISysMsgView {
        void onGetSysMsg(SysMsgBean bean);

        void clearList();
    }

    public interface IMsgDetailView {
        void getDetail(SysDetailBean detialBean);
    }
}
