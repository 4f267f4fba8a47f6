/*
 * Fills the primary medical survey form from a list of detail entries. A non-empty list is
 * appended to the fragment's detailInfos, and each value field is filled by looking up the entry
 * whose label matches the text of its neighbouring label view; then the page switches to the data
 * layout. An empty list, or any exception while filling, shows the error view instead. The label
 * views must already hold their texts, because those texts are the lookup keys.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.List;

import app.util.ViewUtils;

/**
 * 初始化Fragment的数据观察回调
 */
public final class PrimaryMedicalSurveyDataObserver implements androidx.lifecycle.Observer {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalSurveyDataObserver(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        PrimaryMedicalInformationSurveyFragmentV2 self = this.fragment;
        if (!list.isEmpty()) {
            // detailInfos grows on each non-empty update, and actionType is read from its first
            // element, so after several updates it still comes from the earliest entry.
            self.detailInfos.addAll(list);
            self.actionType = self.detailInfos.get(0).getIDT_SysCateGoryControl();
            try {

                // Each lookup pairs a value view with the label beside it; for example, textView13
                // shows the value whose label equals textView2's text.
                self.dataBinding.textView13.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView2.getText().toString()));
                // The current ctId is passed in with the "CT_ID" key, and the result replaces it.
                self.ctId = ViewUtils.findIntValue(list, "CT_ID", self.ctId);
                self.dataBinding.textView15.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView14.getText().toString()));
                self.dataBinding.textView17.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView16.getText().toString()));
                self.dataBinding.textView19.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView18.getText().toString()));
                self.dataBinding.autoComplete9.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView20.getText().toString()));
                self.dataBinding.autoComplete10.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView21.getText().toString()));
                self.dataBinding.autoComplete11.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView22.getText().toString()));
                self.dataBinding.autoComplete1.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView3.getText().toString()));
                self.dataBinding.autoComplete2.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView4.getText().toString()));
                self.dataBinding.autoComplete3.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView5.getText().toString()));
                self.dataBinding.autoComplete4.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView6.getText().toString()));
                self.dataBinding.autoComplete5.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView7.getText().toString()));
                self.dataBinding.textView9.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView8.getText().toString()));
                self.dataBinding.autoComplete6.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView10.getText().toString()));
                self.dataBinding.autoComplete7.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView11.getText().toString()));
                self.dataBinding.autoComplete8.setText(ViewUtils.getValueByLabel(list, self.dataBinding.textView12.getText().toString()));

                // Only the exact value "否" checks radioButton1; any other result checks
                // radioButton3, so exactly one button of the pair ends up on.
                if ("否".equals(ViewUtils.getValueByLabel(list, self.dataBinding.textView23.getText().toString()))) {
                    self.dataBinding.radioButton1.setChecked(true);
                    self.dataBinding.radioButton3.setChecked(false);
                } else {
                    self.dataBinding.radioButton1.setChecked(false);
                    self.dataBinding.radioButton3.setChecked(true);
                }

                // The second pair follows the same rule: "否" selects radioButton2, and anything
                // else selects radioButton4.
                if ("否".equals(ViewUtils.getValueByLabel(list, self.dataBinding.textView24.getText().toString()))) {
                    self.dataBinding.radioButton2.setChecked(true);
                    self.dataBinding.radioButton4.setChecked(false);
                } else {
                    self.dataBinding.radioButton2.setChecked(false);
                    self.dataBinding.radioButton4.setChecked(true);
                }

                // Reached only when every lookup above succeeded.
                self.showDataLayout(self.dataBinding.scrollView);

            } catch (Exception e) {
                // A failure part-way leaves the fields already set in place, but the error view
                // hides them.
                self.showErrorView(self.dataBinding.scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list shows the error view and changes neither detailInfos nor any field.
            self.showErrorView(self.dataBinding.scrollView, null);
        }
    }
}
