package app.home;

import com.zenvira.tender.bean.TerminalManagementInfo;

public class TerminalListType extends e.h.c.b.a<TerminalManagementInfo> {
  public TerminalListType(TenderViewModel viewModel) {}
}
