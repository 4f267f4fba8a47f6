/*
 * Observes a list of strings for the clinical-visits fragment and turns it into a task upload. An
 * empty list, or one that ViewUtils.isFailure flags, dismisses the dialog and stops. In edit mode,
 * selectedPhotos keeps only its entries that start with "http", gains the new list, and goes to
 * uploadPendingTasks through buildUpdateInfos. Otherwise selectedPhotos is replaced by the list,
 * and a chain of TaskItem objects is filled from the binding's views. That chain is then passed to
 * uploadTasks.
 */
package app.ui.listener;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.databinding.ClinicalVisitsBinding;
import app.helper.TaskUiUtils;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClinicalVisitsDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ClinicalProfessionalVisitsFragmentV5 m_this = fragment;
        // The posted value is cast without a check, so the observed data must be a List of String.
        List<String> list = (List) obj;

        // Both cases share one exit. Only a non-empty failure list has a first entry to show,
        // which is why the toast is guarded.
        if (list.isEmpty() || ViewUtils.isFailure(list)) {
            m_this.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (m_this.editMode) {
            // Keep only the photos that are already remote, then add the new ones
            Iterator<String> it = m_this.selectedPhotos.iterator();
            // Removal goes through the Iterator, because removing inside a for-each loop would
            // throw ConcurrentModificationException.
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            // Kept entries stay in front of the new ones. For example, ["http1", "p2"] with list
            // ["n3"] becomes ["http1", "n3"].
            m_this.selectedPhotos.addAll(list);
            ((TaskViewModel) m_this.viewModel).uploadPendingTasks(m_this.buildUpdateInfos(m_this.selectedPhotos), true);
            // Returning here keeps edit mode from building the new task chain below.
            return;
        }
        // Clear and addAll replace the contents in place. list2 on a later line is this same list,
        // so the joined value at index 10 reflects the new entries.
        m_this.selectedPhotos.clear();
        m_this.selectedPhotos.addAll(list);
        TaskViewModel taskViewModel = (TaskViewModel) m_this.viewModel;
        // visitId is written with setSTF_STS_ID onto each item before its fields are filled.
        final int i = m_this.visitId;
        List<String> list2 = m_this.selectedPhotos;
        // arrayList collects the items in the order they are uploaded. The helpers ending in Add
        // receive it, and two items are added directly.
        final ArrayList arrayList = new ArrayList();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).infoText1, taskItem);
        // Each helper takes the current item, a rising index from 1 to 11, and the shared list. It
        // returns the item that the following lines fill next.
        TaskItem taskItem2 = TaskUiUtils.setTaskFromViewAndAdd(((ClinicalVisitsBinding) m_this.dataBinding).infoText2, taskItem, 1, arrayList, taskItem);
        // The CT_ID entry carries the fragment's ctId at index 2. That item is then added to
        // arrayList directly on the next line.
        TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(i, taskItem2, "CT_ID"), m_this.ctId, "", taskItem2, 2);
        arrayList.add(taskItem2);
        TaskItem taskItem3 = new TaskItem();
        taskItem3.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).valueText9, taskItem3);
        TaskItem taskItem4 = TaskUiUtils.setTaskFromViewAndAdd(((ClinicalVisitsBinding) m_this.dataBinding).valueText10, taskItem3, 3, arrayList, taskItem3);
        taskItem4.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).infoText3, taskItem4);
        // Indexes 4 and 5 read AutoCompleteTextView inputs (inputOne, inputTwo) rather than plain
        // text views.
        TaskItem taskItem5 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalVisitsBinding) m_this.dataBinding).inputOne, taskItem4, 4, arrayList, taskItem4);
        taskItem5.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).summaryText, taskItem5);
        TaskItem taskItem6 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalVisitsBinding) m_this.dataBinding).inputTwo, taskItem5, 5, arrayList, taskItem5);
        taskItem6.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).valueText1, taskItem6);
        TaskItem taskItem7 = TaskUiUtils.setTaskFromViewAndAdd(((ClinicalVisitsBinding) m_this.dataBinding).valueText2, taskItem6, 6, arrayList, taskItem6);
        taskItem7.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).valueText3, taskItem7);
        String text;
        // If both boxes are checked, one StringBuilder joins label1, the "&" suffix and label2.
        // Checked labels "A" and "B" give "A&B".
        if (((ClinicalVisitsBinding) m_this.dataBinding).checkBox1.isChecked() && ((ClinicalVisitsBinding) m_this.dataBinding).checkBox2.isChecked()) {
            StringBuilder sb2 = new StringBuilder();
            TaskUiUtils.appendViewTextAndSuffix(((ClinicalVisitsBinding) m_this.dataBinding).label1, sb2, "&");
            text = TaskUiUtils.appendViewTextAndGet(((ClinicalVisitsBinding) m_this.dataBinding).label2, sb2);
        } else {
            // If only one box is checked, that label's text is used. If neither is, null is passed
            // as the value for index 7.
            text = ((ClinicalVisitsBinding) m_this.dataBinding).checkBox1.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).label1.getText().toString() : ((ClinicalVisitsBinding) m_this.dataBinding).checkBox2.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).label2.getText().toString() : null;
        }
        TaskItem taskItem8 = TaskUiUtils.setTaskValueSortAddNew(taskItem7, text, 7, arrayList, taskItem7);
        taskItem8.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).valueText5, taskItem8);
        String text2;
        // checkBox3 and checkBox4 follow the same rule with label3 and label4 for index 8.
        if (((ClinicalVisitsBinding) m_this.dataBinding).checkBox3.isChecked() && ((ClinicalVisitsBinding) m_this.dataBinding).checkBox4.isChecked()) {
            StringBuilder sb3 = new StringBuilder();
            TaskUiUtils.appendViewTextAndSuffix(((ClinicalVisitsBinding) m_this.dataBinding).label3, sb3, "&");
            text2 = TaskUiUtils.appendViewTextAndGet(((ClinicalVisitsBinding) m_this.dataBinding).label4, sb3);
        } else {
            text2 = ((ClinicalVisitsBinding) m_this.dataBinding).checkBox3.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).label3.getText().toString() : ((ClinicalVisitsBinding) m_this.dataBinding).checkBox4.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).label4.getText().toString() : null;
        }
        TaskItem taskItem9 = TaskUiUtils.setTaskValueSortAddNew(taskItem8, text2, 8, arrayList, taskItem8);
        taskItem9.setSTF_STS_ID(i);
        TaskUiUtils.setTaskNameFromView(((ClinicalVisitsBinding) m_this.dataBinding).valueText7, taskItem9);
        // The first checked option among optionA to optionD, tested in that order, supplies the
        // text for index 9. If none is checked, the value is null.
        TaskItem taskItem10 = TaskUiUtils.setTaskValueSortAddNew(taskItem9, ((ClinicalVisitsBinding) m_this.dataBinding).optionA.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).optionA.getText().toString() : ((ClinicalVisitsBinding) m_this.dataBinding).optionB.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).optionB.getText().toString() : ((ClinicalVisitsBinding) m_this.dataBinding).optionC.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).optionC.getText().toString() : ((ClinicalVisitsBinding) m_this.dataBinding).optionD.isChecked() ? ((ClinicalVisitsBinding) m_this.dataBinding).optionD.getText().toString() : null, 9, arrayList, taskItem9);
        taskItem10.setSTF_STS_ID(i);
        StringBuilder sb4 = TaskUiUtils.setTaskNameNewBuilder(((ClinicalVisitsBinding) m_this.dataBinding).valueText12, taskItem10);
        Iterator<String> it = list2.iterator();
        // Each entry of the replaced list is appended with a "," separator into the builder begun
        // from valueText12.
        while (it.hasNext()) {
            TaskUiUtils.appendConcat(it.next(), ",", sb4);
        }
        // The built string goes to index 10 along with the arguments 1 and 0.
        TaskItem taskItem11 = TaskUiUtils.setSubstringAndAddNew(sb4, 1, 0, taskItem10, 10, arrayList, taskItem10);
        taskItem11.setSTF_STS_ID(i);
        StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((ClinicalVisitsBinding) m_this.dataBinding).valueText11, taskItem11);
        TaskUiUtils.appendViewTextAndSuffix(((ClinicalVisitsBinding) m_this.dataBinding).hintText, sb, "$");
        // Index 11 is built from hintText, "$", latitude, "$" and longitude, giving a value shaped
        // like hint$latitude$longitude.
        TaskUiUtils.appendDoubleToTaskValue(sb.append(m_this.latitude).append("$"), m_this.longitude, taskItem11, 11);
        // taskItem11 is added to the list here directly, not through a helper.
        arrayList.add(taskItem11);
        taskViewModel.uploadTasks(arrayList, true);
    }
}
