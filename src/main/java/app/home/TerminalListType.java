/*
 * Gson type token for TerminalManagementInfo, used by TerminalListCallback to parse payloads.
 */
package app.home;

import com.zenvira.tender.bean.TerminalManagementInfo;

public class TerminalListType extends com.google.gson.reflect.TypeToken<TerminalManagementInfo> {
  public TerminalListType(TenderViewModel viewModel) {}
}
