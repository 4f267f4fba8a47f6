/*
 * Observer bound to a clinical professional visits fragment; onChanged checks that the fragment
 * reference is non-null and does not read the data it receives.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV3;

import java.util.Objects;

public final class ClinicalVisitsObserver2 implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV3 fragment;

    public ClinicalVisitsObserver2(ClinicalProfessionalVisitsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        Objects.requireNonNull(fragment);
        throw null;
    }
}
