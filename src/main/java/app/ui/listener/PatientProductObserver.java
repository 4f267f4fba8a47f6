/*
 * Copies the product name and specs from each CustomerTerListInfo update into the hint2 and hint4
 * fields of the patient visit fragment.
 */
package app.ui.listener;

import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

public final class PatientProductObserver implements androidx.lifecycle.Observer {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientProductObserver(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object wrapper) {
        // The observed value is cast without a check, so a value of any other type throws
        // ClassCastException.
        com.zenvira.tender.bean.CustomerTerListInfo info = (com.zenvira.tender.bean.CustomerTerListInfo) wrapper;
        fragment.dataBinding.hint2.setText(info.getProductName());
        fragment.dataBinding.hint4.setText(info.getProductSpecs());
    }
}
