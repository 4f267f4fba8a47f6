/*
 * Collects a promotion-delivery record through seven text inputs and one date label, and uploads
 * it as eight named task items. initView registers the inputs with ViewUtils and attaches a date
 * click listener that is given this fragment. The chosen date comes back through onAddressSelected
 * into tvLabel7. submit checks the fields in a fixed order and uploads only when every one is
 * filled. buildSubmitInfo then converts them, in that same order, with TaskUiUtils helpers. Upload
 * results go to ProductAndBrandUploadObserver, and detail data goes to PromotionListObserver; this
 * class itself never reads updateInfos.
 */
package com.zenvira.tender.ui.task.v1;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.databinding.ProductAndBrandTipsPromotionServiceBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ProductAndBrandDateClickListener;
import app.ui.task.listeners.ProductAndBrandUploadObserver;
import app.ui.task.listeners.PromotionListObserver;

import java.util.ArrayList;
import java.util.List;

public class ProductAndBrandTipsPromotionServiceFragment extends BaseFragment implements AddressCallback {

    /**
     * Public so the observers given this fragment can reach them. inputViews holds the seven
     * inputs in form order.
     */
    public List<TaskDetailUpdateInfo> updateInfos = new ArrayList<>();
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_product_and_brand_tips_promotion_service;
    }

    @Override
    public void initView() {
        ((ProductAndBrandTipsPromotionServiceBinding) dataBinding).setFragment(this);

        // The order added here is the form order, from inputFirst through inputSeventh. The date
        // label is not one of these inputs.
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFirst);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSecond);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputThird);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFourth);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFifth);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSixth);
        inputViews.add(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSeventh);

        ((ProductAndBrandTipsPromotionServiceBinding) dataBinding).titleBar.layout.setVisibility(View.GONE);
        ((ProductAndBrandTipsPromotionServiceBinding) dataBinding).tvLabel7.setEnabled(true);
        // The inputs are set up only after all seven have been collected into the list.
        ViewUtils.initInputViews(inputViews);
        ((ProductAndBrandTipsPromotionServiceBinding) dataBinding).tvLabel7.setOnClickListener(new ProductAndBrandDateClickListener(this));
    }

    /**
     * Every error, load or submit alike, is only a toast; no error view replaces the form.
     */
    @Override
    public void showError(Object msg) {
        ToastUtils.showErrorShort(msg);
    }

    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new ProductAndBrandUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new PromotionListObserver(this));
    }

    /**
     * 提交详情
     *
     * @param button 提交按钮
     */
    public void submit(int button) {
        // Only button value 0 triggers validation and upload.
        if (button == 0) {

            String inputFirstValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFirst);
            String inputSecondValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSecond);
            String inputThirdValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputThird);
            String inputFourthValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFourth);
            String inputFifthValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFifth);
            String inputSixthValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSixth);
            // The date is read from the tvLabel7 label, which onAddressSelected fills, not from an
            // input field. It is validated before inputSeventh, in the same order buildSubmitInfo
            // uses.
            String textViewSeventhValue = TaskUiUtils.getTrimmedText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).tvLabel7);
            String inputSeventhValue = TaskUiUtils.getTrimmedInputText(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSeventh);

            // An empty toastMsg means nothing failed validation.
            String toastMsg = "";

            // The chain stops at the first empty field, so only one message shows per tap.
            // Example: the first field is filled and the second is blank, so "请填写投送部门" is shown
            // and nothing is uploaded.
            if (TextUtils.isEmpty(inputFirstValue)) {
                toastMsg = "请填写投送单位";
            } else if (TextUtils.isEmpty(inputSecondValue)) {
                toastMsg = "请填写投送部门";
            } else if (TextUtils.isEmpty(inputThirdValue)) {
                toastMsg = "请填写提示物档案";
            } else if (TextUtils.isEmpty(inputFourthValue)) {
                toastMsg = "请填写提示物类型";
            } else if (TextUtils.isEmpty(inputFifthValue)) {
                toastMsg = "请填写相关产品";
            } else if (TextUtils.isEmpty(inputSixthValue)) {
                toastMsg = "请填写业务期间";
            } else if (TextUtils.isEmpty(textViewSeventhValue)) {
                toastMsg = "请选择投送日期";
            } else if (TextUtils.isEmpty(inputSeventhValue)) {
                toastMsg = "请填写接收人员";
            } else {
                ((TaskViewModel) viewModel).uploadTasks(buildSubmitInfo(), true);
            }

            if (!TextUtils.isEmpty(toastMsg)) {
                ToastUtils.showShort(toastMsg);
            }
        }
    }

    /**
     * Produces eight items with sort values 1 to 8, each under task id 0 and a fixed Chinese name.
     * Each helper takes the current item and returns the one the next field should fill, so the
     * chain must stay in this order.
     */
    private List<TaskItem> buildSubmitInfo() {
        List<TaskItem> infos = new ArrayList<>();
        TaskItem newTaskItem = new TaskItem();
        // index is incremented before each field, so the first item gets 1 and the eighth, the
        // recipient (接收人员), gets 8.
        int index = 0;

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "投送单位");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFirst, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "投送部门");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSecond, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "提示物档案");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputThird, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "提示物类型");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFourth, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "相关产品");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputFifth, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "业务期间");
        newTaskItem = TaskUiUtils.setTaskFromInputAndAddNew(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSixth, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "投送日期");
        // The date uses the TextView helper because tvLabel7 is a label rather than an input.
        newTaskItem = TaskUiUtils.setTaskFromViewAndAdd(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).tvLabel7, newTaskItem, index, infos, newTaskItem);

        index++;
        TaskUiUtils.setTaskIdAndName(0, newTaskItem, "接收人员");
        // Last field: a different helper is used here and its return value is not kept, because no
        // further item follows.
        TaskUiUtils.setTaskValueSortAndAdd(((ProductAndBrandTipsPromotionServiceBinding) dataBinding).inputSeventh, newTaskItem, index, infos, newTaskItem);

        return infos;
    }

    /**
     * ViewModelProvider scoped to this fragment keeps the same TaskViewModel across configuration
     * changes.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * 设置日期选择控件值
     *
     * @param date 日期选择控件值
     */
    @Override
    public void onAddressSelected(String date) {
        ((ProductAndBrandTipsPromotionServiceBinding) dataBinding).tvLabel7.setText(date);
    }
}
