package app.ui.listener;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.databinding.ClinicalVisitsBinding;

import app.util.ViewUtils;

/**
 * @des ClinicalProfessionalVisitsFragmentV5 of app 点击监听器
 */
public final class ClinicalVisitsClickListener2 implements View.OnClickListener {

    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitsClickListener2(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The keyboard is hidden through valueText4 of the binding whichever view was clicked,
        // then ViewUtils.clearFocus runs on autoCompleteViews.
        Utils.hideKeyBoard(((ClinicalVisitsBinding) fragment.dataBinding).valueText4);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
    }
}
