/*
 * Success callback that parses the response data as a list of strings, using the type given by
 * PhotoUrlsType, and posts that list to the view model's imageUploadData for its observers.
 */
package app.task.listener;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.List;

public final class SearchSucceedHandler implements ConsumerViewModel.OnSucceedData {
    public final TaskViewModel viewModel;

    @Override
    public final void succeedData(ResponseEntity r) {
        TaskViewModel a = this.viewModel;
        List<String> list = GsonUtils.parseList(r.getData(), new PhotoUrlsType(a).getType());
        a.imageUploadData.setValue(list);
    }

    public SearchSucceedHandler(TaskViewModel a) {
        this.viewModel = a;
    }
}
