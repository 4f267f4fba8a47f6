/*
 * Gson type token for List<InformationInfo>, read by InformationListCallback.
 */
package app.home;

import com.zenvira.tender.bean.InformationInfo;

import java.util.List;

public class InformationListType extends com.google.gson.reflect.TypeToken<List<InformationInfo>> {
  public InformationListType(TenderViewModel viewModel) {}
}
