/*
 * Gson type token for ArticleListInfo; the constructor ignores its argument.
 */
package app.home;

import com.zenvira.tender.bean.ArticleListInfo;

public class ArticleListType extends com.google.gson.reflect.TypeToken<ArticleListInfo> {
  public ArticleListType(TenderViewModel viewModel) {}
}
