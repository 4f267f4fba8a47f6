package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

/**
 * Stand-in for the Baidu Map SDK's SDKInitializer, for local runs. There is no engine to start:
 * it keeps the privacy consent and the coordinate type and, like the SDK, refuses to initialize
 * before the consent is given.
 */
public class SDKInitializer {

    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("SDKInitializer.setAgreePrivacy(context, true) was not called");
        }
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
