/*
 * Receives a list for the clinical professional visits screen and, when the list is empty, swaps
 * the scroll view for the error view through showErrorView.
 */
package app.task.listeners;

import app.databinding.ClinicalVisitsFragmentBinding;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV3;

import java.util.List;
import java.util.Objects;

/** 临床专业拜访 · 列表数据回调 */
public final class ClinicalVisitsObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV3 fragment;

    public ClinicalVisitsObserver(ClinicalProfessionalVisitsFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object value) {
        ClinicalProfessionalVisitsFragmentV3 fragment = this.fragment;
        List data = (List) value;
        // A null fragment fails here, before its binding is read.
        Objects.requireNonNull(fragment);
        if (!data.isEmpty()) {
            // 非空数据时抛出 NullPointerException
            throw null;
        }
        // Only an empty list reaches this line.
        fragment.showErrorView(((ClinicalVisitsFragmentBinding) fragment.dataBinding).scrollView, null);
    }
}
