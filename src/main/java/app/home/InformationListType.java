package app.home;

import com.zenvira.tender.bean.InformationInfo;

import java.util.List;

public class InformationListType extends e.h.c.b.a<List<InformationInfo>> {
  public InformationListType(TenderViewModel viewModel) {}
}
