/*
 * Shows a form for one task record, fills in the customer level when the typed name matches a
 * loaded research unit, and collects photos into a three-column grid. When taskId is positive it
 * loads the saved detail and submits as an edit; otherwise it submits a new task. submit validates
 * the fields, sets categoryControl, and then either sends the built rows directly or uploads local
 * photos first. Responses come back through the four TaskViewModel LiveData streams observed in
 * initObservableData, whose observers receive this fragment. The public fields are the state those
 * observers and listeners share with this class.
 */
package com.zenvira.tender.ui.task.v4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import com.azhon.basic.base.AddressCallback;
import app.databinding.ClinicalAcademicInformationDisseminationBinding;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.ImageGridClickListener;
import tender.ui.task.listeners.ClinicalPhotoDeleteListener;
import tender.ui.task.listeners.ClinicalUploadSuccessObserver;
import tender.ui.task.listeners.ClinicalAcademicCustomerV4Observer;
import tender.ui.task.listeners.ClinicalAcademicImageListObserver;
import tender.ui.task.listeners.AdmissionDetailClickListener;
import tender.ui.task.listeners.ClinicalDatePickerClickListener;
import tender.ui.task.listeners.PhotoDeleteConfirmListener;
import tender.ui.task.listeners.ClinicalDropDownTouchListener;
import tender.ui.task.listeners.DataLoadObserver;
import app.adapter.ImageGridAdapter;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Set;

/**
 * The AddressCallback implementation writes a picked unit name into ninthTitleText, the same view
 * that opens the date picker on click.
 */
