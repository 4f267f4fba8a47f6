package app.home;

import com.zenvira.tender.bean.MyTaskDetailInfo;

public class MyTaskDetailType
  extends e.h.c.b.a<MyTaskDetailInfo>
{
  public MyTaskDetailType(TenderViewModel viewModel) {}
}
