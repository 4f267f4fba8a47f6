package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.ArticleListInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import com.azhon.basic.utils.GsonUtils;

import java.util.Objects;

public final class ArticleListCallback implements ConsumerViewModel.OnSucceedData {

    public final TenderViewModel viewModel;

    public ArticleListCallback(TenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel tenderViewModel = this.viewModel;
        Objects.requireNonNull(tenderViewModel);
        // Raw data is converted using the type from ArticleListType. Only the inner list goes
        // to articles, and a null info throws before articles changes.
        ArticleListInfo info = (ArticleListInfo) GsonUtils.convert(entity.getData(), new ArticleListType(tenderViewModel).getType());
        tenderViewModel.articles.setValue(info.getData());
    }
}
