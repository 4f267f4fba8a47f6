/*
 * Success handler that parses the response data into a TerminalManagementInfo with
 * GsonUtils.toObject, using the type from TerminalInfoType, and publishes its getData() as
 * terminals.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.TerminalManagementInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;

public final class TerminalInfoCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public TerminalInfoCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel homeViewModel = this.viewModel;
        // A null view model stops here with NullPointerException before any parsing.
        Objects.requireNonNull(homeViewModel);
        homeViewModel.terminals.setValue(((TerminalManagementInfo) GsonUtils.toObject(entity.getData(), new TerminalInfoType(homeViewModel).getType())).getData());
    }
}
