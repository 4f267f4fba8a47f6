package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's LocationClientOption, for local runs. It keeps what the
 * code sets; {@link LocationClient} honours scanSpan (repeat interval, one fix when under 1000 ms)
 * and isNeedLocationDescribe (the place text). The rest only tunes real positioning.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    /**
     * This flag is stored only and nothing here reads it, whereas in the SDK it decides whether a
     * fix carries an address.
     */
    boolean isNeedAddress;
    boolean isNeedNewVersionRgc;
    boolean isNeedLocationPoiList;
    boolean isNeedLocationDescribe;
    boolean isNeedAltitude;
    String coorType = "gcj02";
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean openGps;
    int scanSpan;
    boolean locationNotify;
    int wifiCacheTimeOut;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean isNeedNewVersionRgc) {
        this.isNeedNewVersionRgc = isNeedNewVersionRgc;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
        this.isNeedAltitude = isNeedAltitude;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }
}
