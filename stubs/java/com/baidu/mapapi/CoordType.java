package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK's CoordType, for local runs: the coordinate system the app
 * declares. The stand-ins convert nothing.
 */
public enum CoordType {
    BD09LL, GCJ02
}
