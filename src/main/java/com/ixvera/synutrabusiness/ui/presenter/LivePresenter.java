/*
 * Drives the live-stream screens of the merchant app: reading and starting a stream, booking one,
 * managing the goods in a room and their recommended subset, closing a stream, relaying cloud
 * rooms and uploading a cover image. Each constructor takes one of the nested view interfaces and
 * stores it, leaving the other view fields null. A caller may therefore only use methods whose
 * success callback targets the view it passed in. Every request method replaces the inherited
 * requestInfo with a fresh one from BaseRequestInfo keyed by a Constants endpoint, adds its
 * parameters, then calls a base-class get or post with a success listener that usually parses the
 * data with JSONUtils before reaching the view.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.GoodsLeftBean;
import com.ixvera.synutrabusiness.ui.bean.LiveGoodsBean;
import com.ixvera.synutrabusiness.ui.live.bean.CloudLiveListBean;
import com.ixvera.synutrabusiness.ui.live.bean.LiveRoomBean;
import com.ixvera.synutrabusiness.ui.live.bean.LiveStatusBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 直播 请求
 */
public class LivePresenter extends BasePresenter {
    /**
     * Used only by upLoadImg and set only by the IUploadPhotoView constructor.
     */
    private IUploadPhotoView iUploadPhotoView;
    /**
     * Target of getLiveStatus, startLive and previewOpenLive.
     */
    private IStoreView iStoreView;
    /**
     * Target of selectLiveGoods and deleteGoods.
     */
    private ISelectedGoodsView selectedGoodsView;
    /**
     * Target of selectAllGoods and submitAddGoods.
     */
    private IAllGoodsView allGoodsView;
    /**
     * Target of openLive and closeLive.
     */
    private ILiveRoomView liveRoomView;
    /**
     * Target of the in-room goods list, the recommended list and recommend add or remove.
     */
    private ILiveGoodsView iLiveGoodsView;
    /**
     * Target of cloudLiveList, relayCloudLive and closeCloudLive.
     */
    private ICloudLiveView cloudLiveView;

    /**
     * The constructors differ only in which view field they fill. Overload resolution picks one by
     * the static type of the second argument, so an object implementing several of these
     * interfaces needs a cast to choose.
     */
    public LivePresenter(Activity mContext, IStoreView iStoreView) {
        super(mContext);
        this.iStoreView = iStoreView;
    }

    public LivePresenter(Activity mContext, ILiveRoomView liveRoomView) {
        super(mContext);
        this.liveRoomView = liveRoomView;
    }

    public LivePresenter(Activity mContext, IAllGoodsView allGoodsView) {
        super(mContext);
        this.allGoodsView = allGoodsView;
    }

    public LivePresenter(Activity mContext, ISelectedGoodsView selectedGoodsView) {
        super(mContext);
        this.selectedGoodsView = selectedGoodsView;
    }

    public LivePresenter(Activity mContext, IUploadPhotoView iUploadPhotoView) {
        super(mContext);
        this.iUploadPhotoView = iUploadPhotoView;
    }

    public LivePresenter(Activity mContext, ILiveGoodsView iLiveGoodsView) {
        super(mContext);
        this.iLiveGoodsView = iLiveGoodsView;
    }

    public LivePresenter(Activity mContext, ICloudLiveView cloudLiveView) {
        super(mContext);
        this.cloudLiveView = cloudLiveView;
    }

