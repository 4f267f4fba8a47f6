/*
 * Receives the result list of a photo upload for the case-call service form and turns it into task
 * submissions. A non-empty result without an error message is merged into the fragment's
 * uploadPaths. When the fragment is updating, the merged list is sent as updates through
 * buildUpdateInfos. Otherwise a fresh chain of TaskItem records, one per form row, is built from
 * the form's titles, inputs and radio choice and sent through uploadTasks, with every record in
 * that chain carrying the fragment's taskId.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.databinding.CaseCallServiceBinding;
import app.helper.TaskUiUtils;
import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaseCallServiceDataObserver implements androidx.lifecycle.Observer {
    public final CaseCallServiceFragment fragment;

    public CaseCallServiceDataObserver(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CaseCallServiceFragment fragment = this.fragment;
        List result = (List) obj;
        // An empty or error list closes the dialog; a non-empty one shows its first entry as a toast.
        if (result.isEmpty() || ViewUtils.hasErrorMessage(result)) {
            fragment.dismissDialog();
            if (!result.isEmpty()) {
                ToastUtils.showShort((CharSequence) result.get(0));
            }
        } else {
            if (fragment.updating) {
                // keep only photos that are already remote URLs
                Iterator<String> iterator = fragment.uploadPaths.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                fragment.uploadPaths.addAll(result);
                fragment.viewModel.uploadPendingTasks(fragment.buildUpdateInfos(fragment.uploadPaths), true);
            } else {
                // In create mode the list is replaced outright, so only this result's entries
                // reach the last record.
                fragment.uploadPaths.clear();
                fragment.uploadPaths.addAll(result);
                TaskViewModel viewModel = fragment.viewModel;
                int taskId = fragment.taskId;
                List uploadPathList = fragment.uploadPaths;
                List taskList = new ArrayList<>();
                TaskItem task = new TaskItem();
                task.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle2, task);
                // Each setTaskFromInputAndAddNew call is passed the current item, its sort index
                // and taskList, and returns the item for the next row; that item then gets taskId
                // and its title, so sorts 1 to 7 follow mInput1 to mInput7 in screen order.
                TaskItem nextItem2 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput1, task, 1, taskList, task);
                nextItem2.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle3, nextItem2);
                TaskItem nextItem3 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput2, nextItem2, 2, taskList, nextItem2);
                nextItem3.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle4, nextItem3);
                TaskItem nextItem4 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput3, nextItem3, 3, taskList, nextItem3);
                nextItem4.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle5, nextItem4);
                TaskItem nextItem5 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput4, nextItem4, 4, taskList, nextItem4);
                nextItem5.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle6, nextItem5);
                TaskItem nextItem6 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput5, nextItem5, 5, taskList, nextItem5);
                nextItem6.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle7, nextItem6);
                TaskItem nextItem7 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput6, nextItem6, 6, taskList, nextItem6);
                nextItem7.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle8, nextItem7);
                TaskItem nextItem8 = TaskUiUtils.setTaskFromInputAndAddNew(((CaseCallServiceBinding) fragment.dataBinding).mInput7, nextItem7, 7, taskList, nextItem7);
                nextItem8.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle9, nextItem8);
                // With rb1 or rb2 checked the sort-8 row gets one of two fixed values; with
                // neither checked targetField stays null and is passed on as null.
                String targetField = null;
                switch (((CaseCallServiceBinding) fragment.dataBinding).mRadioGroup1.getCheckedRadioButtonId()) {
                    case R.id.rb1:
                        targetField = "电子版";
                        break;
                    case R.id.rb2:
                        targetField = "纸质版";
                        break;
                }
                TaskItem nextItem9 = TaskUiUtils.setTaskValueSortAddNew(nextItem8, targetField, 8, taskList, nextItem8);
                nextItem9.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameFromView(((CaseCallServiceBinding) fragment.dataBinding).mTitle10, nextItem9);
                // Row 9 takes its value from the mTitle12 view rather than from an input field.
                TaskItem nextItem10 = TaskUiUtils.setTaskFromViewAndAdd(((CaseCallServiceBinding) fragment.dataBinding).mTitle12, nextItem9, 9, taskList, nextItem9);
                nextItem10.setSTF_STS_ID(taskId);
                // The last row's name comes from mTitle11, and the returned builder then collects
                // every upload path with a comma separator.
                StringBuilder urlBuilder = TaskUiUtils.setTaskNameNewBuilder(((CaseCallServiceBinding) fragment.dataBinding).mTitle11, nextItem10);
                for (String path : (List<String>) uploadPathList) {
                    TaskUiUtils.appendConcat(path, ",", urlBuilder);
                }
                // Cutting the final character strips the separator after the last path;
                // uploadPaths is non-empty here because it was just filled from a non-empty
                // result.
                nextItem10.setSTF_ISD_ItemValue(urlBuilder.substring(0, urlBuilder.length() - 1));
                // Sort 10 is set explicitly and the row is added by hand before the whole list is
                // sent.
                nextItem10.setSTF_Sort(10);
                taskList.add(nextItem10);
                viewModel.uploadTasks(taskList, true);
            }
        }
    }
}
