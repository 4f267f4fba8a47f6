/*
 * Gson type token for MyTaskInfo; the constructor argument is unused.
 */
package app.home;

import com.zenvira.tender.bean.MyTaskInfo;

public class MyTaskType
  extends com.google.gson.reflect.TypeToken<MyTaskInfo>
{
  public MyTaskType(TenderViewModel viewModel) {}
}
