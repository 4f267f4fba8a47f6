/*
 * Turns a failed response into a one-element list holding its message and publishes it on the view
 * model's imageUploadData, so observers of that data receive the failure text.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class ErrorMessageFailHandler implements ConsumerViewModel.OnFailData {
    public final TaskViewModel viewModel;

    public ErrorMessageFailHandler(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void failData(ResponseEntity responseEntity) {
        TaskViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        ArrayList<String> arrayList = new ArrayList<>();
        // The message is added as it comes, so a null message still yields a list of one entry.
        arrayList.add(responseEntity.getMessage());
        viewModel.imageUploadData.setValue(arrayList);
    }
}
