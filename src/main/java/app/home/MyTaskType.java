package app.home;

import com.zenvira.tender.bean.MyTaskInfo;

public class MyTaskType
  extends e.h.c.b.a<MyTaskInfo>
{
  public MyTaskType(TenderViewModel viewModel) {}
}
