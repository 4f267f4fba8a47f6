/*
 * Confirms the picked map location. It copies the activity's current address and latLng into the
 * activity's own launching intent, returns that intent with RESULT_OK, and closes the map screen.
 */
package app.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvira.tender.map.CommonMapActivity;

/**
 * 地址确认回调
 */
public final class LocationConfirmListener implements View.OnClickListener {

    public final CommonMapActivity activity;

    public LocationConfirmListener(CommonMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonMapActivity commonMapActivity = this.activity;
        Intent intent = commonMapActivity.getIntent();
        // Both fields hold the last successful result written by ReverseGeoCodeListener, or
        // whatever they held before any result arrived.
        intent.putExtra("addressDescription", commonMapActivity.address);
        intent.putExtra("latLng", commonMapActivity.latLng);
        commonMapActivity.setResult(Activity.RESULT_OK, intent);
        commonMapActivity.finish();
    }
}
