package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's BDAbstractLocationListener, for local runs: receives the
 * fixes that {@link LocationClient} delivers on the main looper.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
