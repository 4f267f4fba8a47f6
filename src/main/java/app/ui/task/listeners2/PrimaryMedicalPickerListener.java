/*
 * On a click, gathers the CT_Name of every research unit in the CustomerTerListInfo given at
 * construction and shows those names in an auto-sized popup anchored to textView13.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.ArrayList;
import java.util.List;

import app.popup.PopupHelper;

/**
 * 基层医疗信息调研 - 名称选择器点击
 */
public class PrimaryMedicalPickerListener implements View.OnClickListener {
    
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;
    public final CustomerTerListInfo customerTerList;

    public PrimaryMedicalPickerListener(PrimaryMedicalInformationSurveyFragmentV2 fragment, CustomerTerListInfo customerTerList) {
        this.fragment = fragment;
        this.customerTerList = customerTerList;
    }

    @Override
    public void onClick(View v) {
        // The list is rebuilt on every click from getResearchUnit(), keeping its order and any
        // repeated names.
        List<String> mNames = new ArrayList<>();
        for (CustomerTerListInfo.ResearchUnitBean bean : customerTerList.getResearchUnit()) {
            mNames.add(bean.getCT_Name());
        }
        PopupHelper.showAutoSizedPopup(mNames, fragment.dataBinding.textView13);
    }
}
