/*
 * Collects twelve survey items (eight text inputs, one date view and three radio groups) and sends
 * them through TaskViewModel, either as new TaskItem rows or as a replacement list of
 * TaskDetailUpdateInfo rows for an existing record. initView reads the constructor fields:
 * editable decides whether the inputs accept input, and a positive detailId turns on edit mode and
 * starts loading the stored detail. submit validates the form, then branches on editMode. In edit
 * mode it calls buildUpdateInfos, which reads ids from the first element of taskDetails. Results
 * and errors come back through the observers set in initObservableData and through showError.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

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

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.databinding.ResearchCommercialBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.RadioGroupCheckListener;
import app.ui.task.listeners.ResearchCommercialSearchTouchListener;
import app.ui.task.listeners.ResearchCommercialTouchListener;
import app.ui.task.listeners.ResearchCommercialTouchListener2;
import app.ui.task.listeners.ResearchDataObserver;
import app.ui.task.listeners.ResearchDatePickerClickListener;
import app.ui.task.listeners.ResearchDistributionCheckListener;
import app.ui.task.listeners.ResearchDistributionDropdownTouchListener;
import app.ui.task.listeners.ResearchDistributionTouchDropdown;
import app.ui.task.listeners.ResearchDistributionTouchDropdown2;
import app.ui.task.listeners.ResearchInstitutionsFirstDropdownTouchListener;
import app.ui.task.listeners.ResearchInstitutionsSecondDropdownTouchListener;
import app.ui.task.listeners.ResearchOptionCheckListener;
import app.ui.task.listeners.ResearchUploadObserver;
import app.helper.TaskUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddressCallback so that the date picker opened from tvInstitutionsTime can hand its
 * chosen text back through onAddressSelected.
 */
public class ResearchOnCommercialDistributionInstitutionsFragment extends BaseFragment<BaseViewModel, ResearchCommercialBinding> implements AddressCallback {
    /**
     * Detail rows of the record being edited. Nothing in this file adds to it. buildUpdateInfos
     * copies the ISM and STF ids from element 0, and showError uses an empty list to tell that the
     * detail has not loaded yet.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * The eight text inputs, added in initView in the same order as their sort numbers. They are
     * disabled together when the form is read-only and passed to ViewUtils.releaseInputs before a
     * submit.
     */
    public List<MyAutoCompleteTextView> editableViews = new ArrayList<>();
    /**
     * Handed to TaskUiUtils.addViewText together with each of the eight input labels; no other
     * line in this file reads it.
     */
    public List<String> suggestionList = new ArrayList<>();

    /**
     * When false, the submit button is hidden, the inputs and the date view are disabled, and no
     * touch listeners, length filters or reject reason are set up.
     */
    public boolean editable;
    /**
     * Set only in initView when detailId is positive. It picks the update path in submit and the
     * error view in showError.
     */
    public boolean editMode;
    /**
     * Stamped onto every TaskItem built in the create path of submit.
     */
    public int stfStsId;
    /**
     * A positive value means an existing record is edited and its detail is loaded; zero or a
     * negative value means a new record.
     */
    public int detailId;
    /**
     * Shown in the bottom panel only when the form is editable and this text is non-empty.
     */
    public String rejectReason;

    @Override
    public int onCreate() {
        return R.layout.fragment_research_on_commercial_distribution_institutions;
    }

    /**
     * With this constructor every field keeps its default (editable false, detailId 0), so the
     * form opens read-only and in create mode.
     */
    @Keep
    public ResearchOnCommercialDistributionInstitutionsFragment() {
    }

    /**
     * The stored values are read only in initView and submit, so they must be set before the view
     * is built, which this constructor ensures.
     */
    public ResearchOnCommercialDistributionInstitutionsFragment(int stfStsId, int detailId, boolean editable, String rejectReason) {
        this.stfStsId = stfStsId;
        this.detailId = detailId;
        this.editable = editable;
        this.rejectReason = rejectReason;
    }

