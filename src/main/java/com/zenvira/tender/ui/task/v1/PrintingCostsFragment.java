/*
 * Shows a printing-fee form, fills in a total cost and any rejection feedback, and submits the
 * unit price either as one new task item or as one row per loaded detail row. initView decides the
 * mode: a positive detailId sets useList and requests the detail list for taskId, and both
 * ViewModel observers receive this fragment. submit later reads useList, unitPrice and updateInfos
 * to pick the payload and the upload call. showError also reads useList and updateInfos to tell a
 * failed load from a failed submit. This class only reads updateInfos and never adds to it.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.BaseViewModel;
import app.helper.TaskUiUtils;
import app.databinding.PrintingCostsBinding;
import app.task.listener.DetailListSuccessHandler;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.PrintingCostsDataObserver;
import app.ui.task.listeners.PrintingCostsUploadObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrintingCostsFragment extends BaseFragment<TaskViewModel, PrintingCostsBinding> {

    /**
     * Public so the data-bound layout and the observers, which are given this fragment, can read
     * them; totalCost stays null unless unitPrice is non-empty.
     */
    public String unitPrice, feedback;
    public int taskId, detailId, copies;
    public BigDecimal totalCost;
    public boolean useList, showFeedback;
    public List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();

    /**
     * Leaves every field at its default: detailId 0 keeps list mode off, showFeedback false hides
     * the submit button, and a null unitPrice skips the total.
     */
    public PrintingCostsFragment() {
        //空构造器
    }

    /**
     * copies arrives as an Integer and is unboxed into the int field.
     */
    public PrintingCostsFragment(int taskId, int detailId, boolean showFeedback, String unitPrice, Integer copies, String feedback) {
        this.taskId = taskId;
        this.detailId = detailId;
        this.showFeedback = showFeedback;
        this.unitPrice = unitPrice;
        this.copies = copies;
        this.feedback = feedback;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_printing_costs;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        ((PrintingCostsBinding) dataBinding).setPrintingCostsFragment(this);
        // TextUtils.isEmpty treats both null and "" as empty. Example: unitPrice "2.50" and copies
        // 40 give 2.50 × 40 = 100.00 (scale 2 carried from the price), shown as "打印费合计：100.00元".
        if (!TextUtils.isEmpty(unitPrice)) {
            totalCost = new BigDecimal(unitPrice).multiply(new BigDecimal(copies));
            ((PrintingCostsBinding) dataBinding).footerText.setText(
                    TaskUiUtils.newBuilderWith("打印费合计：").append(totalCost).append("元").toString());
        }
        // With feedback enabled the submit button stays visible, and the rejection block is
        // revealed only when there is feedback text. Without it the screen is read-only.
        if (showFeedback) {
            if (!TextUtils.isEmpty(feedback)) {
                ((PrintingCostsBinding) dataBinding).contentLayout.setVisibility(View.VISIBLE);
                TextView textView = ((PrintingCostsBinding) dataBinding).titleView;
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), feedback, textView);
            }
        } else {
            ((PrintingCostsBinding) dataBinding).submitButtonBar.submitButton.setVisibility(View.GONE);
        }

        // List mode: the loading layout covers rootLayout until an observer or showError replaces
        // it. The request is keyed by taskId turned into a string, not by detailId.
        if (detailId > 0) {
            useList = true;
            showLoadingLayout(((PrintingCostsBinding) dataBinding).rootLayout, null);
            TaskViewModel taskViewModel = (TaskViewModel) viewModel;
            HashMap map = new HashMap<>();
            map.put("STS_ID", "" + taskId);
            taskViewModel.submitRequest(Api.getInstance().postTaskDetailDYF(taskViewModel.getRequestBody(map)),
                    new DetailListSuccessHandler(taskViewModel), false);
        }
    }

    @Override
    public void showError(Object msg) {
        // In list mode the error replaces the loading layout shown over rootLayout; otherwise it
        // is a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (useList && updateInfos.isEmpty()) {
            showErrorView(((PrintingCostsBinding) dataBinding).rootLayout, msg);
        } else {
            ToastUtils.showErrorShort(msg);
        }
    }

    /**
     * Uploads report through successData and the loaded detail list through updateDetailListData,
     * both scoped to this fragment's lifecycle.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new PrintingCostsUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailListData.observe(this, new PrintingCostsDataObserver(this));
    }

    /**
     * 提交详情
     *
     * @param button 提交按钮
     */
    public void submit(int button) {
        // Only button value 0 submits; any other value does nothing. Rapid repeat taps are dropped
        // before the network check runs.
        if (button == 0) {
            if (!Utils.isFastDoubleClick()) {
                if (NetCheckUtil.checkNet(getContext())) {
                    // useList picks the payload: per-row update entries built from updateInfos, or
                    // a single new task item.
                    if (useList) {
                        ((TaskViewModel) viewModel).uploadPendingTasks(buildSubmitUpdateDetailList(), true);
                    } else {
                        ((TaskViewModel) viewModel).uploadTasks(buildSubmitInfo(), true);
                    }
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    /**
     * Builds exactly one item named 打印费 with sort 1. It sends the unit price, not totalCost.
     */
    private List<TaskItem> buildSubmitInfo() {
        List<TaskItem> infos = new ArrayList<>();

        TaskItem newTaskItem = new TaskItem();
        TaskUiUtils.setTaskIdAndName(taskId, newTaskItem, "打印费");
        newTaskItem.setSTF_ISD_ItemValue(unitPrice);
        newTaskItem.setSTF_Sort(1);
        infos.add(newTaskItem);

        return infos;
    }

    /**
     * Produces one entry per loaded row, with ISD_ID 0 and the row's ISM and STF ids copied over.
     * Sort runs from 1 (three rows get sorts 1, 2, 3). An empty updateInfos yields an empty list.
     */
    private List<TaskDetailUpdateInfo> buildSubmitUpdateDetailList() {
        List<TaskDetailUpdateInfo> infoList = new ArrayList<>();

        try {
            for (int i = 0, size = updateInfos.size(); i < size; i++) {
                TaskDetailUpdateInfo detailUpdateInfo = new TaskDetailUpdateInfo();
                detailUpdateInfo.setISD_ID(0);
                detailUpdateInfo.setISD_ISM_ID(updateInfos.get(i).getISD_ISM_ID());
                detailUpdateInfo.setISD_STF_ID(updateInfos.get(i).getISD_STF_ID());
                detailUpdateInfo.setISD_ItemName("打印费");
                detailUpdateInfo.setISD_ItemValue(unitPrice);
                detailUpdateInfo.setISD_Sort(i + 1);
                infoList.add(detailUpdateInfo);
            }
        } catch (Exception e) {
            // On any exception during the copy, the screen shows a toast and closes
            // TaskDetailActivity and the host activity. The method still returns whatever entries
            // were built before the failure.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);

            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return infoList;
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }
}
