/*
 * Collects one primary-care drug purchasing record, checks it for blanks and submits it as an
 * ordered list of TaskItem label/value pairs. The form has thirteen text fields and a date view.
 * The base fragment gets the layout id and a fragment-scoped TaskCollectionViewModel. initView
 * wires the fields and the date view, and initObservableData attaches the error and result
 * observers to that view model. submit reads the form, stops at the first blank field with a
 * toast, and otherwise hands fourteen items to viewModel.submitTaskItems. The date view cannot
 * take focus, and onAddressSelected writes whatever date string it is given into it.
 */
package com.zenvira.tender.ui.task;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;

import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import shared.module.app.databinding.FragmentPrimaryDrugsDataCollectionBinding;
import shared.module.app.ui.task.DrugsDateClickListener;
import shared.module.app.ui.task.DrugsErrorObserver;
import shared.module.app.ui.task.DrugsResultObserver;
import shared.module.app.ui.task.TaskCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddressCallback so a date chooser can return its result here; the same instance is
 * passed to the date click listener and to both observers.
 */
public class PrimaryDrugsDataCollectionFragment extends BaseFragment<FragmentPrimaryDrugsDataCollectionBinding, TaskCollectionViewModel> implements AddressCallback {

    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * Typed input fields in screen order, filled once in initView and then passed to
     * ViewUtils.setupAutoComplete; the date view is not in it.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();

