package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map search SDK's ReverseGeoCodeResult, for local runs: the place that
 * {@link GeoCoder} found for a point.
 */
public class ReverseGeoCodeResult extends SearchResult {

    /**
     * Only these fields exist; Baidu's result also gives address components and nearby POIs, which
     * this stub lacks.
     */
    private String address;
    private String sematicDescription;
    private int cityCode;
    private LatLng location;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
