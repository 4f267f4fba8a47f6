/*
 * Success handler that parses the response data into a MyTaskInfo with GsonUtils.toObject, using
 * the type from MyTaskType, and publishes that object's getData() as myTasks.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.MyTaskInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;

public final class TaskInfoCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public TaskInfoCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel homeViewModel = this.viewModel;
        Objects.requireNonNull(homeViewModel);
        // If toObject returns null, getData() throws and myTasks is not set.
        homeViewModel.myTasks.setValue(((MyTaskInfo) GsonUtils.toObject(entity.getData(), new MyTaskType(homeViewModel).getType())).getData());
    }
}
