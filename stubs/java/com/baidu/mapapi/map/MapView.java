package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Baidu Map SDK's MapView, for local runs. The map renderer is not rebuilt: this
 * is a plain View that draws nothing and holds the {@link BaiduMap} whose state the code sets.
 * Layouts inflate it by its real name.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Nothing is drawn, so there is nothing to resume or pause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Ends the map: pending status callbacks are dropped and nothing is delivered afterwards.
     */
    public void onDestroy() {
        map.destroy();
    }
}
