/*
 * Shows a thirteen-item survey form, checks it and sends it through TaskViewModel, either as new
 * task items or as an edit of an existing record. initView links the nine auto-complete fields,
 * the three radio groups and the item-4 text view, then picks between editable and read-only
 * behaviour. When detailId is positive it switches to update mode, shows a loading state and asks
 * the view model for the stored detail, which arrives through the updateDetailData observer.
 * submit(1) checks the text fields in form order and then calls either uploadPendingTasks with
 * buildUpdateInfos() or uploadTasks with a chain of TaskItem objects. showError uses isUpdate and
 * whether updateInfoList is still empty to choose between a full error view and a toast.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.databinding.ResearchCommercialBinding2;
import app.task.listener.TaskViewModel;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;
import app.ui.task.listeners2.ResearchDistributionTouchListener;
import app.ui.task.listeners2.ResearchDropdownTouchListener;
import app.ui.task.listeners2.ResearchDistributionCheckedListener;
import app.ui.task.listeners2.ResearchDistributionTouchListener2;
import app.ui.task.listeners2.DistributionCheckedListener;
import app.ui.task.listeners2.ResearchDistributionCheckedListener2;
import app.ui.task.listeners2.ResearchDistributionDropdownTouchListener;
import app.ui.task.listeners2.ResearchCommercialDropDownTouchListener;
import app.ui.task.listeners2.ResearchDistributionSearchTouchListener;
import app.ui.task.listeners2.InstitutionTouchListener;
import app.ui.task.listeners2.ResearchDatePickerClickListener;
import app.ui.task.listeners2.ResearchInstitutionsObserver;
import app.ui.task.listeners2.ResearchUploadSuccessObserver;
import app.ui.task.listeners2.ResearchInstitutionTouchListener;
import app.ui.task.listeners2.ResearchDropdownTouchListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ResearchCommercialBinding2 through BaseFragment and implements AddressCallback so a picked
 * value can be written into the item-4 view; every use of dataBinding and viewModel casts to the
 * concrete types.
 */
public class ResearchOnCommercialDistributionInstitutionsFragmentV2 extends BaseFragment<BaseViewModel, ResearchCommercialBinding2> implements AddressCallback {

    /**
     * stfStsId is stamped on every TaskItem in a new submission, and detailId greater than zero
     * puts initView into update mode; both stay 0 when the no-argument constructor is used.
     */
    public int stfStsId, detailId;
    /**
     * False, the default for the no-argument constructor, hides the submit button and disables all
     * inputs in initView.
     */
    public boolean editable;
    /**
     * Set only in initView when detailId > 0; submit uses it to choose between the edit upload and
     * the new-item upload, and showError uses it to pick the error display.
     */
    public boolean isUpdate;
    /**
     * Shown only in editable mode and only when non-empty, prefixed with the "驳回内容：" (rejection
     * content) label.
     */
    public String rejectContent;
    /**
     * buildUpdateInfos reads entry 0 of this list for the ISM and STF ids of every row it builds,
     * so that method needs at least one entry; showError treats an empty list in update mode as
     * the detail not having arrived yet.
     */
    public List<TaskDetailUpdateInfo> updateInfoList = new ArrayList<>();//用于辅助（编辑）更新操作
    /**
     * Holds the nine free-text fields in the order added in initView; ViewUtils uses it to disable
     * them in read-only mode and to run checkInputs before a submit.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Shared by all nine addItemName calls in initView, each of which receives one item label
     * together with this same list.
     */
    public List<String> suggestionList = new ArrayList<>();

