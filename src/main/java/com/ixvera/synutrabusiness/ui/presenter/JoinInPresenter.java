/*
 * Runs the merchant join-in flow against the server: image uploads, the shop-entry form and the
 * agreement lookup, each reporting back to the IJoinInView given at construction. Every public
 * method follows the same order. It fetches a fresh request from BaseRequestInfo into the
 * inherited requestInfo field, fills in its parameters, then hands a success listener to a
 * base-class send method. Because requestInfo is one shared field, each call replaces whatever the
 * previous call built. Only success is handled here, since every listener overrides requestSuccess
 * alone.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.JoinInBean;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class JoinInPresenter extends BasePresenter {
    /**
     * Set once in the constructor; every success callback in this class goes to this one view.
     */
    private IJoinInView iJoinInView;

    public JoinInPresenter(Activity mContext, IJoinInView iJoinInView) {
        super(mContext);
        this.iJoinInView = iJoinInView;
    }

    /**
     * 上传图片
     *
     * @param files
     */
    public void upLoadImg(String files) {
        // requestInfo is replaced first, but the file itself goes into a separate map handed to
        // postImage rather than into requestInfo.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", files);
        postImage("上传图片", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The response data string is passed through as it is, without parsing.
                iJoinInView.uploadImgSuccess(baseBean.getData());
            }
        });

    }

    /**
     * Uses the same endpoint and callback as upLoadImg, but the whole list goes under the single
     * key "files" and it is sent through postImageMoreNoToast instead of postImage.
     */
    public void upLoadImgs(List<String> files) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", files);
        postImageMoreNoToast("上传图片", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Logs the raw response data before forwarding it; the appended "" keeps the call
                // valid when getData returns null.
                Log.e("zhefu_upLoadImgs", baseBean.getData()+"");
                iJoinInView.uploadImgSuccess(baseBean.getData());
            }
        });

    }

    /**
     * 商家入驻
     *
     * @param joinInBean
     */
    public void submit(JoinInBean joinInBean) {
        // The fields from here to shopName are put unconditionally, so an empty or null getter
        // value is still sent under its key.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("user/shopEnter", false);
        requestInfo.put("legalPerson", joinInBean.getStrOwnerName());
        requestInfo.put("contPerson", joinInBean.getStrContactName());
        requestInfo.put("contactInfo", joinInBean.getStrContactPhone());
        requestInfo.put("IDFront", joinInBean.getUrlIdCardFront());
        requestInfo.put("IDRever", joinInBean.getUrlIdCardBack());
        requestInfo.put("IDHold", joinInBean.getUrlIdCardPerson());
        requestInfo.put("bussLicense", joinInBean.getUrlIdCardLicense());

        // The three area parts shopAreap, shopAreac and shopAreax are copied one to one from the
        // bean into separate keys.
        requestInfo.put("shopAreap", joinInBean.getShopAreap());
        requestInfo.put("shopAreac", joinInBean.getShopAreac());
        requestInfo.put("shopAreax", joinInBean.getShopAreax());

        requestInfo.put("shopAddressDetail", joinInBean.getShopAddressDetail());

        requestInfo.put("latitude", joinInBean.getLatitude());
        requestInfo.put("longitude", joinInBean.getLongitude());
        requestInfo.put("shopName", joinInBean.getShopName());

        // The foodLicense key is filled from getBusinessLicense. Both optional licences are added
        // only when StringUtils.isEmpty reports text, so an empty value leaves the key out
        // entirely.
        if(!StringUtils.isEmpty(joinInBean.getBusinessLicense()))
            requestInfo.put("foodLicense", joinInBean.getBusinessLicense());

        if(!StringUtils.isEmpty(joinInBean.getOtherLicense()))
            requestInfo.put("otherLicense", joinInBean.getOtherLicense());

        post("提交中...", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The server message is both shown as a toast and forwarded to the view, so the
                // view gets the same text that was displayed.
                ToastUtil.show(context, baseBean.getMessage());
                iJoinInView.onShopEnterSuccess(baseBean.getMessage());
            }
        });

    }

    /***
     * 获取相关协议
     */
    public void getAgreement() {
        // This call reads a configuration group rather than a user endpoint: configGroup "appXy"
        // is sent through getWithPath with BaseAppConfig.SERVICE_PATH_CONFIG as the path.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("queryByConfigGroup", false);
        requestInfo.put("configGroup", "appXy");
        getWithPath(BaseAppConfig.SERVICE_PATH_CONFIG, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Only the "shopRzxy" entry of the returned data is extracted with
                // JSONUtils.getNoteJson and passed on as the agreement address.
                String url = JSONUtils.getNoteJson(baseBean.getData(), "shopRzxy");
                iJoinInView.onShopAgreementSuccess(url);
            }
        });

    }


    /**
     * 入驻接口回调
     */
    public interface IJoinInView {
        /**
         * Both upload methods call this with the raw response data.
         */
        void uploadImgSuccess(String imgUrl);

        void onShopEnterSuccess(String message);

        void onShopAgreementSuccess(String shopRzxy);
    }


}
