/*
 * Handles the location-permission result for the clinical-visits fragment. If any permission is
 * refused, it shows a long toast and stops. Otherwise it either requests a location fix or opens
 * CommonMapActivity with the coordinates, passing editable as canReset, under request code 100.
 */
package app.ui.listener;

import android.content.Intent;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.map.CommonMapActivity;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import java.util.List;

public final class ClinicalVisitsMapPermissionCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitsMapPermissionCallback(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        ClinicalProfessionalVisitsFragmentV5 m_this = fragment;
        if (!allGranted) {
            ToastUtils.showLong("该功能需要您授权定位权限");
            return;
        }
        // A zero or negative latitude or longitude counts as not yet located. Positions south or
        // west of zero are therefore re-requested instead of shown.
        if ((m_this.latitude <= 0.0d) || (m_this.longitude <= 0.0d)) {
            m_this.startLocation();
            return;
        }
        Intent intent = new Intent(m_this.getActivity(), CommonMapActivity.class);
        intent.putExtra("latitude", m_this.latitude);
        intent.putExtra("longitude", m_this.longitude);
        intent.putExtra("canReset", m_this.editable);
        m_this.startActivityForResult(intent, 100);

    }
}
