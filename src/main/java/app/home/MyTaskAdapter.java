/*
 * Binds task settlement rows. Each row shows the summed amount, formatted by Utils.formatTosepara
 * and prefixed with ¥, and the STS_CollTime value converted by DateFormatUtils.stringToDate.
 */
package app.home;

import com.azhon.basic.utils.DateFormatUtils;
import com.azhon.basic.utils.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.MyTaskInfo;

import app.helper.TaskUiUtils;

import org.jetbrains.annotations.NotNull;

public class MyTaskAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public MyTaskAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object o) {
        // The adapter uses a raw type, so it accepts any item. An item that is not a
        // MyTaskInfo.DataBean throws ClassCastException when bound.
        MyTaskInfo.DataBean myTask = (MyTaskInfo.DataBean) o;
        holder.setText(R.id.money_tv, TaskUiUtils.newBuilderWith("¥")
                .append(Utils.formatTosepara(myTask.getSumMoney()))
                .toString())
                .setText(R.id.time_tv, DateFormatUtils.stringToDate(myTask.getSTS_CollTime()));
    }
}
