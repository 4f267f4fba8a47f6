package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.List;

import app.util.ViewUtils;

/**
 * 初始化Fragment的数据观察回调
 */
public final class PrimaryMedicalSurveyDataObserver implements androidx.lifecycle.Observer {
    /**
     * Fills the survey form from the loaded detail list, or shows the error view.
     */
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalSurveyDataObserver(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        PrimaryMedicalInformationSurveyFragmentV2 self = this.fragment;
        // An empty list shows the error view and leaves detailInfos and actionType untouched.
        if (!list.isEmpty()) {
            // Each emission appends to detailInfos. After a repeated load, actionType still comes
            // from the first entry ever added.
            self.detailInfos.addAll(list);
            self.actionType = self.detailInfos.get(0).getIDT_SysCateGoryControl();
            try {

                // Each value is looked up by the text shown in its label. Renaming a label string
                // changes which entry is found.
                self.dataBinding.value1.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label1.getText().toString()));
                self.dataBinding.value2.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label2.getText().toString()));
                self.dataBinding.value3.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label3.getText().toString()));
                self.dataBinding.value4.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label4.getText().toString()));
                self.dataBinding.value5.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label5.getText().toString()));
                self.dataBinding.value6.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label6.getText().toString()));
                self.dataBinding.value7.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label7.getText().toString()));
                self.dataBinding.value8.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label8.getText().toString()));
                self.dataBinding.value9.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label9.getText().toString()));
                self.dataBinding.value10.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label10.getText().toString()));
                self.dataBinding.value11.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label11.getText().toString()));
                self.dataBinding.value12.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label12.getText().toString()));
                self.dataBinding.value13.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label13.getText().toString()));
                self.dataBinding.value14.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label14.getText().toString()));
                self.dataBinding.value15.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label15.getText().toString()));
                self.dataBinding.value16.setText(ViewUtils.getValueByLabel(list, self.dataBinding.label16.getText().toString()));

                // Only an exact 否 selects No. Any other value, including a missing one, selects
                // Yes.
                if ("否".equals(ViewUtils.getValueByLabel(list, self.dataBinding.radioLabel1.getText().toString()))) {
                    self.dataBinding.rbNo1.setChecked(true);
                    self.dataBinding.rbYes1.setChecked(false);
                } else {
                    self.dataBinding.rbNo1.setChecked(false);
                    self.dataBinding.rbYes1.setChecked(true);
                }

                if ("否".equals(ViewUtils.getValueByLabel(list, self.dataBinding.radioLabel2.getText().toString()))) {
                    self.dataBinding.rbNo2.setChecked(true);
                    self.dataBinding.rbYes2.setChecked(false);
                } else {
                    self.dataBinding.rbNo2.setChecked(false);
                    self.dataBinding.rbYes2.setChecked(true);
                }

                // The data layout appears only after every field and both radio pairs are filled.
                self.showDataLayout(self.dataBinding.contentLayout);

            } catch (Exception e) {
                // Any exception while filling shows the error view. Fields already set before the
                // failure keep their text.
                self.showErrorView(self.dataBinding.contentLayout, null);
                e.printStackTrace();
            }
        } else {
            self.showErrorView(self.dataBinding.contentLayout, null);
        }
    }
}
