/*
 * Lets the user pick a goods category in up to two levels and hands it back to the caller as the
 * activity result. One RecyclerView shows either the first-level adapter or the second-level
 * adapter, swapping as the user drills down or taps the first-level header to go back. The
 * presenter's getGoodsTypes request fills the first level through the getGoodsTypes callback. Both
 * ways out set RESULT_OK with the extras typeName and typeID and then finish.
 */
package com.ixvera.synutrabusiness.ui.goods;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.SelectGoods2Adapter;
import com.ixvera.synutrabusiness.adapter.SelectGoodsAdapter;
import com.ixvera.synutrabusiness.common.BaseActivity;
import com.ixvera.synutrabusiness.ui.bean.GoodsTypesBean;
import com.ixvera.synutrabusiness.ui.presenter.AddGoodsPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StatusBarUtil;

import java.util.List;

public class SelecetGoodsActivity extends BaseActivity implements AddGoodsPresenter.ISelectGoodsView{

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    private AddGoodsPresenter presenter;
    private SelectGoodsAdapter adapter;
    private SelectGoods2Adapter adapterTwo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_goods;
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
    protected void initViewsAndEvents() {
            rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        //一级列表
        adapter = new SelectGoodsAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter parameter is the first-level adapter and hides the field
                // of the same name, so its items are GoodsTypesBean.
                GoodsTypesBean typesBean = (GoodsTypesBean) adapter.getData().get(position);
                // Greys the header and puts the tapped category's name in it; tapping the header
                // later restores the darker colour and the first level.
                tvFirst.setTextColor(Color.parseColor("#999999"));
                tvFirst.setText(typesBean.getCategoryName());
                if (typesBean.getCategorys() != null && typesBean.getCategorys().size() > 0) {
                    // Previews the first subcategory's name in the second header.
                    tvSecond.setText(typesBean.getCategorys().get(0).getCategoryName());
                } else {//如果没有二级分类，直接返回
                    // A category with no subcategories is returned at once with its own name and
                    // id.
                    Intent intent = new Intent();
                    intent.putExtra("typeName", typesBean.getCategoryName());
                    intent.putExtra("typeID", typesBean.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                tvSecond.setVisibility(View.VISIBLE);
                // adapterTwo is created after this listener is registered, but it is read only on
                // a tap, and by then initViewsAndEvents has set it.
                adapterTwo.addNewData(typesBean.getCategorys());
                rlvList.setAdapter(adapterTwo);
            }
        });
        rlvList.setAdapter(adapter);
        //二级列表
        adapterTwo = new SelectGoods2Adapter();
        adapterTwo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsTypesBean.CategorysBean categoryBean = adapterTwo.getItem(position);
                Intent intent = new Intent();
                // typeName joins the trimmed header text and the subcategory name with '>', so
                // header Drinks and subcategory Tea give Drinks>Tea; typeID is the subcategory's
                // id.
                intent.putExtra("typeName", tvFirst.getText().toString().trim() + ">" +
                        categoryBean.getCategoryName());
                intent.putExtra("typeID", categoryBean.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        presenter = new AddGoodsPresenter(this, this);
        presenter.getGoodsTypes();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_first, R.id.edt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_first:
                // Going back asks for the types again, and the getGoodsTypes callback then reloads
                // the first-level adapter and puts it back on the list.
                presenter.getGoodsTypes();
                tvFirst.setTextColor(Color.parseColor("#333333"));
                tvSecond.setVisibility(View.GONE);
                break;
            case R.id.edt_search:
                break;
        }
    }

    @Override
    public void getGoodsTypes(List<GoodsTypesBean> data) {
        // Runs each time the types load, so every tap on the header reloads the first level from
        // the presenter.
        adapter.addNewData(data);
        rlvList.setAdapter(adapter);
    }
}
