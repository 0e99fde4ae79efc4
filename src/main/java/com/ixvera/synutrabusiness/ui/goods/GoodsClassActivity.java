/*
 * Shows a category's goods split across three tabs, each backed by its own GoodsClassFragment, and
 * drives one search box shared by all of them. The category id from the launching intent goes to a
 * GoodsPresenter, whose count callback builds the tab titles, the fragments and the pager. Until
 * that callback arrives, the fragment list is null and search input is ignored. Typed text and
 * voice results are sent to every fragment through searchGoods. An event message of type 6 makes
 * the activity ask for the counts again.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.ui.bean.GoodsCountsBean;
import com.ixvera.synutrabusiness.ui.presenter.GoodsPresenter;
import com.ixvera.synutrabusiness.utils.IatUtils;
import com.example.framwork.base.BaseFragmentAdapter;
import com.example.framwork.bean.MessageEvent;
import com.example.framwork.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.ui.RecognizerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsClassActivity extends BaseActivity implements GoodsPresenter.IGoodsCountView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tab_view)
    TabLayout tabView;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    /**
     * Read once from the "categoryId" intent extra, so it is null if the extra is absent. It is
     * passed unchanged to the presenter and into every tab's arguments.
     */
    private String categoryId;
    //语音转文字动画
    private RecognizerDialog mIatDialog;
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    private GoodsPresenter presenter;
    private BaseFragmentAdapter adapter;
    /**
     * Null until getGoodsCount runs. After that it holds one fragment per tab in tab order, and it
     * is replaced with new fragments each time the counts are reloaded.
     */
    private List<Fragment> list;

    /**
     * Returning true opts this screen into the event messages handled in onReceiveEvent.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        categoryId = getIntent().getStringExtra("categoryId");
        presenter = new GoodsPresenter(this, this);

        presenter.setCategoryId(categoryId);
        // Only requests the counts. The tabs and fragments are created later, when the result
        // comes back in getGoodsCount.
        presenter.getGoodsCount();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke starts a fresh page-1 search in all
                // three tabs with the trimmed text. Text typed before the counts load reaches no
                // fragment.
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        ((GoodsClassFragment) list.get(j)).searchGoods(editable.toString().trim());
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_class;
    }


    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.iv_back, R.id.iv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_voice:
                // A new recognizer helper is made for each tap. Its listener writes the recognized
                // text into the search box and sends it to each tab.
                IatUtils asrUtil = new IatUtils();
                asrUtil.setOnResultListener(new IatUtils.onResultListener() {
                    @Override
                    public void onVoiceResult(String result) {

                        edtSearch.setText(result);

                        if (list != null && list.size() > 0) {
                            for (int j = 0; j < list.size(); j++) {
                                ((GoodsClassFragment) list.get(j)).searchGoods(result);
                            }
                        }

                    }
                });
                // The helper is set up with the activity before showIat opens the recognition
                // dialog.
                asrUtil.instance(mActivity);
                asrUtil.showIat();
                break;
        }
    }

    @Override
    public void getGoodsCount(GoodsCountsBean data) {

        // Titles embed getOnSale, getSoldOut and getOffShelf in that tab order. For example,
        // counts 5, 0 and 2 give titles ending in 5, (0) and (2). This order must match the index
        // handed to each fragment below.
        String[] titles = new String[]{"出售中（" + data.getOnSale() + "）", "已售罄 (" + data.getSoldOut() + ")", "已下架 (" + data.getOffShelf() + ")"};

        list = new ArrayList<>();
        for (int j = 0; j < titles.length; j++) {
            tabView.addTab(tabView.newTab());
            GoodsClassFragment goodsClassFrag = new GoodsClassFragment();
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", categoryId);
            // Index 0 to 2 tells the fragment which tab it is. The fragment turns it into the
            // presenter status index + 1.
            bundle.putInt("index",j);
            goodsClassFrag.setArguments(bundle);
            list.add(goodsClassFrag);
        }
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), list, titles);

        vpView.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment attached whichever tab is showing.
        // All of them can therefore run searchGoods and receive events.
        vpView.setOffscreenPageLimit(2);
        // Passing false stops the TabLayout from rebuilding its tabs on later adapter changes. The
        // visible tabs are built from the adapter's titles during this setup.
        tabView.setupWithViewPager(vpView,false);
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // Type 6 is posted by GoodsClassFragment after a goods state change. The counts are
            // fetched again, and getGoodsCount then builds a new pager adapter.
            case 6://更改商品架,刷新数量
                presenter.getGoodsCount();
                break;
        }
    }

}
