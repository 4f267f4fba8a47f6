/*
 * Success handler that converts a response's data into an ArticleDetailInfo with GsonUtils.toBean
 * and publishes it on the view model's articleDetail.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.bean.ArticleDetailInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;

public final class ArticleDetailCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public ArticleDetailCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel homeViewModel = this.viewModel;
        // The view model comes from the constructor; a null one fails here with
        // NullPointerException before any parsing.
        Objects.requireNonNull(homeViewModel);
        homeViewModel.articleDetail.setValue((ArticleDetailInfo) GsonUtils.toBean(entity.getData(), ArticleDetailInfo.class));
    }
}
