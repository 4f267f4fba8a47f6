package app.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.home.ArticleDetailActivity;
import com.zenvira.tender.ui.home.HomePageFragment;

import java.util.Objects;

public final class ArticleItemClickListener2 implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final HomePageFragment fragment;

    public ArticleItemClickListener2(HomePageFragment homePageFT) {
        this.fragment = homePageFT;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        HomePageFragment homePageFT = this.fragment;
        Objects.requireNonNull(homePageFT);

        Intent jump = new Intent(homePageFT.getActivity(), ArticleDetailActivity.class);
        // The row is read from articleAdapter.getData() at position i, so i must be a valid index there.
        // Its ID and medical name go to ArticleDetailActivity as extras.
        jump.putExtra("Content_ID", homePageFT.articleAdapter.getData().get(i).getContent_ID());
        jump.putExtra("Content_SDE_MedicalName", homePageFT.articleAdapter.getData().get(i).getContent_SDE_MedicalName());
        homePageFT.startActivity(jump);
    }
}
