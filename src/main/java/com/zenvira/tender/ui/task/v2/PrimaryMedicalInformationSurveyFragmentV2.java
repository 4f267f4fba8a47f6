/*
 * Shows a survey form about a research unit and its contacts, checks it, and hands it to the
 * TaskViewModel as nineteen name/value rows sorted 1 to 19. initView sets up the form in one of
 * two ways: in editable mode it wires the inputs, length limits and territory lookup, and
 * otherwise it disables them. When detailId is positive, initView also requests the stored record
 * and sets loadingData. onSurveyAction(1) submits the form: a new record is uploaded as a chain of
 * TaskItem rows, and a loaded record is rebuilt by buildUpdateInfos and sent through the update
 * call. The unit name in textView13 is matched against researchUnits to fill the unit level, ctId
 * and the money-level popup. Three view-model streams are observed by helper observers, each of
 * which is given this fragment.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import app.popup.PopupHelper;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.PrimaryMedicalDateClickListener;
import app.ui.task.listeners2.PrimaryMedicalDropdownTouchListener;
import app.ui.task.listeners2.PrimaryMedicalInfoFirstDropDownTouchListener;
import app.ui.task.listeners2.PrimaryMedicalInfoObserver;
import app.ui.task.listeners2.PrimaryMedicalInfoSecondDropDownTouchListener;
import app.ui.task.listeners2.PrimaryMedicalInformationSurveyTouchListener;
import app.ui.task.listeners2.PrimaryMedicalInformationTouchListener;
import app.ui.task.listeners2.PrimaryMedicalRadioListener;
import app.ui.task.listeners2.PrimaryMedicalRadioListener2;
import app.ui.task.listeners2.PrimaryMedicalSearchTouchListener;
import app.ui.task.listeners2.PrimaryMedicalSearchTouchListener2;
import app.ui.task.listeners2.PrimaryMedicalSurveyDataObserver;
import app.ui.task.listeners2.PrimaryMedicalSurveyTouchListener;
import app.ui.task.listeners2.PrimaryMedicalSurveyTouchListener2;
import app.ui.task.listeners2.PrimaryMedicalUploadObserver;
import app.ui.task.listeners2.MedicalInfoTouchListener;
import app.ui.task.listeners2.MedicalInfoTouchListener2;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一线医药调查表
 */