    /**
     * Wires the form in a fixed order: bind, collect the inputs, register labels, configure the
     * editable or read-only state, attach the date click listener, start the detail load if
     * needed, then attach the radio group listeners.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        ((ResearchCommercialBinding) dataBinding).setFragment(this);
        //文本输入控件
        editableViews.add(((ResearchCommercialBinding) dataBinding).etChannels);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etChannelsIn);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etInstitutionsFirst);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etInstitutionsSecond);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etGoodsAlibaba);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etGoodsJD);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etMediaHave);
        editableViews.add(((ResearchCommercialBinding) dataBinding).etMediaPublic);
        // Each label of the eight text inputs is registered with the shared suggestion list. The
        // date and radio labels are not.
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvChannelsLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvChannelsInLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvInstitutionsFirstLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvInstitutionsSecondLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvGoodsAlibabaLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvGoodsJDLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvMediaHaveLabel, suggestionList);
        TaskUiUtils.addViewText(((ResearchCommercialBinding) dataBinding).tvMediaPublicLabel, suggestionList);
        // Editable form: each input gets its own touch listener class and a 200-character length
        // filter, and a non-empty reject reason is shown.
        if (editable) {
            ((ResearchCommercialBinding) dataBinding).etChannels.setOnTouchListener(new ResearchDistributionDropdownTouchListener(this));
            ((ResearchCommercialBinding) dataBinding).etChannelsIn.setOnTouchListener(new ResearchCommercialTouchListener2(this));
            ((ResearchCommercialBinding) dataBinding).etInstitutionsFirst.setOnTouchListener(new ResearchInstitutionsFirstDropdownTouchListener(this));
            ((ResearchCommercialBinding) dataBinding).etInstitutionsSecond.setOnTouchListener(new ResearchInstitutionsSecondDropdownTouchListener(this));
            ((ResearchCommercialBinding) dataBinding).etGoodsAlibaba.setOnTouchListener(new ResearchCommercialSearchTouchListener(this));
            ((ResearchCommercialBinding) dataBinding).etGoodsJD.setOnTouchListener(new ResearchCommercialTouchListener(this));
            ((ResearchCommercialBinding) dataBinding).etMediaHave.setOnTouchListener(new ResearchDistributionTouchDropdown2(this));
            ((ResearchCommercialBinding) dataBinding).etMediaPublic.setOnTouchListener(new ResearchDistributionTouchDropdown(this));
            //长度限制
            ((ResearchCommercialBinding) dataBinding).etChannels.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etChannelsIn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etInstitutionsFirst.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etInstitutionsSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etGoodsAlibaba.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etGoodsJD.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etMediaHave.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((ResearchCommercialBinding) dataBinding).etMediaPublic.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            //驳回原因
            if (!TextUtils.isEmpty(rejectReason)) {
                ((ResearchCommercialBinding) dataBinding).panelBottom.setVisibility(View.VISIBLE);
                // The reject reason is appended after a fixed prefix and written into headerText
                // inside the panel that was just made visible.
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectReason, ((ResearchCommercialBinding) dataBinding).headerText);
            }
        } else {
            ((ResearchCommercialBinding) dataBinding).titleBar.submitButton.setVisibility(View.GONE);
            // Only the eight text inputs are in editableViews, so the date view is disabled
            // separately on the next line. The radio groups are not disabled here.
            ViewUtils.disableInputs(editableViews);
            ((ResearchCommercialBinding) dataBinding).tvInstitutionsTime.setEnabled(false);
        }
        ((ResearchCommercialBinding) dataBinding).tvInstitutionsTime.setOnClickListener(new ResearchDatePickerClickListener(this));
        // Edit mode: the loading layout covers contentLayout while the detail request runs. The
        // result arrives through the updateDetailData observer, and a failure reaches showError
        // while taskDetails is still empty, so the error view replaces the content.
        if (detailId > 0) {
            editMode = true;
            showLoadingLayout(((ResearchCommercialBinding) dataBinding).contentLayout, null);
            // This cast holds because initViewModel always creates a TaskViewModel.
            TaskViewModel viewModel = (TaskViewModel) this.viewModel;
            viewModel.loadTaskDetailUpdate(detailId);
        }
        ((ResearchCommercialBinding) dataBinding).rgOperation.setOnCheckedChangeListener(new ResearchDistributionCheckListener(this));
        ((ResearchCommercialBinding) dataBinding).rgGrade.setOnCheckedChangeListener(new ResearchOptionCheckListener(this));
        ((ResearchCommercialBinding) dataBinding).rgLevel.setOnCheckedChangeListener(new RadioGroupCheckListener(this));
    }

    /**
     * Any code other than 1 does nothing. For 1, the method checks for a double tap and for
     * network access, then validates the fields in sort order and stops at the first empty one. It
     * then either sends an update list (edit mode) or builds and uploads new TaskItem rows. The
     * radio groups are not validated, so an unchecked group is sent with a null value.
     */
    public void submit(int code) {
        if (code == 1) {
            // Runs before the double-tap and network checks, so it happens even when the submit is
            // then dropped.
            ViewUtils.releaseInputs(editableViews);
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            // These trimmed copies are used only for the emptiness checks. The values that are
            // sent are read again from the views by the helpers or by buildUpdateInfos, which use
            // the untrimmed getText.
            String SD_Channels = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etChannels);
            String SD_ChannelsIn = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etChannelsIn);
            String SD_InstitutionsTime = TaskUiUtils.getTrimmedText(((ResearchCommercialBinding) dataBinding).tvInstitutionsTime);
            String SD_InstitutionsFirst = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etInstitutionsFirst);
            String SD_InstitutionsSecond = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etInstitutionsSecond);
            String SD_GoodsAlibaba = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etGoodsAlibaba);
            String SD_GoodsJD = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etGoodsJD);
            String SD_MediaHave = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etMediaHave);
            String SD_MediaPublic = TaskUiUtils.getTrimmedInputText(((ResearchCommercialBinding) dataBinding).etMediaPublic);
            // A value made only of spaces trims to empty and fails here. The toast joins the
            // field's label with the prompt text, and no later field is checked.
            if (TextUtils.isEmpty(SD_Channels)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvChannelsLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_ChannelsIn)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvChannelsInLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_InstitutionsTime)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvInstitutionsTimeLabel, TaskUiUtils.newBuilderWith("请选择"));
                return;
            }
            if (TextUtils.isEmpty(SD_InstitutionsFirst)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvInstitutionsFirstLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_InstitutionsSecond)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvInstitutionsSecondLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_GoodsAlibaba)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvGoodsAlibabaLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_GoodsJD)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvGoodsJDLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_MediaHave)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvMediaHaveLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            if (TextUtils.isEmpty(SD_MediaPublic)) {
                TaskUiUtils.appendAndToast(((ResearchCommercialBinding) dataBinding).tvMediaPublicLabel, TaskUiUtils.newBuilderWith("请填写"));
                return;
            }
            // Edit mode sends the complete list of twelve rows built from the current form,
            // instead of only the changed fields.
            if (editMode) {
                //修改
                ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(), true);
                return;
            }
            //新建
            List<TaskItem> items = new ArrayList<>();
            //初始化
            TaskItem temp = new TaskItem();
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvChannelsLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etChannels, temp, 1, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvChannelsInLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etChannelsIn, temp, 2, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvOperationLabel, temp);
            // Stays null when neither button is checked, and is passed on as null.
            String value = null;
            switch (((ResearchCommercialBinding) dataBinding).rgOperation.getCheckedRadioButtonId()) {
                case R.id.rb1: {
                    value = "直营";
                    break;
                }
                case R.id.rb2: {
                    value = "代理";
                    break;
                }
            }
            // Operation mode is sort 3, between the two channel inputs (1, 2) and the date (4).
            // These numbers match those in buildUpdateInfos.
            temp = TaskUiUtils.setTaskValueSortAddNew(temp, value, 3, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvInstitutionsTimeLabel, temp);
            // The date comes from a non-editable text view, so it goes through
            // setTaskFromViewAndAdd instead of the input helper.
            temp = TaskUiUtils.setTaskFromViewAndAdd(((ResearchCommercialBinding) dataBinding).tvInstitutionsTime, temp, 4, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvInstitutionsFirstLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etInstitutionsFirst, temp, 5, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvInstitutionsSecondLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etInstitutionsSecond, temp, 6, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvGradeLabel, temp);
            value = null;
            // The grade buttons rb3, rb4 and rb5 map to A, B and C. The same mapping is repeated
            // in buildUpdateInfos, so both must change together.
            switch (((ResearchCommercialBinding) dataBinding).rgGrade.getCheckedRadioButtonId()) {
                case R.id.rb3: {
                    value = "A";
                    break;
                }
                case R.id.rb4: {
                    value = "B";
                    break;
                }
                case R.id.rb5: {
                    value = "C";
                    break;
                }
            }
            temp = TaskUiUtils.setTaskValueSortAddNew(temp, value, 7, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvGoodsAlibabaLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etGoodsAlibaba, temp, 8, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvGoodsJDLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etGoodsJD, temp, 9, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvLevelLabel, temp);
            value = null;
            // The level buttons rb6, rb7 and rb8 map to 高, 中 and 低. The same mapping is repeated
            // in buildUpdateInfos.
            switch (((ResearchCommercialBinding) dataBinding).rgLevel.getCheckedRadioButtonId()) {
                case R.id.rb6: {
                    value = "高";
                    break;
                }
                case R.id.rb7: {
                    value = "中";
                    break;
                }
                case R.id.rb8: {
                    value = "低";
                    break;
                }
            }
            temp = TaskUiUtils.setTaskValueSortAddNew(temp, value, 10, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvMediaHaveLabel, temp);
            temp = TaskUiUtils.setTaskFromInputAndAddNew(((ResearchCommercialBinding) dataBinding).etMediaHave, temp, 11, items, temp);
            temp.setSTF_STS_ID(stfStsId);
            TaskUiUtils.setTaskNameFromView(((ResearchCommercialBinding) dataBinding).tvMediaPublicLabel, temp);
            // The last field uses addTaskFromInput and its return value is not kept, because no
            // further holder is needed after sort 12.
            TaskUiUtils.addTaskFromInput(((ResearchCommercialBinding) dataBinding).etMediaPublic, temp, 12, items, temp);
            ((TaskViewModel) viewModel).uploadTasks(items, true);
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider. Every TaskViewModel cast in this class
     * relies on this return type.
     */
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Upload results go to ResearchUploadObserver and the loaded detail goes to
     * ResearchDataObserver, both given this fragment.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) this.viewModel).successData.observe(this, new ResearchUploadObserver(this));
        ((TaskViewModel) this.viewModel).updateDetailData.observe(this, new ResearchDataObserver(this));
    }

    @Override
    public void showError(Object e) {
        // In edit mode the error replaces the content area, which covers the case where loading
        // the detail fails. In create mode a toast leaves the form as it is.
        // After the detail has loaded, a failed submit only shows a toast.
        if (editMode && taskDetails.isEmpty()) {
            showErrorView(((ResearchCommercialBinding) dataBinding).contentLayout, e);
        } else {
            ToastUtils.showErrorShort(e);
        }
    }

    /**
     * Only the text before the first space is kept: "X Y" becomes "X", and a value with no space
     * is kept whole. A value starting with a space yields an empty first part, which clears the
     * view. Null or empty input leaves the view as it was.
     */
    @Override
    public void onAddressSelected(String date) {
        if (!TextUtils.isEmpty(date)) {
            date = date.split(" ")[0];
            ((ResearchCommercialBinding) dataBinding).tvInstitutionsTime.setText(date);
        }
    }

    /**
     * Builds twelve rows with sort 1 to 12. Each row has ISD_ID 0, the ISM and STF ids of the
     * first loaded detail, the label text as name, and either the raw view text or the radio
     * mapping as value. If taskDetails is empty, the first get(0) throws and the catch runs, so
     * the method returns an empty list. If a later step throws, it returns the rows already added.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        List<TaskDetailUpdateInfo> result = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info;
            info = new TaskDetailUpdateInfo();
            // Every row is sent with ISD_ID 0 and does not reuse the ids of the loaded rows.
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvChannelsLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etChannels.getText().toString());
            info.setISD_Sort(1);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvChannelsInLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etChannelsIn.getText().toString());
            info.setISD_Sort(2);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvOperationLabel.getText().toString());
            String value = null;
            // Same operation mapping as in submit. An unchecked group leaves the value null.
            switch (((ResearchCommercialBinding) dataBinding).rgOperation.getCheckedRadioButtonId()) {
                case R.id.rb1: {
                    value = "直营";
                    break;
                }
                case R.id.rb2: {
                    value = "代理";
                    break;
                }
            }
            info.setISD_ItemValue(value);
            info.setISD_Sort(3);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvInstitutionsTimeLabel.getText().toString());
            // The date view's text is sent as displayed, already cut by onAddressSelected.
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).tvInstitutionsTime.getText().toString());
            info.setISD_Sort(4);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvInstitutionsFirstLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etInstitutionsFirst.getText().toString());
            info.setISD_Sort(5);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvInstitutionsSecondLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etInstitutionsSecond.getText().toString());
            info.setISD_Sort(6);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvGradeLabel.getText().toString());
            value = null;
            switch (((ResearchCommercialBinding) dataBinding).rgGrade.getCheckedRadioButtonId()) {
                case R.id.rb3: {
                    value = "A";
                    break;
                }
                case R.id.rb4: {
                    value = "B";
                    break;
                }
                case R.id.rb5: {
                    value = "C";
                    break;
                }
            }
            info.setISD_ItemValue(value);
            info.setISD_Sort(7);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvGoodsAlibabaLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etGoodsAlibaba.getText().toString());
            info.setISD_Sort(8);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvGoodsJDLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etGoodsJD.getText().toString());
            info.setISD_Sort(9);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvLevelLabel.getText().toString());
            value = null;
            switch (((ResearchCommercialBinding) dataBinding).rgLevel.getCheckedRadioButtonId()) {
                case R.id.rb6: {
                    value = "高";
                    break;
                }
                case R.id.rb7: {
                    value = "中";
                    break;
                }
                case R.id.rb8: {
                    value = "低";
                    break;
                }
            }
            info.setISD_ItemValue(value);
            info.setISD_Sort(10);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvMediaHaveLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etMediaHave.getText().toString());
            info.setISD_Sort(11);
            result.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(((ResearchCommercialBinding) dataBinding).tvMediaPublicLabel.getText().toString());
            info.setISD_ItemValue(((ResearchCommercialBinding) dataBinding).etMediaPublic.getText().toString());
            info.setISD_Sort(12);
            result.add(info);
        } catch (Exception e) {
            // On any exception the user sees a toast, TaskDetailActivity is finished through
            // ActivityUtil, and the host activity is finished if the fragment is still attached.
            // The partial list is still returned to the caller.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // Also reached after the catch, so submit passes the possibly shortened list to
        // uploadPendingTasks.
        return result;
    }
}
