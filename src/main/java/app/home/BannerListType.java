/*
 * Gson type token for a List of BannerDataInfo; the constructor argument is unused.
 */
package app.home;

import com.zenvira.tender.bean.BannerDataInfo;

import java.util.List;

public class BannerListType extends com.google.gson.reflect.TypeToken<List<BannerDataInfo>> {
  public BannerListType(TenderViewModel viewModel) {}
}
