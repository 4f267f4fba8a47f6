/*
 * Collects a primary-care site survey: fifteen text fields, a survey date view and two yes/no
 * radio groups. The text fields and the date are checked for blanks, and the whole form is sent as
 * eighteen ordered TaskItem label/value pairs. The base fragment gets the layout id and a
 * fragment-scoped TaskCollectionViewModel. initView wires the fields, radio groups and date view,
 * and initObservableData attaches the error and result observers. submit stops at the first blank
 * text field or blank date with a toast. Otherwise it builds the list, turns each radio group into
 * a yes or no value, and passes the list to viewModel.submitTaskItems.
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
import shared.module.app.databinding.FragmentPrimaryMedicalInformationSurveyBinding;
import shared.module.app.ui.task.SurveyCollectCheckListener;
import shared.module.app.ui.task.SurveyDateClickListener;
import shared.module.app.ui.task.SurveyErrorObserver;
import shared.module.app.ui.task.SurveyResultObserver;
import shared.module.app.ui.task.SurveyServiceCheckListener;
import shared.module.app.ui.task.TaskCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddressCallback; the same instance is handed to both radio-group listeners, the date
 * click listener and both observers.
 */
public class PrimaryMedicalInformationSurveyFragment extends BaseFragment<FragmentPrimaryMedicalInformationSurveyBinding, TaskCollectionViewModel> implements AddressCallback {

    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * The fifteen typed input fields in screen order, filled once in initView before
     * ViewUtils.setupAutoComplete receives them; the date view and radio buttons are not in it.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();

