/*
 * Starts a reverse-geocode lookup each time the map finishes moving. The start and in-progress
 * callbacks do nothing.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.zenvira.tender.map.CommonMapActivity;

/**
 * 地图状态变化监听
 */
public class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {

    public final CommonMapActivity activity;

    public MapStatusListener(CommonMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng latLng = mapStatus.target;
        // A new ReverseGeoCodeListener is set on the activity's geoCoder before every lookup,
        // replacing the previous one, so the result is written back into this activity.
        activity.geoCoder.setOnGetGeoCodeResultListener(new ReverseGeoCodeListener(activity));
        // The lookup is centered on mapStatus.target, the map's center, with radius 500.
        activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .radius(500));
    }
}
