/*
 * Handles reverse-geocode results for CommonMapActivity. It stores the result's location and
 * semantic description in the activity and shows that description in addressTv. Forward geocode
 * results are ignored.
 */
package app.map;

import android.widget.TextView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zenvira.tender.R;
import com.zenvira.tender.map.CommonMapActivity;

/**
 * 逆编码回调
 */
public class ReverseGeoCodeListener implements OnGetGeoCoderResultListener {

    public final CommonMapActivity activity;

    public ReverseGeoCodeListener(CommonMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null or failed result returns early, keeping the previously stored address, latLng and
        // label.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        String address = reverseGeoCodeResult.getAddress();
        String cityCode = reverseGeoCodeResult.getCityCode() + "";
        activity.latLng = reverseGeoCodeResult.getLocation();
        // address comes from getSematicDescription rather than getAddress. latLng comes from the
        // result's location rather than from the map center that was queried.
        activity.address = reverseGeoCodeResult.getSematicDescription();
        ((TextView) activity.findViewById(R.id.addressTv)).setText(activity.address);
    }
}
