// Stand-in for the AMap search SDK (com.amap.api.services): searches the places of the data file
// amap/pois.json (on the class path). A place matches when the keyword (empty = any) occurs in its
// name or address; with a SearchBound only places within its radius count, nearest first,
// otherwise a non-empty city code of the query limits the search to that city. One page of
// pageSize places (pageNum from 1) goes to the listener on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** AMap's success code. */
    private static final int CODE_SUCCESS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category is ignored in this stub; the AMap query also limits places to that
         * category.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = new PoiResult(search(q, b));
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, final SearchBound b) {
        List<PoiItem> found = new ArrayList<>();
        final List<Double> distances = new ArrayList<>();
        JSONArray pois = load();
        String key = q.keyword.toLowerCase();
        for (int i = 0; i < pois.length(); i++) {
            JSONObject p = pois.optJSONObject(i);
            String name = p.optString("name");
            String address = p.optString("address");
            if (!key.isEmpty() && !name.toLowerCase().contains(key) && !address.toLowerCase().contains(key)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(p.optDouble("lat"), p.optDouble("lng"));
            double distance = 0;
            if (b != null) {
                distance = distance(b.center, point);
                if (distance > b.radiusInMeters) {
                    continue;
                }
            } else if (!q.city.isEmpty() && !q.city.equals(p.optString("citycode")) && !q.city.equals(p.optString("city"))) {
                continue;
            }
            PoiItem item = new PoiItem(point, name, address);
            item.setProvinceName(p.optString("province"));
            item.setCityName(p.optString("city"));
            item.setAdName(p.optString("district"));
            found.add(item);
            distances.add(distance);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer c) {
                return Double.compare(distances.get(a), distances.get(c));
            }
        });
        int size = Math.max(1, q.pageSize);
        int from = (Math.max(1, q.pageNum) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < order.size() && i < from + size; i++) {
            page.add(found.get(order.get(i)));
        }
        return page;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JSONArray load() {
        try (InputStream in = PoiSearch.class.getResourceAsStream("/amap/pois.json")) {
            if (in == null) {
                return new JSONArray();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("amap/pois.json unreadable", e);
        }
    }
}
