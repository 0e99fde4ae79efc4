/*
 * Lets the user pick up to two stock specs, enter values under each, and edit one SKU row for
 * every combination of those values, each row with its own picture, stock and prices. Specs come
 * from the presenter through getStockSuccess into listStock. They are chosen in AddStockPop and
 * kept in topBeanList for the top adapter. resetBottomList turns the top adapter's values into
 * combinations of 'spec:value' names and rebuilds bottomBeanList, keeping rows whose names still
 * match. Both lists are restored from PreferenceProvider on start and written back on save, and
 * image picks share mSelectImg, request code 101 and the type field.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.AddSpecsBottomAdapter;
import com.ixvera.synutrabusiness.adapter.AddSpecsTopAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.pop.AddStockPop;
import com.ixvera.synutrabusiness.pop.StockSetupPop;
import com.ixvera.synutrabusiness.ui.bean.GoodsEditBean;
import com.ixvera.synutrabusiness.ui.bean.SpecsBottomBean;
import com.ixvera.synutrabusiness.ui.bean.SpecsTopBean;
import com.ixvera.synutrabusiness.ui.bean.StockBean;
import com.ixvera.synutrabusiness.ui.bean.TemplateBean;
import com.ixvera.synutrabusiness.ui.presenter.AddGoodsPresenter;
import com.ixvera.synutrabusiness.utils.DescartesUtil;
import com.ixvera.synutrabusiness.utils.SoftKeyBoardListener;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.PreferenceProvider;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择规格
 */

