/*
 * Shows a popup of a customer's research unit names when the attached view is clicked, anchored to
 * the service screen's nameText.
 */
package app.task.listeners;

import android.view.View;

import app.databinding.CaseCallServiceBinding2;
import app.popup.PopupHelper;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

import java.util.ArrayList;

public final class CaseCallResearchUnitClickListener implements View.OnClickListener {
    public final CaseCallServiceFragmentV3 fragment;
    public final CustomerTerListInfo customerInfo;

    public CaseCallResearchUnitClickListener(CaseCallServiceFragmentV3 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> titles = new ArrayList<>();
        // The name list is rebuilt on every click from the customerInfo captured at construction.
        // getResearchUnit() must not return null, since the enhanced for loop would throw.
        for (CustomerTerListInfo.ResearchUnitBean bean : customerInfo.getResearchUnit()) {
            titles.add(bean.getCT_Name());
        }
        PopupHelper.showAutoSizedPopup(titles, ((CaseCallServiceBinding2) fragment.dataBinding).nameText);
    }
}
