/*
 * Failure callback that wraps the response message in a one-element list and posts it to the view
 * model's pendingUploadData, so observers of that LiveData get the error text as element 0.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.ArrayList;

public final class TaskReceiveErrorHandler implements ConsumerViewModel.OnFailData {
    public final TaskViewModel viewModel;

    @Override
    public final void failData(ResponseEntity error) {
        TaskViewModel vm = this.viewModel;
        ArrayList<String> errors = new ArrayList<>();
        errors.add(error.getMessage());
        vm.pendingUploadData.setValue(errors);
    }

    public TaskReceiveErrorHandler(TaskViewModel vm) {
        this.viewModel = vm;
    }
}
