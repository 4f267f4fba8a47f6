package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map search SDK's ReverseGeoCodeOption, for local runs: the point to look
 * up and the radius (metres) within which the configured place counts as found.
 */
public class ReverseGeoCodeOption {

    LatLng location;
    /**
     * newVersion is never read here; Baidu's GeoCoder sends it with the request.
     */
    int newVersion;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
