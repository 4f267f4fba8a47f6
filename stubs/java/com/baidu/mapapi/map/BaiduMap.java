package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's BaiduMap, for local runs. It draws nothing and keeps the state
 * the code sets: map type, my-location layer and its data, centre and zoom, and the status
 * listener.
 * As with the SDK, a status change is reported to the OnMapStatusChangeListener afterwards, on the
 * main looper (start, change, finish), so a listener set just after the centre still hears of it;
 * changes made before the report is delivered are reported once, with the latest status.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reportStatus = new Runnable() {
        @Override
        public void run() {
            reportPending = false;
            OnMapStatusChangeListener listener = statusListener;
            if (destroyed || listener == null) {
                return;
            }
            MapStatus status = mapStatus;
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    };
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12);
    private OnMapStatusChangeListener statusListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private boolean reportPending;
    private boolean destroyed;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (destroyed || update == null) {
            return;
        }
        // The zoom is kept as given, with no limit, whereas the SDK holds it within the map's zoom
        // range.
        mapStatus = update.applyTo(mapStatus);
        if (!reportPending) {
            reportPending = true;
            handler.post(reportStatus);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    void destroy() {
        destroyed = true;
        statusListener = null;
        handler.removeCallbacks(reportStatus);
    }
}
