/*
 * Collects one record on a competing product's marketing through fourteen text inputs and a
 * collection date, checks that each is filled in, and uploads them as an ordered list of TaskItem
 * entries. initView registers the inputs with ViewUtils and puts a date picker listener on
 * textView8. The chosen text comes back through onAddressSelected. submitForm(1) checks the fields
 * in form order and stops at the first empty one with a toast. Otherwise it builds the items,
 * passing indexes 1 to 14 to the helper and giving the date sort 15, and hands the list to
 * viewModel.uploadTasks. Upload results and detail updates arrive on the view model's LiveData and
 * go to observer classes that are given this fragment.
 */
package com.zenvira.tender.ui.task.v1;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;

import app.databinding.CompetitiveMarketingDataCollectionBinding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.CompetitiveMarketingDataObserver;
import app.ui.task.listeners.CompetitiveMarketingDatePickerClick;
import app.ui.task.listeners.CompetitiveMarketingUploadObserver;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞争商品营销活动数据采集
 */
public class CompetitiveMarketingDataCollectionFragment extends BaseFragment<TaskViewModel, CompetitiveMarketingDataCollectionBinding> implements AddressCallback {

    public List<TaskDetailUpdateInfo> taskDetailUpdates = new ArrayList<>();
    /**
     * Inputs in submission order: autoComplete6 to 14 first, then autoComplete1 to 5. This matches
     * the order submitForm reads, validates and numbers them, not the numeric order of the view
     * ids.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_competitive_marketing_data_collection;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The ViewModelProvider is scoped to this fragment, so the TaskViewModel lives as long as
        // the fragment and is not shared with the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        // Both observers are bound to the fragment's lifecycle and receive the fragment itself, so
        // they can act on its views and fields when the upload or a detail update finishes.
        viewModel.successData.observe(this, new CompetitiveMarketingUploadObserver(this));
        viewModel.updateDetailData.observe(this, new CompetitiveMarketingDataObserver(this));
    }

    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding as its fragment variable.
        dataBinding.setFragment(this);

        inputViews.add(dataBinding.autoComplete6);
        inputViews.add(dataBinding.autoComplete7);
        inputViews.add(dataBinding.autoComplete8);
        inputViews.add(dataBinding.autoComplete9);
        inputViews.add(dataBinding.autoComplete10);
        inputViews.add(dataBinding.autoComplete11);
        inputViews.add(dataBinding.autoComplete12);
        inputViews.add(dataBinding.autoComplete13);
        inputViews.add(dataBinding.autoComplete14);
        inputViews.add(dataBinding.autoComplete1);
        inputViews.add(dataBinding.autoComplete2);
        inputViews.add(dataBinding.autoComplete3);
        inputViews.add(dataBinding.autoComplete4);
        inputViews.add(dataBinding.autoComplete5);

        // The built-in title bar in this layout is hidden.
        dataBinding.titleBar.titleBarContainer.setVisibility(View.GONE);
        // A non-focusable date field never raises the keyboard, so a tap goes to the click
        // listener set below. The only way to fill it is the picker result delivered to
        // onAddressSelected.
        dataBinding.textView8.setFocusable(false);

        // Called once all fourteen inputs are in the list, so the helper sees the full set.
        ViewUtils.setupInputs(inputViews);

        // The listener gets this fragment, which implements AddressCallback, so the picked value
        // can be written back through onAddressSelected.
        dataBinding.textView8.setOnClickListener(new CompetitiveMarketingDatePickerClick(this));
    }

    @Override
    public void showError(@Nullable Object errorMessage) {
        ToastUtils.showErrorShort(errorMessage);
    }

    /**
     * Only id 1 is handled; any other id returns without doing anything.
     */
    public void submitForm(int id) {
        if (id == 1) {
            String jingZhengPinZhong = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete6);
            String pinZhongGuiGe = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete7);
            String shengChanChangJia = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete8);
            String fuGaiZhongDuan = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete9);
            String yingXiaoCeLue = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete10);
            String yingXiaoMoShi = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete11);
            String zhongBiaoJiaGe = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete12);
            String benBenQiXiaoShouShuJu = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete13);
            String xiaoShouJinE = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete14);
            String quYuXiaoShouZhanBi = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete1);
            String linChuangZhongDuanShuLiang = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete2);
            String jiCengYiliaoShuLiang = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete3);
            String qiTaZhongDuanShuLiang = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete4);
            String zhuYaoKeShi = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete5);
            // The date is read from a TextView, not from an autocomplete input, so it uses
            // getTrimmedText rather than getTrimmedInputText.
            String dateText = TaskUiUtils.getTrimmedText(dataBinding.textView8);

            // The else-if chain reports only the first empty field. If both the product and the
            // date are empty, only the product prompt is shown, and nothing is uploaded until
            // every check passes.
            if (TextUtils.isEmpty(jingZhengPinZhong)) {
                ToastUtils.showShort("请填写竞争品种");
            } else if (TextUtils.isEmpty(pinZhongGuiGe)) {
                ToastUtils.showShort("请填写品种规格");
            } else if (TextUtils.isEmpty(shengChanChangJia)) {
                ToastUtils.showShort("请填写生产厂家");
            } else if (TextUtils.isEmpty(fuGaiZhongDuan)) {
                ToastUtils.showShort("请填写覆盖终端");
            } else if (TextUtils.isEmpty(yingXiaoCeLue)) {
                ToastUtils.showShort("请填写营销策略");
            } else if (TextUtils.isEmpty(yingXiaoMoShi)) {
                ToastUtils.showShort("请填写营销模式");
            } else if (TextUtils.isEmpty(zhongBiaoJiaGe)) {
                ToastUtils.showShort("请填写中标价格");
            } else if (TextUtils.isEmpty(benBenQiXiaoShouShuJu)) {
                ToastUtils.showShort("请填写本期销售数据");
            } else if (TextUtils.isEmpty(xiaoShouJinE)) {
                ToastUtils.showShort("请填写销售金额");
            } else if (TextUtils.isEmpty(quYuXiaoShouZhanBi)) {
                ToastUtils.showShort("请填写区域销售占比");
            } else if (TextUtils.isEmpty(linChuangZhongDuanShuLiang)) {
                ToastUtils.showShort("请填写临床终端数量");
            } else if (TextUtils.isEmpty(jiCengYiliaoShuLiang)) {
                ToastUtils.showShort("请填写基层医疗数量");
            } else if (TextUtils.isEmpty(qiTaZhongDuanShuLiang)) {
                ToastUtils.showShort("请填写其他终端数量");
            } else if (TextUtils.isEmpty(zhuYaoKeShi)) {
                ToastUtils.showShort("请填写主要科室");
            } else if (TextUtils.isEmpty(dateText)) {
                ToastUtils.showShort("请选择收集日期");
            } else {

                // 依次把各输入框的内容组装成提交项，每一步返回下一项
                List<TaskItem> taskItemList = new ArrayList<>();

                // The first item is made here. Every later item comes from the previous
                // setTaskFromInputAndAddNew call, so the calls must run in this order for each
                // name to land on the item that receives its input.
                TaskItem taskItem = new TaskItem();
                TaskUiUtils.setTaskIdAndName(0, taskItem, "竞争品种");

                // Each call gets an input, the current item, its position (1 for the product, up
                // to 14 for the main department) and the shared list. The item passed in has just
                // been given its name by setTaskIdAndName with id 0.
                TaskItem taskItem1 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete6, taskItem, 1, taskItemList, taskItem);

                // Each label is set on the item returned by the previous step, before that item is
                // handed to the next call along with its input.
                TaskUiUtils.setTaskIdAndName(0, taskItem1, "品种规格");

                TaskItem taskItem2 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete7, taskItem1, 2, taskItemList, taskItem1);

                TaskUiUtils.setTaskIdAndName(0, taskItem2, "生产厂家");

                TaskItem taskItem3 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete8, taskItem2, 3, taskItemList, taskItem2);

                TaskUiUtils.setTaskIdAndName(0, taskItem3, "覆盖终端");

                TaskItem taskItem4 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete9, taskItem3, 4, taskItemList, taskItem3);

                TaskUiUtils.setTaskIdAndName(0, taskItem4, "营销策略");

                TaskItem taskItem5 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete10, taskItem4, 5, taskItemList, taskItem4);

                TaskUiUtils.setTaskIdAndName(0, taskItem5, "营销模式");

                TaskItem taskItem6 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete11, taskItem5, 6, taskItemList, taskItem5);

                TaskUiUtils.setTaskIdAndName(0, taskItem6, "中标价格");

                TaskItem taskItem7 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete12, taskItem6, 7, taskItemList, taskItem6);

                TaskUiUtils.setTaskIdAndName(0, taskItem7, "本期销售数据");

                TaskItem taskItem8 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete13, taskItem7, 8, taskItemList, taskItem7);

                TaskUiUtils.setTaskIdAndName(0, taskItem8, "销售金额");

                TaskItem taskItem9 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete14, taskItem8, 9, taskItemList, taskItem8);

                TaskUiUtils.setTaskIdAndName(0, taskItem9, "区域销售占比");

                TaskItem taskItem10 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete1, taskItem9, 10, taskItemList, taskItem9);

                TaskUiUtils.setTaskIdAndName(0, taskItem10, "临床终端数量");

                TaskItem taskItem11 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete2, taskItem10, 11, taskItemList, taskItem10);

                TaskUiUtils.setTaskIdAndName(0, taskItem11, "基层医疗数量");

                TaskItem taskItem12 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete3, taskItem11, 12, taskItemList, taskItem11);

                TaskUiUtils.setTaskIdAndName(0, taskItem12, "其他终端数量");

                TaskItem taskItem13 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete4, taskItem12, 13, taskItemList, taskItem12);

                TaskUiUtils.setTaskIdAndName(0, taskItem13, "主要科室");

                // After the last input, taskItem14 is the item returned here. Unlike the others,
                // it is filled and added by hand below.
                TaskItem taskItem14 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete5, taskItem13, 14, taskItemList, taskItem13);

                // The date entry gets its name the same way as the others, with id 0.
                TaskUiUtils.setTaskIdAndName(0, taskItem14, "收集日期");
                // Stores the date label exactly as shown. The trimmed copy in dateText was used
                // only for the empty check.
                taskItem14.setSTF_ISD_ItemValue(dataBinding.textView8.getText().toString());
                // Sort 15 places the date after the fourteen inputs, whose positions run from 1 to
                // 14.
                taskItem14.setSTF_Sort(15);

                // This explicit add puts the date entry at the end of the list.
                taskItemList.add(taskItem14);

                // The result of the upload comes back through successData, which
                // CompetitiveMarketingUploadObserver handles.
                viewModel.uploadTasks(taskItemList, true);

            }
        }
    }


    @Override
    public void onAddressSelected(String s) {
        // Whatever string the picker delivers becomes the collection date shown in textView8,
        // which then passes the date check in submitForm.
        dataBinding.textView8.setText(s);
    }
}
