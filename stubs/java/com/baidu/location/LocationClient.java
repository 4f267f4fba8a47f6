package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu Location SDK's LocationClient, for local runs. The device's positioning
 * (GPS, Wi-Fi, cell towers, Baidu's location server) is not rebuilt; the place comes from these
 * system properties, so a run chooses it:
 * <ul>
 * <li>{@code tender.location.lat} latitude in degrees (bd09ll), e.g. {@code 39.9087}</li>
 * <li>{@code tender.location.lng} longitude in degrees (bd09ll), e.g. {@code 116.3975}</li>
 * <li>{@code tender.location.address} the place text handed out as
 * {@link BDLocation#getLocationDescribe()} (and by GeoCoder's reverse geocoding near that point);
 * without it, the coordinates as text ("lat,lng")</li>
 * </ul>
 * start() hands every registered listener one BDLocation on the main looper (and again every
 * scanSpan ms while started, when the option's scanSpan is 1000 or more); stop() ends it. With
 * both coordinates it is a {@link BDLocation#TypeNetWorkLocation} fix, delivered at once; without
 * them the fix fails with {@link BDLocation#TypeCriteriaException}, as on a device with no usable
 * signal, and is delivered after 2 s. The coordinates are handed out as given, whatever
 * coordinate type the option asks for.
 */
public class LocationClient {

    public static final String PROP_LATITUDE = "tender.location.lat";
    public static final String PROP_LONGITUDE = "tender.location.lng";
    public static final String PROP_ADDRESS = "tender.location.address";

    private static final long NO_FIX_DELAY_MS = 2000;

    private static boolean agreePrivacy;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            deliverLocation();
        }
    };
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * As in the SDK, a client can only be made after the user agreed to the privacy terms.
     */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new IllegalStateException("LocationClient.setAgreePrivacy(true) was not called");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        // A device searches for a while before it reports that it found nothing; this also keeps
        // a caller that restarts on every failed fix from spinning on the main looper.
        boolean fix = readLocation(option).getLocType() == BDLocation.TypeNetWorkLocation;
        handler.postDelayed(deliver, fix ? 0 : NO_FIX_DELAY_MS);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private void deliverLocation() {
        if (!started) {
            return;
        }
        BDLocation location = readLocation(option);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            handler.removeCallbacks(deliver);
            handler.postDelayed(deliver, option.scanSpan);
        }
    }

    private static BDLocation readLocation(LocationClientOption option) {
        BDLocation location = new BDLocation();
        Double latitude = readDouble(PROP_LATITUDE);
        Double longitude = readDouble(PROP_LONGITUDE);
        if (latitude == null || longitude == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        // Every fix is typed as a network fix, even with openGps set, whereas the SDK can report a
        // GPS fix.
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Only the place text is filled in here. The street-address fields that the SDK fills when
        // isNeedAddress is set do not exist on this BDLocation.
        if (option.isNeedLocationDescribe) {
            String address = System.getProperty(PROP_ADDRESS);
            if (address == null || address.trim().isEmpty()) {
                address = String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
            }
            location.setLocationDescribe(address);
        }
        return location;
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
