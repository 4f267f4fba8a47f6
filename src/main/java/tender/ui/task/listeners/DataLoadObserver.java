/*
 * Fills the clinical information screen when the loaded task detail list arrives. Each answer is
 * found with ViewUtils.findValue, using the text of a title label as the key, and is then written
 * into the paired view. The customer id, the required flag, the selected option indexes and the
 * picture URLs are kept on the fragment. A non-empty list that fills without throwing shows the
 * data layout; an empty list or any exception shows the error view.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.Gravity;

import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import app.databinding.ClinicalAcademicInformationDisseminationBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DataLoadObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    @Override
    public final void onChanged(Object o) {
        // The value is cast to List without a check, and this happens outside the try block, so a
        // value of another type or a null value throws here and does not reach the error view.
        List list = (List) o;
        Objects.requireNonNull(fragment);
        if (!list.isEmpty()) {
            // Details are appended, not replaced, so if this observer fires again, get(0) still
            // reads the first element from the earliest load.
            fragment.taskDetails.addAll(list);
            fragment.requiredFlag = fragment.taskDetails.get(0).getIDT_SysCateGoryControl();
            try {
                ClinicalAcademicInformationDisseminationBinding dataBinding = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                // The key is the text currently shown in firstTitleText, so changing that label's
                // text changes what findValue is asked for.
                dataBinding.secondTitleText.setText(app.util.ViewUtils.findValue(list, dataBinding.firstTitleText.getText().toString()));
                // The current customerId goes in with the CT_ID key, and the int that comes back
                // replaces it.
                fragment.customerId = app.util.ViewUtils.findIntValue(list, "CT_ID", fragment.customerId);
                ClinicalAcademicInformationDisseminationBinding dataBinding2 = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                dataBinding2.thirteenthTitleText.setText(app.util.ViewUtils.findValue(list, dataBinding2.twelfthTitleText.getText().toString()));
                ClinicalAcademicInformationDisseminationBinding dataBinding3 = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                dataBinding3.inputEdit.setText(app.util.ViewUtils.findValue(list, dataBinding3.thirdTitleText.getText().toString()));
                ClinicalAcademicInformationDisseminationBinding dataBinding4 = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                dataBinding4.fifthTitleText.setText(app.util.ViewUtils.findValue(list, dataBinding4.fourthTitleText.getText().toString()));
                ClinicalAcademicInformationDisseminationBinding dataBinding5 = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                dataBinding5.seventhTitleText.setText(app.util.ViewUtils.findValue(list, dataBinding5.sixthTitleText.getText().toString()));
                ClinicalAcademicInformationDisseminationBinding dataBinding6 = (ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding;
                dataBinding6.ninthTitleText.setText(app.util.ViewUtils.findValue(list, dataBinding6.eighthTitleText.getText().toString()));
                fragment.defaultValue = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).tenthTitleText.getText().toString());
                String checkedAns = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).tenthTitleText.getText().toString());
                if (!TextUtils.isEmpty(checkedAns)) {
                    // Parts are separated by '&'. A part that starts with A to G adds option index
                    // 0 to 6; any other part adds no index but is still shown. Example: "A..&C.."
                    // adds 0 and 2 and shows the two parts on two lines. The indexes are added
                    // without clearing earlier ones.
                    String[] splits = checkedAns.split("&");
                    StringBuilder ans = new StringBuilder();
                    for (int i = 0; i < splits.length; i++) {
                        String st = splits[i];
                        // Answers starting with A..G select option indexes 0..6
                        if (st.startsWith("A")) {
                            fragment.selectedOptionIndexes.add(0);
                        } else if (st.startsWith("B")) {
                            fragment.selectedOptionIndexes.add(1);
                        } else if (st.startsWith("C")) {
                            fragment.selectedOptionIndexes.add(2);
                        } else if (st.startsWith("D")) {
                            fragment.selectedOptionIndexes.add(3);
                        } else if (st.startsWith("E")) {
                            fragment.selectedOptionIndexes.add(4);
                        } else if (st.startsWith("F")) {
                            fragment.selectedOptionIndexes.add(5);
                        } else if (st.startsWith("G")) {
                            fragment.selectedOptionIndexes.add(6);
                        }
                        // A newline follows every part except the last, so the text has no
                        // trailing line break.
                        if (i != splits.length - 1) {
                            st = st + "\n";
                        }
                        ans.append(st);
                    }
                    ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).eleventhTitleText.setText(ans.toString());
                    ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).eleventhTitleText.setGravity(Gravity.LEFT);
                }
                // Picture URLs arrive as one comma-separated string; they are appended to
                // pictureUrls, and the adapter is notified so it redraws.
                String pictures = app.util.ViewUtils.findValue(list, ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).fourteenthTitleText.getText().toString());
                if (!TextUtils.isEmpty(pictures)) {
                    fragment.pictureUrls.addAll(Arrays.asList(pictures.split(",")));
                    fragment.attachmentAdapter.notifyDataSetChanged();
                }
                // The data layout is shown only after every field above has been filled without
                // throwing.
                fragment.showDataLayout(((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).scrollView);
            } catch (Exception e) {
                // Any exception while filling, including a cast of dataBinding to the wrong
                // binding type, switches to the error view and prints the stack trace.
                fragment.showErrorView(((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).scrollView, null);
                e.printStackTrace();
            }
        } else {
            // An empty list leaves every field untouched and shows the error view.
            fragment.showErrorView(((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).scrollView, null);
        }
    }

    public DataLoadObserver(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }
}
