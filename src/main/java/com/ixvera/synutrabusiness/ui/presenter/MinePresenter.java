/*
 * Sends the shop owner's account requests (balance, shop code, feedback, image upload, payout
 * account binding, withdrawal and shop profile) and hands each reply to a view callback. Each of
 * the six constructors stores one view interface and leaves the other five null, so an instance
 * serves only the screen it was built for. Every request method first replaces the inherited
 * requestInfo with a new one for its endpoint and adds its parameters. It then calls post, get or
 * an image post with a listener, which parses the reply's data string with JSONUtils before
 * calling the view.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.MineCodeBean;
import com.ixvera.synutrabusiness.ui.bean.MyMoneyBean;
import com.ixvera.synutrabusiness.ui.bean.ReportBean;
import com.ixvera.synutrabusiness.ui.bean.ShopInfoBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Methods that call a view without a null check, such as getCode, getReportState or getShopInfo,
 * expect the instance to have been built with the matching constructor.
 */
public class MinePresenter extends BasePresenter {
    public MinePresenter(Activity context, IMineView iMineView) {
        super(context);
        this.iMineView = iMineView;
    }

    public MinePresenter(Activity context, ICodeView iCodeView) {
        super(context);
        this.iCodeView = iCodeView;
    }

    public MinePresenter(Activity context, IReportView iReportView) {
        super(context);
        this.iReportView = iReportView;
    }

    public MinePresenter(Activity context, IBindCountView v) {
        super(context);
        this.iBindCountView = v;
    }

    public MinePresenter(Activity context, ITakeCashView v) {
        super(context);
        this.iTakeCashView = v;
    }

    public MinePresenter(Activity context, IPersonInfoView v) {
        super(context);
        this.iPersonInfoView = v;
    }

    /**
     * Each is set only in a constructor and never reassigned, so at most one of them is non-null
     * per instance.
     */
    private IMineView iMineView;
    private ICodeView iCodeView;
    private IReportView iReportView;
    private IPersonInfoView iPersonInfoView;
    private IBindCountView iBindCountView;
    private ITakeCashView iTakeCashView;


