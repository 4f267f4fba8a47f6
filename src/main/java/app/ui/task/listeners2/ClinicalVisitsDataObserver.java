/*
 * Handles a list of strings pushed by observed data for the clinical professional visit form. A
 * valid, non-empty list is taken as photo paths. In detail mode those paths are merged into the
 * photos and the pending tasks are uploaded again. Otherwise a new submission is built: a chain of
 * TaskItem rows is filled from the form's inputs, radio groups, photos and location, then
 * uploaded. An empty list or an error result closes the dialog and toasts the first entry, if
 * there is one.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.helper.TaskUiUtils;
import app.task.listener.TaskViewModel;

public final class ClinicalVisitsDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV2 fragment;

    public ClinicalVisitsDataObserver(ClinicalProfessionalVisitsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ClinicalProfessionalVisitsFragmentV2 f = fragment;
        List<String> list = (List<String>) value;
        // 列表为空或校验不通过时关闭弹窗，列表非空时提示列表首项
        if (!list.isEmpty() && !app.util.ViewUtils.isErrorResult(list)) {
            if (f.isLoadingDetail) {
                // 保留网络图片，追加新上传的图片
                Iterator<String> iter = f.selectedPhotos.iterator();
                while (iter.hasNext()) {
                    // Keeps entries that start with "http" and drops the rest. For example,
                    // selectedPhotos holding one http URL and one local path, given a new list of
                    // one path, ends with the URL plus that new path.
                    if (!iter.next().startsWith("http")) {
                        iter.remove();
                    }
                }
                // The merged list is turned into update infos and sent through uploadPendingTasks
                // with the flag true.
                f.selectedPhotos.addAll(list);
                ((TaskViewModel) f.viewModel).uploadPendingTasks(f.buildUpdateInfos(f.selectedPhotos), true);
            } else {
                // A new submission replaces the whole selection with the incoming list.
                f.selectedPhotos.clear();
                f.selectedPhotos.addAll(list);
                TaskViewModel taskViewModel = (TaskViewModel) f.viewModel;
                // Every TaskItem built below is stamped with this visit type as its STF_STS_ID.
                int STS_ID = f.visitType;
                List<String> mPhotoPaths = f.selectedPhotos;
                // Collects the rows in the order they are built; that list is what gets uploaded.
                List<TaskItem> items = new ArrayList<>();

                // Each step follows the same pattern. A title view names the current item, and an
                // input or choice supplies its value. A helper then takes the next index (1 to
                // 10), the items list and the current item, and returns the next item to fill.
                TaskItem task1 = new TaskItem();
                task1.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleTwo, task1);
                TaskItem task2 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputOne, task1, 1, items, task1);
                task2.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleThree, task2);
                TaskItem task3 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputTwo, task2, 2, items, task2);
                task3.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleFour, task3);
                TaskItem task4 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputThree, task3, 3, items, task3);
                task4.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleFive, task4);
                // Unlike its neighbours, this step takes the value from the titleSix view rather
                // than from an input field.
                TaskItem task5 = TaskUiUtils.setTaskFromViewAndAdd(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleSix, task4, 4, items, task4);
                task5.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleSeven, task5);
                TaskItem task6 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputFour, task5, 5, items, task5);
                task6.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleEight, task6);

                // 获取RadioButton选定的逻辑
                String B;
                // Maps the location choice to a value. rb5 and rb6 give fixed labels, rb7 gives
                // the free text typed in inputFive, and no selection gives null.
                switch (((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).radioGroupB.getCheckedRadioButtonId()) {
                    case R.id.rb5:
                        B = "门诊";
                        break;
                    case R.id.rb6:
                        B = "病房";
                        break;
                    case R.id.rb7:
                        B = ((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputFive.getText().toString();
                        break;
                    default:
                        B = null;
                }
                TaskItem task7 = TaskUiUtils.setTaskValueSortAddNew(task6, B, 6, items, task6);
                task7.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleTen, task7);

                String A;
                // Maps the rating choice. Each of the four buttons has a fixed label, and no
                // selection gives null.
                switch (((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).radioGroupA.getCheckedRadioButtonId()) {
                    case R.id.rb1:
                        A = "优秀";
                        break;
                    case R.id.rb2:
                        A = "良好";
                        break;
                    case R.id.rb3:
                        A = "一般";
                        break;
                    case R.id.rb4:
                        A = "不佳";
                        break;
                    default:
                        A = null;
                }
                TaskItem task8 = TaskUiUtils.setTaskValueSortAddNew(task7, A, 7, items, task7);
                task8.setSTF_STS_ID(STS_ID);
                TaskUiUtils.setTaskNameFromView(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleTwelve, task8);

                TaskItem task9 = TaskUiUtils.setTaskFromInputAndAddNew(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).inputSix, task8, 8, items, task8);
                task9.setSTF_STS_ID(STS_ID);
                // The photo field's value is built as a comma-joined list. Each path is followed
                // by a comma, so paths a and b give "a,b," before the builder is handed to
                // setSubstringAndAddNew.
                StringBuilder mBuilder = TaskUiUtils.setTaskNameNewBuilder(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleFourteen, task9);
                for (String photo : mPhotoPaths) {
                    TaskUiUtils.appendConcat(photo, ",", mBuilder);
                }
                TaskItem task10 = TaskUiUtils.setSubstringAndAddNew(mBuilder, 1, 0, task9, 9, items, task9);
                task10.setSTF_STS_ID(STS_ID);

                // The last field combines the headerText view, latitude and longitude, separated
                // by "$" signs.
                StringBuilder graBuilder = TaskUiUtils.setTaskNameNewBuilder(((ClinicalProfessionalVisitsFragmentBinding2)f.dataBinding).titleThirteen, task10);
                TaskUiUtils.appendViewTextAndSuffix(((ClinicalProfessionalVisitsFragmentBinding2) f.dataBinding).headerText, graBuilder, "$");
                graBuilder.append(f.latitude).append("$");
                TaskUiUtils.appendDoubleToTaskValue(graBuilder, f.longitude, task10, 10);
                // task10 is added directly because no later helper call exists to add it to the
                // list.
                items.add(task10);

                // All rows built above are sent in a single upload call.
                taskViewModel.uploadTasks(items, true);
            }
        } else {
            // An empty list or an error result ends the loading dialog. Only a non-empty list has
            // a first entry to show as the message.
            f.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort(list.get(0));
            }
        }
    }
}
