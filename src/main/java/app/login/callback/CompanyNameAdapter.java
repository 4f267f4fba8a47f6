/*
 * Fills each list row by writing the item's IPM_Name into the tv_company text view. The row layout
 * and the backing list both come from the constructor.
 */
package app.login.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.LoginInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 公司名称 -- adapter
 */
public class CompanyNameAdapter extends BaseQuickAdapter {

    public CompanyNameAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        // Every item must be a LoginInfo; any other type throws ClassCastException here.
        LoginInfo info = (LoginInfo) item;
        helper.setText(R.id.tv_company, info.getIPM_Name());
    }
}
