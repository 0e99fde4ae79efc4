/*
 * Shows one review and its replies and lets the merchant post a reply. The review id arrives in
 * the intent, initViewsAndEvents sets up the reply list and asks EvaluatePresenter for the detail,
 * and the presenter answers through onSuccess, which fills the header, stars, text, image grid and
 * reply list and keeps the bean in detailBean. Sending needs that bean, so a reply can go out only
 * after a detail has loaded; publishEva then clears the box and loads the detail again.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.EvaDetailAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.EvaDetailBean;
import com.ixvera.synutrabusiness.ui.goods.adapter.NineGridViewClickAdapter;
import com.ixvera.synutrabusiness.ui.presenter.EvaluatePresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.ninegrid.ImageInfo;
import com.example.framwork.widget.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情: one review with its replies; the merchant replies to the review from the bottom box.
 */
public class EvaluateDetailActivity extends BaseActivity implements EvaluatePresenter.IEvaluateDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_star_1)
    ImageView ivStar1;
    @BindView(R.id.iv_star_2)
    ImageView ivStar2;
    @BindView(R.id.iv_star_3)
    ImageView ivStar3;
    @BindView(R.id.iv_star_4)
    ImageView ivStar4;
    @BindView(R.id.iv_star_5)
    ImageView ivStar5;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nv_view)
    NineGridView nvView;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    @BindView(R.id.rlv_reply)
    RecyclerView rlvReply;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private EvaluatePresenter presenter;
    private EvaDetailAdapter adapter;
    /**
     * Null until the first onSuccess with a non-null bean; the send branch returns early while it
     * is null.
     */
    private EvaDetailBean detailBean;
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Null if the launching intent had no "id" extra; the same id is reused for every reload
        // in publishEva.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initViewsAndEvents() {
        rlvReply.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvReply.setNestedScrollingEnabled(false);
        adapter = new EvaDetailAdapter();
        rlvReply.setAdapter(adapter);
        // The presenter must exist before the fetch; its answer arrives later in onSuccess.
        presenter = new EvaluatePresenter(this, this);
        presenter.getEvaluateDetail(id);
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

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                if (detailBean == null) return;
                String content = edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    toast("请输入回复内容");
                    return;
                }
                // a first-level reply to the review itself
                presenter.getAddEvaluate(detailBean.getOrderGoodsId(), detailBean.getId(), detailBean.getId(), "1", content);
                break;
        }
    }

    @Override
    public void onSuccess(EvaDetailBean bean) {
        if (bean == null) return;
        detailBean = bean;
        ImageLoaderUtils.display(mActivity, ivHeader, Constants.createPhotoUrl(bean.getAvatar()));
        tvName.setText(bean.getNickname());
        tvTime.setText(bean.getDateAgo());
        ImageView[] stars = {ivStar1, ivStar2, ivStar3, ivStar4, ivStar5};
        // Lights the first scores stars, capped at five: a score of 3 lights stars 1 to 3, 0 or
        // less lights none, and 7 stops at 5.
        for (int i = 0; i < stars.length && i < bean.getScores(); i++) {
            stars[i].setBackgroundResource(R.mipmap.ic_start_on);
        }
        tvContent.setText(bean.getContent());
        List<ImageInfo> images = new ArrayList<>();
        // Images come as one comma-joined string: "a.jpg,b.jpg" gives two thumbnails, each path
        // passed through Constants.createPhotoUrl; null or empty text gives an empty grid.
        if (!StringUtils.isEmpty(bean.getImage())) {
            for (String image : bean.getImage().split(",")) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(Constants.createPhotoUrl(image));
                images.add(info);
            }
        }
        // A new grid adapter is built on every load, so a reload replaces the earlier images.
        nvView.setAdapter(new NineGridViewClickAdapter(mActivity, images));
        // A null reply list counts as 0 replies.
        int count = bean.getEvaluateList() == null ? 0 : bean.getEvaluateList().size();
        tvReplyCount.setText("全部回复(" + count + ")");
        adapter.addNewData(bean.getEvaluateList());
    }

    @Override
    public void publishEva() {
        edtContent.setText("");
        // Reloading the detail brings in the new reply and refreshes the count through onSuccess.
        presenter.getEvaluateDetail(id);
    }
}
