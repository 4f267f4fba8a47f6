/*
 * Success handler that parses the payload into a UserInfo and saves its SPS_IPM_ID through
 * UserInfoHelper. It then asks the view model to check the account relation for that IPM id and
 * SPS id. Nothing is published to a LiveData here.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.utils.ConsumerViewModel;
import com.zenvira.tender.utils.UserInfoHelper;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class UserInfoCallback
  implements ConsumerViewModel.OnSucceedData
{
  public final TenderViewModel viewModel;
  
  public UserInfoCallback(TenderViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void succeedData(ResponseEntity response)
  {
    TenderViewModel viewModel = this.viewModel;
    Objects.requireNonNull(viewModel);
    UserInfo info = GsonUtils.fromJson(response.getData(), UserInfo.class);
    // The id is saved before checkAccountIpmRelation runs, so anything reached from that call
    // reads the new value.
    UserInfoHelper.setIPMId(info.getSPS_IPM_ID());
    viewModel.checkAccountIpmRelation(info.getSPS_IPM_ID(), info.getSPS_ID());
  }
  
}
