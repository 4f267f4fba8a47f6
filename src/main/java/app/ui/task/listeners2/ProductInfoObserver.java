/*
 * Copies the product name and product specs of each CustomerTerListInfo update into the doctor
 * questionnaire fragment's label9 and label11.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

/**
 * 用于观察产品信息变化的 Observer
 */
public final class ProductInfoObserver implements androidx.lifecycle.Observer {
    public final DoctorQuestionnaireInquiryFragmentV2 fragment;

    @Override
    public void onChanged(Object obj) {
        DoctorQuestionnaireInquiryFragmentV2 self = this.fragment;
        // Each update must carry a CustomerTerListInfo; the cast runs before any text is set.
        CustomerTerListInfo t = (CustomerTerListInfo) obj;
        self.dataBinding.label9.setText(t.getProductName());
        self.dataBinding.label11.setText(t.getProductSpecs());
    }

    public ProductInfoObserver(DoctorQuestionnaireInquiryFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
