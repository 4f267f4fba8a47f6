package app.home;

import com.zenvira.tender.bean.TerminalManagementInfo;

public class TerminalInfoType
  extends e.h.c.b.a<TerminalManagementInfo>
{
  public TerminalInfoType(TenderViewModel viewModel) {}
}
