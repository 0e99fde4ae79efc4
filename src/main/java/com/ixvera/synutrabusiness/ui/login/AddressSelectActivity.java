/*
 * Asks AddressPresenter for the device location on start and shows whatever POI list the presenter
 * hands back through poiResult. The search button sends the typed keyword with the presenter's fix
 * as the centre. Tapping a row turns that PoiItem into the result and closes the screen. A
 * location failure only shows a toast, and the list stays as it was.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.adapter.NearbyAdapter;
import com.ixvera.synutrabusiness.common.BaseTitleActivity;
import com.ixvera.synutrabusiness.ui.login.bean.AddressSelectBeans;
import com.ixvera.synutrabusiness.ui.presenter.AddressPresenter;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * Picks a place near the user's location (or found by keyword near it) and returns it as
 * AddressSelectBeans under the extra "bean".
 */
public class AddressSelectActivity extends BaseTitleActivity implements AddressPresenter.IonLocationView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;

    private AddressPresenter presenter;
    private NearbyAdapter adapter;

    @Override
    protected String getActionBarTitle() {
        return "选择地址";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        adapter = new NearbyAdapter();
        rlvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // Reads the item from the NearbyAdapter field rather than from the listener
                // argument, so it is typed as PoiItem.
                select(adapter.getItem(position));
            }
        });
        presenter = new AddressPresenter(this, this);
        presenter.getLocation();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // A null fix is treated as "still locating": the search is refused with a toast instead of
        // sending coordinates.
        LatLonPoint center = presenter.fix;
        if (center == null) {
            toast("正在定位，请稍后");
            return;
        }
        // Hides the keyboard before searching; an empty keyword is still sent.
        CommonUtil.hideSoftInput(mActivity);
        presenter.poiSearch(etSearch.getText().toString().trim(), center.getLatitude(), center.getLongitude());
    }

    private void select(PoiItem item) {
        AddressSelectBeans bean = new AddressSelectBeans();
        // A null snippet becomes "", and the title is appended with no separator. For example,
        // snippet "5 River Rd" and title "Park Hotel" give "5 River RdPark Hotel".
        bean.setAddress((item.getSnippet() == null ? "" : item.getSnippet()) + item.getTitle());
        bean.setLat(item.getLatLonPoint().getLatitude());
        bean.setLng(item.getLatLonPoint().getLongitude());
        bean.setProvince(item.getProvinceName());
        bean.setCity(item.getCityName());
        bean.setArea(item.getAdName());
        // RESULT_OK with the "bean" extra is what the starting screen receives in its
        // onActivityResult.
        setResult(Activity.RESULT_OK, new Intent().putExtra("bean", bean));
        finish();
    }

    @Override
    public void locFailed() {
        toast("定位失败");
    }

    @Override
    public void poiResult(ArrayList<PoiItem> pois) {
        // setList replaces the rows, so each search shows only its own results.
        adapter.setList(pois);
    }
}
