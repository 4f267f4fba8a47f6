package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

/**
 * Stand-in for the Baidu Map search SDK's GeoCoder, for local runs. Baidu's geocoding server is
 * not rebuilt; reverse geocoding answers from the same setting as the LocationClient stand-in
 * (system properties tender.location.lat, tender.location.lng, tender.location.address): a point
 * within the option's radius of the configured point gets the configured address, any other point
 * (or any point when no address is configured) gets its coordinates as text ("lat,lng"). The
 * answer reaches the listener set at request time, on the main looper, unless destroy() came first.
 */
public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final OnGetGeoCoderResultListener target = listener;
        final ReverseGeoCodeResult result = lookUp(option);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && target != null) {
                    target.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Baidu's service also fills in address components, a city code and nearby POIs, and sets an
     * error code when a lookup fails. Here the result gets only the point and one text, used as
     * both the address and the semantic description. cityCode stays 0 and error stays NO_ERROR.
     */
    private static ReverseGeoCodeResult lookUp(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        String place = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
        String address = System.getProperty(LocationClient.PROP_ADDRESS);
        Double latitude = readDouble(LocationClient.PROP_LATITUDE);
        Double longitude = readDouble(LocationClient.PROP_LONGITUDE);
        if (address != null && !address.trim().isEmpty() && latitude != null && longitude != null
                && distanceMetres(point.latitude, point.longitude, latitude, longitude) <= option.radius) {
            place = address;
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.setLocation(point);
        result.setAddress(place);
        result.setSematicDescription(place);
        return result;
    }

    private static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double readDouble(String property) {
        String value = System.getProperty(property);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