    /**
     * Returns the layout resource paired with the FragmentPrimaryDrugsDataCollectionBinding type;
     * data binding generates that class from this layout, so the two must stay matched.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_primary_drugs_data_collection;
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes and is not shared with the host activity or sibling fragments.
     */
    @Override
    public TaskCollectionViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskCollectionViewModel.class);
    }

    @Override
    public void initView() {
        // Hands this fragment to the layout's fragment variable, so binding expressions in the
        // layout can call its public methods such as submit.
        dataBinding.setFragment(this);
        // The list is filled before setupAutoComplete runs, so that call sees all thirteen fields;
        // the order matches submit's, except that the date view is left out.
        editTexts.add(dataBinding.etMedicalName);
        editTexts.add(dataBinding.etRelatedProduct);
        editTexts.add(dataBinding.etProductSpec);
        editTexts.add(dataBinding.etPurchasePrice);
        editTexts.add(dataBinding.etPurchaseQuantity);
        editTexts.add(dataBinding.etPurchaseTotalPrice);
        editTexts.add(dataBinding.etEndingStock);
        editTexts.add(dataBinding.etNextPurchaseForecast);
        editTexts.add(dataBinding.etDrugUsage);
        editTexts.add(dataBinding.etPatientCount);
        editTexts.add(dataBinding.etNextMonthPlannedUsage);
        editTexts.add(dataBinding.etUsageDescription);
        editTexts.add(dataBinding.etServiceMode);
        // Hides the shared header brought in through the include layout.
        dataBinding.includeHeader.headerView.setVisibility(View.GONE);
        // The date is chosen through a picker, not typed in
        dataBinding.tvDataDate.setFocusable(false);
        ViewUtils.setupAutoComplete(editTexts);
        // The listener gets this fragment as a AddressCallback, and a picked date comes back through
        // setDate.
        dataBinding.tvDataDate.setOnClickListener(new DrugsDateClickListener(this));
    }

    @Override
    public void initObservableData() {
        // Each observer gets this fragment and is tied to its lifecycle through observe(this,
        // ...), so it gets updates only while the fragment is started and is removed when the
        // fragment is destroyed.
        viewModel.errorData.observe(this, new DrugsErrorObserver(this));
        viewModel.resultData.observe(this, new DrugsResultObserver(this));
    }

    /**
     * Only type 1 is handled; any other value matches no case, and the method returns without
     * doing anything. Every value is read as view text, so numeric fields such as price or
     * quantity are never parsed or format-checked here.
     */
    public void submit(int type) {
        switch (type) {
            case 1:
                String hospital = dataBinding.etMedicalName.getText().toString();
                String relation = dataBinding.etRelatedProduct.getText().toString();
                String spec = dataBinding.etProductSpec.getText().toString();
                String purchase = dataBinding.etPurchasePrice.getText().toString();
                String totalCount = dataBinding.etPurchaseQuantity.getText().toString();
                String totalPrice = dataBinding.etPurchaseTotalPrice.getText().toString();

                String endStock = dataBinding.etEndingStock.getText().toString();
                String forecast = dataBinding.etNextPurchaseForecast.getText().toString();
                String useCount = dataBinding.etDrugUsage.getText().toString();
                String patientCount = dataBinding.etPatientCount.getText().toString();

                String nextCount = dataBinding.etNextMonthPlannedUsage.getText().toString();
                String note = dataBinding.etUsageDescription.getText().toString();
                String date = dataBinding.tvDataDate.getText().toString();
                String method = dataBinding.etServiceMode.getText().toString();

                // Checks run in screen order and stop at the first blank field, so one tap shows
                // one toast. For example, with name and product filled but spec empty, only the
                // spec prompt appears and nothing is sent. TextUtils.isEmpty rejects only null or
                // zero-length text, so a field holding just spaces passes.
                if (TextUtils.isEmpty(hospital)) {
                    ToastUtils.showShort("请填写基层医疗名称");
                } else if (TextUtils.isEmpty(relation)) {
                    ToastUtils.showShort("请填写相关产品");
                } else if (TextUtils.isEmpty(spec)) {
                    ToastUtils.showShort("请填写产品规格");
                } else if (TextUtils.isEmpty(purchase)) {
                    ToastUtils.showShort("请填写采购价格");
                } else if (TextUtils.isEmpty(totalCount)) {
                    ToastUtils.showShort("请填写本期采购数量");
                } else if (TextUtils.isEmpty(totalPrice)) {
                    ToastUtils.showShort("请填写本期采购总价");
                } else if (TextUtils.isEmpty(endStock)) {
                    ToastUtils.showShort("请填写期末库存数量");
                } else if (TextUtils.isEmpty(forecast)) {
                    ToastUtils.showShort("请填写下期采购预测");
                } else if (TextUtils.isEmpty(useCount)) {
                    ToastUtils.showShort("请填写用药数量");
                } else if (TextUtils.isEmpty(patientCount)) {
                    ToastUtils.showShort("请填写患者数量");
                } else if (TextUtils.isEmpty(nextCount)) {
                    ToastUtils.showShort("请填写下月计划用药数量");
                } else if (TextUtils.isEmpty(note)) {
                    ToastUtils.showShort("请填写用药情况说明");
                } else if (TextUtils.isEmpty(date)) {
                    ToastUtils.showShort("请选择数据日期");
                } else if (TextUtils.isEmpty(method)) {
                    ToastUtils.showShort("请填写服务方式");
                } else {

                    // Each item gets parent id 0, a fixed label and the field's text. Sort numbers
                    // 1 to 14 follow the validation order, so the date is item 13 and the service
                    // mode is item 14.
                    List<TaskItem> taskItems = new ArrayList<>();
                    TaskItem item;
                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("基层医疗名称");
                    // The value is read from the view again instead of from the local above; both
                    // hold the same text, because nothing changes the field between the check and
                    // here.
                    item.setSTF_ISD_ItemValue(dataBinding.etMedicalName.getText().toString());
                    item.setSTF_Sort(1);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("相关产品");
                    item.setSTF_ISD_ItemValue(dataBinding.etRelatedProduct.getText().toString());
                    item.setSTF_Sort(2);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("产品规格");
                    item.setSTF_ISD_ItemValue(dataBinding.etProductSpec.getText().toString());
                    item.setSTF_Sort(3);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("采购价格");
                    item.setSTF_ISD_ItemValue(dataBinding.etPurchasePrice.getText().toString());
                    item.setSTF_Sort(4);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("本期采购数量");
                    item.setSTF_ISD_ItemValue(dataBinding.etPurchaseQuantity.getText().toString());
                    item.setSTF_Sort(5);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("本期采购总价");
                    item.setSTF_ISD_ItemValue(dataBinding.etPurchaseTotalPrice.getText().toString());
                    item.setSTF_Sort(6);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("期末库存数量");
                    item.setSTF_ISD_ItemValue(dataBinding.etEndingStock.getText().toString());
                    item.setSTF_Sort(7);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("下期采购预测");
                    item.setSTF_ISD_ItemValue(dataBinding.etNextPurchaseForecast.getText().toString());
                    item.setSTF_Sort(8);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("用药数量");
                    item.setSTF_ISD_ItemValue(dataBinding.etDrugUsage.getText().toString());
                    item.setSTF_Sort(9);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("患者数量");
                    item.setSTF_ISD_ItemValue(dataBinding.etPatientCount.getText().toString());
                    item.setSTF_Sort(10);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("下月计划用药数量");
                    item.setSTF_ISD_ItemValue(dataBinding.etNextMonthPlannedUsage.getText().toString());
                    item.setSTF_Sort(11);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("用药情况说明");
                    item.setSTF_ISD_ItemValue(dataBinding.etUsageDescription.getText().toString());
                    item.setSTF_Sort(12);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("数据日期");
                    // The date is sent exactly as the text shown in tvDataDate, in whatever form
                    // onAddressSelected wrote it.
                    item.setSTF_ISD_ItemValue(dataBinding.tvDataDate.getText().toString());
                    item.setSTF_Sort(13);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("服务方式");
                    item.setSTF_ISD_ItemValue(dataBinding.etServiceMode.getText().toString());
                    item.setSTF_Sort(14);
                    taskItems.add(item);

                    // The outcome does not come back as a return value; it arrives through the
                    // resultData and errorData observers set up in initObservableData.
                    viewModel.submitTaskItems(taskItems,true);
                }
                break;
        }
    }

    /**
     * Passes the tag straight to ToastUtils.showErrorShort, which turns it into the message shown.
     */
    @Override
    public void showError(Object tag) {
        ToastUtils.showErrorShort(tag);
    }

    /**
     * Writes the given string into the date view; this is the only place in this class that sets
     * it, and submit later reads it back as item 13.
     */
    @Override
    public void onAddressSelected(String date) {
        dataBinding.tvDataDate.setText(date);
    }
}
