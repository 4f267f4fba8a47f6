/*
 * Builds and submits the doctor training record once the photo upload result arrives. The observed
 * list holds the uploaded photo paths. Six TaskItems with ids 1 to 6 are filled in order through
 * TaskUiUtils helpers, each helper returning the item the next step works on, and are gathered in
 * list1. The list is then passed to TaskViewModel.uploadTasks, and the picture library's image
 * cache is cleared.
 */
package app.ui.task.listeners;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

import app.databinding.DoctorTrainingFragmentBinding;
import app.task.listener.TaskViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DoctorTrainingDataObserver implements androidx.lifecycle.Observer {
    public final DoctorTrainingFragment fragment;

    public DoctorTrainingDataObserver(DoctorTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DoctorTrainingFragment fragment = this.fragment;
        List list = (List) o;
        TaskViewModel viewModel = (TaskViewModel) fragment.viewModel;
        // list1 collects the items in the order they are built, and it is the list that is
        // submitted.
        ArrayList list1 = new ArrayList<>();
        // training name, content, place and time, then the photos and the location
        TaskItem item = new TaskItem();
        app.helper.TaskUiUtils.setTaskIdAndName(0, item, "\u57f9\u8bad\u540d\u79f0");
        TaskItem item1 = app.helper.TaskUiUtils.setTaskFromViewAndAdd(((DoctorTrainingFragmentBinding) fragment.dataBinding).trainingNameText, item, 1, list1, item);
        app.helper.TaskUiUtils.setTaskIdAndName(0, item1, "\u57f9\u8bad\u5185\u5bb9");
        TaskItem item2 = app.helper.TaskUiUtils.setTaskFromViewAndAdd(((DoctorTrainingFragmentBinding) fragment.dataBinding).trainingContentText, item1, 2, list1, item1);
        app.helper.TaskUiUtils.setTaskIdAndName(0, item2, "\u57f9\u8bad\u5730\u70b9");
        TaskItem item3 = app.helper.TaskUiUtils.setTaskFromViewAndAdd(((DoctorTrainingFragmentBinding) fragment.dataBinding).trainingPlaceText, item2, 3, list1, item2);
        app.helper.TaskUiUtils.setTaskIdAndName(0, item3, "\u57f9\u8bad\u65f6\u95f4");
        TaskItem item4 = app.helper.TaskUiUtils.setTaskFromViewAndAdd(((DoctorTrainingFragmentBinding) fragment.dataBinding).trainingTimeText, item3, 4, list1, item3);
        StringBuilder builder = app.helper.TaskUiUtils.setTaskIdNameNewBuilder(0, item4, "\u73b0\u573a\u7167\u7247");
        // Every uploaded path is joined into one builder through appendConcat with a comma before
        // the photo item is made from it.
        for (String s : (List<String>) list) {
            app.helper.TaskUiUtils.appendConcat(s, ",", builder);
        }
        TaskItem item5 = app.helper.TaskUiUtils.setSubstringAndAddNew(builder, 1, 0, item4, 5, list1, item4);
        StringBuilder builder1 = app.helper.TaskUiUtils.setTaskIdNameNewBuilder(0, item5, "\u4f4d\u7f6e\u5b9a\u4f4d");
        // The sixth item combines the location text, the latitude and the longitude with "$"
        // between them.
        app.helper.TaskUiUtils.appendViewTextAndSuffix(((DoctorTrainingFragmentBinding) fragment.dataBinding).locationText, builder1, "$");
        // latitude and longitude are read from the fragment as they stand when the result arrives;
        // the observer does not wait for a new location fix.
        app.helper.TaskUiUtils.appendDoubleToTaskValue(builder1.append(fragment.latitude).append("$"), fragment.longitude, item5, 6);
        list1.add(item5);
        viewModel.uploadTasks(list1, true);
        // The picker's cached image files are deleted only after uploadTasks has been given the
        // data.
        PictureFileUtils.deleteCacheDirFile(fragment.getContext(), PictureMimeType.ofImage());
    }
}