    /**
     * Parses the shop account reply once and passes the same MyMoneyBean to the mine view or the
     * withdrawal view, whichever this instance holds; the null checks let one method serve both
     * screens.
     */
    public void getMoney() {
        // requestInfo is inherited state shared by every request method, so it is rebuilt here
        // rather than reused with an earlier call's endpoint and parameters.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/queryShopAccount", true);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                MyMoneyBean bean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MyMoneyBean.class);
                if (iMineView != null) {
                    iMineView.getMoney(bean);
                }
                if (iTakeCashView != null) {
                    iTakeCashView.getMoney(bean);
                }
            }
        });
    }

    /**
     * Reads the same endpoint with get as getShopInfo but parses it as MineCodeBean; a null data
     * field ends the callback before parsing, so the code view is not called in that case.
     */
    public void getCode() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("mine/queryMineShopInfo", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                if (baseResponseBean.getData() == null) {
                    return;
                }
                MineCodeBean mineCodeBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), MineCodeBean.class);
                iCodeView.getCodeImg(mineCodeBean);

            }
        });

    }

    /**
     * Sends dictCode "feed_back_type" and parses the data as a list of ReportBean for the report
     * view.
     */
    public void getReportState() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("mine/queryFeedBackList", true);
        requestInfo.put("dictCode", "feed_back_type");
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getReportState", baseResponseBean.getData() + "");
                List<ReportBean> beanList = JSONUtils.jsonString2Beans(baseResponseBean.getData(), ReportBean.class);
                iReportView.getStateList(beanList);
            }
        });
    }

    /**
     * Parameter names differ from request keys. reason is sent as "content", and contact as
     * "contactWay".
     */
    public void Report(String type, String reason, String url, String contact) {
        // reportSuccess is called without reading the reply data.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("mine/addFeedback", true);
        requestInfo.put("feedBackType", type);
        requestInfo.put("content", reason);
        requestInfo.put("imgUrl", url);
        requestInfo.put("contactWay", contact);
        Log.e("api2", "imgUrl:  " + url);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getReportState", baseResponseBean.getData() + "");
                iReportView.reportSuccess();
            }
        });
    }

    /**
     * Uploads one file path under the key "files"; the reply data goes unparsed, as a string, to
     * the report, bind-account or profile view, whichever this instance holds.
     */
    public void upLoadImg(String filePath) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("files", filePath);
        postImage("上传图片", hashMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                if (iReportView != null) {
                    iReportView.uploadImgSuccess(baseResponseBean.getData());
                }
                if (iBindCountView != null) {
                    iBindCountView.uploadImgSuccess(baseResponseBean.getData());
                }
                if (iPersonInfoView != null) {
                    iPersonInfoView.uploadImgSuccess(baseResponseBean.getData());
                }
            }
        });
    }

    /**
     * Puts the whole path list under the single key "files" and uses the multi-image post without
     * a toast; unlike upLoadImg, only the report view is notified.
     */
    public void upLoadImgs(List<String> filePath) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("files", filePath);
        postImageMoreNoToast("上传图片", hashMap, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_upLoadImgs", baseResponseBean.getData() + "");
                if (iReportView != null) {
                    iReportView.uploadImgSuccess(baseResponseBean.getData());
                }
            }
        });
    }


    public interface IMineView {
        void getMoney(MyMoneyBean bean);
    }

    public interface ICodeView {
        void getCodeImg(MineCodeBean mineCodeBean);
    }

    /**
     * Receives the type list from getReportState, completion of Report, and the raw upload reply
     * from either upload method.
     */
    public interface IReportView {
        void getStateList(List<ReportBean> beanList);

        void reportSuccess();

        void uploadImgSuccess(String path);
    }

    /**
     * Callbacks for getShopInfo, upLoadImg and changeShopInfo respectively.
     */
    public interface IPersonInfoView {
        void getShopInfo(ShopInfoBean bean);

        void uploadImgSuccess(String path);

        void saveInfo();
    }

    /**
     * Called back by upLoadImg and by bindCount.
     */
    public interface IBindCountView {
        void uploadImgSuccess(String path);

        void bindCount();
    }

    /**
     * Receives the balance from getMoney and the successful result of takeCash.
     */
    public interface ITakeCashView {
        void getMoney(MyMoneyBean bean);

        void takeCash();
    }

    /**
     * Adds a payout account; logo is sent under "qrCode", and the view's bindCount is called
     * without reading the reply data.
     */
    public void bindCount(String type, String name, String logo, String account) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("sysUserAccount/addUserAccount", true);
        requestInfo.put("type", type);
        requestInfo.put("name", name);
        requestInfo.put("qrCode", logo);
        requestInfo.put("account", account);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getMoney_****", baseResponseBean.getData() + "");
                iBindCountView.bindCount();
            }
        });
    }

    /**
     * Bank fields are added only when type is "1". For example, type "1" with money "100" sends
     * type, money, bankName and bankCode, while type "2" sends just type and money and ignores
     * name and count.
     */
    public void takeCash(String type, String money, String name, String count) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.WITHDRAW_APPLY_ACCOUNT, true);
        requestInfo.put("type", type);
        requestInfo.put("money", money);
        if ("1".equals(type)) {
            requestInfo.put("bankName", name);
            requestInfo.put("bankCode", count);
        }
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_takeCash_****", baseResponseBean.getData() + "");
                // A reply that reaches requestSuccess can still carry a non-zero code; only code 0
                // notifies the view, and any other code shows the server message as a toast
                // instead.
                if (baseResponseBean.getCode() == 0) {
                    iTakeCashView.takeCash();
                } else {
                    ToastUtil.show(context, baseResponseBean.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same endpoint and get call as getCode but parses the data as ShopInfoBean, with no
     * null check before parsing.
     */
    public void getShopInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("mine/queryMineShopInfo", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getShopInfo_****", baseResponseBean.getData() + "");
                ShopInfoBean shopInfoBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), ShopInfoBean.class);
                iPersonInfoView.getShopInfo(shopInfoBean);
            }
        });
    }

    /**
     * Latitude and longitude are taken and sent as strings, so their format is the caller's;
     * saveInfo is called without reading the reply.
     */
    public void changeShopInfo(String url, String name, String lat, String lng, String location, String phone) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("mine/updateMineShopInfo", true);
        requestInfo.put("logo", url);
        requestInfo.put("shopName", name);
        requestInfo.put("latitude", lat);
        requestInfo.put("longitude", lng);
        requestInfo.put("shopAddress", location);
        requestInfo.put("shopPhone", phone);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                Log.e("devlog_getShopInfo_****", baseResponseBean.getData() + "");
                iPersonInfoView.saveInfo();
            }
        });
    }
}