public class ClinicalAcademicInformationDisseminationFragmentV4
        extends BaseFragment<TaskViewModel, ClinicalAcademicInformationDisseminationBinding>
        implements AddressCallback {

    /**
     * Passed unchanged by submit into buildTaskItems as every new row's STF_STS_ID; the edit path
     * does not use it.
     */
    public int statusId;
    /**
     * Set by submit to 1 or 2 just before the rows are built, and stamped onto every row by both
     * builders.
     */
    public int categoryControl;
    /**
     * Becomes true in initView only when taskId > 0. It selects the update path in submit and the
     * error layout in showError.
     */
    public boolean isEditMode;
    /**
     * Read in initView only, so a change after initView has no effect on the listeners, the
     * adapter or the submit button.
     */
    public boolean isEditable;
    /**
     * A value of 0, which is also what the no-arg constructor leaves, means a new task; any
     * positive value triggers loadTaskDetailUpdate.
     */
    public int taskId;
    public int projectId;
    public int userId;
    public int unitId;
    /**
     * Set by the secondTitleText watcher from the matching research unit's CT_ID and sent as the
     * "CT_ID" row. It stays 0, or keeps its last match, when the typed text matches no unit name.
     */
    public int customerId;
    /**
     * When non-empty in editable mode, it is shown with a prefix in the otherwise hidden
     * container.
     */
    public String replyContent;
    /**
     * Only the value 1 makes the four fields and at least one photo mandatory, and it forces
     * categoryControl to 1.
     */
    public int requiredFlag;
    /**
     * Used only by buildTaskDetailUpdates, as the behavior row's value when no option is selected.
     */
    public String defaultValue;

    /**
     * Only the first entry is read, for its ISM_ID and STF_ID. If the list is empty,
     * buildTaskDetailUpdates fails into its catch block, and showError shows the full error view.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * Searched by CT_Name on every change of secondTitleText. A duplicate name resolves to the
     * last matching entry, because the loop never breaks.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Holds inputEdit so submit can close its dropdown, and so read-only mode can be applied to it
     * when not editable.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    public List<String> dropdownItems = new ArrayList<>();
    /**
     * Filled from the string-array resource only when editable. While it is empty, both builders
     * skip the selection join.
     */
    public List<String> options = new ArrayList<>();
    /**
     * Positions into options, which may be unordered or repeated; both builders dedupe and sort
     * them before joining.
     */
    public List<Integer> selectedOptionIndexes = new ArrayList<>();
    /**
     * A snapshot of pictureUrls taken at validation time, so later grid changes do not alter the
     * paths being submitted.
     */
    public ArrayList<String> allPaths = new ArrayList<>();
    /**
     * The entries of allPaths that do not start with "http", meaning files that still have to be
     * uploaded in edit mode.
     */
    public ArrayList<String> localPaths = new ArrayList<>();
    /**
     * The same list instance is the adapter's data. Adding to it and then calling
     * notifyDataSetChanged, as onActivityResult does, updates the grid.
     */
    public ArrayList<String> pictureUrls = new ArrayList<>();
    public ImageGridAdapter attachmentAdapter;

    /**
     * The framework recreates fragments through this no-arg constructor. Fields then keep their
     * defaults: taskId 0 (new task), isEditable false (read-only), and requiredFlag 0.
     */
    public ClinicalAcademicInformationDisseminationFragmentV4() {
    }

    /**
     * Copies the launch arguments only. customerId, categoryControl and the lists start empty or
     * zero until initView and the observers fill them.
     */
    public ClinicalAcademicInformationDisseminationFragmentV4(int statusId, int taskId, boolean isEditable,
                                                              int projectId, int userId, int unitId,
                                                              String replyContent, int requiredFlag) {
        this.statusId = statusId;
        this.taskId = taskId;
        this.isEditable = isEditable;
        this.projectId = projectId;
        this.userId = userId;
        this.unitId = unitId;
        this.replyContent = replyContent;
        this.requiredFlag = requiredFlag;
    }

    /**
     * A null or empty name is ignored. For "A B" the text becomes "A"; a name starting with a
     * space gives an empty first part, so the field is cleared.
     */
    @Override
    public void onAddressSelected(String unitName) {
        if (!TextUtils.isEmpty(unitName)) {
            // keep only the part before the first space
            String firstPart = unitName.split(" ")[0];
            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).ninthTitleText.setText(firstPart);
        }
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so callbacks stop when it is destroyed.
     * Registering more than once would deliver each result to duplicate observers.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ClinicalAcademicImageListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new ClinicalUploadSuccessObserver(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ClinicalAcademicCustomerV4Observer(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new DataLoadObserver(this));
    }

    /**
     * Binds the layout, builds the photo grid, and then splits into an editable setup (listeners,
     * options, territory load) or a read-only setup. An existing task's detail load is started
     * last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).setFragment(this);

        // This must be registered before the read-only branch calls setReadOnly on the list, or
        // inputEdit would stay editable.
        autoCompleteViews.add(((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit);
        dropdownItems.add(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirdTitleText.getText().toString());

        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 3));
        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).recyclerView.setNestedScrollingEnabled(false);
        // Created with isEditable, so the grid's edit behavior is fixed when the view is first
        // built.
        attachmentAdapter = new ImageGridAdapter(pictureUrls, isEditable);
        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).recyclerView.setAdapter(attachmentAdapter);
        // All three grid callbacks receive this fragment, so they can act on pictureUrls and the
        // adapter.
        attachmentAdapter.onImageClickListener = new ImageGridClickListener(this);
        attachmentAdapter.onDeleteClickListener = new PhotoDeleteConfirmListener(this);
        attachmentAdapter.onLongPressListener = new ClinicalPhotoDeleteListener(this);

        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).ninthTitleText.setOnClickListener(
                new ClinicalDatePickerClickListener(this));

        // Only this branch installs the dropdown, option picker, length limit and territory load;
        // the read-only branch hides submit and disables the option picker.
        if (isEditable) {
            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit.setOnTouchListener(
                    new ClinicalDropDownTouchListener(this));

            // Arrays.asList gives a fixed-size list; callers may read it but cannot add to or
            // remove from it.
            options = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));
            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eleventhTitleText.setOnClickListener(
                    new AdmissionDetailClickListener(this));

            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(200)});

            // Rejection text is shown only in editable mode; in read-only mode the container keeps
            // its layout visibility.
            if (!TextUtils.isEmpty(replyContent)) {
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).container.setVisibility(View.VISIBLE);
                TextView titleText = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).titleText;
                titleText.setText("驳回内容：" + replyContent);
            }

            ((TaskViewModel) viewModel).loadCustomerTerritories(projectId, userId, unitId);

            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).secondTitleText.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Rescans all units after every edit. Until researchUnits is loaded,
                            // or when nothing matches, the level text and customerId keep their
                            // previous values.
                            for (int i = 0; i < researchUnits.size(); i++) {
                                if (((ClinicalAcademicInformationDisseminationBinding) dataBinding).secondTitleText
                                        .getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding)
                                            .thirteenthTitleText.setText(
                                                    researchUnits.get(i).getCTC_UnitLevel());
                                    customerId = researchUnits.get(i).getCT_ID();
                                }
                            }
                        }
                    });
        } else {
            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).submitButton.buttonLayout
                    .setVisibility(View.GONE);
            ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eleventhTitleText.setEnabled(false);
            // Read-only mode covers only the views in autoCompleteViews, which is just inputEdit
            // here.
            ViewUtils.setReadOnly(autoCompleteViews);
        }

        // For an existing task, scrollView is covered by the loading layout until the detail
        // arrives. If the load fails first, showError replaces it with the error view because
        // taskDetails is still empty.
        if (taskId > 0) {
            isEditMode = true;
            showLoadingLayout(((ClinicalAcademicInformationDisseminationBinding) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so the LiveData observed above lives and dies with it.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Always returns nine rows with sorts 1 to 9. Each row takes its name from a label view and
     * its value from the paired field, except row 2, which carries the literal name "CT_ID" and
     * the customerId.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> uploadedAttachmentPaths) {
        List<TaskItem> taskItems = new ArrayList<>();

        TaskItem projectTask = new TaskItem();
        projectTask.setSTF_STS_ID(statusId);
        projectTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).firstTitleText.getText().toString());
        projectTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).secondTitleText.getText().toString());
        projectTask.setSTF_Sort(1);
        projectTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(projectTask);

        TaskItem customerTask = new TaskItem();
        customerTask.setSTF_STS_ID(statusId);
        customerTask.setSTF_ISD_ItemName("CT_ID");
        // When no research unit name ever matched, this sends "0".
        customerTask.setSTF_ISD_ItemValue("" + customerId);
        customerTask.setSTF_Sort(2);
        customerTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(customerTask);

        TaskItem levelTask = new TaskItem();
        levelTask.setSTF_STS_ID(statusId);
        levelTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).twelfthTitleText.getText().toString());
        levelTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirteenthTitleText.getText().toString());
        levelTask.setSTF_Sort(3);
        levelTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(levelTask);

        TaskItem contactTask = new TaskItem();
        contactTask.setSTF_STS_ID(statusId);
        contactTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirdTitleText.getText().toString());
        contactTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit.getText().toString());
        contactTask.setSTF_Sort(4);
        contactTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(contactTask);

        TaskItem targetTask = new TaskItem();
        targetTask.setSTF_STS_ID(statusId);
        targetTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourthTitleText.getText().toString());
        targetTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fifthTitleText.getText().toString());
        targetTask.setSTF_Sort(5);
        targetTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(targetTask);

        TaskItem employmentTask = new TaskItem();
        employmentTask.setSTF_STS_ID(statusId);
        employmentTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).sixthTitleText.getText().toString());
        employmentTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).seventhTitleText.getText().toString());
        employmentTask.setSTF_Sort(6);
        employmentTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(employmentTask);

        TaskItem appointmentTask = new TaskItem();
        appointmentTask.setSTF_STS_ID(statusId);
        appointmentTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eighthTitleText.getText().toString());
        appointmentTask.setSTF_ISD_ItemValue(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).ninthTitleText.getText().toString());
        appointmentTask.setSTF_Sort(7);
        appointmentTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(appointmentTask);

        TaskItem behaviorTask = new TaskItem();
        behaviorTask.setSTF_STS_ID(statusId);
        behaviorTask.setSTF_ISD_ItemName(
                ((ClinicalAcademicInformationDisseminationBinding) dataBinding).tenthTitleText.getText().toString());
        // Example: with options ["a","b","c"] and selectedOptionIndexes [2,0,2], the LinkedHashSet
        // keeps {2,0}, sorting gives [0,2], and the value is "a&c".
        StringBuilder selectedOptions = new StringBuilder();
        if (options.size() > 0) {
            Set<Integer> uniqueIndexes = new LinkedHashSet<>(selectedOptionIndexes);
            ArrayList<Integer> sortedIndexes = new ArrayList<>(uniqueIndexes);
            Collections.sort(sortedIndexes);
            for (int i = 0; i < sortedIndexes.size(); i++) {
                // The last index is appended without "&", so the joined value has no trailing
                // separator.
                if (i == sortedIndexes.size() - 1) {
                    selectedOptions.append(options.get(sortedIndexes.get(i)));
                } else {
                    selectedOptions.append(options.get(sortedIndexes.get(i)) + "&");
                }
            }
            behaviorTask.setSTF_ISD_ItemValue(selectedOptions.toString());
        } else {
            // With no options loaded, the behavior value is empty even if selectedOptionIndexes is
            // not.
            behaviorTask.setSTF_ISD_ItemValue("");
        }
        behaviorTask.setSTF_Sort(8);
        behaviorTask.setIDT_SysCateGoryControl(categoryControl);
        taskItems.add(behaviorTask);

        // Row 9 is always added; only its value depends on the paths, so the row count stays nine.
        if (uploadedAttachmentPaths != null && uploadedAttachmentPaths.size() > 0) {
            TaskItem attachmentTask = new TaskItem();
            attachmentTask.setSTF_STS_ID(statusId);
            attachmentTask.setSTF_ISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourteenthTitleText
                            .getText().toString());
            StringBuilder attachmentPathBuilder = new StringBuilder();
            for (String pathItem : uploadedAttachmentPaths) {
                attachmentPathBuilder.append(pathItem).append(",");
            }
            // Every path is followed by a comma and the last one is cut off, so ["p1","p2"] gives
            // "p1,p2". The list is non-empty here, so length is at least 1.
            attachmentTask.setSTF_ISD_ItemValue(
                    attachmentPathBuilder.substring(0, attachmentPathBuilder.length() - 1));
            attachmentTask.setSTF_Sort(9);
            attachmentTask.setIDT_SysCateGoryControl(categoryControl);
            taskItems.add(attachmentTask);
        } else {
            TaskItem attachmentTask = new TaskItem();
            attachmentTask.setSTF_STS_ID(statusId);
            attachmentTask.setSTF_ISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourteenthTitleText
                            .getText().toString());
            attachmentTask.setSTF_ISD_ItemValue("");
            attachmentTask.setSTF_Sort(9);
            attachmentTask.setIDT_SysCateGoryControl(categoryControl);
            taskItems.add(attachmentTask);
        }

        return taskItems;
    }

    /**
     * Builds the same nine rows as buildTaskItems for an existing task. Each row has ISD_ID 0,
     * ISM_ID and STF_ID copied from taskDetails.get(0), and the behavior value falls back to
     * defaultValue.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> uploadedAttachmentPaths) {
        List<TaskDetailUpdateInfo> taskDetailUpdates = new ArrayList<>();
        try {
            TaskDetailUpdateInfo projectTask = new TaskDetailUpdateInfo();
            projectTask.setISD_ID(0);
            // This is the first access to taskDetails. If the list is empty, the exception jumps
            // to the catch block before any row is added, so an empty list is returned.
            projectTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            projectTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            projectTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).firstTitleText.getText().toString());
            projectTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).secondTitleText.getText().toString());
            projectTask.setISD_Sort(1);
            projectTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(projectTask);

            TaskDetailUpdateInfo customerTask = new TaskDetailUpdateInfo();
            customerTask.setISD_ID(0);
            customerTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            customerTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            customerTask.setISD_ItemName("CT_ID");
            customerTask.setISD_ItemValue("" + customerId);
            customerTask.setISD_Sort(2);
            customerTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(customerTask);

            TaskDetailUpdateInfo levelTask = new TaskDetailUpdateInfo();
            levelTask.setISD_ID(0);
            levelTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            levelTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            levelTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).twelfthTitleText.getText().toString());
            levelTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirteenthTitleText.getText().toString());
            levelTask.setISD_Sort(3);
            levelTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(levelTask);

            TaskDetailUpdateInfo contactTask = new TaskDetailUpdateInfo();
            contactTask.setISD_ID(0);
            contactTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            contactTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            contactTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirdTitleText.getText().toString());
            contactTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit.getText().toString());
            contactTask.setISD_Sort(4);
            contactTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(contactTask);

            TaskDetailUpdateInfo targetTask = new TaskDetailUpdateInfo();
            targetTask.setISD_ID(0);
            targetTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            targetTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            targetTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourthTitleText.getText().toString());
            targetTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fifthTitleText.getText().toString());
            targetTask.setISD_Sort(5);
            targetTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(targetTask);

            TaskDetailUpdateInfo employmentTask = new TaskDetailUpdateInfo();
            employmentTask.setISD_ID(0);
            employmentTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            employmentTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            employmentTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).sixthTitleText.getText().toString());
            employmentTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).seventhTitleText.getText().toString());
            employmentTask.setISD_Sort(6);
            employmentTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(employmentTask);

            TaskDetailUpdateInfo appointmentTask = new TaskDetailUpdateInfo();
            appointmentTask.setISD_ID(0);
            appointmentTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            appointmentTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            appointmentTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eighthTitleText.getText().toString());
            appointmentTask.setISD_ItemValue(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).ninthTitleText.getText().toString());
            appointmentTask.setISD_Sort(7);
            appointmentTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(appointmentTask);

            TaskDetailUpdateInfo behaviorTask = new TaskDetailUpdateInfo();
            behaviorTask.setISD_ID(0);
            behaviorTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            behaviorTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            behaviorTask.setISD_ItemName(
                    ((ClinicalAcademicInformationDisseminationBinding) dataBinding).tenthTitleText.getText().toString());
            // The join matches buildTaskItems: deduped, sorted indexes separated by "&".
            StringBuilder selectedOptions = new StringBuilder();
            if (options.size() > 0) {
                Set<Integer> uniqueIndexes = new LinkedHashSet<>(selectedOptionIndexes);
                ArrayList<Integer> sortedIndexes = new ArrayList<>(uniqueIndexes);
                Collections.sort(sortedIndexes);
                for (int i = 0; i < sortedIndexes.size(); i++) {
                    if (i == sortedIndexes.size() - 1) {
                        selectedOptions.append(options.get(sortedIndexes.get(i)));
                    } else {
                        selectedOptions.append(options.get(sortedIndexes.get(i))).append("&");
                    }
                }
            }
            // Differs from the new-task builder: an empty join sends defaultValue, which may
            // itself be null, instead of "".
            behaviorTask.setISD_ItemValue(
                    !TextUtils.isEmpty(selectedOptions.toString()) ? selectedOptions.toString() : defaultValue);
            behaviorTask.setISD_Sort(8);
            behaviorTask.setIDT_SysCateGoryControl(categoryControl);
            taskDetailUpdates.add(behaviorTask);

            if (uploadedAttachmentPaths != null && uploadedAttachmentPaths.size() > 0) {
                TaskDetailUpdateInfo attachmentTask = new TaskDetailUpdateInfo();
                attachmentTask.setISD_ID(0);
                attachmentTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                attachmentTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                attachmentTask.setISD_ItemName(
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourteenthTitleText
                                .getText().toString());
                StringBuilder attachmentPathBuilder = new StringBuilder();
                for (String pathItem : uploadedAttachmentPaths) {
                    attachmentPathBuilder.append(pathItem).append(",");
                }
                // The trailing comma is dropped as in buildTaskItems, so ["u1"] gives "u1".
                attachmentTask.setISD_ItemValue(
                        attachmentPathBuilder.substring(0, attachmentPathBuilder.length() - 1));
                attachmentTask.setISD_Sort(9);
                attachmentTask.setIDT_SysCateGoryControl(categoryControl);
                taskDetailUpdates.add(attachmentTask);
            } else {
                TaskDetailUpdateInfo attachmentTask = new TaskDetailUpdateInfo();
                attachmentTask.setISD_ID(0);
                attachmentTask.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                attachmentTask.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                attachmentTask.setISD_ItemName(
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourteenthTitleText
                                .getText().toString());
                attachmentTask.setISD_ItemValue("");
                attachmentTask.setISD_Sort(9);
                attachmentTask.setIDT_SysCateGoryControl(categoryControl);
                taskDetailUpdates.add(attachmentTask);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return taskDetailUpdates;
    }

    /**
     * Only action code 0 does anything. Validation stops at the first failing check and shows one
     * toast; a passing form starts exactly one upload request and returns early.
     */
    public void submit(int actionTypeCode) {
        if (actionTypeCode == 0) {
            // Closes any open dropdown before the double-click check, so it is closed even when
            // the tap is ignored.
            ViewUtils.dismissDropDowns(autoCompleteViews);
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Without a network connection nothing is validated; only the network toast at the end
            // is shown.
            if (NetCheckUtil.checkNet(getContext())) {
                String projectNumber =
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).secondTitleText
                                .getText().toString().trim();
                String contactInfo =
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).inputEdit
                                .getText().toString().trim();
                String contactDate =
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).ninthTitleText
                                .getText().toString().trim();
                String behaviorType =
                        ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eleventhTitleText
                                .getText().toString().trim();

                TextView targetView;
                StringBuilder errorMessage;
                // Checks run in form order: project, contact, date, behavior, then photos. For
                // example, with requiredFlag 1 and an empty contact field, the toast is the
                // fill-in prefix followed by thirdTitleText's label.
                if (requiredFlag == 1 && TextUtils.isEmpty(projectNumber)) {
                    targetView = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).firstTitleText;
                    errorMessage = new StringBuilder("请选择");
                } else if (requiredFlag == 1 && TextUtils.isEmpty(contactInfo)) {
                    targetView = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).thirdTitleText;
                    errorMessage = new StringBuilder("请填写");
                } else if (requiredFlag == 1 && TextUtils.isEmpty(contactDate)) {
                    targetView = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).eighthTitleText;
                    errorMessage = new StringBuilder("请选择");
                } else if (requiredFlag == 1 && TextUtils.isEmpty(behaviorType)) {
                    targetView = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).tenthTitleText;
                    errorMessage = new StringBuilder("请选择");
                } else {
                    // Refilled on every submit, so earlier attempts leave no stale paths behind.
                    allPaths.clear();
                    allPaths.addAll(pictureUrls);

                    if (requiredFlag == 1 && allPaths.isEmpty()) {
                        targetView = ((ClinicalAcademicInformationDisseminationBinding) dataBinding).fourteenthTitleText;
                        errorMessage = new StringBuilder("请上传");
                    } else {
                        // only local files still need uploading
                        localPaths.clear();
                        if (allPaths.size() > 0) {
                            for (String pathItem : allPaths) {
                                // The "http" prefix also matches "https", so both kinds of remote
                                // URL count as already uploaded.
                                if (!pathItem.startsWith("http")) {
                                    localPaths.add(pathItem);
                                }
                            }
                        }

                        // Example: with requiredFlag 0 and every field plus one photo present, the
                        // value is 1; if any field is empty or there are no photos, it is 2. With
                        // requiredFlag 1, validation has already passed, so it is always 1.
                        if (requiredFlag == 1
                                || (!TextUtils.isEmpty(projectNumber)
                                && !TextUtils.isEmpty(contactInfo)
                                && !TextUtils.isEmpty(contactDate)
                                && !TextUtils.isEmpty(behaviorType)
                                && !allPaths.isEmpty())) {
                            categoryControl = 1;
                        } else {
                            categoryControl = 2;
                        }

                        // The dialog is opened here; dismissing it is left to whatever handles the
                        // upload or submit result.
                        showDialog("任务上传中...");
                        // In edit mode, photos that are already remote go through unchanged. The
                        // call goes straight to the update rows only when no local file is left;
                        // otherwise only the local files are uploaded, and the result comes back
                        // through uploadPathsData.
                        if (isEditMode) {
                            if (localPaths.size() <= 0) {
                                ((TaskViewModel) viewModel).uploadPendingTasks(
                                        buildTaskDetailUpdates(allPaths), true);
                            } else {
                                ((TaskViewModel) viewModel).uploadPhotos(localPaths);
                            }
                        } else {
                            // A new task uploads every grid path, including any remote ones, when
                            // there is at least one photo. Without photos it submits the nine rows
                            // with an empty attachment value.
                            if (allPaths.size() <= 0) {
                                ((TaskViewModel) viewModel).uploadTasks(
                                        buildTaskItems(statusId, allPaths), true);
                            } else {
                                ((TaskViewModel) viewModel).uploadPhotos(allPaths);
                            }
                        }
                        // Returning here skips the shared error toast below, which only runs when
                        // a check set targetView and errorMessage.
                        return;
                    }
                }
                // The failing field's label is appended to the prefix chosen above, so each
                // message names the field that needs attention.
                errorMessage.append(targetView.getText().toString());
                ToastUtils.showShort(errorMessage.toString());
            } else {
                ToastUtils.showShort("当前网络不可用");
            }
        }
    }

    @Override
    public int onCreate() {
        // The layout resource id is returned here, to be inflated into the data binding used
        // throughout the class.
        return R.layout.fragment_clinical_academic_information_dissemination_v4;
    }

    @Override
    public void showError(Object errorCode) {
        // While editing, errors replace the loading layout over scrollView. For a new task the
        // form stays usable and only a toast is shown.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditMode && taskDetails.isEmpty()) {
            // Used while the first detail load has not filled taskDetails; the error view takes
            // the place of the form.
            showErrorView(((ClinicalAcademicInformationDisseminationBinding) dataBinding).scrollView, errorCode);
        } else {
            ToastUtils.showErrorShort(errorCode);
        }
    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, so the parent fragment's handling of the result still
        // happens.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful choose-request result with data is handled; other request codes pass
        // through untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media == null)
                return;
            // Each picked item adds its compressed path, which does not start with "http", so
            // submit treats it as a local file to upload.
            for (LocalMedia item : media)
                pictureUrls.add(item.getCompressPath());
            // The whole grid is refreshed, because several items may have been appended at once.
            attachmentAdapter.notifyDataSetChanged();
        }
    }
}