public class PrimaryMedicalInformationSurveyFragmentV2 extends BaseFragment<TaskViewModel, PrimaryMedicalInformationSurveyBinding>
        implements AddressCallback {

    /**
     * Stored rows of the record being edited. buildUpdateInfos copies the ISM and STF ids of
     * element 0 into every row it builds, and showError checks whether the list is empty.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();

    /**
     * The eleven text inputs, in the same order as the labels pushed into optionList in initView.
     * In read-only mode the whole list is disabled at once.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();

    /**
     * Units matched by exact CT_Name against the text of textView13, both by the text watcher in
     * initView and by onSurveyAction(2). While this list is empty nothing matches, so the unit
     * level, ctId and money level are never filled from it.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Field labels read from the label views in initView, in the same field order as
     * autoCompleteViews.
     */
    public List<String> optionList = new ArrayList<>();
    /**
     * Constructor context. stsId is stamped on each new TaskItem. A detailId above zero loads a
     * stored record. editable chooses between input and read-only setup. orgId, deptId and typeId
     * go to the territory request. reviewContent is shown as rejection text when not empty. An
     * actionType of 1 makes all thirteen checked fields required.
     */
    public int stsId;
    public int detailId;
    public boolean editable;
    public int orgId;
    public int deptId;
    public int typeId;
    public String reviewContent;
    public int actionType;
    /**
     * CT_ID of the last exactly matched research unit, or the stored one of an edited record. It
     * is saved as the sort-2 row, and is 0 until either is set.
     */
    public int ctId;
    /**
     * Set to 1 when all thirteen checked fields are filled and to 2 when any is empty. It is
     * recomputed in onSurveyAction just before rows are built, and every row carries it.
     */
    public int categoryControl;
    /**
     * Set in initView when a stored detail is requested. While it is true, onSurveyAction sends an
     * update built from detailInfos instead of uploading new TaskItem rows.
     */
    public boolean loadingData;

    /**
     * Stores the context that initView and onSurveyAction read later, so it must be supplied
     * before the view is created.
     */
    public PrimaryMedicalInformationSurveyFragmentV2(int stsId, int detailId, boolean editable, int orgId, int deptId, int typeId, String reviewContent, int actionType) {
        this.stsId = stsId;
        this.detailId = detailId;
        this.editable = editable;
        this.orgId = orgId;
        this.deptId = deptId;
        this.typeId = typeId;
        this.reviewContent = reviewContent;
        this.actionType = actionType;
    }

    /**
     * Android recreates fragments through a public no-argument constructor. An instance made this
     * way keeps default values: detailId is 0 so no detail is loaded, and editable is false so the
     * read-only setup runs.
     */
    public PrimaryMedicalInformationSurveyFragmentV2() {
    }

    @Override
    public void showError(Object obj) {
        // While loadingData is true, errors replace the scroll view with an error view; otherwise
        // they only toast. loadingData is set before the detail request in initView so that a
        // failed load shows the error view.
        // After the detail has loaded, a failed submit only shows a toast.
        if (loadingData && detailInfos.isEmpty())
            showErrorView(dataBinding.scrollView, obj);
        else
            ToastUtils.showErrorShort(obj);
    }

    /**
     * 调查结果相关操作
     * 1.校验并保存 2.显示所选单位的资金级别
     *
     * @param mode 模式
     */
    public void onSurveyAction(int mode) {
        // Mode 1 checks and submits. The checks run in a fixed field order and stop at the first
        // empty one, toasting a prompt built from that field's label. They apply only when
        // actionType is 1, so other action types can save a partly filled form.
        if (mode == 1) {
            // These trimmed values are used only for the checks and for categoryControl. The rows
            // themselves are filled from the views again, not from these locals.
            String surgicalUnitResearchName = TaskUiUtils.getTrimmedText(dataBinding.textView13);
            String researchDepartment = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete9);
            String nameRecruitment = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete10);
            String recruitmentDepartment = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete11);
            String firstKnown = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete1);
            String contactNameOne = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete2);
            String contactNumberOne = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete3);
            String contactNameTwo = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete4);
            String contactNumberTwo = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete5);
            // textView9 holds the picked date and textView13 the unit name; both are plain text
            // views, so they are read with getTrimmedText rather than the input variant.
            String firstApplyContact = TaskUiUtils.getTrimmedText(dataBinding.textView9);
            String firstApplyResearchContact = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete6);
            String expertsNumber = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete7);
            String expertsName = TaskUiUtils.getTrimmedInputText(dataBinding.autoComplete8);
            if (actionType == 1 && android.text.TextUtils.isEmpty(surgicalUnitResearchName)) {
                // Prompts join the label view's text with 请选择 for picked values and 请填写 for typed
                // ones.
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView2, TaskUiUtils.newBuilderWith("请选择")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(researchDepartment)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView20, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(nameRecruitment)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView21, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(recruitmentDepartment)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView22, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(firstKnown)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView3, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(contactNameOne)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView4, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(contactNumberOne)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView5, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(contactNameTwo)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView6, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(contactNumberTwo)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView7, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(firstApplyContact)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView8, TaskUiUtils.newBuilderWith("请选择")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(firstApplyResearchContact)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView10, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(expertsNumber)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView11, TaskUiUtils.newBuilderWith("请填写")));
            } else if (actionType == 1 && android.text.TextUtils.isEmpty(expertsName)) {
                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.textView12, TaskUiUtils.newBuilderWith("请填写")));
            } else {
                // Example: with actionType 2 and only expertsName blank, no check fires and the
                // flag becomes 2. With actionType 1 this branch is reached only when all thirteen
                // fields are filled, so the flag is always 1 there.
                categoryControl = android.text.TextUtils.isEmpty(surgicalUnitResearchName) || android.text.TextUtils.isEmpty(researchDepartment) ||
                        android.text.TextUtils.isEmpty(nameRecruitment) || android.text.TextUtils.isEmpty(recruitmentDepartment)
                        || android.text.TextUtils.isEmpty(firstKnown) || android.text.TextUtils.isEmpty(contactNameOne) || android.text.TextUtils.isEmpty(contactNumberOne)
                        || android.text.TextUtils.isEmpty(contactNameTwo) || android.text.TextUtils.isEmpty(contactNumberTwo) ||
                        android.text.TextUtils.isEmpty(firstApplyContact) || android.text.TextUtils.isEmpty(firstApplyResearchContact) ||
                        android.text.TextUtils.isEmpty(expertsNumber) || android.text.TextUtils.isEmpty(expertsName) ? 2 : 1;
                // buildUpdateInfos reads detailInfos element 0, so this path needs at least one
                // stored row. The update call is made with whatever list that method returns.
                if (loadingData) {//如果是从服务器查询出来的结果，修改就需要走修改接口
                    viewModel.uploadPendingTasks(buildUpdateInfos(), true);
                    return;
                }
                // A new record is built as a chain of TaskItem rows. Each addTaskAndCreate call
                // takes the row just filled together with list and returns the next row, whose STS
                // id is then set. The sort numbers 1 to 19 here must match those in
                // buildUpdateInfos, so that both paths store each field in the same slot.
                List<TaskItem> list = new ArrayList<>();
                int stsId = this.stsId;
                TaskItem sts = new TaskItem();
                sts.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView2, sts);
                // Sort 1 pairs the label in textView2 with the chosen unit name.
                TaskUiUtils.setTaskValueAndSort(dataBinding.textView13, sts, 1);
                TaskItem sts1 = TaskUiUtils.addTaskAndCreate(categoryControl, sts, list, sts);
                // Sort 2 carries the CT_ID row. ctId is assigned by the text watcher in initView
                // on an exact name match (or from a stored record), and it stays 0 until then.
                TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(stsId, sts1, "CT_ID"), ctId, "", sts1, 2);
                TaskItem sts2 = TaskUiUtils.addTaskAndCreate(categoryControl, sts1, list, sts1);
                sts2.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView14, sts2);
                // Sorts 3 to 5 pair the labels in textView14, 16 and 18 with the values in
                // textView15, 17 and 19. textView15 is the unit level written by the text watcher.
                TaskUiUtils.setTaskValueAndSort(dataBinding.textView15, sts2, 3);
                TaskItem sts3 = TaskUiUtils.addTaskAndCreate(categoryControl, sts2, list, sts2);
                sts3.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView16, sts3);
                TaskUiUtils.setTaskValueAndSort(dataBinding.textView17, sts3, 4);
                TaskItem sts4 = TaskUiUtils.addTaskAndCreate(categoryControl, sts3, list, sts3);
                sts4.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView18, sts4);
                TaskUiUtils.setTaskValueAndSort(dataBinding.textView19, sts4, 5);
                TaskItem sts5 = TaskUiUtils.addTaskAndCreate(categoryControl, sts4, list, sts4);
                sts5.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView20, sts5);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete9, sts5, 6);
                TaskItem sts6 = TaskUiUtils.addTaskAndCreate(categoryControl, sts5, list, sts5);
                sts6.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView21, sts6);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete10, sts6, 7);
                // From here the variable numbers run out of order (sts8 before sts7, and so on);
                // only the sort value decides a row's slot.
                TaskItem sts8 = TaskUiUtils.addTaskAndCreate(categoryControl, sts6, list, sts6);
                sts8.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView22, sts8);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete11, sts8, 8);
                TaskItem sts7 = TaskUiUtils.addTaskAndCreate(categoryControl, sts8, list, sts8);
                sts7.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView23, sts7);
                // A group maps to 否 when its first button is checked and to 是 otherwise, so a
                // group with nothing checked is saved as 是.
                if (dataBinding.radioButton1.isChecked()) {
                    sts7.setSTF_ISD_ItemValue("否");
                } else {
                    sts7.setSTF_ISD_ItemValue("是");
                }
                sts7.setSTF_Sort(9);
                TaskItem sts11 = TaskUiUtils.addTaskAndCreate(categoryControl, sts7, list, sts7);
                sts11.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView24, sts11);
                if (dataBinding.radioButton2.isChecked()) {
                    sts11.setSTF_ISD_ItemValue("否");
                } else {
                    sts11.setSTF_ISD_ItemValue("是");
                }
                sts11.setSTF_Sort(10);
                TaskItem sts10 = TaskUiUtils.addTaskAndCreate(categoryControl, sts11, list, sts11);
                sts10.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView3, sts10);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete1, sts10, 11);
                TaskItem sts9 = TaskUiUtils.addTaskAndCreate(categoryControl, sts10, list, sts10);
                sts9.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView4, sts9);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete2, sts9, 12);
                TaskItem sts12 = TaskUiUtils.addTaskAndCreate(categoryControl, sts9, list, sts9);
                sts12.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView5, sts12);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete3, sts12, 13);
                TaskItem sts13 = TaskUiUtils.addTaskAndCreate(categoryControl, sts12, list, sts12);
                sts13.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView6, sts13);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete4, sts13, 14);
                TaskItem sts15 = TaskUiUtils.addTaskAndCreate(categoryControl, sts13, list, sts13);
                sts15.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView7, sts15);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete5, sts15, 15);
                TaskItem sts14 = TaskUiUtils.addTaskAndCreate(categoryControl, sts15, list, sts15);
                sts14.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView8, sts14);
                // Sort 16 takes the date text shown in textView9, which onAddressSelected trims to
                // the part before the first space.
                TaskUiUtils.setTaskValueAndSort(dataBinding.textView9, sts14, 16);
                TaskItem sts17 = TaskUiUtils.addTaskAndCreate(categoryControl, sts14, list, sts14);
                sts17.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView10, sts17);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete6, sts17, 17);
                TaskItem sts16 = TaskUiUtils.addTaskAndCreate(categoryControl, sts17, list, sts17);
                sts16.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView11, sts16);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete7, sts16, 18);
                TaskItem sts18 = TaskUiUtils.addTaskAndCreate(categoryControl, sts16, list, sts16);
                sts18.setSTF_STS_ID(stsId);
                TaskUiUtils.setTaskNameFromView(dataBinding.textView12, sts18);
                TaskUiUtils.setTaskValueFromInput(dataBinding.autoComplete8, sts18, 19);
                // The last row is added without creating another, and the finished list is
                // uploaded as a new record.
                TaskUiUtils.addTaskWithCategory(categoryControl, sts18, list, sts18);
                viewModel.uploadTasks(list, true);
            }
        } else if (mode == 2) {
            // Mode 2 looks up the money level of the unit named in textView13. The loop does not
            // stop at a match, so if two units share a name the later one wins. With no match, or
            // an empty level, nothing is shown.
            String moneyLevel = null;
            for (int i = 0; i < researchUnits.size(); i++) {
                if (dataBinding.textView13.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                    moneyLevel = researchUnits.get(i).getCTC_MoneyLever();
                }
            }
            if (!android.text.TextUtils.isEmpty(moneyLevel)) {
                List<String> levels = new ArrayList<>();
                levels.add(moneyLevel);
                // The single level is shown in a fixed popup anchored on textView14.
                PopupHelper.showFixedPopup(levels, dataBinding.textView14);
            }
        }
    }

    @Override
    public void onAddressSelected(String date) {
        // Keeps only the text before the first space, so a date followed by a time shows just the
        // date. A value with no space is kept whole, and a null or empty value leaves textView9
        // unchanged.
        if (!android.text.TextUtils.isEmpty(date)) {
            String s = date.split(" ")[0];
            dataBinding.textView9.setText(s);
        }
    }

    /**
     * Rebuilds the same nineteen rows as the TaskItem path, as update rows. Each row gets ISD_ID
     * 0, the ISM and STF ids of detailInfos element 0, the current categoryControl, and its sort
     * from 1 to 19. Values come from getText without trimming, while the checks in onSurveyAction
     * used trimmed text.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos() {
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textView2.getText().toString());
            info.setISD_ItemValue(dataBinding.textView13.getText().toString());
            info.setISD_Sort(1);
            info.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info);

            TaskDetailUpdateInfo info1 = new TaskDetailUpdateInfo();
            info1.setISD_ID(0);
            info1.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info1.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            // Sort 2 stores ctId as text; for example, 0 becomes "0" when no unit name has matched
            // yet.
            info1.setISD_ItemName("CT_ID");
            info1.setISD_ItemValue(ctId + "");
            info1.setISD_Sort(2);
            info1.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info1);

            TaskDetailUpdateInfo info2 = new TaskDetailUpdateInfo();
            info2.setISD_ID(0);
            info2.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info2.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info2.setISD_ItemName(dataBinding.textView14.getText().toString());
            info2.setISD_ItemValue(dataBinding.textView15.getText().toString());
            info2.setISD_Sort(3);
            info2.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info2);

            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            info3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.textView16.getText().toString());
            info3.setISD_ItemValue(dataBinding.textView17.getText().toString());
            info3.setISD_Sort(4);
            info3.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info3);

            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.textView18.getText().toString());
            info4.setISD_ItemValue(dataBinding.textView19.getText().toString());
            info4.setISD_Sort(5);
            info4.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info4);

            TaskDetailUpdateInfo info_one = new TaskDetailUpdateInfo();
            info_one.setISD_ID(0);
            info_one.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info_one.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info_one.setISD_ItemName(dataBinding.textView20.getText().toString());
            info_one.setISD_ItemValue(dataBinding.autoComplete9.getText().toString());
            info_one.setISD_Sort(6);
            info_one.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info_one);

            TaskDetailUpdateInfo info_two = new TaskDetailUpdateInfo();
            info_two.setISD_ID(0);
            info_two.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info_two.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info_two.setISD_ItemName(dataBinding.textView21.getText().toString());
            info_two.setISD_ItemValue(dataBinding.autoComplete10.getText().toString());
            info_two.setISD_Sort(7);
            info_two.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info_two);

            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.textView22.getText().toString());
            info6.setISD_ItemValue(dataBinding.autoComplete11.getText().toString());
            info6.setISD_Sort(8);
            info6.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info6);

            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.textView23.getText().toString());
            // Uses the same radio mapping as the TaskItem path, so both paths store the same
            // answer for the same buttons.
            if (dataBinding.radioButton1.isChecked()) {
                info5.setISD_ItemValue("否");
            } else {
                info5.setISD_ItemValue("是");
            }
            info5.setISD_Sort(9);
            info5.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info5);

            TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
            info11.setISD_ID(0);
            info11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info11.setISD_ItemName(dataBinding.textView24.getText().toString());
            if (dataBinding.radioButton2.isChecked()) {
                info11.setISD_ItemValue("否");
            } else {
                info11.setISD_ItemValue("是");
            }
            info11.setISD_Sort(10);
            info11.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info11);

            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.textView3.getText().toString());
            info7.setISD_ItemValue(dataBinding.autoComplete1.getText().toString());
            info7.setISD_Sort(11);
            info7.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info7);

            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.textView4.getText().toString());
            info8.setISD_ItemValue(dataBinding.autoComplete2.getText().toString());
            info8.setISD_Sort(12);
            info8.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info8);

            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(dataBinding.textView5.getText().toString());
            info9.setISD_ItemValue(dataBinding.autoComplete3.getText().toString());
            info9.setISD_Sort(13);
            info9.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info9);

            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(dataBinding.textView6.getText().toString());
            info10.setISD_ItemValue(dataBinding.autoComplete4.getText().toString());
            info10.setISD_Sort(14);
            info10.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info10);

            TaskDetailUpdateInfo info12 = new TaskDetailUpdateInfo();
            info12.setISD_ID(0);
            info12.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info12.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info12.setISD_ItemName(dataBinding.textView7.getText().toString());
            info12.setISD_ItemValue(dataBinding.autoComplete5.getText().toString());
            info12.setISD_Sort(15);
            info12.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info12);

            TaskDetailUpdateInfo info13 = new TaskDetailUpdateInfo();
            info13.setISD_ID(0);
            info13.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info13.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info13.setISD_ItemName(dataBinding.textView8.getText().toString());
            info13.setISD_ItemValue(dataBinding.textView9.getText().toString());
            info13.setISD_Sort(16);
            info13.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info13);

            TaskDetailUpdateInfo info15 = new TaskDetailUpdateInfo();
            info15.setISD_ID(0);
            info15.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info15.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info15.setISD_ItemName(dataBinding.textView10.getText().toString());
            info15.setISD_ItemValue(dataBinding.autoComplete6.getText().toString());
            info15.setISD_Sort(17);
            info15.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info15);

            TaskDetailUpdateInfo info14 = new TaskDetailUpdateInfo();
            info14.setISD_ID(0);
            info14.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info14.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info14.setISD_ItemName(dataBinding.textView11.getText().toString());
            info14.setISD_ItemValue(dataBinding.autoComplete7.getText().toString());
            info14.setISD_Sort(18);
            info14.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info14);

            TaskDetailUpdateInfo info16 = new TaskDetailUpdateInfo();
            info16.setISD_ID(0);
            info16.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info16.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info16.setISD_ItemName(dataBinding.textView12.getText().toString());
            info16.setISD_ItemValue(dataBinding.autoComplete8.getText().toString());
            info16.setISD_Sort(19);
            info16.setIDT_SysCateGoryControl(categoryControl);
            infos.add(info16);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            if (getActivity() != null) {
                getActivity().finish();
            }
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            e.printStackTrace();
        }
        return infos;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_primary_medical_information_survey_v2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding variable.
        dataBinding.setFragment(this);
        // The order matters: it matches the label order pushed into optionList below.
        // autoComplete9, 10 and 11 pair with textView20, 21 and 22; autoComplete1 to 5 pair with
        // textView3 to 7; and autoComplete6 to 8 pair with textView10 to 12.
        autoCompleteViews.add(dataBinding.autoComplete9);
        autoCompleteViews.add(dataBinding.autoComplete10);
        autoCompleteViews.add(dataBinding.autoComplete11);
        autoCompleteViews.add(dataBinding.autoComplete1);
        autoCompleteViews.add(dataBinding.autoComplete2);
        autoCompleteViews.add(dataBinding.autoComplete3);
        autoCompleteViews.add(dataBinding.autoComplete4);
        autoCompleteViews.add(dataBinding.autoComplete5);
        autoCompleteViews.add(dataBinding.autoComplete6);
        autoCompleteViews.add(dataBinding.autoComplete7);
        autoCompleteViews.add(dataBinding.autoComplete8);

        TaskUiUtils.addViewText(dataBinding.textView20, optionList);
        TaskUiUtils.addViewText(dataBinding.textView21, optionList);
        TaskUiUtils.addViewText(dataBinding.textView22, optionList);
        TaskUiUtils.addViewText(dataBinding.textView3, optionList);
        TaskUiUtils.addViewText(dataBinding.textView4, optionList);
        TaskUiUtils.addViewText(dataBinding.textView5, optionList);
        TaskUiUtils.addViewText(dataBinding.textView6, optionList);
        TaskUiUtils.addViewText(dataBinding.textView7, optionList);
        TaskUiUtils.addViewText(dataBinding.textView10, optionList);
        TaskUiUtils.addViewText(dataBinding.textView11, optionList);
        TaskUiUtils.addViewText(dataBinding.textView12, optionList);

        // The radio and date listeners are attached in both modes. In read-only mode the buttons
        // and textView9 are disabled further down instead.
        dataBinding.radioGroup1.setOnCheckedChangeListener(new PrimaryMedicalRadioListener(this));
        dataBinding.radioGroup2.setOnCheckedChangeListener(new PrimaryMedicalRadioListener2(this));
        dataBinding.textView9.setOnClickListener(new PrimaryMedicalDateClickListener(this));
        if (editable) {
            // Touch listeners on the inputs are attached only when editable, and each one is given
            // this fragment.
            dataBinding.autoComplete9.setOnTouchListener(new PrimaryMedicalDropdownTouchListener(this));
            dataBinding.autoComplete10.setOnTouchListener(new PrimaryMedicalInfoFirstDropDownTouchListener(this));
            dataBinding.autoComplete11.setOnTouchListener(new PrimaryMedicalInfoSecondDropDownTouchListener(this));
            dataBinding.autoComplete1.setOnTouchListener(new PrimaryMedicalSurveyTouchListener2(this));
            dataBinding.autoComplete2.setOnTouchListener(new MedicalInfoTouchListener2(this));
            dataBinding.autoComplete3.setOnTouchListener(new PrimaryMedicalInformationSurveyTouchListener(this));
            dataBinding.autoComplete4.setOnTouchListener(new PrimaryMedicalSurveyTouchListener(this));
            dataBinding.autoComplete5.setOnTouchListener(new PrimaryMedicalSearchTouchListener(this));
            dataBinding.autoComplete6.setOnTouchListener(new MedicalInfoTouchListener(this));
            dataBinding.autoComplete7.setOnTouchListener(new PrimaryMedicalSearchTouchListener2(this));
            dataBinding.autoComplete8.setOnTouchListener(new PrimaryMedicalInformationTouchListener(this));
            // setFilters replaces any filters from the layout. Each input is capped at 200, 300 or
            // 500 characters depending on the field.
            dataBinding.autoComplete9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoComplete10.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoComplete11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoComplete1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.autoComplete2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.autoComplete3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            dataBinding.autoComplete4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            dataBinding.autoComplete5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            dataBinding.autoComplete6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.autoComplete7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.autoComplete8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

            // Requests the territories for orgId, deptId and typeId, only in editable mode. The
            // unit lookups below match only once researchUnits holds entries.
            viewModel.loadCustomerTerritories(orgId, deptId, typeId);

            dataBinding.textView13.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Runs on every change to textView13, including text set by code. On an exact name
                // match it fills the unit level and ctId. The loop keeps going, so the last match
                // wins, and with no match both keep their earlier values.
                @Override
                public void afterTextChanged(Editable s) {
                    for (int i = 0; i < researchUnits.size(); i++) {
                        if (dataBinding.textView13.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            dataBinding.textView15.setText(researchUnits.get(i).getCTC_UnitLevel());
                            ctId = researchUnits.get(i).getCT_ID();
                        }
                    }
                }
            });

            // Rejection text is shown only in editable mode, after a fixed prefix label.
            if (!TextUtils.isEmpty(reviewContent)) {
                dataBinding.contentLayout.setVisibility(View.VISIBLE);
                TextView content = dataBinding.textView1;
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), reviewContent, content);
            }

        } else {
            // Read-only mode hides the submit button and disables all four radio buttons, the date
            // view and every input in autoCompleteViews.
            dataBinding.titleBar.submitButton.setVisibility(View.GONE);
            dataBinding.radioButton1.setEnabled(false);
            dataBinding.radioButton3.setEnabled(false);
            dataBinding.radioButton2.setEnabled(false);
            dataBinding.radioButton4.setEnabled(false);
            dataBinding.textView9.setEnabled(false);
            ViewUtils.disableViews(autoCompleteViews);
        }
        // Runs in both modes. After this, submits take the update path in onSurveyAction, and the
        // loading layout covers the scroll view while the request runs.
        if (detailId > 0) {
            loadingData = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }
    }

    @Override
    public void initObservableData() {
        // Each stream is observed with this fragment as lifecycle owner, so updates stop once the
        // fragment is destroyed. Every observer is given this fragment.
        viewModel.successData.observe(this, new PrimaryMedicalUploadObserver(this));
        viewModel.customerTerData.observe(this, new PrimaryMedicalInfoObserver(this));
        viewModel.updateDetailData.observe(this, new PrimaryMedicalSurveyDataObserver(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }
}
