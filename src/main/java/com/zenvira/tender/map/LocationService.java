/*
 * Wraps one Baidu LocationClient held in static fields, so every LocationService built after the
 * first reuses the same client and option. The first constructor call agrees to the SDK privacy
 * terms, creates the client and applies the option from createLocationOption. Callers then
 * register listeners and call start and stop, which check the client's state so it is not started
 * twice or stopped when already stopped. The lock is an instance field, so its synchronized blocks
 * serialise only calls made through the same LocationService object.
 */
package com.zenvira.tender.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位
 */
public class LocationService {

    /**
     * Stays null if client creation threw, and every method below then does nothing.
     */
    public static LocationClient locationClient = null;
    public static LocationClientOption locationOption = null;
    public Object lock = new Object();

    /**
     * The privacy flag must be set before the client is constructed; any exception is swallowed,
     * which leaves locationClient null.
     */
    public LocationService(Context locationContext) {
        synchronized (lock) {
            if (locationClient == null) {
                try {
                    LocationClient.setAgreePrivacy(true);
                    locationClient = new LocationClient(locationContext);
                    locationClient.setLocOption(createLocationOption());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 配置定位SDK参数
     */
    public LocationClientOption createLocationOption() {
        // The option is built once; later calls return the cached object without applying the
        // settings below again.
        if (locationOption == null) {
            locationOption = new LocationClientOption();
        } else {
            return locationOption;
        }
        // 需要地址信息
        locationOption.setIsNeedAddress(true);
        // 需要最新版本的地址信息
        locationOption.setNeedNewVersionRgc(true);
        // 需要周边POI信息
        locationOption.setIsNeedLocationPoiList(true);
        // 需要位置描述信息
        locationOption.setIsNeedLocationDescribe(true);
        // 需要海拔高度信息
        locationOption.setIsNeedAltitude(true);
        // 返回百度经纬度坐标
        locationOption.setCoorType("bd09ll");

        // 高精度定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 使用gps
        locationOption.setOpenGps(true);
        // 定位请求间隔，单位ms
        locationOption.setScanSpan(0);
        // GPS有效时不按1S/1次频率输出GPS结果
        locationOption.setLocationNotify(false);
        // WiFi缓存有效期，单位ms
        locationOption.setWifiCacheTimeOut(10 * 1000);
        return locationOption;
    }

    /**
     * 注册定位结果监听
     *
     * @param locationListener 定位结果监听
     */
    public boolean registerListener(BDAbstractLocationListener locationListener) {
        // Returns false when there is no client, so the caller can tell that no location results
        // will arrive.
        boolean bRet = false;
        if (null != locationClient) {
            locationClient.registerLocationListener(locationListener);
            bRet = true;
        }
        return bRet;
    }

    /**
     * A null listener or a missing client is ignored.
     */
    public void unregisterListener(BDAbstractLocationListener locationListener) {
        if (null != locationListener) {
            if (null != locationClient) {
                locationClient.unRegisterLocationListener(locationListener);
            }
        }
    }

    /**
     * 开始定位
     */
    public void start() {
        synchronized (lock) {
            // The isStarted check makes repeated start calls harmless, and stop makes the matching
            // check before stopping.
            if (null != locationClient && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (null != locationClient && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
