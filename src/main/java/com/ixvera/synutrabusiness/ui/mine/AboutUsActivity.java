/*
 * Shows the app's version name and an HTML page fetched from the server under the key "aboutUs".
 * initViewsAndEvents fills in the version at once and starts the request. The presenter then calls
 * getData, which renders the HTML into tvContent.
 */
package com.ixvera.synutrabusiness.ui.mine;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.ixvera.synutrabusiness.BuildConfig;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.mine.presenter.AllRichTextPagesPresenter;
import com.example.framwork.utils.StatusBarUtil;

/**
 * About us: the version and the rich-text page kept in the server's config.
 */
public class AboutUsActivity extends BaseTitleActivity implements AllRichTextPagesPresenter.OnAllRichTextPagesLisner {
    private TextView tvContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void initViewsAndEvents() {
        tvContent = findViewById(R.id.tv_content);
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：" + BuildConfig.VERSION_NAME);
        // tvContent is looked up before this request starts because getData writes to it when the
        // reply arrives.
        new AllRichTextPagesPresenter(mActivity, this).getAllRichTextPages("aboutUs");
    }

    @Override
    public void getData(String str) {
        // A null reply clears the text rather than handing null to Html.fromHtml.
        tvContent.setText(str == null ? "" : Html.fromHtml(str));
    }
}
