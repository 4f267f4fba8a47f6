package app.home;

import com.zenvira.tender.bean.ArticleListInfo;

public class ArticleListType extends e.h.c.b.a<ArticleListInfo> {
  public ArticleListType(TenderViewModel viewModel) {}
}
