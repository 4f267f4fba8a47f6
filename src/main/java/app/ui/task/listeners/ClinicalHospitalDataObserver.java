/*
 * Receives a list of detail entries, keeps them on the fragment and uses them to fill the research
 * form. For each field, the current text of a label view is the lookup key: findValue searches the
 * list with it and the result goes into the matching input. In edit mode, four choice rows are set
 * by moving the check to the radio button named by the found value. In view-only mode those radio
 * groups are hidden and plain text views show the values instead. An empty list, or a
 * NumberFormatException while filling, shows the error view.
 */
package app.ui.task.listeners;

import static app.util.ViewUtils.findValue;

import android.text.TextUtils;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import java.util.List;

public final class ClinicalHospitalDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalDataObserver(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        // The emitted value must be a non-null List, since it is cast and read before any check.
        List infos = (List) value;
        if (!infos.isEmpty()) {
            // Entries are appended rather than replacing earlier ones, so each emission grows
            // detailInfos.
            fragment.detailInfos.addAll(infos);
            try {
                // Filling runs before showDataLayout, so the content appears only after every
                // field has been set. A NumberFormatException from the fill skips showDataLayout
                // and shows the error view instead.
                update1(infos);
                fragment.showDataLayout(fragment.dataBinding.scrollView);
            } catch (NumberFormatException e) {
                // Entries already appended to detailInfos stay there when the fill fails.
                fragment.showErrorView(fragment.dataBinding.scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list is treated like a failed load.
            fragment.showErrorView(fragment.dataBinding.scrollView, null);
        }
    }


    /**
     * 给字典表
     */
    private void update1(List infos) {
        // Each lookup keys on a label's current text, so the labels must already hold their texts
        // before this runs.
        ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        List values1 = infos;
        fragment.dataBinding.autoComplete5.setText(findValue(values1, fragment.dataBinding.textView2.getText().toString()));
        fragment.dataBinding.autoComplete6.setText(findValue(values1, fragment.dataBinding.textView17.getText().toString()));
        fragment.dataBinding.autoComplete7.setText(findValue(values1, fragment.dataBinding.textView18.getText().toString()));
        fragment.dataBinding.autoComplete8.setText(findValue(values1, fragment.dataBinding.textView19.getText().toString()));
        fragment.dataBinding.autoComplete9.setText(findValue(values1, fragment.dataBinding.textView20.getText().toString()));
        fragment.dataBinding.autoComplete10.setText(findValue(values1, fragment.dataBinding.textView21.getText().toString()));
        fragment.dataBinding.autoComplete11.setText(findValue(values1, fragment.dataBinding.textView22.getText().toString()));
        fragment.dataBinding.autoComplete12.setText(findValue(values1, fragment.dataBinding.textView23.getText().toString()));
        fragment.dataBinding.autoComplete13.setText(findValue(values1, fragment.dataBinding.textView24.getText().toString()));

        // textView13 is a plain text view, unlike the autoComplete inputs around it, but it is
        // filled the same way.
        fragment.dataBinding.autoComplete1.setText(findValue(values1, fragment.dataBinding.textView11.getText().toString()));
        fragment.dataBinding.textView13.setText(findValue(values1, fragment.dataBinding.textView12.getText().toString()));
        fragment.dataBinding.autoComplete2.setText(findValue(values1, fragment.dataBinding.textView14.getText().toString()));
        fragment.dataBinding.autoComplete3.setText(findValue(values1, fragment.dataBinding.textView15.getText().toString()));
        fragment.dataBinding.autoComplete4.setText(findValue(values1, fragment.dataBinding.textView16.getText().toString()));

        // editable chooses between radio buttons and read-only text for the four rows keyed by
        // textView3, 5, 7 and 9.
        if (fragment.editable) {
            // Each row treats its first button, here radioButton1, as the default. A found value
            // of 高 only relabels it, while 中 or 低 blanks its text, unchecks it and checks the
            // matching button. Example: 低 leaves radioButton1 with empty text and checks
            // radioButton6, now labelled 低. A value outside the listed cases changes nothing.
            String value1 = findValue(values1, fragment.dataBinding.textView3.getText().toString());
            if (!TextUtils.isEmpty(value1)) {
                switch (value1){
                    case "高":
                        fragment.dataBinding.radioButton1.setText("高");
                        break;
                    case "中":
                        fragment.dataBinding.radioButton1.setText("");
                        fragment.dataBinding.radioButton5.setText("中");
                        fragment.dataBinding.radioButton1.setChecked(false);
                        fragment.dataBinding.radioButton5.setChecked(true);
                        break;
                    case "低":
                        fragment.dataBinding.radioButton1.setText("");
                        fragment.dataBinding.radioButton6.setText("低");
                        fragment.dataBinding.radioButton1.setChecked(false);
                        fragment.dataBinding.radioButton6.setChecked(true);
                        break;
                }
            }

            // The second row follows the same pattern, with radioButton7 as the default and
            // radioButton8 and 9 for 中 and 低.
            String value2 = findValue(values1, fragment.dataBinding.textView5.getText().toString());
            if (!TextUtils.isEmpty(value2)) {
                switch (value2){
                    case "高":
                        fragment.dataBinding.radioButton7.setText("高");
                        break;
                    case "中":
                        fragment.dataBinding.radioButton7.setText("");
                        fragment.dataBinding.radioButton8.setText("中");
                        fragment.dataBinding.radioButton7.setChecked(false);
                        fragment.dataBinding.radioButton8.setChecked(true);
                        break;
                    case "低":
                        fragment.dataBinding.radioButton7.setText("");
                        fragment.dataBinding.radioButton9.setText("低");
                        fragment.dataBinding.radioButton7.setChecked(false);
                        fragment.dataBinding.radioButton9.setChecked(true);
                        break;
                }
            }

            // This row has only two cases: 省级标政策 relabels radioButton10, and 市级标政策 moves the check
            // to radioButton11.
            String value3 = findValue(values1, fragment.dataBinding.textView7.getText().toString());
            if (!TextUtils.isEmpty(value3)) {
                switch (value3){
                    case "省级标政策":
                        fragment.dataBinding.radioButton10.setText("省级标政策");
                        break;
                    case "市级标政策":
                        fragment.dataBinding.radioButton10.setText("");
                        fragment.dataBinding.radioButton11.setText("市级标政策");
                        fragment.dataBinding.radioButton10.setChecked(false);
                        fragment.dataBinding.radioButton11.setChecked(true);
                        break;
                }
            }

            // For 基本药 the default radioButton12 is only relabelled, while 新药, 治疗 and 辅助 move the
            // check to radioButton2, 3 and 4 respectively.
            String value4 = findValue(values1, fragment.dataBinding.textView9.getText().toString());
            if (!TextUtils.isEmpty(value4)) {
                switch (value4){
                    case "基本药":
                        fragment.dataBinding.radioButton12.setText("基本药");
                        break;
                    case "新药":
                        fragment.dataBinding.radioButton12.setText("");
                        fragment.dataBinding.radioButton2.setText("新药");
                        fragment.dataBinding.radioButton12.setChecked(false);
                        fragment.dataBinding.radioButton2.setChecked(true);
                        break;
                    case "治疗":
                        fragment.dataBinding.radioButton12.setText("");
                        fragment.dataBinding.radioButton3.setText("治疗");
                        fragment.dataBinding.radioButton12.setChecked(false);
                        fragment.dataBinding.radioButton3.setChecked(true);
                        break;
                    case "辅助":
                        fragment.dataBinding.radioButton12.setText("");
                        fragment.dataBinding.radioButton4.setText("辅助");
                        fragment.dataBinding.radioButton12.setChecked(false);
                        fragment.dataBinding.radioButton4.setChecked(true);
                        break;
                }
            }
        } else {
            // 显示文本框，隐藏RadioGroup
            fragment.dataBinding.radioGroup1.setVisibility(View.GONE);
            // Each text view gets the value found for the same label the edit branch used:
            // textView4 from textView3, 6 from 5, 8 from 7 and 10 from 9.
            fragment.dataBinding.textView4.setVisibility(View.VISIBLE);
            fragment.dataBinding.textView4.setText(findValue(values1, fragment.dataBinding.textView3.getText().toString()));

            fragment.dataBinding.radioGroup2.setVisibility(View.GONE);
            fragment.dataBinding.textView6.setVisibility(View.VISIBLE);
            fragment.dataBinding.textView6.setText(findValue(values1, fragment.dataBinding.textView5.getText().toString()));

            fragment.dataBinding.radioGroup3.setVisibility(View.GONE);
            fragment.dataBinding.textView8.setVisibility(View.VISIBLE);
            fragment.dataBinding.textView8.setText(findValue(values1, fragment.dataBinding.textView7.getText().toString()));

            fragment.dataBinding.radioGroup4.setVisibility(View.GONE);
            fragment.dataBinding.textView10.setVisibility(View.VISIBLE);
            fragment.dataBinding.textView10.setText(findValue(values1, fragment.dataBinding.textView9.getText().toString()));

        }
    }
}
