package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map search SDK's GeoCodeResult (address to point), for local runs. The
 * stand-in GeoCoder answers only reverse geocoding, so none is ever delivered.
 */
public class GeoCodeResult extends SearchResult {
}
