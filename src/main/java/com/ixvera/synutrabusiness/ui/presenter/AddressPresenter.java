/*
 * Gets one position fix from the AMap location client and then searches for points of interest
 * within 1000 metres of it, passing the results to an IonLocationView. getLocation starts the
 * client. mLocationListener receives each result; on success it stores the city code and
 * coordinates in shared fields, calls poiSearch with an empty key and stops the client. poiSearch
 * runs asynchronously, and PoiSearchListener hands each POI list to the view. The cached PoiSearch
 * and cityCode persist between calls, so later searches depend on what earlier ones left behind.
 */
package com.ixvera.synutrabusiness.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;

public class AddressPresenter extends BasePresenter {
    private Activity activity;
    private IonLocationView locationView;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Empty until the first good fix, so a query built before then carries an empty city code.
     */
    private String cityCode = "";
    /** The last good fix: the centre of keyword searches. */
    public LatLonPoint fix;

    /**
     * Cached search object. Empty-key searches reuse it, and every keyword search replaces it.
     */
    private PoiSearch poiSearch;

    public AddressPresenter(Activity activity, IonLocationView locationView) {
        super(activity);
        this.activity = activity;
        this.locationView = locationView;
    }

    /**
     * Creates a new client on each call and starts it twice. The first start uses an option that
     * sets only the sign-in purpose. Then mLocationOption (high accuracy, single fix, latest fix)
     * replaces that option and the client is started again. Results arrive in mLocationListener.
     */
    public void getLocation() {
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景（签到）
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //获取最近的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /**
     * Runs for each location result. A null result is ignored without any call to the view, so in
     * that case the view hears neither poiResult nor locFailed.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only error code 0 leads to a POI search. Other codes are logged and the view is
                // told that locating failed.
                if (amapLocation.getErrorCode() == 0) {
                    // Both fields are set before poiSearch runs, so a query built there uses this
                    // fix's city code.
                    cityCode = amapLocation.getCityCode();
                    fix = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    poiSearch("", amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Stopped after the search is requested, so no further fixes start more
                    // searches.
                    mLocationClient.stopLocation();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    locationView.locFailed();
                }
            }
        }
    };


    /**
     * Searches a 1000 m circle around the given point for page 1 with 20 items per page. A key
     * that StringUtils.isEmpty accepts reuses the cached search if there is one. After a keyword
     * search, an empty key therefore runs that same keyword query again at the new centre. A
     * non-empty key always builds a new query with the current cityCode. Results arrive in
     * PoiSearchListener.
     */
    public void poiSearch(String key, double latitude, double longitude) {
        // 无关键字时复用已有的搜索对象
        if (StringUtils.isEmpty(key)) {
            if (poiSearch == null) {
                PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(20);
                query.setPageNum(1);
                poiSearch = new PoiSearch(context, query);
                poiSearch.setOnPoiSearchListener(new PoiSearchListener());
            }
        } else {
            PoiSearch.Query query = new PoiSearch.Query(key, "", cityCode);
            query.setPageSize(20);
            query.setPageNum(1);
            poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(new PoiSearchListener());
        }
        // The bound is set on every call, so a reused search object moves to the new centre.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000);
        poiSearch.setBound(bound);
        //调用POI搜索
        poiSearch.searchPOIAsyn();
    }


    //检索监听
    public class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            Log.e("zhefu_soft_*******", "poiResult");
            if (poiResult != null) {
                locationView.poiResult(poiResult.getPois());
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
            Log.e("zhefu_soft_*******", "poiResult");
        }
    }

    /**
     * Callbacks for the screen: locFailed on a non-zero location error code, and poiResult with
     * each search's POI list.
     */
    public interface IonLocationView {
        void locFailed();

        void poiResult(ArrayList<PoiItem> pois);
    }


}