    /**
     * Supplies the layout resource that BaseFragment inflates into the ResearchCommercialBinding2
     * used by every method here.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_research_on_commercial_distribution_institutions_v2;
    }

    /**
     * Returns a TaskViewModel scoped to this fragment even though the declared type is
     * BaseViewModel, which is why each call site casts viewModel back to TaskViewModel.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Both observers use this fragment as lifecycle owner and receive the fragment itself, so they
     * can reach its fields and views: one for successData after an upload, one for the detail
     * requested in initView.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, new ResearchUploadSuccessObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new ResearchInstitutionsObserver(this));
    }

    /**
     * Runs the setup in a fixed order: register fields, then editable or read-only wiring, then
     * the date click listener, then the optional detail load, and last the radio-group listeners.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        ((ResearchCommercialBinding2) dataBinding).setFragment(this);
        // Only nine of the thirteen items are text fields; items 3, 8 and 11 are radio groups and
        // item 4 is the tvItemValue4 view, so those numbers are missing from this list.
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue1);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue2);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue5);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue6);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue7);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue9);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue10);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue12);
        autoCompleteViews.add(((ResearchCommercialBinding2) dataBinding).etItemValue13);
        // Each label is paired with suggestionList in the same order as the fields above, so a
        // field added later needs its label added here too.
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName1, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName2, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName5, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName6, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName7, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName9, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName10, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName12, suggestionList);
        TaskUiUtils.addItemName(((ResearchCommercialBinding2) dataBinding).tvItemName13, suggestionList);
        // In editable mode each field gets its own touch listener and a 200-character length
        // filter, and the rejection text is shown when there is any.
        if (editable) {
            ((ResearchCommercialBinding2) dataBinding).etItemValue1.setOnTouchListener(new ResearchDropdownTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue2.setOnTouchListener(new ResearchDistributionTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue5.setOnTouchListener(new InstitutionTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue6.setOnTouchListener(new ResearchDropdownTouchListener2(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue7.setOnTouchListener(new ResearchDistributionDropdownTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue9.setOnTouchListener(new ResearchInstitutionTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue10.setOnTouchListener(new ResearchDistributionTouchListener2(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue12.setOnTouchListener(new ResearchCommercialDropDownTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue13.setOnTouchListener(new ResearchDistributionSearchTouchListener(this));
            ((ResearchCommercialBinding2) dataBinding).etItemValue1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue12.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding2) dataBinding).etItemValue13.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            //驳回内容
            if (!TextUtils.isEmpty(rejectContent)) {
                ((ResearchCommercialBinding2) dataBinding).contentLayout.setVisibility(View.VISIBLE);
                // The rejection text goes into textView1 after the "驳回内容：" prefix, inside
                // contentLayout, which is made visible only on this path.
                TextView textView = ((ResearchCommercialBinding2) dataBinding).textView1;
                TaskUiUtils.appendToView(TaskUiUtils.newBuilder("驳回内容："),rejectContent,textView);
            }
        } else {
            ((ResearchCommercialBinding2) dataBinding).submitButton.relativeLayout.setVisibility(View.GONE);//去掉提交按钮
            // Read-only mode hides the submit row, disables the nine fields through ViewUtils and
            // disables the item-4 view, so its click listener set just below has no effect here.
            ViewUtils.disableInputs(autoCompleteViews);
            ((ResearchCommercialBinding2) dataBinding).tvItemValue4.setEnabled(false);
        }
        ((ResearchCommercialBinding2) dataBinding).tvItemValue4.setOnClickListener(new ResearchDatePickerClickListener(this));
        // A positive detailId means an existing record is being edited; zero or a negative value
        // leaves the form in create mode with no detail request.
        if (detailId > 0) {
            // isUpdate is set before the request is sent, so an error during the load reaches
            // showError while updateInfoList is still empty and replaces the loading layout with
            // the error view.
            isUpdate = true;
            // The loading layout on stateLayout stays up until the detail observer or showError
            // changes it.
            showLoadingLayout(((ResearchCommercialBinding2) dataBinding).stateLayout, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(detailId);//编辑前先获取详情
        }
        ((ResearchCommercialBinding2) dataBinding).rgItemValue3.setOnCheckedChangeListener(new DistributionCheckedListener(this));
        ((ResearchCommercialBinding2) dataBinding).rgItemValue8.setOnCheckedChangeListener(new ResearchDistributionCheckedListener2(this));
        ((ResearchCommercialBinding2) dataBinding).rgItemValue11.setOnCheckedChangeListener(new ResearchDistributionCheckedListener(this));

    }

    /**
     * 提交（新增或编辑）
     */
    public void submit(int type) {
        // Only type 1 is handled; any other value falls through the switch and nothing happens.
        switch (type) {
            case 1://数据提交
                // The field check runs before the double-click and network guards, so it runs even
                // on a quick second tap that is then dropped.
                ViewUtils.checkInputs(autoCompleteViews);//校验
                // A rapid repeat tap returns here, so one form is not uploaded twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // With no network a short toast "当前网络不可用" (network unavailable) is shown and
                // nothing is built or sent.
                if (!NetCheckUtil.checkNet(getContext())) {
                    ToastUtils.showShort("当前网络不可用");
                    return;
                }
                // The sN numbers do not match the item numbers: s3 is the item-4 view, so s4 to
                // s10 come from fields 5, 6, 7, 9, 10, 12 and 13; for example, s7 is etItemValue9.
                String s1 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue1);
                String s2 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue2);
                String s3 = TaskUiUtils.getViewText(((ResearchCommercialBinding2) dataBinding).tvItemValue4);
                String s4 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue5);
                String s5 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue6);
                String s6 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue7);
                String s7 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue9);
                String s8 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue10);
                String s9 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue12);
                String s10 = TaskUiUtils.getInputText(((ResearchCommercialBinding2) dataBinding).etItemValue13);
                // The checks run in form order and stop at the first empty value, showing a hint
                // on that item's label; for example, s1 filled and s2 empty puts the hint on
                // tvItemName2 and nothing is uploaded.
                if (TextUtils.isEmpty(s1)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName1, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName2, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                // s3 is item 4, a picked value rather than typed text, so its hint reads "请选择"
                // (please choose) instead of "请填写" (please fill in); the three radio groups are
                // not checked here.
                if (TextUtils.isEmpty(s3)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName4, TaskUiUtils.newBuilder("请选择"));
                    return;
                }
                if (TextUtils.isEmpty(s4)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName5, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s5)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName6, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s6)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName7, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s7)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName9, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s8)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName10, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s9)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName12, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                if (TextUtils.isEmpty(s10)) {
                    TaskUiUtils.showHint(((ResearchCommercialBinding2) dataBinding).tvItemName13, TaskUiUtils.newBuilder("请填写"));
                    return;
                }
                // In update mode all thirteen rows are rebuilt from the current form and sent
                // through uploadPendingTasks; otherwise a new TaskItem chain goes through
                // uploadTasks.
                if (isUpdate) {
                    ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(), true);//编辑提交
                } else {
                    // Local copies of the view model and the id are used for the rest of the
                    // branch; the local viewModel hides the field of the same name.
                    TaskViewModel viewModel = (TaskViewModel) this.viewModel;
                    int stfStsId = this.stfStsId;
                    // Collects the items passed to uploadTasks; the helpers receive the list with
                    // each call.
                    ArrayList<TaskItem> list = new ArrayList<>();//提交子任务
                    // The first item starts as a fresh TaskItem; each following item is the object
                    // returned by the previous helper call.
                    TaskItem defaultItem = new TaskItem();
                    defaultItem.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName1,defaultItem);
                    // Each helper returns the TaskItem that the next item's id and label are
                    // written to, so the steps must stay in this order; the integer argument is
                    // the item's position, 1 to 13.
                    TaskItem s2Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue1, defaultItem, 1, list, defaultItem);

                    s2Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName2,s2Bean);
                    TaskItem s3Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue2, s2Bean, 2, list, s2Bean);

                    s3Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName3,s3Bean);
                    // Item 3 is null when neither button is checked; rb1 gives "直营" (direct) and
                    // rb2 gives "代理" (agent), the same mapping buildUpdateInfos uses.
                    String operationMode = null;
                    int r1Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue3.getCheckedRadioButtonId();
                    switch (r1Id) {
                        case R.id.rb1:
                            operationMode = "直营";
                            break;
                        case R.id.rb2:
                            operationMode = "代理";
                            break;
                    }
                    // Radio items go through addValueItem with the mapped string instead of
                    // reading a view, here as position 3.
                    TaskItem s4Bean = TaskUiUtils.addValueItem(s3Bean, operationMode, 3, list, s3Bean);

                    s4Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName4,s4Bean);
                    // Item 4 is read from the tvItemValue4 view through addViewItem rather than
                    // from an input field.
                    TaskItem s5Bean = TaskUiUtils.addViewItem(((ResearchCommercialBinding2) dataBinding).tvItemValue4, s4Bean, 4, list, s4Bean);

                    s5Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName5,s5Bean);
                    TaskItem s6Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue5, s5Bean, 5, list, s5Bean);

                    s6Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName6,s6Bean);
                    TaskItem s7Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue6, s6Bean, 6, list, s6Bean);

                    s7Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName7,s7Bean);
                    TaskItem s8Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue7, s7Bean, 7, list, s7Bean);

                    s8Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName8,s8Bean);
                    // Item 8 maps rb3, rb4 and rb5 to "A", "B" and "C"; with no button checked the
                    // value stays null.
                    String s12 = null;
                    int r6Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue8.getCheckedRadioButtonId();

                    switch (r6Id) {
                        case R.id.rb3:
                            s12 = "A";
                            break;
                        case R.id.rb4:
                            s12 = "B";
                            break;
                        case R.id.rb5:
                            s12 = "C";
                            break;
                    }
                    // Position 8 uses the letter from the switch above.
                    TaskItem s9Bean = TaskUiUtils.addValueItem(s8Bean, s12, 8, list, s8Bean);

                    s9Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName9,s9Bean);
                    TaskItem s10Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue9, s9Bean, 9, list, s9Bean);

                    s10Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName10,s10Bean);
                    TaskItem s11Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue10, s10Bean, 10, list, s10Bean);

                    s11Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName11,s11Bean);
                    // Item 11 maps rb6, rb7 and rb8 to "高", "中" and "低" (high, medium, low), or
                    // null when none is checked.
                    String s14 = null;
                    int r9Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue11.getCheckedRadioButtonId();
                    switch (r9Id) {
                        case R.id.rb6:
                            s14 = "高";
                            break;
                        case R.id.rb7:
                            s14 = "中";
                            break;
                        case R.id.rb8:
                            s14 = "低";
                            break;
                    }
                    // Position 11 uses the level string from the switch above.
                    TaskItem s12Bean = TaskUiUtils.addValueItem(s11Bean, s14, 11, list, s11Bean);

                    s12Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName12,s12Bean);
                    TaskItem s13Bean = TaskUiUtils.addInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue12, s12Bean, 12, list, s12Bean);

                    s13Bean.setSTF_STS_ID(stfStsId);//提交子项任务参数
                    TaskUiUtils.setItemName(((ResearchCommercialBinding2) dataBinding).tvItemName13,s13Bean);
                    // Item 13 closes the chain through addLastInputItem, whose result is not used,
                    // so list is complete once this returns.
                    TaskUiUtils.addLastInputItem(((ResearchCommercialBinding2) dataBinding).etItemValue13, s13Bean, 13, list, s13Bean);
                    // Sends the thirteen-position list in create mode; the result arrives through
                    // the successData observer set in initObservableData.
                    viewModel.uploadTasks(list, true);
                }
                break;
        }
    }

    /**
     * Called through AddressCallback; it writes into the item-4 view that submit later reads as
     * s3.
     */
    @Override
    public void onAddressSelected(String s) {
        // A null or empty selection leaves the current item-4 text unchanged.
        if (!TextUtils.isEmpty(s)) {
            // Only the part before the first space is kept; for example, "abc def" shows "abc",
            // and a value with no space is kept whole.
            String[] s1 = s.split(" ");
            ((ResearchCommercialBinding2) dataBinding).tvItemValue4.setText(s1[0]);
        }
    }

    /**
     * Builds thirteen rows from the current form, each with ISD_ID 0, the ISM and STF ids of the
     * first loaded entry, the label text as name and sort numbers 1 to 13 in form order.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        // This local list hides the field of the same name; the field, read through
        // this.updateInfoList, supplies the ids and is never changed here.
        List<TaskDetailUpdateInfo> updateInfoList = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            // Every row is sent with ISD_ID 0 instead of an id taken from the loaded detail.
            info1.setISD_ID(0);
            // If the loaded list is empty, get(0) throws here, before any row is added, and the
            // catch block runs.
            info1.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            // Item names come from the on-screen labels, so a label change also changes the name
            // that is submitted.
            info1.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName1.getText().toString());
            info1.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue1.getText().toString());
            info1.setISD_Sort(1);
            updateInfoList.add(info1);
            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info2.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName2.getText().toString());
            info2.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue2.getText().toString());
            info2.setISD_Sort(2);
            updateInfoList.add(info2);
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info3.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName3.getText().toString());
            // Uses the same radio mapping as submit, so edited and new submissions store the same
            // strings for item 3.
            String s5 = null;
            int r1Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue3.getCheckedRadioButtonId();
            switch (r1Id) {
                case R.id.rb1:
                    s5 = "直营";
                    break;
                case R.id.rb2:
                    s5 = "代理";
                    break;
            }
            info3.setISD_ItemValue(s5);
            info3.setISD_Sort(3);
            updateInfoList.add(info3);
            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info4.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName4.getText().toString());
            // Item 4's value is the item-4 view text, possibly set by onAddressSelected.
            info4.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).tvItemValue4.getText().toString());
            info4.setISD_Sort(4);
            updateInfoList.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info5.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName5.getText().toString());
            info5.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue5.getText().toString());
            info5.setISD_Sort(5);
            updateInfoList.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info6.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName6.getText().toString());
            info6.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue6.getText().toString());
            info6.setISD_Sort(6);
            updateInfoList.add(info6);
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info7.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName7.getText().toString());
            info7.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue7.getText().toString());
            info7.setISD_Sort(7);
            updateInfoList.add(info7);
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info8.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName8.getText().toString());
            // Same A/B/C mapping as in submit for item 8; null when nothing is checked.
            String s12 = null;
            int r6Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue8.getCheckedRadioButtonId();
            switch (r6Id) {
                case R.id.rb3:
                    s12 = "A";
                    break;
                case R.id.rb4:
                    s12 = "B";
                    break;
                case R.id.rb5:
                    s12 = "C";
                    break;
            }
            info8.setISD_ItemValue(s12);
            info8.setISD_Sort(8);
            updateInfoList.add(info8);
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info9.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName9.getText().toString());
            info9.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue9.getText().toString());
            info9.setISD_Sort(9);
            updateInfoList.add(info9);
            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info10.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName10.getText().toString());
            info10.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue10.getText().toString());
            info10.setISD_Sort(10);
            updateInfoList.add(info10);
            TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
            info11.setISD_ID(0);
            info11.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info11.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info11.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName11.getText().toString());
            // Same high/medium/low mapping as in submit for item 11.
            String s14 = null;
            int r9Id = ((ResearchCommercialBinding2) dataBinding).rgItemValue11.getCheckedRadioButtonId();
            switch (r9Id) {
                case R.id.rb6:
                    s14 = "高";
                    break;
                case R.id.rb7:
                    s14 = "中";
                    break;
                case R.id.rb8:
                    s14 = "低";
                    break;
            }
            info11.setISD_ItemValue(s14);
            info11.setISD_Sort(11);
            updateInfoList.add(info11);
            TaskDetailUpdateInfo info12 = new TaskDetailUpdateInfo();
            info12.setISD_ID(0);
            info12.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info12.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info12.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName12.getText().toString());
            info12.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue12.getText().toString());
            info12.setISD_Sort(12);
            updateInfoList.add(info12);
            TaskDetailUpdateInfo info13 = new TaskDetailUpdateInfo();
            info13.setISD_ID(0);
            info13.setISD_ISM_ID(this.updateInfoList.get(0).getISD_ISM_ID());
            info13.setISD_STF_ID(this.updateInfoList.get(0).getISD_STF_ID());
            info13.setISD_ItemName(((ResearchCommercialBinding2) dataBinding).tvItemName13.getText().toString());
            // Item 13 is the last row, and its sort value 13 matches the position used by
            // addLastInputItem in create mode.
            info13.setISD_ItemValue(((ResearchCommercialBinding2) dataBinding).etItemValue13.getText().toString());
            info13.setISD_Sort(13);
            updateInfoList.add(info13);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            // Closes the detail screen through the shared ActivityUtil instance, then finishes the
            // activity that hosts this fragment.
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            // getActivity() can return null once the fragment is detached, so finish is called
            // only when a host is present.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            e.printStackTrace();
        }
        // Returns the local list: thirteen rows on success, fewer if an exception stopped the
        // build.
        return updateInfoList;
    }

    @Keep
    public ResearchOnCommercialDistributionInstitutionsFragmentV2() {
    }

    /**
     * These values are kept only in fields, not in a Bundle, so a fragment rebuilt by the system
     * through the no-argument constructor starts with the defaults.
     */
    public ResearchOnCommercialDistributionInstitutionsFragmentV2(int stfStsId, int detailId, boolean editable, String rejectContent) {
        this.stfStsId = stfStsId;
        this.detailId = detailId;
        this.editable = editable;
        this.rejectContent = rejectContent;
    }

    /**
     * Handles errors reported through BaseFragment for both the detail load and the uploads.
     */
    @Override
    public void showError(Object message) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && updateInfoList.isEmpty()) {
            // Replaces the loading layout shown in initView with an error view, since the form has
            // no loaded detail to work from.
            showErrorView(((ResearchCommercialBinding2) dataBinding).stateLayout, message);
        } else {
            // In create mode, or once the detail is present, the form stays on screen and the
            // message appears as a short error toast.
            ToastUtils.showErrorShort(message);
        }
    }

}
