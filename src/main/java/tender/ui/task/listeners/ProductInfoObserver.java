/*
 * Fills the product name and specs when product info arrives and adds its research units to the
 * fragment. In editable mode it clears the chosen research unit if no unit carries that name. It
 * then rebinds the research unit field's click handler to the latest product info.
 */
package tender.ui.task.listeners;

import androidx.lifecycle.Observer;

import app.databinding.AcademicResearchBinding;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

//产品信息的观察者
public final class ProductInfoObserver implements Observer {

    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public ProductInfoObserver(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CustomerTerListInfo listInfo = (CustomerTerListInfo) o;
        // Appends to researchUnits; the list is not emptied here, so the name check below runs
        // over every unit added so far.
        fragment.researchUnits.addAll(listInfo.getResearchUnit());
        ((AcademicResearchBinding) fragment.dataBinding).productNameText.setText(listInfo.getProductName());
        ((AcademicResearchBinding) fragment.dataBinding).productSpecsText.setText(listInfo.getProductSpecs());

        if (fragment.editable && fragment.researchUnits.size() > 0) {
            //如果新选择的产品下不存在之前选择的研究单位，就清空之前选择的研究单位
            boolean exist = false;
            // Match is on getCT_Name against the field's current text; an empty field matches only
            // a unit whose name is empty too.
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                String currentName = fragment.researchUnits.get(i).getCT_Name();
                String oldName = ((AcademicResearchBinding) fragment.dataBinding).researchUnitText.getText().toString();
                if (oldName.equals(currentName)) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                ((AcademicResearchBinding) fragment.dataBinding).researchUnitText.setText(null);
                ((AcademicResearchBinding) fragment.dataBinding).researchUnitInfoText.setText(null);
            }
        }

        //为"研究单位"设置点击事件
        ((AcademicResearchBinding) fragment.dataBinding).researchUnitText.setOnClickListener(new AcademicResearchUnitClickListener(
                fragment, listInfo
        ));
    }
}
