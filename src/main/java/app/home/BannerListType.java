package app.home;

import com.zenvira.tender.bean.BannerDataInfo;

import java.util.List;

public class BannerListType extends e.h.c.b.a<List<BannerDataInfo>> {
  public BannerListType(TenderViewModel viewModel) {}
}
