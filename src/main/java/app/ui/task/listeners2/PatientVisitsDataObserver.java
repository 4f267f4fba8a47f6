/*
 * Handles the upload result for the patient visit form. An error or empty result closes the dialog
 * and toasts element 0. In edit mode it keeps the photo entries starting with "http", appends the
 * new entries and sends buildTaskDetails through uploadPendingTasks. Otherwise it replaces the
 * photo list and builds one TaskItem per question, each tagged with patientId, named from its
 * title view and given a sort position, then sends them all with uploadTasks.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.helper.TaskUiUtils;
import app.task.listener.TaskViewModel;

public final class PatientVisitsDataObserver implements androidx.lifecycle.Observer {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsDataObserver(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        final List newItems = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list only closes the dialog. An error list also toasts element 0 as its
        // message.
        if (newItems.isEmpty() || app.util.ViewUtils.isErrorResult(newItems)) {
            fragment.dismissDialog();
            if (!newItems.isEmpty()) {
                ToastUtils.showShort((CharSequence) newItems.get(0));
            }
        } else if (fragment.editMode) {
            // Removes entries not starting with "http", such as a local file path, so the list
            // becomes the existing "http" entries followed by the new items.
            Iterator it = fragment.photoPaths.iterator();
            while (it.hasNext()) {
                if (!((String) it.next()).startsWith("http")) {
                    it.remove();
                }
            }
            fragment.photoPaths.addAll(newItems);
            ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.photoPaths), true);
        } else {
            // For a fresh submission the list becomes exactly the new entries, which the photo
            // item below reads through list.
            fragment.photoPaths.clear();
            fragment.photoPaths.addAll(newItems);
            TaskViewModel viewModel = (TaskViewModel) fragment.viewModel;
            // Every item built below gets this id through setSTF_STS_ID.
            int i2 = fragment.patientId;
            List list = fragment.photoPaths;
            ArrayList arrayList = new ArrayList();
            // Sort is raised before each of the next five helper calls, so those calls receive 1,
            // 2, 3, 4 and 5.
            int sort = 0;
            TaskItem item = new TaskItem();
            TaskItem item2 = item;
            item2.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleTwo, item2);
            sort++;
            // The helper receives the current item, its sort and the result list, and its return
            // value is the item the next question fills in.
            TaskItem item3 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputOne, item2, sort, arrayList, item2);
            TaskItem item4 = item3;
            item4.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleFive, item4);
            sort++;
            TaskItem item5 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputTwo, item4, sort, arrayList, item4);
            TaskItem item6 = item5;
            item6.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleSix, item6);
            sort++;
            TaskItem item7 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputThree, item6, sort, arrayList, item6);
            TaskItem item8 = item7;
            item8.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleSeven, item8);
            sort++;
            // This question passes the titleEight view to the helper instead of an input field.
            TaskItem item9 = TaskUiUtils.setTaskFromViewAndAdd(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleEight, item8, sort, arrayList, item8);
            TaskItem item10 = item9;
            item10.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleNine, item10);
            sort++;
            TaskItem item11 = TaskUiUtils.setTaskFromInputAndAddNew(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputFour, item10, sort, arrayList, item10);
            TaskItem item12 = item11;
            item12.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleTen, item12);
            TaskItem item13 = item12;
            int checkedRadioButtonId = ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioGroupA.getCheckedRadioButtonId();
            // Maps rb1 to "有" and rb2 to "无"; with no selection the value is null, and the item is
            // still added.
            String visitResult = checkedRadioButtonId == R.id.rb1 ? "有" : checkedRadioButtonId == R.id.rb2 ? "无" : null;
            item13.setSTF_ISD_ItemValue(visitResult);
            // Fixed at 6, directly after the five numbered questions.
            item13.setSTF_Sort(6);
            arrayList.add(item13);
            // The follow-up item only exists when the first answer is "有"
            if ("有".equals(visitResult)) {
                TaskItem item15 = new TaskItem();
                TaskItem item16 = item15;
                item16.setSTF_STS_ID(i2);
                TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleTwelve, item16);
                // With the follow-up item at 7, the next question starts at 8. Without it, the
                // next question starts at 7, so positions stay consecutive in both cases.
                sort = 8;
                TaskUiUtils.setTaskValueSortAndAdd(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputFive, item16, 7, arrayList, item16);
            } else {
                sort = 7;
            }
            TaskItem item17 = new TaskItem();
            TaskItem item18 = item17;
            item18.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleThirteen, item18);
            String str = null;
            int checkedRadioButtonId2 = ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioGroupB.getCheckedRadioButtonId();
            if (checkedRadioButtonId2 == R.id.rb3) {
                str = "是";
            } else if (checkedRadioButtonId2 == R.id.rb4) {
                str = "否";
            }
            // The helper's return value becomes the sort for the next yes/no item, chaining the
            // three radio questions. An unchecked group passes a null value.
            int addAndSumIndexes = TaskUiUtils.addAndSumIndexes(item18, str, sort, sort, 1, arrayList, item18);
            TaskItem item19 = new TaskItem();
            TaskItem item20 = item19;
            item20.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleFifteen, item20);
            String str2 = null;
            int checkedRadioButtonId3 = ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioGroupC.getCheckedRadioButtonId();
            if (checkedRadioButtonId3 == R.id.rb5) {
                str2 = "是";
            } else if (checkedRadioButtonId3 == R.id.rb6) {
                str2 = "否";
            }
            int addAndSumIndexes2 = TaskUiUtils.addAndSumIndexes(item20, str2, addAndSumIndexes, addAndSumIndexes, 1, arrayList, item20);
            TaskItem item21 = new TaskItem();
            TaskItem item22 = item21;
            item22.setSTF_STS_ID(i2);
            TaskUiUtils.setTaskNameFromView(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleThree, item22);
            String str3 = null;
            int checkedRadioButtonId4 = ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).radioGroupD.getCheckedRadioButtonId();
            if (checkedRadioButtonId4 == R.id.rb7) {
                str3 = "是";
            } else if (checkedRadioButtonId4 == R.id.rb8) {
                str3 = "否";
            }
            int addAndSumIndexes3 = TaskUiUtils.addAndSumIndexes(item22, str3, addAndSumIndexes2, addAndSumIndexes2, 1, arrayList, item22);
            TaskItem item23 = new TaskItem();
            TaskItem item24 = item23;
            item24.setSTF_STS_ID(i2);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleEighteen, item24);
            // Each photo entry is appended to the builder together with the "," separator via
            // appendConcat.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TaskUiUtils.appendConcat((String) it.next(), ",", sb);
            }
            // Cuts off the builder's last character. The list cannot be empty here, because it was
            // just filled from the non-empty newItems.
            item24.setSTF_ISD_ItemValue(sb.substring(0, sb.length() - 1));
            // Placed at the sort returned after the third yes/no question.
            item24.setSTF_Sort(addAndSumIndexes3);
            arrayList.add(item24);
            TaskItem item25 = new TaskItem();
            TaskItem item26 = item25;
            item26.setSTF_STS_ID(i2);
            StringBuilder sb2 = TaskUiUtils.setTaskNameNewBuilder(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleSeventeen, item26);
            // Location item: header text, then "$", the latitude and "$". The longitude goes to
            // appendDoubleToTaskValue together with the sort one past the photo item.
            TaskUiUtils.appendViewTextAndSuffix(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).headerText, sb2, "$");
            TaskUiUtils.appendDoubleToTaskValue(sb2.append(fragment.latitude).append("$"), fragment.longitude, item26, addAndSumIndexes3 + 1);
            arrayList.add(item26);
            // A single upload carries every answer item built above, in the order they were added.
            viewModel.uploadTasks(arrayList, true);
        }
    }
}
