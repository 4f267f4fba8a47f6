/*
 * Gson type token for MyTaskDetailInfo; the constructor argument is unused.
 */
package app.home;

import com.zenvira.tender.bean.MyTaskDetailInfo;

public class MyTaskDetailType
  extends com.google.gson.reflect.TypeToken<MyTaskDetailInfo>
{
  public MyTaskDetailType(TenderViewModel viewModel) {}
}