public class AddSpecsActivity extends BaseActivity implements AddGoodsPresenter.IAddGoodsView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_add_stock)
    LinearLayout llAddStock;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.rlv_list_top)
    RecyclerView recListTop;
    @BindView(R.id.rlv_list_bottom)
    RecyclerView rlvListBottom;
    @BindView(R.id.tv_setup)
    TextView tvSetup;
    private AddSpecsTopAdapter topAdapter;
    private AddSpecsBottomAdapter bottomAdapter;
    /**
     * Chosen specs, kept to at most two, and handed to topAdapter after every change; when trimmed
     * it becomes a subList view of the old list.
     */
    private List<SpecsTopBean> topBeanList = new ArrayList<>();
    /**
     * SKU rows; resetBottomList clears and refills this list, and save replaces it with the bottom
     * adapter's data.
     */
    private List<SpecsBottomBean> bottomBeanList = new ArrayList<>();
    /**
     * Specs from the presenter; it stays null until getStockSuccess runs, and while null the
     * add-stock click does nothing.
     */
    private List<StockBean> listStock;
    private AddStockPop addStockPop;
    private AddGoodsPresenter presenter;
    private List<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * 1 means the pending image pick is for a top value, 2 for a bottom SKU row; onActivityResult
     * and uploadImgSuccess read it.
     */
    private int type = 1;
    /**
     * The view and bean of the pending pick are held here, set just before the picker opens, so
     * the picked photo and uploaded path reach the right row.
     */
    private ImageView imgViewTop;
    private ImageView imgViewBottom;
    private SpecsTopBean.GoodsInfo beanTop;
    private SpecsBottomBean beanBottom;
    /**
     * Created on first use and reused; its listener writes into whatever bottomBeanList holds at
     * the time of the click.
     */
    private StockSetupPop setupPop;

    @Override
    protected void initViewsAndEvents() {
        recListTop.setLayoutManager(new LinearLayoutManager(mActivity));
        recListTop.setNestedScrollingEnabled(false);
        rlvListBottom.setNestedScrollingEnabled(false);
        topAdapter = new AddSpecsTopAdapter(0);
        topAdapter.setOnEditListener(new AddSpecsTopAdapter.onEditListener() {
            @Override
            public void onEdit() {
                // Any edit to a spec value rebuilds the SKU rows from the new values.
                resetBottomList();
            }

            @Override
            public void onAddImg(ImageView imgView, SpecsTopBean.GoodsInfo bean) {
                // Marks the pick as for a top value and holds its view and bean until the result
                // and the upload come back.
                type = 1;
                mSelectImg.clear();
                imgViewTop = imgView;
                beanTop = bean;
                // Request code 101 is shared with the bottom pick; type tells the two apart in
                // onActivityResult.
                PhotoUtils.selectSinglePhoto(mActivity, mSelectImg, 101);
            }
        });
        topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete_top:
                    case R.id.tv_delete_bottom:
                        // Both delete ids remove the whole spec at this position. The chosen flags
                        // in listStock are then recomputed by matching spec ids, so the pop-up
                        // offers the removed spec again.
                        topBeanList.remove(position);
                        topAdapter.addNewData(topBeanList);
                        if (listStock != null) {
                            for (int i = 0; i < listStock.size(); i++) {
                                if (isContainsSpecsTopInfo(topBeanList, listStock.get(i).getId())) {
                                    listStock.get(i).setChosed(true);
                                } else {
                                    listStock.get(i).setChosed(false);
                                }
                            }
                        }
                        // Removing a spec frees a slot, so the add row is shown again and the SKU
                        // rows are rebuilt from what remains.
                        llAdd.setVisibility(View.VISIBLE);
                        resetBottomList();
                        break;
                    case R.id.ll_add:
                        // Flips whether this spec's values carry images, then redraws the top
                        // list.
                        if (topBeanList.get(position).isHasImg()) {
                            topBeanList.get(position).setHasImg(false);
                        } else {
                            topBeanList.get(position).setHasImg(true);
                        }
                        topAdapter.addNewData(topBeanList);
                        break;

                }
            }
        });
        recListTop.setAdapter(topAdapter);
        rlvListBottom.setLayoutManager(new LinearLayoutManager(mActivity));
        bottomAdapter = new AddSpecsBottomAdapter();
        bottomAdapter.setOnClickListener(new AddSpecsBottomAdapter.onClickListener() {
            @Override
            public void onClick(ImageView imgView, SpecsBottomBean bean) {
                // Same flow as the top pick but with type 2, so the uploaded path lands on this
                // SKU row's picture.
                type = 2;
                mSelectImg.clear();
                imgViewBottom = imgView;
                beanBottom = bean;
                PhotoUtils.selectSinglePhoto(mActivity, mSelectImg, 101);
            }
        });
        rlvListBottom.setAdapter(bottomAdapter);
        presenter = new AddGoodsPresenter(this, this);
        // Asks for the stock specs; the answer arrives in getStockSuccess, which sets listStock.
        presenter.getGoodsSpec();
        new SoftKeyBoardListener(mActivity);
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard is taken as the end of typing, so the SKU rows are rebuilt
                // from the entered values.
                resetBottomList();
            }
        });
        // Restores the specs written by an earlier save; the add row is hidden when both slots are
        // taken.
        String topSpecList = new PreferenceProvider(mActivity).getTopSpecList();
        if (!StringUtils.isEmpty(topSpecList)) {
            topBeanList = JSON.parseArray(topSpecList, SpecsTopBean.class);
            recListTop.setVisibility(View.VISIBLE);
            if (topBeanList.size() == 2) {
                llAdd.setVisibility(View.GONE);
            } else {
                llAdd.setVisibility(View.VISIBLE);
            }
            topAdapter.addNewData(topBeanList);
        }
        // Restored SKU rows keep their stock, prices and pictures; resetBottomList later keeps any
        // row whose name still matches a combination.
        String bottomSpecList = new PreferenceProvider(mActivity).getBottomSpecList();
        if (!StringUtils.isEmpty(bottomSpecList)) {
            bottomBeanList = JSON.parseArray(bottomSpecList, SpecsBottomBean.class);
            bottomAdapter.addNewData(bottomBeanList);
        }
    }

    /**
     * 判断集合中是否存在规格id
     */
    private boolean isContainsSpecsTopInfo(List<SpecsTopBean> topBeanList, String specId) {
        // Checks every entry without stopping early and returns false for a null or empty list;
        // specId must not be null, since equals is called on it.
        boolean isContains = false;

        if (topBeanList != null && !topBeanList.isEmpty()) {
            for (int i = 0; i < topBeanList.size(); i++) {
                if (specId.equals(topBeanList.get(i).getSpecIds())) {
                    isContains = true;
                }
            }

        }
        return isContains;
    }

    @OnClick({R.id.iv_back, R.id.ll_add_stock, R.id.tv_setup, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_stock:
                // Until the presenter has delivered the specs there is nothing to offer, so the
                // click is ignored.
                if (listStock == null) {
                    return;
                }
                // A new pop-up is made on every click and fed the current listStock with its
                // chosen flags.
                addStockPop = new AddStockPop(mActivity);
                addStockPop.setData(listStock);
                addStockPop.setOnClickListener(new AddStockPop.onClickListener() {
                    @Override
                    public void onClick(List<StockBean> list) {
                        for (int i = 0; i < list.size(); i++) {
                            // Each picked spec becomes a new top entry appended after the existing
                            // ones.
                            topBeanList.add(new SpecsTopBean(list.get(i).getId(), list.get(i).getSpecName()));
                        }
                        // Only the first two specs are kept: two existing plus one picked gives
                        // three, trimmed to the first two, so the new pick is dropped.
                        if (topBeanList.size() > 2) {
                            topBeanList = topBeanList.subList(0, 2);
                        }

                        recListTop.setVisibility(View.VISIBLE);
                        // Two specs fill both slots, so the add row is hidden.
                        if (topBeanList.size() == 2) {
                            llAdd.setVisibility(View.GONE);
                        } else {
                            llAdd.setVisibility(View.VISIBLE);
                        }
                        topAdapter.addNewData(topBeanList);
                    }
                });
                addStockPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_setup:
                // With no SKU rows there is nothing to fill in, so the batch setup is skipped.
                if (bottomBeanList == null || bottomBeanList.size() == 0) {
                    return;
                }
                if (setupPop == null) {
                    setupPop = new StockSetupPop(mActivity);
                    setupPop.setOnClickListener(new StockSetupPop.onClickListener() {
                        @Override
                        public void onClick(String stock, String price, String linePrice) {
                            // Gives every SKU row the same stock, price and line price, then
                            // redraws the bottom list.
                            for (int i = 0; i < bottomBeanList.size(); i++) {
                                bottomBeanList.get(i).setStock(stock);
                                bottomBeanList.get(i).setPrice(price);
                                bottomBeanList.get(i).setLinePrice(linePrice);
                            }
                            bottomAdapter.addNewData(bottomBeanList);
                        }
                    });
                }
                setupPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_save:
                // Validation runs on the rows the bottom adapter holds.
                bottomBeanList = bottomAdapter.getData();
                for (int i = 0; i < bottomBeanList.size(); i++) {
                    // Every row needs a line price and a stock; the first row missing either stops
                    // the save with a toast, and nothing is written.
                    if (StringUtils.isEmpty(bottomBeanList.get(i).getLinePrice())) {
                        toast("请输入零售价");
                        return;
                    }
                    if (StringUtils.isEmpty(bottomBeanList.get(i).getStock())) {
                        toast("请输入当前库存");
                        return;
                    }
                }
                // Empty lists are written too, so deleted specs do not come back.
                if (topBeanList != null) {
                    new PreferenceProvider(mActivity).saveTopSpecList(JSONUtils.toJsonString(topBeanList));
                }
                if (bottomBeanList != null) {
                    new PreferenceProvider(mActivity).saveBottomSpecList(JSONUtils.toJsonString(bottomBeanList));
                }
                finish();
                break;
        }
    }

    /**
     * Builds one SKU name for every combination of the entered values. Each value becomes
     * 'specName:value', DescartesUtil.descartes combines the lists, and each combination is joined
     * with '/'. Existing rows whose name is still produced are kept with their data, new
     * combinations get fresh rows tagged with the spec ids, and all other rows are dropped.
     */
    private void resetBottomList() {
        List<SpecsTopBean> datas = topAdapter.getData();
        List<List<String>> lists = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        List<String> dataList2 = new ArrayList<>();
        List<List<String>> result = new ArrayList<>();
        String ids = "";
        if (datas != null) {
            if (datas.size() == 1) {
                ids = datas.get(0).getSpecIds();
                String specName = datas.get(0).getSpecName();
                List<SpecsTopBean.GoodsInfo> goodsInfoList = datas.get(0).getGoodsInfoList();
                // The last entry of each value list is left out, and entries with an empty name
                // are skipped.
                for (int i = 0; i < goodsInfoList.size() - 1; i++) {
                    if (!StringUtils.isEmpty(goodsInfoList.get(i).getName())) {
                        dataList.add(specName + ":" + goodsInfoList.get(i).getName());
                    }
                }
            } else if (datas.size() == 2) {
                // With two specs the ids are joined with a comma; for example spec ids 3 and 7
                // give '3,7'.
                ids = datas.get(0).getSpecIds() + "," + datas.get(1).getSpecIds();
                String specName = datas.get(0).getSpecName();
                String specName2 = datas.get(1).getSpecName();
                List<SpecsTopBean.GoodsInfo> goodsInfoList = datas.get(0).getGoodsInfoList();
                for (int i = 0; i < goodsInfoList.size() - 1; i++) {
                    if (!StringUtils.isEmpty(goodsInfoList.get(i).getName())) {
                        dataList.add(specName + ":" + goodsInfoList.get(i).getName());
                    }
                }
                List<SpecsTopBean.GoodsInfo> goodsInfoList2 = datas.get(1).getGoodsInfoList();
                for (int i = 0; i < goodsInfoList2.size() - 1; i++) {
                    if (!StringUtils.isEmpty(goodsInfoList2.get(i).getName())) {
                        dataList2.add(specName2 + ":" + goodsInfoList2.get(i).getName());
                    }
                }
            }
            // Both lists are added even when there is only one spec and the second list is empty.
            lists.add(dataList);
            lists.add(dataList2);
            DescartesUtil.descartes(lists, result, 0, new ArrayList<String>());
            Log.e("dev_getMsgCount", "result = " + result);
            List<SpecsBottomBean> list = new ArrayList<>();
            // Old rows are kept, in their old order, when their name matches a new combination, so
            // the stock, prices and pictures entered for them survive.
            for (int i = 0; i < bottomBeanList.size(); i++) {
                if (isContainsBeanList(result, bottomBeanList.get(i).getSkuName())) {
                    list.add(bottomBeanList.get(i));
                }
            }
            for (int i = 0; i < result.size(); i++) {
                // List.toString gives for example '[Color:Red, Size:L]'; removing the brackets and
                // spaces and turning commas into '/' yields 'Color:Red/Size:L'. Spaces inside
                // values are removed too.
                String skuName = result.get(i).toString().trim().replace("[", "").
                        replace("]", "").replace(" ", "").replace(",", "/");
                // Empty names are skipped, as are names a kept row already has.
                if (!isContainsAlreadyBeanList(list, skuName) && !StringUtils.isEmpty(skuName)) {
                    list.add(new SpecsBottomBean(ids, skuName));
                }
            }
            bottomAdapter.addNewData(list);
            // The new rows are copied into bottomBeanList so the batch setup and save work on the
            // same rows the adapter shows.
            if (bottomBeanList != null) bottomBeanList.clear();
            for (int i = 0; i < list.size(); i++) {
                bottomBeanList.add(list.get(i));
            }

            Log.e("devlog", " 长度 = " + bottomBeanList);
        }
    }

    /**
     * 判断是否已存在于集合中
     */
    private boolean isContainsAlreadyBeanList(List<SpecsBottomBean> list, String str) {
        // Compares skuName exactly against each row; false for a null or empty list.
        boolean isContaionIt = false;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSkuName().equals(str)) {
                    isContaionIt = true;
                }
            }
            return isContaionIt;
        } else {
            return false;
        }
    }

    /**
     * 判断是否存在
     *
     * @param beanList 总结果集合
     * @param str      待检查的字符串
     */
    private boolean isContainsBeanList(List<List<String>> beanList, String str) {
        // Joins each combination into a name the same way resetBottomList does and compares
        // exactly, so a stored row matches only if its name was built by that same joining.
        boolean isContaionIt = false;
        for (int i = 0; i < beanList.size(); i++) {
            String beanNameStr = beanList.get(i).toString().replace("[", "").
                    replace("]", "").replace(" ", "").replace(",", "/");
            if (beanNameStr.equals(str)) {
                isContaionIt = true;
            }
        }
        return isContaionIt;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_specs;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 is handled.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mSelectImg = PictureSelector.obtainMultipleResult(data);
            if (mSelectImg.size() > 0) {
                // Shows the photo on the view held for the pending pick, chosen by type, then
                // starts the upload, whose result comes back in uploadImgSuccess.
                if (type == 1) {
                    ImageLoaderUtils.display(mActivity, imgViewTop, PhotoUtils.getPhotoUri(mActivity, mSelectImg));
                } else {
                    ImageLoaderUtils.display(mActivity, imgViewBottom, PhotoUtils.getPhotoUri(mActivity, mSelectImg));
                }
                presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectImg));
            }
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getStockSuccess(List<StockBean> list) {
        // Marks an offered spec as chosen when its name matches a spec already in topBeanList,
        // then keeps the list for the add-stock pop-up; the delete handler later sets the same
        // flags by spec id.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < topBeanList.size(); j++) {
                if (list.get(i).getSpecName().equals(topBeanList.get(j).getSpecName()))
                    list.get(i).setChosed(true);
            }
        }
        listStock = list;
    }

    @Override
    public void getTemplate(List<TemplateBean> list) {

    }

    @Override
    public void uploadImgSuccess(String url, String filePath) {
        // type and the held beans are those of the most recent pick, so the path goes to the row
        // picked last.
        if (type == 1) {
            // upLoadImg hands the uploaded path in as both arguments.
            beanTop.setImgURl(filePath);
        } else {
            beanBottom.setPicture(filePath);
        }
    }

    @Override
    public void addGoodsSuccess() {

    }

    @Override
    public void getGoodsInfo(GoodsEditBean data) {

    }
}
