// Stand-in for the AMap location SDK (com.amap.api.location): positioning is a device, so each
// startLocation() reports one fix, on the main thread, from the system property amap.location
// ("lat,lng"; default a point near the places of amap/pois.json). Its city code is that of the
// nearest place of amap/pois.json. A malformed property gives error code 1. stopLocation() drops
// fixes not yet delivered.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {
    public static final String DEFAULT_LOCATION = "31.2304,121.4737";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub, whereas the AMap client applies it, including one-shot
     * or repeated positioning.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("gps");
        String value = System.getProperty("amap.location", DEFAULT_LOCATION);
        try {
            String[] parts = value.split(",");
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setCityCode(nearestCityCode(lat, lng));
        } catch (RuntimeException e) {
            location.setErrorCode(1);
            location.setErrorInfo("bad amap.location: " + value);
        }
        return location;
    }

    private static String nearestCityCode(double lat, double lng) {
        try (InputStream in = AMapLocationClient.class.getResourceAsStream("/amap/pois.json")) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray pois = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            String code = "";
            double best = Double.MAX_VALUE;
            for (int i = 0; i < pois.length(); i++) {
                JSONObject p = pois.getJSONObject(i);
                double dLat = p.getDouble("lat") - lat;
                double dLng = p.getDouble("lng") - lng;
                double d = dLat * dLat + dLng * dLng;
                if (d < best) {
                    best = d;
                    code = p.optString("citycode");
                }
            }
            return code;
        } catch (Exception e) {
            return "";
        }
    }
}
