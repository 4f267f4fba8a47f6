/*
 * Androidx lifecycle observer that takes a list of detail records and fills the form of
 * ClinicalAcademicInformationDisseminationFragment2V4 from it. Each value is found by passing the
 * list and the text of a key label to ViewUtils.findValue, so the key labels must already hold
 * their texts when data arrives. Multi-choice answers arrive as '&'-joined strings whose leading
 * letters become selection indexes, and photos as a comma-joined string of paths. An empty list,
 * or any exception while filling, shows the error view instead of the content layout.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import app.databinding.AcademicFragment2Binding;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import java.util.Arrays;
import java.util.List;

public final class FragmentDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public FragmentDataObserver(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object o) {
        // The payload is cast unchecked to a raw List and handed as is to detailList and every
        // findValue lookup.
        List list = (List) o;
        if (!list.isEmpty()) {
            // New records are appended to any earlier ones, and requiredMode is then read from
            // element 0 of the combined list.
            fragment.detailList.addAll(list);
            AcademicFragment2Binding b = fragment.dataBinding;
            fragment.requiredMode = fragment.detailList.get(0).getIDT_SysCateGoryControl();
            try {
                b.valueText1.setText(ViewUtils.findValue(list, b.keyText1.getText().toString()));
                // CT_ID is looked up by literal key rather than by a label's text, and the
                // fragment's current ctId is passed in and replaced by the result.
                fragment.ctId = ViewUtils.findIntValue(list, "CT_ID", fragment.ctId);
                b.valueText2.setText(ViewUtils.findValue(list, b.keyText2.getText().toString()));
                b.valueText3.setText(ViewUtils.findValue(list, b.keyText3.getText().toString()));
                b.valueText4.setText(ViewUtils.findValue(list, b.keyText4.getText().toString()));
                b.valueText5.setText(ViewUtils.findValue(list, b.keyText5.getText().toString()));
                b.valueText6.setText(ViewUtils.findValue(list, b.keyText6.getText().toString()));
                // The raw admission and difficulty strings are stored on the fragment before being
                // split for display below.
                fragment.defaultAdmissionValue = ViewUtils.findValue(list, b.admissionKeyText.getText().toString());
                fragment.defaultDifficultyValue = ViewUtils.findValue(list, b.difficultyKeyText.getText().toString());
                String admissionValues = ViewUtils.findValue(list, b.admissionKeyText.getText().toString());
                if (!TextUtils.isEmpty(admissionValues)) {
                    // Each part starting with A through G appends index 0 through 6 to
                    // selectedAdmissionIndexes; a part starting with any other character is still
                    // displayed but adds no index. Example: "A1&C3" appends 0 then 2 and shows
                    // "A1" and "C3" on two lines.
                    String[] array = admissionValues.split("&");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < array.length; i++) {
                        String res = array[i];
                        if (res.startsWith("A")) {
                            fragment.selectedAdmissionIndexes.add(0);
                        } else if (res.startsWith("B")) {
                            fragment.selectedAdmissionIndexes.add(1);
                        } else if (res.startsWith("C")) {
                            fragment.selectedAdmissionIndexes.add(2);
                        } else if (res.startsWith("D")) {
                            fragment.selectedAdmissionIndexes.add(3);
                        } else if (res.startsWith("E")) {
                            fragment.selectedAdmissionIndexes.add(4);
                        }else if (res.startsWith("F")) {
                            fragment.selectedAdmissionIndexes.add(5);
                        }else if (res.startsWith("G")) {
                            fragment.selectedAdmissionIndexes.add(6);
                        }
                        // A newline follows every part except the last, so n parts take exactly n
                        // lines.
                        builder.append(i == array.length -1 ? res : res + "\n");
                    }
                    b.admissionValueText.setText(builder.toString());
                    // Gravity turns left only when a value was shown; an empty value keeps the
                    // view's existing gravity.
                    b.admissionValueText.setGravity(Gravity.LEFT);
                }
                String difficultyValues = ViewUtils.findValue(list, b.difficultyKeyText.getText().toString());
                if (!TextUtils.isEmpty(difficultyValues)) {
                    // Difficulty uses the same '&' format, but only A and B map, to indexes 0 and
                    // 1.
                    String[] array = difficultyValues.split("&");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < array.length; i++) {
                        String res = array[i];
                        if (res.startsWith("A")) {
                            fragment.selectedDifficultyIndexes.add(0);
                        } else if (res.startsWith("B")) {
                            fragment.selectedDifficultyIndexes.add(1);
                        }
                        builder.append(i == array.length -1 ? res : res + "\n");
                    }
                    b.difficultyValueText.setText(builder.toString());
                    b.difficultyValueText.setGravity(Gravity.LEFT);
                }
                String photos = ViewUtils.findValue(list, b.photoKeyText.getText().toString());
                if (!TextUtils.isEmpty(photos)) {
                    // Comma-separated paths are appended to photoPaths and the adapter is told its
                    // whole data set changed; an empty value leaves both unchanged.
                    String[] array = photos.split(",");
                    fragment.photoPaths.addAll(Arrays.asList(array));
                    fragment.adapter.notifyDataSetChanged();
                }
                // Reached only if every lookup and split above completed without throwing.
                fragment.showDataLayout(fragment.dataBinding.contentLayout);
            } catch (Exception e) {
                // Any exception falls through to the error view, and fields set before the failure
                // keep their values.
                fragment.showErrorView(fragment.dataBinding.contentLayout, null);
                e.printStackTrace();
            }
        } else {
            // An empty list also shows the error view, without touching detailList or any field.
            fragment.showErrorView(fragment.dataBinding.contentLayout, null);
        }
    }
}