    /**
     * Returns the layout resource paired with the FragmentPrimaryMedicalInformationSurveyBinding
     * type; data binding generates that class from this layout, so the two must stay matched.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_primary_medical_information_survey;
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
        // Field order here matches the order in which submit checks them; submit also places the
        // two radio items and the date among these fields.
        editTexts.add(dataBinding.etMedicalName);
        editTexts.add(dataBinding.etMedicalType);
        editTexts.add(dataBinding.etRelatedProduct);
        editTexts.add(dataBinding.etProductSpec);
        editTexts.add(dataBinding.etPurchaseNature);
        editTexts.add(dataBinding.etBedCount);
        editTexts.add(dataBinding.etDailyOutpatients);

        editTexts.add(dataBinding.etAnnualUsage);
        editTexts.add(dataBinding.etCompetition);
        editTexts.add(dataBinding.etBiddingPolicy);
        editTexts.add(dataBinding.etClinicalPolicy);
        editTexts.add(dataBinding.etOpportunity);

        editTexts.add(dataBinding.etAddress);
        editTexts.add(dataBinding.etPhone);
        editTexts.add(dataBinding.etRemark);
        // Hides the shared header brought in through the include layout.
        dataBinding.includeHeader.headerView.setVisibility(View.GONE);

        // The four radio buttons are enabled here. What gets sent for them depends only on
        // whether rbInsuranceNo and rbCollectNo are checked.
        dataBinding.rbInsuranceNo.setEnabled(true);
        dataBinding.rbInsuranceYes.setEnabled(true);
        dataBinding.rbCollectNo.setEnabled(true);
        dataBinding.rbCollectYes.setEnabled(true);
        // The date is chosen through a picker, not typed in
        dataBinding.tvSurveyDate.setFocusable(false);


        // Runs only after the list above is complete, so all fifteen text fields are set up
        // together; the radio buttons and date view are not passed.
        ViewUtils.setupAutoComplete(editTexts);

        // Both group listeners and the date listener get this fragment as a AddressCallback. A picked
        // date returns through setDate.
        dataBinding.rgInsurance.setOnCheckedChangeListener(new SurveyServiceCheckListener(this));
        // Each group has its own listener class, but submit never consults them; it reads
        // isChecked on the buttons directly when building the list.
        dataBinding.rgCollect.setOnCheckedChangeListener(new SurveyCollectCheckListener(this));
        dataBinding.tvSurveyDate.setOnClickListener(new SurveyDateClickListener(this));
    }

    @Override
    public void initObservableData() {
        // Each observer gets this fragment and is tied to its lifecycle through observe(this,
        // ...), so it gets updates only while the fragment is started and is removed when the
        // fragment is destroyed.
        viewModel.errorData.observe(this, new SurveyErrorObserver(this));
        viewModel.resultData.observe(this, new SurveyResultObserver(this));
    }

    /**
     * Only type 1 is handled; any other value matches no case, and the method returns without
     * doing anything. Bed count, outpatient and usage figures are taken as plain text and never
     * parsed as numbers.
     */
    public void submit(int type) {
        switch (type) {
            case 1:
                String hospital = dataBinding.etMedicalName.getText().toString();
                String level = dataBinding.etMedicalType.getText().toString();
                String relation = dataBinding.etRelatedProduct.getText().toString();
                String spec = dataBinding.etProductSpec.getText().toString();
                String purchase = dataBinding.etPurchaseNature.getText().toString();
                String bed = dataBinding.etBedCount.getText().toString();
                String num = dataBinding.etDailyOutpatients.getText().toString();

                String yearCount = dataBinding.etAnnualUsage.getText().toString();
                String compete = dataBinding.etCompetition.getText().toString();
                String bid = dataBinding.etBiddingPolicy.getText().toString();
                String clinic = dataBinding.etClinicalPolicy.getText().toString();
                String meet = dataBinding.etOpportunity.getText().toString();

                String date = dataBinding.tvSurveyDate.getText().toString();
                String address = dataBinding.etAddress.getText().toString();
                String phone = dataBinding.etPhone.getText().toString();
                String remarks = dataBinding.etRemark.getText().toString();

                // Checks run in screen order and stop at the first blank one, so one tap shows one
                // toast. For example, with every field filled except phone and remark, only the
                // phone prompt shows. TextUtils.isEmpty rejects only null or zero-length text, so
                // spaces pass. The radio groups have no check here, so submission can go ahead
                // with neither button of a group selected.
                if (TextUtils.isEmpty(hospital)) {
                    ToastUtils.showShort("请填写基层医疗名称");
                } else if (TextUtils.isEmpty(level)) {
                    ToastUtils.showShort("请填写基层医疗类型");
                } else if (TextUtils.isEmpty(relation)) {
                    ToastUtils.showShort("请填写相关产品");
                } else if (TextUtils.isEmpty(spec)) {
                    ToastUtils.showShort("请填写产品规格");
                } else if (TextUtils.isEmpty(purchase)) {
                    ToastUtils.showShort("请填写采购性质");
                } else if (TextUtils.isEmpty(bed)) {
                    ToastUtils.showShort("请填写床位数");
                } else if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort("请填写日门诊量");
                } else if (TextUtils.isEmpty(yearCount)) {
                    ToastUtils.showShort("请填写年度用药量");
                } else if (TextUtils.isEmpty(compete)) {
                    ToastUtils.showShort("请填写竞争度");
                } else if (TextUtils.isEmpty(bid)) {
                    ToastUtils.showShort("请填写招标采购政策");
                } else if (TextUtils.isEmpty(clinic)) {
                    ToastUtils.showShort("请填写临床用药政策");
                } else if (TextUtils.isEmpty(meet)) {
                    ToastUtils.showShort("请填写我司机会");
                } else if (TextUtils.isEmpty(date)) {
                    ToastUtils.showShort("请选择调研日期");
                } else if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("请填写地址");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写电话");
                } else if (TextUtils.isEmpty(remarks)) {
                    ToastUtils.showShort("请填写备注");
                } else {

                    // Sort numbers run 1 to 18. Items 1 to 7 are the first seven text fields,
                    // items 8 and 9 are the insurance and collect choices, and items 10 to 14 are
                    // the next five text fields. The date is 15, and address, phone and remark are
                    // 16 to 18. Each item has parent id 0.
                    List<TaskItem> taskItems = new ArrayList<>();
                    TaskItem item;
                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("基层医疗名称");
                    item.setSTF_ISD_ItemValue(dataBinding.etMedicalName.getText().toString());
                    item.setSTF_Sort(1);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("基层医疗类型");
                    item.setSTF_ISD_ItemValue(dataBinding.etMedicalType.getText().toString());
                    item.setSTF_Sort(2);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("相关产品");
                    item.setSTF_ISD_ItemValue(dataBinding.etRelatedProduct.getText().toString());
                    item.setSTF_Sort(3);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("产品规格");
                    item.setSTF_ISD_ItemValue(dataBinding.etProductSpec.getText().toString());
                    item.setSTF_Sort(4);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("采购性质");
                    item.setSTF_ISD_ItemValue(dataBinding.etPurchaseNature.getText().toString());
                    item.setSTF_Sort(5);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("床位数");
                    item.setSTF_ISD_ItemValue(dataBinding.etBedCount.getText().toString());
                    item.setSTF_Sort(6);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("日门诊量");
                    item.setSTF_ISD_ItemValue(dataBinding.etDailyOutpatients.getText().toString());
                    item.setSTF_Sort(7);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("是否医保");
                    // The checked "no" button decides the value, otherwise "yes"
                    if (dataBinding.rbInsuranceNo.isChecked()) {
                        item.setSTF_ISD_ItemValue("否");
                    } else {
                        item.setSTF_ISD_ItemValue("是");
                    }
                    item.setSTF_Sort(8);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("是否采集");
                    // rbCollectNo checked gives 否; anything else gives 是, including a group with
                    // no button selected, since only the "no" button is tested.
                    if (dataBinding.rbCollectNo.isChecked()) {
                        item.setSTF_ISD_ItemValue("否");
                    } else {
                        item.setSTF_ISD_ItemValue("是");
                    }
                    item.setSTF_Sort(9);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("年度用药量");
                    item.setSTF_ISD_ItemValue(dataBinding.etAnnualUsage.getText().toString());
                    item.setSTF_Sort(10);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("竞争度");
                    item.setSTF_ISD_ItemValue(dataBinding.etCompetition.getText().toString());
                    item.setSTF_Sort(11);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("招标采购政策");
                    item.setSTF_ISD_ItemValue(dataBinding.etBiddingPolicy.getText().toString());
                    item.setSTF_Sort(12);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("临床用药政策");
                    item.setSTF_ISD_ItemValue(dataBinding.etClinicalPolicy.getText().toString());
                    item.setSTF_Sort(13);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("我司机会");
                    item.setSTF_ISD_ItemValue(dataBinding.etOpportunity.getText().toString());
                    item.setSTF_Sort(14);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("调研日期");
                    // The date is sent exactly as the text shown in tvSurveyDate, in whatever form
                    // setDate wrote it.
                    item.setSTF_ISD_ItemValue(dataBinding.tvSurveyDate.getText().toString());
                    item.setSTF_Sort(15);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("地址");
                    item.setSTF_ISD_ItemValue(dataBinding.etAddress.getText().toString());
                    item.setSTF_Sort(16);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("电话");
                    item.setSTF_ISD_ItemValue(dataBinding.etPhone.getText().toString());
                    item.setSTF_Sort(17);
                    taskItems.add(item);

                    item = new TaskItem();
                    item.setSTF_ParentUUID(0);
                    item.setSTF_ItemName("备注");
                    item.setSTF_ISD_ItemValue(dataBinding.etRemark.getText().toString());
                    item.setSTF_Sort(18);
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
     * it, and submit later reads it back as item 15.
     */
    @Override
    public void setDate(String date) {
        dataBinding.tvSurveyDate.setText(date);
    }
}
