/*
 * Collects feedback and submits it. The type grid is filled from the presenter's list. On submit,
 * the last chosen type, the reason and the contact are read. With no pictures the report goes out
 * at once with an empty image string; otherwise the pictures are uploaded first and
 * uploadImgSuccess sends the report with the returned value. The photo grid and the picker result
 * share photoList, so the adapter shows each new selection after notifyDataSetChanged.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.ReportAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.bean.ReportBean;
import com.ixvera.synutrabusiness.ui.presenter.MinePresenter;
import com.ixvera.synutrabusiness.widget.PhotoUtils;
import com.example.framwork.adapter.ImageAdapter;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: a type, the reason, up to three pictures and a contact; pictures are uploaded first.
 */
public class ReportActivity extends BaseTitleActivity implements MinePresenter.IReportView {
    /**
     * Caps both the picker and the photo grid at three pictures.
     */
    private static final int MAX_PHOTO = 3;

    private EditText edtReason;
    private EditText edtContact;
    private ReportAdapter reportAdapter;
    private ImageAdapter photoAdapter;
    /**
     * This is the same list object the adapter holds, so onActivityResult refills it in place
     * instead of replacing it.
     */
    private List<LocalMedia> photoList = new ArrayList<>();
    private MinePresenter presenter;
    /**
     * Set by submit and read later by report, which may run only after the upload reply.
     */
    private String type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "意见反馈";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        edtReason = findViewById(R.id.edt_reason);
        edtContact = findViewById(R.id.edt_contact);
        RecyclerView rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        reportAdapter = new ReportAdapter();
        rvType.setAdapter(reportAdapter);

        RecyclerView rvPhoto = findViewById(R.id.rv_photo);
        rvPhoto.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The adapter's add tile reopens the picker with the current selection and the cap.
        photoAdapter = new ImageAdapter(mActivity, () -> PhotoUtils.selectPhoto(mActivity, PictureMimeType.ofImage(), photoList, MAX_PHOTO));
        photoAdapter.setSelectMax(MAX_PHOTO);
        photoAdapter.setList(photoList);
        rvPhoto.setAdapter(photoAdapter);

        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter = new MinePresenter(mActivity, this);
        presenter.getReportState();
    }

    private void submit() {
        // Reset so that a type kept from an earlier submit is not reused when nothing is chosen
        // now.
        type = null;
        // Every item is checked, so if several are chosen the last one in the list wins.
        for (ReportBean bean : reportAdapter.getData()) {
            if (bean.isChosed()) {
                type = bean.getItemValue();
            }
        }
        if (type == null) {
            toast("请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(edtReason.getText().toString().trim())) {
            toast("请输入反馈内容");
            return;
        }
        if (photoList.isEmpty()) {
            // An empty string stands for a report without pictures.
            report("");
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : photoList) {
            // Each picked item is turned into a local path for the upload.
            paths.add(PhotoUtils.selectPhotoShow(mActivity, media));
        }
        presenter.upLoadImgs(paths);
    }

    private void report(String imgUrl) {
        presenter.Report(type, edtReason.getText().toString().trim(), imgUrl, edtContact.getText().toString().trim());
    }

    @Override
    public void getStateList(List<ReportBean> beanList) {
        reportAdapter.addNewData(beanList);
    }

    @Override
    public void uploadImgSuccess(String path) {
        // The upload reply carries the image value that goes into the report.
        report(path);
    }

    @Override
    public void reportSuccess() {
        toast("提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code is handled, and a cancel keeps the old selection.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            photoList.clear();
            photoList.addAll(PictureSelector.obtainMultipleResult(data));
            photoAdapter.notifyDataSetChanged();
        }
    }
}
