/*
 * Gson type token for TerminalManagementInfo; the constructor ignores its view model argument.
 */
package app.home;

import com.zenvira.tender.bean.TerminalManagementInfo;

public class TerminalInfoType
  extends com.google.gson.reflect.TypeToken<TerminalManagementInfo>
{
  public TerminalInfoType(TenderViewModel viewModel) {}
}