    /**
     * 获取商店直播状态
     */
    public void getLiveStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_STATUS, true);
        // Uses get3NoLogin rather than get; the data is turned into a LiveStatusBean before it
        // reaches the store view.
        get3NoLogin(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                LiveStatusBean bean = JSONUtils.jsonString2Bean(baseBean.getData(), LiveStatusBean.class);
                iStoreView.liveStatus(bean);
            }
        });
    }

    /**
     * 直播开启
     */
    public void startLive(String previewId, String liveTime, String topic, String coverPath, String noticeStatus, String liveTitle,
                          String address, String latitude, String longitude) {
        // Each value is prefixed with "" so it is sent as a String, and a null argument therefore
        // goes out as the text "null" rather than being left out. Besides the five fields that
        // previewLive sends, this also sends title, address and coordinates.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_START_OPEN, true);
        requestInfo.put("id", "" + previewId);
        requestInfo.put("openTime", "" + liveTime);
        requestInfo.put("theme", "" + topic);
        requestInfo.put("cover", "" + coverPath);
        requestInfo.put("title", "" + liveTitle);
        requestInfo.put("liveAddress", "" + address);
        requestInfo.put("latitude", "" + latitude);
        requestInfo.put("longitude", "" + longitude);
        requestInfo.put("notificationFans", "" + noticeStatus);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The response data becomes a LiveRoomBean handed to startOpenSuccess.
                LiveRoomBean roomBean = JSONUtils.jsonString2Bean(baseBean.getData(), LiveRoomBean.class);
                iStoreView.startOpenSuccess(roomBean);
            }
        });

    }

    /**
     * 直播预约
     */
    public void previewLive(String previewId, String liveTime, String topic, String coverPath, String noticeStatus) {
        // Sends the same five fields as the first part of startLive, but to the booking endpoint.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_APPOINT_OPEN, true);
        requestInfo.put("id", "" + previewId);
        requestInfo.put("openTime", "" + liveTime);
        requestInfo.put("theme", "" + topic);
        requestInfo.put("cover", "" + coverPath);
        requestInfo.put("notificationFans", "" + noticeStatus);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // Success only shows the server message; no view method is called, so the screen
                // gets nothing beyond the toast.
                ToastUtil.show(context, baseBean.getMessage());
            }
        });

    }

    /**
     * 开启直播
     */
    public void openLive() {
        // No parameters are added beyond what getRequestInfo supplies; success only tells the room
        // view to start.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_OPEN, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                liveRoomView.startLive();
            }
        });
    }

    /**
     * 预约开启直播
     */
    public void previewOpenLive() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_PREVIEW_ID, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The raw data string is handed to previewOpenLiveId unparsed, as an id.
                iStoreView.previewOpenLiveId(baseBean.getData());
            }
        });
    }

    /**
     * 精选商品列表
     *
     * @param roomId
     * @param pageNo
     * @param keyword
     * @param shopId
     */
    public void selectLiveGoods(String roomId, int pageNo, String keyword, String shopId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_STORE, true);
        // pageNo is sent as text, so 3 becomes "3". The page size always comes from
        // Constants.mPageSize rather than from the caller.
        requestInfo.put("pageNo", pageNo + "");
        requestInfo.put("pageSize", Constants.mPageSize + "");
        requestInfo.put("keyword", keyword + "");
        requestInfo.put("shopId", shopId + "");
        requestInfo.put("roomId", roomId + "");
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The list sits under the "records" key of the data, unlike the other list calls
                // here, which parse the data itself as an array.
                List<LiveGoodsBean> goodsBeans = JSONUtils.parserArray(baseBean.getData(), "records", LiveGoodsBean.class);
                selectedGoodsView.goodsList(goodsBeans);
            }
        });

    }

    /**
     * 删除精选商品列表
     *
     * @param roomId
     * @param liveGoodsId
     */
    public void deleteGoods(String roomId, String liveGoodsId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_DELETE_GOODS, true);
        // Both ids are sent as strings. Success carries no data to the view, only the
        // deleteSuccess signal.
        requestInfo.put("liveGoodsId", liveGoodsId + "");
        requestInfo.put("roomId", roomId + "");

        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                selectedGoodsView.deleteSuccess();
            }
        });

    }

    /**
     * 查询所有商品列表
     *
     * @param roomId
     * @param shopId
     */
    public void selectAllGoods(String roomId, String shopId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_SELECT_GOODS, true);
        requestInfo.put("roomId", roomId + "");
        requestInfo.put("shopId", shopId + "");
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // An absent or empty list is handled here with a "暂无商品" (no goods) toast and
                // allGoods is not called, so the view only ever receives a non-empty list.
                List<GoodsLeftBean> leftBeanList = JSONUtils.jsonString2Beans(baseBean.getData(), GoodsLeftBean.class);
                if (leftBeanList == null || leftBeanList.size() == 0) {
                    ToastUtil.show(context, "暂无商品");
                } else {
                    allGoodsView.allGoods(leftBeanList);
                }

            }
        });

    }

    /**
     * 添加商品
     *
     * @param roomId
     * @param goodsId
     */
    public void submitAddGoods(String roomId, String goodsId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_ADD_GOODS, true);
        requestInfo.put("roomId", roomId + "");
        // goodsId is sent under the plural key goodsIds as one string; nothing here splits or
        // joins ids, so the caller decides the format of several ids.
        requestInfo.put("goodsIds", goodsId + "");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                allGoodsView.addSuccess();
            }
        });

    }

    /**
     * 直播商品列表
     *
     * @param roomId
     */
    public void livingAllGoods(String roomId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_ALL_GOODS, true);
        requestInfo.put("roomId", roomId + "");
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The data is parsed as a plain array and goes to liveGoodsList whatever its size.
                List<LiveGoodsBean> goodsBeans = JSONUtils.jsonString2Beans(baseBean.getData(), LiveGoodsBean.class);
                iLiveGoodsView.liveGoodsList(goodsBeans);

            }
        });

    }

    /**
     * 推荐商品列表
     *
     * @param roomId
     */
    public void livingRecommendGoods(String roomId) {
        // Same endpoint as livingAllGoods; the extra recommend=1 parameter and the
        // liveRecommendGoodsList callback are the only differences.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_ALL_GOODS, true);
        requestInfo.put("roomId", roomId + "");
        requestInfo.put("recommend", "1");
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                List<LiveGoodsBean> goodsBeans = JSONUtils.jsonString2Beans(baseBean.getData(), LiveGoodsBean.class);
                iLiveGoodsView.liveRecommendGoodsList(goodsBeans);

            }
        });

    }

    /**
     * 直播添加推荐商品
     *
     * @param liveGoodsId
     */
    public void livingAddRecommendGoods(String liveGoodsId) {
        // Adding and removing a recommendation send only liveGoodsId, with no roomId.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_ADD_RECOMMEND, true);
        requestInfo.put("liveGoodsId", liveGoodsId + "");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                iLiveGoodsView.addRecommendSuccess();
            }
        });
    }

    /**
     * 直播删除推荐商品
     *
     * @param liveGoodsId
     */
    public void livingDeleteRecommendGoods(String liveGoodsId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_DELETE_RECOMMEND, true);
        requestInfo.put("liveGoodsId", liveGoodsId + "");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                iLiveGoodsView.deleteRecommendSuccess();
            }
        });
    }

    /**
     * 关闭直播
     *
     * @param time
     */
    public void closeLive(String time) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_CLOSE, true);
        requestInfo.put("duration", time + "");
        // viewsNumber is filled with the same time value that is sent as duration.
        requestInfo.put("viewsNumber", time + "");  //需要传一个
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                liveRoomView.closeLive();
            }
        });
    }

    /**
     * 云直播列表
     */
    public void cloudLiveList(int pageNo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_CLOUD_LIST, true);
        requestInfo.put("pageNo", pageNo + "");
        requestInfo.put("pageSize", Constants.mPageSize + "");
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                // The data is parsed into one CloudLiveListBean, and the view receives the result
                // of its getList call.
                cloudLiveView.cloudLiveList(JSONUtils.jsonString2Bean(baseBean.getData(), CloudLiveListBean.class).getList());
            }
        });
    }

    /**
     * 转播云房间
     */
    public void relayCloudLive(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_RELAY_CLOUD, true);
        requestInfo.put("id", id + "");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                cloudLiveView.relaySuccess();
            }
        });
    }

    /**
     * 关闭云直播
     */
    public void closeCloudLive(String id) {
        // Sends the same id field as relayCloudLive and reports through the same relaySuccess
        // callback, so the view gets one kind of notification for both starting and stopping a
        // relay.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LIVE_CLOSE_CLOUD, true);
        requestInfo.put("id", id + "");
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                cloudLiveView.relaySuccess();
            }
        });
    }

    /**
     * 上传图片
     *
     * @param files
     */
    public void upLoadImg(String files) {
        // Same upload request as the join-in single-image upload; the raw response data goes to
        // the photo view.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", files);
        postImage("上传图片", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseBean) {
                iUploadPhotoView.uploadImgSuccess(baseBean.getData());
            }
        });

    }

    /**
     * Callbacks for the shop's live status, an opened room and a booked stream id.
     */
    public interface IStoreView {
        void liveStatus(LiveStatusBean bean);

        void startOpenSuccess(LiveRoomBean bean);

        void previewOpenLiveId(String id);
    }

    public interface ILiveRoomView {
        void startLive();

        void closeLive();
    }

    public interface ISelectedGoodsView {
        void goodsList(List<LiveGoodsBean> goodsBeans);

        void deleteSuccess();
    }

    public interface IAllGoodsView {
        void allGoods(List<GoodsLeftBean> leftBeanList);

        void addSuccess();
    }

    /**
     * Both list callbacks carry LiveGoodsBean lists; which one fires depends on whether
     * recommend=1 was sent.
     */
    public interface ILiveGoodsView {
        void liveGoodsList(List<LiveGoodsBean> goodsBeans);

        void addRecommendSuccess();

        void deleteRecommendSuccess();

        void liveRecommendGoodsList(List<LiveGoodsBean> goodsBeans);
    }

    /**
     * A page of cloud rooms, and a relay started or stopped.
     */
    public interface ICloudLiveView {
        void cloudLiveList(List<CloudLiveListBean> list);

        /**
         * Fired after both relayCloudLive and closeCloudLive succeed.
         */
        void relaySuccess();
    }

    public interface IUploadPhotoView {
        /**
         * Receives the raw data string of the upload response.
         */
        void uploadImgSuccess(String imgPath);
    }
}
