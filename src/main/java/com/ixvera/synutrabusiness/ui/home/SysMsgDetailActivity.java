/*
 * Shows one system message's title, time and content, and marks it read. The id arrives in the
 * "id" extra. initViewsAndEvents creates a MsgPresenter and sends the detail request and the
 * mark-read request back to back, without waiting for either to finish. Only the detail answers,
 * through getDetail.
 */
package com.ixvera.synutrabusiness.ui.home;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.bean.SysDetailBean;
import com.ixvera.synutrabusiness.ui.presenter.MsgPresenter;

/**
 * 系统消息详情: shows one system message and marks it read.
 */
public class SysMsgDetailActivity extends BaseTitleActivity implements MsgPresenter.IMsgDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Message id from the intent; both presenter calls use it.
     */
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sys_msg_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected String getActionBarTitle() {
        return "消息详情";
    }

    @Override
    protected void initViewsAndEvents() {
        MsgPresenter presenter = new MsgPresenter(this, this);
        presenter.getSystemDetial(id);
        presenter.markReadMsg(id);
    }

    @Override
    public void getDetail(SysDetailBean detialBean) {
        // A null response leaves the three views as the layout drew them.
        if (detialBean == null) {
            return;
        }
        tvTitle.setText(detialBean.getTitle());
        tvTime.setText(detialBean.getCreateTime());
        tvContent.setText(detialBean.getContent());
    }
}
