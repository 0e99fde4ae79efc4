/*
 * Runs the merchant screen that creates a goods listing or, when an "id" extra is present, edits
 * an existing one. Media chosen with PictureSelector comes back through onActivityResult by
 * request code, and each choice is uploaded through the presenter. Before each upload, imgType is
 * set so that uploadImgSuccess knows which field of addGoodsBean gets the returned remote path.
 * Spec rows pass through PreferenceProvider: they are cleared on open, refilled from the server in
 * edit mode, and read in onResume to set price and stock. Saving checks the required fields in a
 * fixed order, then calls editGoods or addGoods.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.common.Goto;
import com.ixvera.synutrabusiness.pop.SelectTemPop;
import com.ixvera.synutrabusiness.ui.bean.AddGoodsBean;
import com.ixvera.synutrabusiness.ui.bean.GoodsEditBean;
import com.ixvera.synutrabusiness.ui.bean.SpecsBottomBean;
import com.ixvera.synutrabusiness.ui.bean.SpecsTopBean;
import com.ixvera.synutrabusiness.ui.bean.StockBean;
import com.ixvera.synutrabusiness.ui.bean.TemplateBean;
import com.ixvera.synutrabusiness.ui.presenter.AddGoodsPresenter;
import com.ixvera.synutrabusiness.utils.BigDecimalUtils;
import com.ixvera.synutrabusiness.widget.CustomRecyclerView;
import com.ixvera.synutrabusiness.widget.FullyGridLayoutManager;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.adapter.ImageAdapter;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.glide.GlideEngine;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.PreferenceProvider;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddGoodsActivity extends BaseActivity implements AddGoodsPresenter.IAddGoodsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tv_title_count)
    TextView tvTitleCount;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.iv_goods_detail)
    ImageView ivGoodsDetail;
    @BindView(R.id.ll_specs)
    LinearLayout llSpecs;
    @BindView(R.id.tv_stock_state)
    TextView tvStockState;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_template)
    TextView tvTemplate;
    @BindView(R.id.rv_photo)
    CustomRecyclerView rvPhoto;
    @BindView(R.id.rlv_imgs)
    RecyclerView rlvImgs;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rlv_video)
    RecyclerView rlvVideo;
    @BindView(R.id.ll_template)
    LinearLayout llTemplate;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rlv_main_photo)
    RecyclerView rlvMainPhoto;
    @BindView(R.id.iv_main_photo)
    ImageView ivMainPhoto;
    @BindView(R.id.tv_goods_id)
    TextView tvGoodsId;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    @BindView(R.id.v_id)
    View vId;
    /**
     * Created in initViewsAndEvents; it calls back into this activity through the IAddGoodsView
     * methods below.
     */
    private AddGoodsPresenter presenter;
    private ImageAdapter mPhotoAdapter;//轮播图
    /**
     * Holds mPhotoList with at most 5 items; its picker uses request code 105.
     */
    private ImageAdapter mAdapter;//详情上传图片
    /**
     * Shows the single main picture from mMainPhotoList; its picker uses request code 1001.
     */
    private ImageAdapter mMainAdapter;
    /**
     * Shows the single video from mVideoPhotoList; its picker uses request code 1000.
     */
    private ImageAdapter mVideoAdapter;
    /**
     * Carousel items. Position i must match the i-th comma-separated entry of addGoodsBean's
     * imgIdArray, because the delete listener removes both by the same index.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * The single detail image chosen with request code 101.
     */
    private List<LocalMedia> mSelectListDetail = new ArrayList<>();
    /**
     * Collects every form value as strings and is sent as a whole by addGoods or editGoods.
     */
    private AddGoodsBean addGoodsBean = new AddGoodsBean();
    /**
     * Tells uploadImgSuccess where the next uploaded path goes: 0 carousel, 1 single detail image,
     * 2 detail image list, 3 video, 4 main picture, 5 video cover.
     */
    private int imgType = 0;
    /**
     * The "id" intent extra. Empty means add mode; otherwise the screen loads and edits that goods
     * item.
     */
    private String goodsId = "";
    /**
     * Maps the path an upload was keyed by (or a full URL for loaded items) to its remote path.
     * Carousel deletes remove entries by the item's path.
     */
    private LinkedHashMap<String, String> remotePaths;
    /**
     * Stays null until getTemplate delivers the list, so template clicks do nothing before then.
     */
    private List<TemplateBean> templateBeanList;

    /**
     * Built on the first template click with the list current at that time, then reused on later
     * clicks.
     */
    private SelectTemPop selectTemPop;


    /**
     * 详情图片
     */
    private List<LocalMedia> mPhotoList = new ArrayList<>();
    private List<LocalMedia> mMainPhotoList = new ArrayList<>();
    private List<LocalMedia> mVideoPhotoList = new ArrayList<>();
    /**
     * Carousel picker: at most 10 in total, so the request asks only for what is left. For
     * example, with 3 already shown it allows 7 more. No request code is passed here, unlike the
     * other pickers.
     */
    private ImageAdapter.onAddPicClickListener onAddPicClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            mPhotoAdapter.setSelectMax(10);
            PhotoUtils.selectPhoto(mActivity, PictureMimeType.ofImage(), null, 10 - mPhotoAdapter.getData().size());
        }
    };
    /**
     * Detail-image picker with request code 105, limited to 5 minus the current count. For
     * example, with 2 shown it allows 3.
     */
    private ImageAdapter.onAddPicClickListener onPhotoClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoUtils.selectPhotoCode(mActivity, PictureMimeType.ofImage(), null, 5 - mAdapter.getData().size(), 105);
        }
    };
    /**
     * Video picker: one video, request code 1000.
     */
    private ImageAdapter.onAddPicClickListener onVideoClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoUtils.selectPhotoCode(mActivity, PictureMimeType.ofVideo(), null, 1, 1000);
        }
    };
    /**
     * Main-picture picker: one image, request code 1001.
     */
    private ImageAdapter.onAddPicClickListener onMainPhotoClickListener = new ImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoUtils.selectPhotoCode(mActivity, PictureMimeType.ofImage(), null, 1, 1001);
        }
    };
    /**
     * Gets the remote video path when the video upload returns (imgType 3).
     */
    private String videopath = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_goods2;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    /**
     * Builds the four image grids and their pickers, reads goodsId, starts the info and template
     * requests, and clears the stored spec lists.
     */
    @Override
    protected void initViewsAndEvents() {
        // Four-column grid for the detail images. This is the one grid that uses
        // FullyGridLayoutManager.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        rvPhoto.setLayoutManager(manager);
        mAdapter = new ImageAdapter(mActivity, onPhotoClickListener);
        mAdapter.setList(mPhotoList);
        mAdapter.setSelectMax(5);
        rvPhoto.setAdapter(mAdapter);

        rlvMainPhoto.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mMainAdapter = new ImageAdapter(mActivity, onMainPhotoClickListener);
        mMainAdapter.setList(mMainPhotoList);
        mMainAdapter.setSelectMax(1);
        mMainAdapter.setShowDelete(true);
        rlvMainPhoto.setAdapter(mMainAdapter);
        // Tapping the shown main picture reopens the single-image picker with the same code 1001
        // as the add button.
        mMainAdapter.setmOnShowListener(new ImageAdapter.OnShowListener() {
            @Override
            public void onShowList() {
                PhotoUtils.selectPhotoCode(mActivity, PictureMimeType.ofImage(), null, 1, 1001);
            }
        });
        // Nested scrolling is off on every grid so that the page scrolls as one instead of each
        // list scrolling itself.
        rlvMainPhoto.setNestedScrollingEnabled(false);
        rlvVideo.setNestedScrollingEnabled(false);
        rvPhoto.setNestedScrollingEnabled(false);
        rlvImgs.setNestedScrollingEnabled(false);


        rlvVideo.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mVideoAdapter = new ImageAdapter(mActivity, onVideoClickListener);
        mVideoAdapter.setList(mVideoPhotoList);
        mVideoAdapter.setSelectMax(1);
        mVideoAdapter.setShowDelete(true);
        mVideoAdapter.setmOnShowListener(new ImageAdapter.OnShowListener() {
            @Override
            public void onShowList() {
                PhotoUtils.selectPhotoCode(mActivity, PictureMimeType.ofVideo(), null, 1, 1000);
            }
        });
        rlvVideo.setAdapter(mVideoAdapter);
        // Read before the presenter check below, which decides whether to load an existing item.
        goodsId = getIntent().getStringExtra("id");
        // Must exist before any upload or delete callback runs, since both use it.
        remotePaths = new LinkedHashMap<>();
        rlvImgs.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mPhotoAdapter = new ImageAdapter(mActivity, onAddPicClickListener);
        // A carousel delete keeps three things in step: the remotePaths entry, the id at the same
        // index in imgIdArray, and the list item. For example, imgIdArray "a,b,c" with position 1
        // deleted becomes "a,c".
        mPhotoAdapter.setOnDeleteListener(new ImageAdapter.onDeleteListener() {
            @Override
            public void onDelete(ImageAdapter.ViewHolder holder, int position) {
                remotePaths.remove(PhotoUtils.getPhotoUriNet(mSelectList.get(position)));
                // Copied into a new ArrayList because the list from Arrays.asList has a fixed
                // size, and remove on it would throw UnsupportedOperationException.
                List<String> ids = new ArrayList<>(Arrays.asList(addGoodsBean.getImgIdArray().split(",")));
                ids.remove(position);
                addGoodsBean.setImgIdArray(TextUtils.join(",", ids));
                mSelectList.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
        mPhotoAdapter.setShowPager(false);
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.notifyDataSetChanged();
        rlvImgs.setAdapter(mPhotoAdapter);
        // Previews a carousel item by its mime type. Videos play from the Android Q path when one
        // is set and from the plain path otherwise. Audio goes to the audio player. Anything else
        // opens an image preview over the whole list at the tapped position.
        mPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (mSelectList.size() > 0) {
                    LocalMedia media = mSelectList.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(mActivity).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        default:
                            PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, mSelectList);
                            break;
                    }
                }
            }
        });
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the title length against 60. For example, 12 characters shows "(12/60)".
                tvTitleCount.setText("(" + s.length() + "/60)");
            }
        });
        // Created only after goodsId is read. In edit mode it first asks for the existing item;
        // the freight templates are requested in both modes.
        presenter = new AddGoodsPresenter(this, this);
        if (!StringUtils.isEmpty(goodsId)) {
            presenter.getGoodsInfo(goodsId);
        }
        presenter.getTemplateList();

        // Both spec lists are wiped on every open, so specs left from an earlier screen never
        // reach onResume. In edit mode, getGoodsInfo saves them again.
        new PreferenceProvider(mActivity).saveTopSpecList("");
        new PreferenceProvider(mActivity).saveBottomSpecList("");
    }

    /**
     * Rebuilds price, stock and skuParam from the stored spec rows each time the screen returns to
     * the front, for example after the spec screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String bottomStr = new PreferenceProvider(mActivity).getBottomSpecList();
        List<SpecsBottomBean> bottomList;
        if (!StringUtils.isEmpty(bottomStr)) {
            // A stored list switches the spec label to its edit wording; with no list, the label
            // shows the add wording instead.
            tvStockState.setText("修改");
            bottomList = JSON.parseArray(bottomStr, SpecsBottomBean.class);
            // An empty or unparsable list stops here, after the label is set, and leaves price,
            // stock and skuParam unchanged.
            if (bottomList == null || bottomList.size() == 0) {
                return;
            }
            int minIndex = 0;
            int stock = 0;
            // Sums the stock of every row, cleans each SKU name, and tracks the cheapest row. For
            // example, prices 12.5, 9.9 and 10 with stocks 3, 0 and 5 give price 9.9 and stock 8.
            for (int i = 0; i < bottomList.size(); i++) {
                stock += StringUtils.toInt(bottomList.get(i).getStock());
                // Removes all spaces, then turns dashes into slashes. For example, "Red - L"
                // becomes "Red-L" and then "Red/L".
                bottomList.get(i).setSkuName(bottomList.get(i).getSkuName().replaceAll(" ", "").replace("-", "/"));
                // The index moves only when the current minimum is strictly greater, so on equal
                // prices the earlier row is kept.
                if (BigDecimalUtils.compare(bottomList.get(minIndex).getPrice(), bottomList.get(i).getPrice()) > 0) {
                    minIndex = i;
                }
            }
            addGoodsBean.setPrice(bottomList.get(minIndex).getPrice());
            addGoodsBean.setStock(stock + "");
            tvGoodsPrice.setText(BigDecimalUtils.to2Decimal(addGoodsBean.getPrice()));
            tvStock.setText(addGoodsBean.getStock());
            // skuParam becomes the cleaned row list, which replaces any value set by getGoodsInfo.
            addGoodsBean.setSkuParam(JSONUtils.toJsonString(bottomList));
        } else {
            tvStockState.setText("添加");
        }
    }

    @Override
    public void getStockSuccess(List<StockBean> data) {
    }

    /**
     * Handles back, category, single detail image, specs, freight template and save clicks.
     */
    @OnClick({R.id.iv_back, R.id.ll_goods_type, R.id.iv_goods_detail, R.id.ll_specs, R.id.tv_save, R.id.ll_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_goods_type:
                Goto.goSelectGoods(mActivity);
                break;
            case R.id.iv_goods_detail:
                // Request code 101 is handled in onActivityResult, which uploads the chosen image
                // with imgType 1.
                PhotoUtils.selectSinglePhoto(mActivity, mSelectListDetail, 101);
                break;
            case R.id.ll_specs:
                Goto.goAddSpecs(mActivity);
                break;
            case R.id.ll_template:
                // Templates have not arrived yet, so there is nothing to choose from.
                if (templateBeanList == null) {
                    return;
                }
                if (selectTemPop == null) {
                    selectTemPop = new SelectTemPop(mActivity);
                    selectTemPop.setOnClickListener(new SelectTemPop.onClickListener() {
                        @Override
                        public void onClick(TemplateBean data) {
                            // Shows the template name and stores its id, which the save check
                            // requires.
                            tvTemplate.setText(data.getName());
                            addGoodsBean.setFreightTemplateId(data.getId());
                        }
                    });
                    selectTemPop.setData(templateBeanList);
                }
                selectTemPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_save:
                // The title is trimmed before the check, so a title of only spaces fails as empty.
                addGoodsBean.setGoodsName(edtTitle.getText().toString().trim());
                // Checks run in a fixed order: title, main picture, carousel, category, detail
                // images, specs, freight template. Only the first missing field is reported, and
                // no request is sent. The checks test presence only, not content.
                if (StringUtils.isEmpty(addGoodsBean.getGoodsName())) {
                    toast("请输入商品标题");
                    break;
                }
                if (StringUtils.isEmpty(addGoodsBean.getPicture())) {
                    toast("请上传商品主图");
                    break;
                }
                if (mSelectList == null || mSelectList.size() == 0) {
                    toast("请上传轮播图");
                    break;
                }
                if (StringUtils.isEmpty(addGoodsBean.getCategoryId())) {
                    toast("请选择商品分类");
                    break;
                }
                if (StringUtils.isEmpty(addGoodsBean.getDescription())) {
                    toast("请上传商品详情图");
                    break;
                }
                if (StringUtils.isEmpty(addGoodsBean.getSkuParam())) {
                    toast("请完善商品规格");
                    break;
                }
                if (StringUtils.isEmpty(addGoodsBean.getFreightTemplateId())) {
                    toast("请选择运费模板");
                    break;
                }


                // goodsId decides between edit and add. Both send the same addGoodsBean.
                if (!StringUtils.isEmpty(goodsId)) {
                    presenter.editGoods(addGoodsBean);
                } else {
                    presenter.addGoods(addGoodsBean);
                }
                break;
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the fields and imgType stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //详情图
                    mSelectListDetail = PictureSelector.obtainMultipleResult(data);
                    // The single image is shown at once. With imgType 1, the uploaded path
                    // replaces the whole description.
                    if (mSelectListDetail.size() > 0) {
                        ImageLoaderUtils.display(mActivity, ivGoodsDetail, PhotoUtils.getPhotoUri(mActivity, mSelectListDetail));
                        imgType = 1;
                        presenter.upLoadImg(PhotoUtils.getPhotoUri(mActivity, mSelectListDetail));
                    }
                    break;
                case 102:
                    // Category results carry typeName for display and typeID for the bean.
                    if (data != null) {
                        String typeName = data.getStringExtra("typeName");
                        String typeID = data.getStringExtra("typeID");
                        tvGoodsType.setText(typeName);
                        addGoodsBean.setCategoryId(typeID);
                    }
                    break;
                case 105:
                    // The new selection replaces the shown detail images, and its uploaded paths
                    // replace the description.
                    imgType = 2;
                    addGoodsBean.setDescription("");
                    mPhotoList = PictureSelector.obtainMultipleResult(data);
                    mAdapter.setList(mPhotoList);
                    mAdapter.notifyDataSetChanged();
                    // Because the description was cleared above, uploadImgSuccess rebuilds it from
                    // nothing by appending each returned path with a comma.
                    List<String> dataList = new ArrayList<>();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        dataList.add(PhotoUtils.getPhotoUriNet(PictureSelector.obtainMultipleResult(data).get(i)));
                    }
                    presenter.upLoadImgs(dataList);
                    break;
                case 1000:
                    // imgType 3 makes the upload callback set videoUrl, then build and upload a
                    // cover frame.
                    imgType = 3;
                    mVideoPhotoList = PictureSelector.obtainMultipleResult(data);
                    mVideoAdapter.setList(mVideoPhotoList);
                    mVideoAdapter.notifyDataSetChanged();
                    List<String> videoList = new ArrayList<>();
                    // Only the first item is used, which matches the picker limit of one video.
                    videoList.add(PhotoUtils.selectPhotoShow(mActivity, mVideoPhotoList.get(0)));
                    presenter.upLoadImgs(videoList);
                    break;
                case 1001:
                    // imgType 4 stores the returned path as the main picture, so the last callback
                    // decides the value.
                    imgType = 4;
                    mMainPhotoList = PictureSelector.obtainMultipleResult(data);
                    mMainAdapter.setList(mMainPhotoList);
                    mMainAdapter.notifyDataSetChanged();
                    List<String> mainList = new ArrayList<>();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        mainList.add(PhotoUtils.getPhotoUriNet(PictureSelector.obtainMultipleResult(data).get(i)));
                    }
                    presenter.upLoadImgs(mainList);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //轮播图
                    mSelectList.addAll(PictureSelector.obtainMultipleResult(data));
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    imgType = 0;
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        list.add(PhotoUtils.getPhotoUriNet(PictureSelector.obtainMultipleResult(data).get(i)));
                    }
                    presenter.upLoadImgs(list);
                    break;
            }
        }
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    public void getTemplate(List<TemplateBean> data) {

        // Kept for the template popup. The popup itself is built on first use.
        this.templateBeanList = data;

    }

    @Override
    public void uploadImgSuccess(String cosPath, String data) {
        // Every upload result is recorded under the key it was uploaded with, before it is routed
        // by imgType.
        remotePaths.put(data, cosPath);
        if (imgType == 0) {
            //轮播图
            if (StringUtils.isEmpty(addGoodsBean.getImgIdArray())) {
                // The first carousel path starts the list; later ones are appended with commas.
                addGoodsBean.setImgIdArray(cosPath);
            } else {
                addGoodsBean.setImgIdArray(addGoodsBean.getImgIdArray() + "," + cosPath);
            }
        } else if (imgType == 1) {
            //详情
            addGoodsBean.setDescription(cosPath);
        } else if (imgType == 2) {
            //详情图片
            if (StringUtils.isEmpty(addGoodsBean.getDescription())) {
                addGoodsBean.setDescription(cosPath);
            } else {
                addGoodsBean.setDescription(addGoodsBean.getDescription() + "," + cosPath);
            }
        } else if(imgType==4){
            // The main picture is a single path, so each result overwrites the last.
            addGoodsBean.setPicture(cosPath);
        }else if (imgType == 3) {
            //视频上传后生成封面，再上传封面
            try {
                // Set to 5 before the cover upload starts, so its callback is stored as the cover
                // and not taken for a second video.
                imgType = 5;
                videopath = cosPath;
                addGoodsBean.setVideoUrl(cosPath);
                // The frame is read from the uploaded video's full URL. Kind 3 gives a 96×96
                // thumbnail. If no frame is read, saveBitmap returns null, no cover is uploaded,
                // and imgType stays 5.
                Bitmap bitmap = AddGoodsActivity.createVideoThumbnail(BaseAppConfig.resolveUrl(Constants.createPhotoUrl(cosPath)), 3);
                File file = null;
                try {
                    file = saveBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    List<String> videoPic = new ArrayList<>();
                    videoPic.add(file.getPath());
                    presenter.upLoadImgs(videoPic);
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } else if (imgType == 5) {
            addGoodsBean.setVideoUrlPic(cosPath);
        }
    }

    @Override
    public void addGoodsSuccess() {
        // goodsId picks the add or edit success message.
        if (StringUtils.isEmpty(goodsId)) {
            toast("添加成功");
        } else {
            toast("编辑成功");
        }

        // Posts event code 6 for other screens, then closes this one.
        EventBus.getDefault().post(new MessageEvent<>(6));
        finish();
    }

    /**
     * Fills the form from a loaded goods item. It builds LocalMedia entries with full URLs for
     * each image list and saves the spec data where onResume and the spec screen read it.
     */
    @Override
    public void getGoodsInfo(GoodsEditBean data) {
        llId.setVisibility(View.VISIBLE);
        addGoodsBean.setId(data.getId());
        tvGoodsId.setText(data.getId());
        edtTitle.setText(data.getGoodsName());
        // Comma-separated remote paths become LocalMedia entries whose paths are full URLs. The
        // URL-to-path pairs go into remotePaths so deletes can find them.
        String[] imgIds = data.getImgIdArray().split(",");
        for (int i = 0; i < imgIds.length; i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setRealPath(Constants.createPhotoUrl(imgIds[i]));
            media.setCompressPath(Constants.createPhotoUrl(imgIds[i]));
            media.setPath(Constants.createPhotoUrl(imgIds[i]));
            mSelectList.add(media);
            remotePaths.put(Constants.createPhotoUrl(imgIds[i]), imgIds[i]);
        }
        // Copied as-is, so its entries line up by index with mSelectList, as the delete listener
        // needs.
        addGoodsBean.setImgIdArray(data.getImgIdArray());
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.notifyDataSetChanged();

        // Detail paths are only shown here. They are not added to remotePaths, and the description
        // is set from the same string below.
        String[] picIds = data.getDescription().split(",");
        for (int i = 0; i < picIds.length; i++) {
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setRealPath(Constants.createPhotoUrl(picIds[i]));
            media.setCompressPath(Constants.createPhotoUrl(picIds[i]));
            media.setPath(Constants.createPhotoUrl(picIds[i]));
            mPhotoList.add(media);
        }
        mAdapter.setList(mPhotoList);
        mAdapter.notifyDataSetChanged();
        // The main picture and video are added only when present. Their adapters already hold
        // these lists from initViewsAndEvents, so a notify is enough.
        if (!StringUtils.isEmpty(data.getPicture())) {
            addGoodsBean.setPicture(data.getPicture());
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setRealPath(Constants.createPhotoUrl(data.getPicture()));
            media.setCompressPath(Constants.createPhotoUrl(data.getPicture()));
            media.setPath(Constants.createPhotoUrl(data.getPicture()));
            mMainPhotoList.add(media);
            mMainAdapter.notifyDataSetChanged();
        }
        if (!StringUtils.isEmpty(data.getVideoUrl())) {
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setRealPath(Constants.createPhotoUrl(data.getVideoUrl()));
            media.setCompressPath(Constants.createPhotoUrl(data.getVideoUrl()));
            media.setPath(Constants.createPhotoUrl(data.getVideoUrl()));
            mVideoPhotoList.add(media);
            mVideoAdapter.notifyDataSetChanged();
        }

        tvGoodsType.setText(data.getCategoryName());
        addGoodsBean.setCategoryId(data.getCategoryId());
        addGoodsBean.setDescription(data.getDescription());
        // The single-image view shows the first detail image.
        ImageLoaderUtils.display(mActivity, ivGoodsDetail, Constants.createPhotoUrl(picIds[0]));
        tvStockState.setText("修改");
        // Number fields are turned into strings because addGoodsBean keeps every value as text.
        addGoodsBean.setPrice(data.getPrice() + "");
        addGoodsBean.setStock(data.getStock() + "");
        tvGoodsPrice.setText(BigDecimalUtils.to2Decimal(addGoodsBean.getPrice()));
        tvStock.setText(addGoodsBean.getStock());
        tvTemplate.setText(data.getFreightTemplateName());
        addGoodsBean.setFreightTemplateId(data.getFreightTemplateId());
        // One SpecsTopBean is built per spec group. It holds the group name, its ids and one entry
        // per value name, plus one more empty entry at the end. Only lists of exactly one or two
        // groups are stored.
        List<SpecsTopBean> specsTopBeans = new ArrayList<>();
        if (data.getGoodsSpecFormatList() != null) {
            if (data.getGoodsSpecFormatList().size() == 1) {
                SpecsTopBean specsTopBean = new SpecsTopBean();
                specsTopBean.setSpecName(data.getGoodsSpecFormatList().get(0).getSpec_name());
                specsTopBean.setSpecIds(data.getGoodsSpecFormatList().get(0).getSpec_id());
                List<SpecsTopBean.GoodsInfo> goodsInfos = new ArrayList<>();
                for (int i = 0; i < data.getGoodsSpecFormatList().get(0).getValue().size(); i++) {
                    SpecsTopBean.GoodsInfo goodsInfo = new SpecsTopBean.GoodsInfo();
                    goodsInfo.setName(data.getGoodsSpecFormatList().get(0).getValue().get(i).getSpec_value_name());
                    goodsInfos.add(goodsInfo);
                }
                SpecsTopBean.GoodsInfo goodsInfo = new SpecsTopBean.GoodsInfo();
                goodsInfos.add(goodsInfo);
                specsTopBean.setGoodsInfoList(goodsInfos);
                specsTopBeans.add(specsTopBean);
                new PreferenceProvider(mActivity).saveTopSpecList(JSONUtils.toJsonString(specsTopBeans));
            }
            if (data.getGoodsSpecFormatList().size() == 2) {
                SpecsTopBean specsTopBean = new SpecsTopBean();
                specsTopBean.setSpecName(data.getGoodsSpecFormatList().get(0).getSpec_name());
                specsTopBean.setSpecIds(data.getGoodsSpecFormatList().get(0).getSpec_id());
                List<SpecsTopBean.GoodsInfo> goodsInfos = new ArrayList<>();
                for (int i = 0; i < data.getGoodsSpecFormatList().get(0).getValue().size(); i++) {
                    SpecsTopBean.GoodsInfo goodsInfo = new SpecsTopBean.GoodsInfo();
                    goodsInfo.setName(data.getGoodsSpecFormatList().get(0).getValue().get(i).getSpec_value_name());
                    goodsInfos.add(goodsInfo);
                }
                SpecsTopBean.GoodsInfo goodsInfo = new SpecsTopBean.GoodsInfo();
                goodsInfos.add(goodsInfo);
                specsTopBean.setGoodsInfoList(goodsInfos);
                specsTopBeans.add(specsTopBean);

                SpecsTopBean specsTopBean2 = new SpecsTopBean();
                specsTopBean2.setSpecName(data.getGoodsSpecFormatList().get(1).getSpec_name());
                specsTopBean2.setSpecIds(data.getGoodsSpecFormatList().get(1).getSpec_id());
                List<SpecsTopBean.GoodsInfo> goodsInfos2 = new ArrayList<>();
                for (int i = 0; i < data.getGoodsSpecFormatList().get(1).getValue().size(); i++) {
                    SpecsTopBean.GoodsInfo goodsInfo2 = new SpecsTopBean.GoodsInfo();
                    goodsInfo2.setName(data.getGoodsSpecFormatList().get(1).getValue().get(i).getSpec_value_name());
                    goodsInfos2.add(goodsInfo2);
                }
                SpecsTopBean.GoodsInfo goodsInfo2 = new SpecsTopBean.GoodsInfo();
                goodsInfos2.add(goodsInfo2);
                specsTopBean2.setGoodsInfoList(goodsInfos2);
                specsTopBeans.add(specsTopBean2);
                new PreferenceProvider(mActivity).saveTopSpecList(JSONUtils.toJsonString(specsTopBeans));
            }
        }

        // Each SKU is copied field by field into a string-based SpecsBottomBean.
        List<SpecsBottomBean> specsBottomBeans = new ArrayList<>();
        if (data.getGoodsSkuList() != null && data.getGoodsSkuList().size() > 0) {
            for (int i = 0; i < data.getGoodsSkuList().size(); i++) {
                SpecsBottomBean specsBottomBean = new SpecsBottomBean();
                specsBottomBean.setSkuName(data.getGoodsSkuList().get(i).getSkuName());
                specsBottomBean.setState(data.getGoodsSkuList().get(i).getState() + "");
                specsBottomBean.setPrice(data.getGoodsSkuList().get(i).getPrice() + "");
                specsBottomBean.setStock(data.getGoodsSkuList().get(i).getStock() + "");
                specsBottomBean.setSpecIds(data.getGoodsSkuList().get(i).getSpecIds() + "");
                specsBottomBean.setPicture(data.getGoodsSkuList().get(i).getPicture());
                specsBottomBean.setLinePrice(data.getGoodsSkuList().get(i).getLinePrice());
                specsBottomBeans.add(specsBottomBean);
            }

        }
        // Saved even when there are no SKUs. The next onResume reads this list and recomputes
        // price, stock and skuParam from it.
        new PreferenceProvider(mActivity).saveBottomSpecList(JSONUtils.toJsonString(specsBottomBeans));
        // Until onResume runs again, skuParam comes from converting the spec format, not from the
        // SKU rows.
        addGoodsBean.setSkuParam(SpecsBottomBean.conversion(data.getGoodsSpecFormat()));
    }

    /**
     * Reads one frame from a video path or URL and sizes it by kind. Kind 1 caps the longer side
     * at 512, kind 3 gives 96×96, and other kinds keep the full frame. Returns null when no frame
     * can be read.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs use the overload that takes a header map; local paths use the plain
            // one.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                retriever.setDataSource(url, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // With no time given, the retriever chooses which frame to return.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release runs in finally whether or not the read worked, and its own failure is
                // only logged.
                retriever.release();
            } catch (IOException | RuntimeException ex) {
                ex.printStackTrace();
            }
        }
        if (bitmap == null) return null;

        if (kind == 1) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // Scales only when the longer side is over 512. For example, 1920×1080 gives a scale
            // of 0.2667 and a result of 512×288.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == 3) {
            // Crops and scales to 96×96, and recycles the full-size frame.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to one fixed file in external storage. Each call overwrites the
     * previous thumbnail. Returns null when there is no frame, or when the file cannot be opened
     * or written.
     */
    private File saveBitmap(Bitmap bitmap) throws IOException {

        if (bitmap == null) {
            return null;
        }
        File sdcardDir = Environment.getExternalStorageDirectory();
        // Always the same path under the external storage root. The returned file's path is what
        // the cover upload sends.
        File file = new File(sdcardDir.getAbsolutePath() + "/VideoThumb.PNG");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Flush and close happen only when compress reports success. The file is returned
            // after this either way.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                outputStream.flush();
                outputStream.close();
            }
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
