/*
 * Confirm handler for the date picker: it reports the wheel date, closes the picker, shows a
 * progress dialog and fires two requests for the chosen year and month, one for the total amount
 * through AmountCallback and one for the first page of tasks through loadMyTasks.
 */
package app.ui.user.listener;

import android.view.View;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import app.home.AmountCallback;
import app.home.TenderViewModel;

import java.util.HashMap;

public final class MonthlyStatisticsQueryListener implements View.OnClickListener {
    public final MonthlyStatisticsActivity activity;

    public MonthlyStatisticsQueryListener(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MonthlyStatisticsActivity activity = this.activity;
        com.bigkoo.pickerview.view.TimePickerView picker;
        (picker = activity.pickerView).returnData();
        picker.dismiss();
        activity.showDialog("数据查询中...");
        TenderViewModel tenderViewModel = (TenderViewModel) activity.viewModel;
        String str1 = activity.startDate;
        String str2 = activity.endDate;
        // Resetting pageIndex to 1 makes MonthlyStatisticsListObserver treat the answer as a first
        // page.
        tenderViewModel.pageIndex = 1;
        HashMap hashMap = new HashMap<>();
        hashMap.put("SPS_ID", "" + UserInfoHelper.getUserId());
        hashMap.put("Month", "" + str2);
        hashMap.put("Year", "" + str1);
        hashMap.put("PageIndex", "" + tenderViewModel.pageIndex);
        hashMap.put("PageSize", "10");
        tenderViewModel.submitRequest(Api.getInstance().postMyTaskCountMoneyAll(tenderViewModel.getRequestBody(hashMap)), new AmountCallback(tenderViewModel), false);
        ((TenderViewModel) activity.viewModel).loadMyTasks(true, activity.startDate, activity.endDate);
    }
}
