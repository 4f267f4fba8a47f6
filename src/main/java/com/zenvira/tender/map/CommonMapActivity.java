/*
 * Shows a Baidu map centred on coordinates taken from the launching intent, at zoom level 18, and
 * passes the activity's pause, resume and destroy calls on to the MapView. The fields are public
 * so that LocationConfirmListener on the header action and MapStatusListener on the map can reach
 * the map, geocoder and coordinate state, since both are built with this activity. The header
 * action is shown only when the intent sets canReset to true.
 */
package com.zenvira.tender.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.azhon.basic.base.BaseActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.zenvira.tender.R;

import app.map.LocationConfirmListener;
import app.map.MapStatusListener;

/**
 * 当前位置
 */
public class CommonMapActivity extends BaseActivity {

    /**
     * Both default to 0 when the intent has no extra, which centres the map at latitude 0,
     * longitude 0.
     */
    public double latitude, longitude;
    public MapView mapView;
    public BaiduMap baiduMap;
    public GeoCoder geoCoder;
    public LatLng latLng;
    /**
     * False unless the caller passes canReset, and in that case the confirm action stays hidden.
     */
    public boolean canReset;
    public String address;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_map);
        setPageTitle("当前位置");
        TextView mTvRight = new TextView(this);
        mTvRight.setText("选择当前位置");
        mTvRight.setTextColor(Color.parseColor("#3F6BC6"));
        mTvRight.setTextSize(14);
        addRightView(mTvRight);

        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        canReset = getIntent().getBooleanExtra("canReset", false);
        mTvRight.setOnClickListener(new LocationConfirmListener(this));
        if (canReset) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.GONE);
        }
        //获取地图
        mapView = findViewById(R.id.mapView);
        // baiduMap, geoCoder and the mapViewLocation view are set up only when the layout contains
        // the map view; otherwise those fields stay null.
        if (mapView != null) {
            baiduMap = mapView.getMap();
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            // Zoom and centre are applied as two separate status updates, so the zoom level of 18
            // is kept when the centre moves.
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(18));
            //用于设置地图中心点,表示更新地图的状态。
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            //地图状态变化监听
            baiduMap.setOnMapStatusChangeListener(new MapStatusListener(this));
            geoCoder = GeoCoder.newInstance();
            findViewById(R.id.mapViewLocation).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // The geocoder is released before the map view, and mapView is cleared after its own
        // teardown so the activity holds no destroyed view.
        geoCoder.destroy();
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // MapView needs the activity's pause and resume calls passed on to it.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
