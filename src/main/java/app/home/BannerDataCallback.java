/*
 * Success handler that turns a response's data into a list with GsonUtils.toList, using the
 * element type from BannerListType, and stores it in the view model's banners.
 */
package app.home;

import com.azhon.basic.bean.ResponseEntity;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.List;
import java.util.Objects;

import com.azhon.basic.utils.GsonUtils;

public final class BannerDataCallback implements ConsumerViewModel.OnSucceedData {
    public final TenderViewModel viewModel;

    public BannerDataCallback(TenderViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void succeedData(ResponseEntity entity) {
        TenderViewModel homeViewModel = this.viewModel;
        // A null view model throws NullPointerException here before parsing.
        Objects.requireNonNull(homeViewModel);
        homeViewModel.banners.setValue((List) GsonUtils.toList(entity.getData(), new BannerListType(homeViewModel).getType()));
    }
}
