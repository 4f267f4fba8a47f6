package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.MyTaskDetailInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class MyTaskDetailCallback implements ConsumerViewModel.OnSucceedData {

    public final TenderViewModel viewModel;

    public MyTaskDetailCallback(TenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel tenderViewModel = this.viewModel;
        Objects.requireNonNull(tenderViewModel);
        // Converted using the MyTaskDetailType type. Only the inner list goes to
        // myTaskDetails, and a null info throws before that.
        MyTaskDetailInfo info = (MyTaskDetailInfo) GsonUtils.convert(entity.getData(), new MyTaskDetailType(tenderViewModel).getType());
        tenderViewModel.myTaskDetails.setValue(info.getData());
    }
}
