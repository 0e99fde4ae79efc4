/*
 * Loads data for a goods form, namely specs, freight templates, categories and an existing item
 * for editing, and sends add, update and image upload requests. Each method fills the inherited
 * requestInfo, sends it with get, post or an image post, and on success parses the response's JSON
 * data string into beans for a view callback; failures are not forwarded. getGoodsTypes reports to
 * ISelectGoodsView and every other method reports to IAddGoodsView, and each constructor sets only
 * one of them. setName should run before getGoodsTypes, whose query sends the stored name.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.synutrabusiness.common.BaseRequestInfo;
import com.ixvera.synutrabusiness.ui.bean.AddGoodsBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsEditBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsTypesBean;
import com.ixvera.synutrabusiness.ui.bean.StockBean;
import com.ixvera.synutrabusiness.ui.bean.TemplateBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

public class AddGoodsPresenter extends BasePresenter {
    /**
     * Hides the base presenter's context field; requests here are built from this Activity.
     */
    private Activity context;
    private IAddGoodsView iAddGoodsView;
    private ISelectGoodsView iSelectGoodsView;

    /**
     * Search text for getGoodsTypes; null until setName runs.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public AddGoodsPresenter(Activity context, IAddGoodsView iAddGoodsView) {
        super(context);
        this.context = context;
        this.iAddGoodsView = iAddGoodsView;
    }

    public AddGoodsPresenter(Activity context, ISelectGoodsView iSelectGoodsView) {
        super(context);
        this.context = context;
        this.iSelectGoodsView = iSelectGoodsView;
    }

    /**
     * 规格列表
     */
    public void getGoodsSpec() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/queryGoodsSpecList", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_getGoodsSpec_****", "" + data.getData());
                // Parses the response's data string as a JSON array, one StockBean per element.
                List<StockBean> list = JSONUtils.jsonString2Beans(data.getData(), StockBean.class);
                iAddGoodsView.getStockSuccess(list);
            }
        });
    }

    /**
     * 获取运费模板
     */
    public void getTemplateList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/queryFreightTemplateList", true);
        get("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_getTemplateList", "" + data.getData());
                // Freight templates are parsed the same way, into one TemplateBean per element.
                List<TemplateBean> templateList = JSONUtils.jsonString2Beans(data.getData(), TemplateBean.class);
                iAddGoodsView.getTemplate(templateList);
            }
        });
    }

    /**
     * 编辑商品模板回显
     */
    public void getGoodsInfo(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/editEchoGoods", true);
        requestInfo.put("id", id);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_getGoodsInfo", "" + data.getData());
                // The data string is parsed as a single object, not a list.
                GoodsEditBean goodsEditBean = JSONUtils.jsonString2Bean(data.getData(), GoodsEditBean.class);
                iAddGoodsView.getGoodsInfo(goodsEditBean);
            }
        });
    }

    /**
     * 查询商品类目
     */
    public void getGoodsTypes() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("category/queryCateListByName", true);
        // Uses the name stored by setName, so it must be set first to filter by it.
        requestInfo.put("name", name);
        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_getGoodsTypes", "" + data.getData());
                List<GoodsTypesBean> list = JSONUtils.jsonString2Beans(data.getData(), GoodsTypesBean.class);
                iSelectGoodsView.getGoodsTypes(list);
            }
        });
    }

    /**
     * Copies the bean's fields into the request under matching keys and posts to the add path;
     * success only signals that the call worked and carries no data.
     */
    public void addGoods(AddGoodsBean addGoodsBean) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/addGoods", true);
        requestInfo.put("goodsCode", addGoodsBean.getGoodsCode());
        requestInfo.put("goodsName", addGoodsBean.getGoodsName());
        requestInfo.put("imgIdArray", addGoodsBean.getImgIdArray());
        requestInfo.put("categoryId", addGoodsBean.getCategoryId());
        requestInfo.put("description", addGoodsBean.getDescription());
        requestInfo.put("price", addGoodsBean.getPrice());
        requestInfo.put("stock", addGoodsBean.getStock());
        requestInfo.put("picture", addGoodsBean.getPicture());
        // The video pair is sent only when the cover is non-empty; e.g. a video URL with an empty
        // cover sends neither key.
        if (!StringUtils.isEmpty(addGoodsBean.getVideoUrlPic())) {
            requestInfo.put("videoUrl", addGoodsBean.getVideoUrl());
            requestInfo.put("videoUrlPic", addGoodsBean.getVideoUrlPic());
        }
        requestInfo.put("freightTemplateId", addGoodsBean.getFreightTemplateId());
        requestInfo.put("skuParam", addGoodsBean.getSkuParam());

        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_addGoods", "" + data.getData());
                iAddGoodsView.addGoodsSuccess();
            }
        });
    }

    /**
     * Sends the same keys as addGoods plus id to the update path, and reports success through
     * addGoodsSuccess too, so the view gets the same callback for add and edit.
     */
    public void editGoods(AddGoodsBean addGoodsBean) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("goods/updateGoods", true);
        requestInfo.put("goodsCode", addGoodsBean.getGoodsCode());
        requestInfo.put("id", addGoodsBean.getId());
        requestInfo.put("goodsName", addGoodsBean.getGoodsName());
        requestInfo.put("imgIdArray", addGoodsBean.getImgIdArray());
        requestInfo.put("categoryId", addGoodsBean.getCategoryId());
        requestInfo.put("description", addGoodsBean.getDescription());
        requestInfo.put("price", addGoodsBean.getPrice());
        requestInfo.put("stock", addGoodsBean.getStock());
        requestInfo.put("freightTemplateId", addGoodsBean.getFreightTemplateId());
        requestInfo.put("skuParam", addGoodsBean.getSkuParam());
        requestInfo.put("picture", addGoodsBean.getPicture());
        if (!StringUtils.isEmpty(addGoodsBean.getVideoUrlPic())) {
            requestInfo.put("videoUrl", addGoodsBean.getVideoUrl());
            requestInfo.put("videoUrlPic", addGoodsBean.getVideoUrlPic());
        }

        post("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_addGoods", "" + data.getData());
                iAddGoodsView.addGoodsSuccess();
            }
        });
    }

    /**
     * Uploads one path under key "files" with a loading message; the response data is passed as
     * both callback arguments.
     */
    public void upLoadImg(String path) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", path);

        postImage("上传图片", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseData) {
                iAddGoodsView.uploadImgSuccess(baseData.getData(),baseData.getData());
            }
        });

    }

    /**
     * Uploads a list of paths under the same "files" key; the callback receives the response data
     * and the first local path, so paths must hold at least one entry or get(0) throws.
     */
    public void upLoadImgs(List<String> paths) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("common/multipleUploadLocal", false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("files", paths);
        postImageMoreNoToast("上传中...", map, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean data) {
                Log.e("zhefu_upLoadImgs", "" + data.getData());
                iAddGoodsView.uploadImgSuccess(data.getData(), paths.get(0));
            }
        });
    }


    /**
     * Callback for form data and save results; the second argument of uploadImgSuccess is the
     * first local path from upLoadImgs but the response data from upLoadImg.
     */
    public interface IAddGoodsView {
        void getStockSuccess(List<StockBean> list);

        void addGoodsSuccess();

        void uploadImgSuccess(String data, String path);

        void getTemplate(List<TemplateBean> templateList);

        void getGoodsInfo(GoodsEditBean goodsEditBean);
    }

    /**
     * Receives the categories matched by the name from setName.
     */
    public interface ISelectGoodsView {
        void getGoodsTypes(List<GoodsTypesBean> list);
    }

}
