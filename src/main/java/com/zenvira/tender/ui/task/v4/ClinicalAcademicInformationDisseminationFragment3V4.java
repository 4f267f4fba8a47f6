/*
 * A task form collects a research unit, a reply text, a hospital goal, a contact person and time,
 * three multi-choice selections and photos, then submits them as a numbered list of name/value
 * items. initView wires the views to listener objects that are each handed this fragment, and for
 * an existing task (taskId above 0) it asks the view model for the saved details. Observers
 * registered in initObservableData take the view model's results through further listener classes
 * built around this fragment and its public fields. submitTask validates the form, splits photo
 * paths into local and remote, sets sysCategoryControl, then either starts a photo upload or sends
 * the items built by buildTaskItems for a new task or buildTaskDetailUpdates for an existing one.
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

import app.adapter.ImageGridAdapter;
import app.databinding.AcademicResearchBinding;
import app.task.listener.TaskViewModel;
import tender.ui.task.listeners.ClinicalDifficultiesClickListener;
import tender.ui.task.listeners.ClinicalImageClickListener;
import tender.ui.task.listeners.ClinicalPhotoDeleteListener2;
import tender.ui.task.listeners.ClinicalPhotoDeleteListener3;
import tender.ui.task.listeners.DatePickerClickListener2;
import tender.ui.task.listeners.Fragment3DataLoadObserver;
import tender.ui.task.listeners.Fragment3PhotoListObserver;
import tender.ui.task.listeners.FragmentAutoCompleteTouchListener;
import tender.ui.task.listeners.FragmentSelectClickListener;
import tender.ui.task.listeners.ProductInfoObserver;
import tender.ui.task.listeners.QualificationSelectClickListener;
import tender.ui.task.listeners.UploadSuccessObserver3;
import com.azhon.basic.base.AddressCallback;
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
 * Implementing AddressCallback lets a picker hand chosen text back through onAddressSelected,
 * which writes it into the contact-time view.
 */
public class ClinicalAcademicInformationDisseminationFragment3V4 extends BaseFragment<TaskViewModel, AcademicResearchBinding> implements AddressCallback {

    /**
     * When 1, submitTask rejects any empty field or a missing photo and always sets
     * sysCategoryControl to 1. Any other value lets fields stay empty.
     */
    public int mandatoryFlag;
    /**
     * A value above 0 marks an existing task. initView then loads its details, and submitTask
     * sends edits through buildTaskDetailUpdates rather than buildTaskItems.
     */
    public int taskId;
    /**
     * Saved detail rows of an existing task. buildTaskDetailUpdates copies ISD_ISM_ID and
     * ISD_STF_ID from element 0, and showError uses emptiness to tell that loading failed before
     * any rows arrived.
     */
    public List<TaskDetailUpdateInfo> detailItems = new ArrayList<>();
    /**
     * Candidate units that the unit-name watcher searches by exact name to fill in the unit level
     * and ctId.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Inputs whose errors are cleared before validation and which are disabled in read-only mode.
     * initView adds only etReply.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    public List<String> unitNameList = new ArrayList<>();
    /**
     * Option texts for the three selections. They are loaded from string arrays only when editable
     * and stay empty otherwise, which makes the build methods write an empty or default value.
     */
    public List<String> qualificationOptions = new ArrayList<>();
    public List<String> transactionOptions = new ArrayList<>();
    public List<String> difficultyOptions = new ArrayList<>();
    /**
     * Indexes into the matching options list. They may hold duplicates in any order, because the
     * build methods remove duplicates and sort them before joining.
     */
    public List<Integer> selectedQualifications = new ArrayList<>();
    public List<Integer> selectedTransactions = new ArrayList<>();
    public List<Integer> selectedDifficulties = new ArrayList<>();
    /**
     * Set by submitTask before any items are built: 1 when the form counts as complete or
     * mandatoryFlag is 1, otherwise 2. Every built item carries it.
     */
    public int sysCategoryControl;
    /**
     * Used by buildTaskDetailUpdates in place of an empty joined selection. This class never
     * assigns these fields itself.
     */
    public String defaultQualificationValue;
    public String defaultTransactionValue;
    public String defaultDifficultyValue;
    /**
     * categoryId, subId and typeId are passed together to loadCustomerTerritories when the form is
     * editable.
     */
    public int categoryId;
    public int subId;
    public int typeId;
    /**
     * Written into every TaskItem of a new task, and into no item of an update.
     */
    public int stsId;
    /**
     * Id of the research unit whose name last matched the typed name. It stays 0 until a match,
     * and it is sent as text under the literal item name CT_ID.
     */
    public int ctId;
    /**
     * Snapshot of uploadedImages taken at submit. Later edits to the grid do not change the paths
     * being sent.
     */
    public ArrayList<String> attachments = new ArrayList<>();
    /**
     * The paths in attachments that do not start with "http", meaning files still only on the
     * device.
     */
    public ArrayList<String> localAttachments = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    /**
     * Paths shown in the photo grid. It holds server URLs and device paths alike, and picked
     * photos are appended in onActivityResult.
     */
    public ArrayList<String> uploadedImages = new ArrayList<>();
    /**
     * Set only in initView when taskId is above 0. It selects the update path in submitTask and
     * where showError places an error.
     */
    public boolean loadedExisting;
    public boolean editable;
    /**
     * Rejection text. When it is non-empty and the form is editable, initView shows it in the
     * reject box.
     */
    public String replyContent;

    /**
     * With this constructor every id stays 0, editable is false and replyContent is null. initView
     * therefore builds a read-only form and loads no details.
     */
    public ClinicalAcademicInformationDisseminationFragment3V4() {
    }

    /**
     * Stores the arguments that initView and submitTask read. The fragment must be shown after
     * construction, because nothing here touches views.
     */
    public ClinicalAcademicInformationDisseminationFragment3V4(int stsId, int taskId, boolean editable, int categoryId, int subId,
                                                               int typeId, String replyContent, int mandatoryFlag) {
        this.stsId = stsId;
        this.taskId = taskId;
        this.editable = editable;
        this.categoryId = categoryId;
        this.subId = subId;
        this.typeId = typeId;
        this.replyContent = replyContent;
        this.mandatoryFlag = mandatoryFlag;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The view model is scoped to this fragment. Its LiveData fields feed the observers
        // registered in initObservableData.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        // Returns the layout resource of the form, whose views the AcademicResearchBinding casts
        // below reach.
        return R.layout.fragment_clinical_academic_information_dissemination3_v4;
    }

    /**
     * Wiring that runs in both modes comes first. It is followed by the editable-only setup or
     * read-only lockdown, and finally the detail load for an existing task.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((AcademicResearchBinding) dataBinding).setFragment(this);
        // Registering etReply here lets submitTask clear its error and lets the read-only branch
        // disable it through ViewUtils.
        autoCompleteViews.add(((AcademicResearchBinding) dataBinding).etReply);
        // Records the reply label's current text, read once when the view is set up.
        unitNameList.add(((AcademicResearchBinding) dataBinding).tvReplyLabel.getText().toString());

        ((AcademicResearchBinding) dataBinding).rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((AcademicResearchBinding) dataBinding).rvPhotos.setNestedScrollingEnabled(false);

        // The adapter gets the editable flag along with the image list. It is created before any
        // detail load starts, so loaded or picked photos only need a data-set refresh.
        imageAdapter = new ImageGridAdapter(uploadedImages, editable);
        ((AcademicResearchBinding) dataBinding).rvPhotos.setAdapter(imageAdapter);
        // All three grid listeners receive this fragment, giving them access to uploadedImages and
        // imageAdapter.
        imageAdapter.onImageClickListener = new ClinicalImageClickListener(this);
        imageAdapter.onPhotoDeleteListener = new ClinicalPhotoDeleteListener3(this);
        imageAdapter.onItemLongClickListener = new ClinicalPhotoDeleteListener2(this);

        ((AcademicResearchBinding) dataBinding).tvContactTime.setOnClickListener(new DatePickerClickListener2(this));

        // Editable mode wires the selectors, loads options and territories, and watches the unit
        // name. Read-only mode hides the bottom bar and disables inputs.
        if (editable) {
            ((AcademicResearchBinding) dataBinding).etReply.setOnTouchListener(new FragmentAutoCompleteTouchListener(this));

            // Arrays.asList gives fixed-size lists that replace the empty ArrayLists. Code that
            // only reads or indexes them works, but adding to them would throw.
            qualificationOptions = Arrays.asList(getResources().getStringArray(R.array.qualification_array));
            transactionOptions = Arrays.asList(getResources().getStringArray(R.array.admission_transaction_details_array));
            difficultyOptions = Arrays.asList(getResources().getStringArray(R.array.difficulties_problems_array));
            ((AcademicResearchBinding) dataBinding).tvQualification.setOnClickListener(new QualificationSelectClickListener(this));
            ((AcademicResearchBinding) dataBinding).tvTransaction.setOnClickListener(new FragmentSelectClickListener(this));
            ((AcademicResearchBinding) dataBinding).tvDifficulty.setOnClickListener(new ClinicalDifficultiesClickListener(this));
            ((AcademicResearchBinding) dataBinding).etReply.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The reject box is only revealed when there is rejection text; otherwise it keeps its
            // layout visibility.
            if (!TextUtils.isEmpty(replyContent)) {
                ((AcademicResearchBinding) dataBinding).llReject.setVisibility(View.VISIBLE);
                // A fixed prefix is placed before the rejection text in the reject box.
                StringBuilder replyBuilder = new StringBuilder("驳回内容：");
                replyBuilder.append(replyContent);
                ((AcademicResearchBinding) dataBinding).tvReject.setText(replyBuilder.toString());
            }

            ((TaskViewModel) viewModel).loadCustomerTerritories(categoryId, subId, typeId);
            ((AcademicResearchBinding) dataBinding).etUnitName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fill in the unit level and id of the unit whose name was entered
                    for (int i = 0; i < researchUnits.size(); i++) {
                        // The comparison is exact and case-sensitive, and the loop does not break,
                        // so the last unit with that name wins. For example, typing a name that no
                        // unit has leaves the level text and ctId from the previous match, or ctId
                        // at 0 if none ever matched.
                        if (((AcademicResearchBinding) dataBinding).etUnitName.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            ((AcademicResearchBinding) dataBinding).tvUnitLevel.setText(researchUnits.get(i).getCTC_UnitLevel());
                            ctId = researchUnits.get(i).getCT_ID();
                        }
                    }
                }
            });
        } else {
            ((AcademicResearchBinding) dataBinding).includeBottom.layoutBottom.setVisibility(View.GONE);
            ((AcademicResearchBinding) dataBinding).tvTransaction.setEnabled(false);
            // Only the views in autoCompleteViews are disabled here. The selector views simply get
            // no click listeners in this mode, and tvTransaction is disabled explicitly above.
            ViewUtils.disableViews(autoCompleteViews);
        }

        // Only a positive id means a saved task. At 0 the form starts empty and submit creates a
        // new task.
        if (taskId > 0) {
            loadedExisting = true;
            // The content area shows a loading state until the detail observer or showError
            // replaces it.
            showLoadingLayout(((AcademicResearchBinding) dataBinding).layoutContent, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
    }

    /**
     * Each observer is bound with this fragment as lifecycle owner, so results stop arriving once
     * the fragment is destroyed.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new Fragment3PhotoListObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new UploadSuccessObserver3(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ProductInfoObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new Fragment3DataLoadObserver(this));
    }

    /**
     * Empty or null input is ignored. Otherwise only the text before the first space is kept, so
     * "X Y" shows "X".
     */
    @Override
    public void onAddressSelected(String name) {
        if (!TextUtils.isEmpty(name)) {
            String[] splits = name.split(" ");
            ((AcademicResearchBinding) dataBinding).tvContactTime.setText(splits[0]);
        }
    }

    /**
     * Builds the payload for a new task. It always returns 11 items with sorts 1 to 11, each
     * tagged with stsId and sysCategoryControl. Names come from the label views and values from
     * the inputs, so the labels' current text is what the server receives.
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> photos) {
        List<TaskItem> taskItems = new ArrayList<>();
        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(stsId);
        taskItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvUnitLabel.getText().toString());
        taskItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).etUnitName.getText().toString());
        // The sort number fixes each field's position, and buildTaskDetailUpdates uses the same 1
        // to 11 order for the same fields.
        taskItem.setSTF_Sort(1);
        taskItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(taskItem);
        TaskItem ctIdItem = new TaskItem();
        ctIdItem.setSTF_STS_ID(stsId);
        // Unlike the other items, this one uses a literal name rather than a label's text, and its
        // value is the number as a string, e.g. "0" when no unit matched.
        ctIdItem.setSTF_ISD_ItemName("CT_ID");
        ctIdItem.setSTF_ISD_ItemValue(ctId + "");
        ctIdItem.setSTF_Sort(2);
        ctIdItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(ctIdItem);
        TaskItem unitLevelItem = new TaskItem();
        unitLevelItem.setSTF_STS_ID(stsId);
        unitLevelItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvUnitLevelLabel.getText().toString());
        unitLevelItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).tvUnitLevel.getText().toString());
        unitLevelItem.setSTF_Sort(3);
        unitLevelItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(unitLevelItem);
        TaskItem replyItem = new TaskItem();
        replyItem.setSTF_STS_ID(stsId);
        replyItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvReplyLabel.getText().toString());
        replyItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).etReply.getText().toString());
        replyItem.setSTF_Sort(4);
        replyItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(replyItem);
        TaskItem hospitalGoalItem = new TaskItem();
        hospitalGoalItem.setSTF_STS_ID(stsId);
        hospitalGoalItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvHospitalGoalLabel.getText().toString());
        hospitalGoalItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).etHospitalGoal.getText().toString());
        hospitalGoalItem.setSTF_Sort(5);
        hospitalGoalItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(hospitalGoalItem);
        TaskItem contactPersonItem = new TaskItem();
        contactPersonItem.setSTF_STS_ID(stsId);
        contactPersonItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvContactPersonLabel.getText().toString());
        contactPersonItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).etContactPerson.getText().toString());
        contactPersonItem.setSTF_Sort(6);
        contactPersonItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(contactPersonItem);
        TaskItem contactTimeItem = new TaskItem();
        contactTimeItem.setSTF_STS_ID(stsId);
        contactTimeItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvContactTimeLabel.getText().toString());
        contactTimeItem.setSTF_ISD_ItemValue(((AcademicResearchBinding) dataBinding).tvContactTime.getText().toString());
        contactTimeItem.setSTF_Sort(7);
        contactTimeItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(contactTimeItem);
        TaskItem qualificationItem = new TaskItem();
        qualificationItem.setSTF_STS_ID(stsId);
        qualificationItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvQualificationLabel.getText().toString());
        // Duplicates are dropped, indexes are sorted ascending and their option texts are joined
        // with "&". For example, selections [2, 0, 2] become [0, 2] and then "option0&option2".
        if (qualificationOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            List<Integer> list = new ArrayList<>(new LinkedHashSet<>(selectedQualifications));
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                // The last element is appended without "&", so there is no trailing separator.
                // With one selection the value is just that option.
                if (i == list.size() - 1) {
                    builder.append(qualificationOptions.get(list.get(i)));
                    continue;
                }
                builder.append(qualificationOptions.get(list.get(i))).append("&");
            }
            qualificationItem.setSTF_ISD_ItemValue(builder.toString());
        } else {
            // With no options loaded, as in read-only mode, the value is empty whatever indexes
            // are selected.
            qualificationItem.setSTF_ISD_ItemValue("");
        }
        qualificationItem.setSTF_Sort(8);
        qualificationItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(qualificationItem);
        TaskItem transactionItem = new TaskItem();
        transactionItem.setSTF_STS_ID(stsId);
        transactionItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvTransactionLabel.getText().toString());
        if (transactionOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            List<Integer> list = new ArrayList<>(new LinkedHashSet<>(selectedTransactions));
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    builder.append(transactionOptions.get(list.get(i)));
                    continue;
                }
                builder.append(transactionOptions.get(list.get(i))).append("&");
            }
            transactionItem.setSTF_ISD_ItemValue(builder.toString());
        } else {
            transactionItem.setSTF_ISD_ItemValue("");
        }
        transactionItem.setSTF_Sort(9);
        transactionItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(transactionItem);
        TaskItem difficultyItem = new TaskItem();
        difficultyItem.setSTF_STS_ID(stsId);
        difficultyItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvDifficultyLabel.getText().toString());
        if (difficultyOptions.size() > 0) {
            StringBuilder builder = new StringBuilder();
            List<Integer> list = new ArrayList<>(new LinkedHashSet<>(selectedDifficulties));
            Collections.sort(list);
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    builder.append(difficultyOptions.get(list.get(i)));
                    continue;
                }
                builder.append(difficultyOptions.get(list.get(i))).append("&");
            }
            difficultyItem.setSTF_ISD_ItemValue(builder.toString());
        } else {
            difficultyItem.setSTF_ISD_ItemValue("");
        }
        difficultyItem.setSTF_Sort(10);
        difficultyItem.setIDT_SysCateGoryControl(sysCategoryControl);
        taskItems.add(difficultyItem);

        // A null or empty list still yields a photo item, just with an empty value. That keeps the
        // count at 11.
        if (photos != null && photos.size() > 0) {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(stsId);
            photoItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvPhotoLabel.getText().toString());
            StringBuilder photoBuilder = new StringBuilder();
            for (String path : photos) {
                photoBuilder.append(path).append(",");
            }
            // Each path was followed by a comma, so the last character is always a comma and is
            // cut off. For example, ["a", "b"] gives "a,b,", which becomes "a,b".
            photoItem.setSTF_ISD_ItemValue(photoBuilder.substring(0, photoBuilder.length() - 1));
            photoItem.setSTF_Sort(11);
            photoItem.setIDT_SysCateGoryControl(sysCategoryControl);
            taskItems.add(photoItem);
        } else {
            TaskItem photoItem = new TaskItem();
            photoItem.setSTF_STS_ID(stsId);
            photoItem.setSTF_ISD_ItemName(((AcademicResearchBinding) dataBinding).tvPhotoLabel.getText().toString());
            photoItem.setSTF_ISD_ItemValue("");
            photoItem.setSTF_Sort(11);
            photoItem.setIDT_SysCateGoryControl(sysCategoryControl);
            taskItems.add(photoItem);
        }

        return taskItems;
    }

    /**
     * Builds the edit payload for an existing task in the same 11-field order as buildTaskItems.
     * Each row has ISD_ID 0 and the ISD_ISM_ID and ISD_STF_ID of the first loaded detail row. An
     * empty selection falls back to the matching default field instead of an empty string.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> photos) {
        List<TaskDetailUpdateInfo> updateItems = new ArrayList<>();
        try {
            TaskDetailUpdateInfo updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            // Requires detailItems to be non-empty. Otherwise get(0) throws
            // IndexOutOfBoundsException and control jumps to the catch block below.
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvUnitLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).etUnitName.getText().toString());
            updateItem.setISD_Sort(1);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName("CT_ID");
            updateItem.setISD_ItemValue(ctId + "");
            updateItem.setISD_Sort(2);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvUnitLevelLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).tvUnitLevel.getText().toString());
            updateItem.setISD_Sort(3);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvReplyLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).etReply.getText().toString());
            updateItem.setISD_Sort(4);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvHospitalGoalLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).etHospitalGoal.getText().toString());
            updateItem.setISD_Sort(5);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvContactPersonLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).etContactPerson.getText().toString());
            updateItem.setISD_Sort(6);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvContactTimeLabel.getText().toString());
            updateItem.setISD_ItemValue(((AcademicResearchBinding) dataBinding).tvContactTime.getText().toString());
            updateItem.setISD_Sort(7);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvQualificationLabel.getText().toString());
            StringBuilder qualificationBuilder = new StringBuilder();
            if (qualificationOptions.size() > 0) {
                Set<Integer> qualifications = new LinkedHashSet<>(selectedQualifications);
                List<Integer> sourceList = new ArrayList<>(qualifications);
                Collections.sort(sourceList);
                for (int i = 0; i < sourceList.size(); i++) {
                    if (i == sourceList.size() - 1) {
                        qualificationBuilder.append(qualificationOptions.get(sourceList.get(i)));
                        continue;
                    }
                    qualificationBuilder.append(qualificationOptions.get(sourceList.get(i))).append("&");
                }
            }
            // The default is used both when no options are loaded and when options exist but
            // nothing is selected, since both leave the builder empty.
            updateItem.setISD_ItemValue(!TextUtils.isEmpty(qualificationBuilder.toString()) ? qualificationBuilder.toString() : defaultQualificationValue);
            updateItem.setISD_Sort(8);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvTransactionLabel.getText().toString());
            StringBuilder transactionBuilder = new StringBuilder();
            if (transactionOptions.size() > 0) {
                Set<Integer> transactions = new LinkedHashSet<>(selectedTransactions);
                List<Integer> sourceList = new ArrayList<>(transactions);
                Collections.sort(sourceList);
                for (int i = 0; i < sourceList.size(); i++) {
                    if (i == sourceList.size() - 1) {
                        transactionBuilder.append(transactionOptions.get(sourceList.get(i)));
                        continue;
                    }
                    transactionBuilder.append(transactionOptions.get(sourceList.get(i))).append("&");
                }
            }
            // Same fallback as the qualification row, using defaultTransactionValue.
            updateItem.setISD_ItemValue(!TextUtils.isEmpty(transactionBuilder.toString()) ? transactionBuilder.toString() : defaultTransactionValue);
            updateItem.setISD_Sort(9);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            updateItem = new TaskDetailUpdateInfo();
            updateItem.setISD_ID(0);
            updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
            updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
            updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvDifficultyLabel.getText().toString());
            StringBuilder difficultyBuilder = new StringBuilder();
            if (difficultyOptions.size() > 0) {
                Set<Integer> difficulties = new LinkedHashSet<>(selectedDifficulties);
                List<Integer> sourceList = new ArrayList<>(difficulties);
                Collections.sort(sourceList);
                for (int i = 0; i < sourceList.size(); i++) {
                    if (i == sourceList.size() - 1) {
                        difficultyBuilder.append(difficultyOptions.get(sourceList.get(i)));
                        continue;
                    }
                    difficultyBuilder.append(difficultyOptions.get(sourceList.get(i))).append("&");
                }
            }
            // Same fallback, using defaultDifficultyValue.
            updateItem.setISD_ItemValue(!TextUtils.isEmpty(difficultyBuilder.toString()) ? difficultyBuilder.toString() : defaultDifficultyValue);
            updateItem.setISD_Sort(10);
            updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
            updateItems.add(updateItem);

            if (photos != null && photos.size() > 0) {
                updateItem = new TaskDetailUpdateInfo();
                updateItem.setISD_ID(0);
                updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
                updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
                updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvPhotoLabel.getText().toString());
                StringBuilder uploadBuilder = new StringBuilder();
                for (String path : photos) {
                    uploadBuilder.append(path + ",");
                }
                // Drops the trailing comma exactly as in buildTaskItems. The list is non-empty
                // here, so at least one comma exists.
                updateItem.setISD_ItemValue(uploadBuilder.substring(0, uploadBuilder.length() - 1));
                updateItem.setISD_Sort(11);
                updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
                updateItems.add(updateItem);
            } else {
                updateItem = new TaskDetailUpdateInfo();
                updateItem.setISD_ID(0);
                updateItem.setISD_ISM_ID(detailItems.get(0).getISD_ISM_ID());
                updateItem.setISD_STF_ID(detailItems.get(0).getISD_STF_ID());
                updateItem.setISD_ItemName(((AcademicResearchBinding) dataBinding).tvPhotoLabel.getText().toString());
                updateItem.setISD_ItemValue("");
                updateItem.setISD_Sort(11);
                updateItem.setIDT_SysCateGoryControl(sysCategoryControl);
                updateItems.add(updateItem);
            }
        } catch (Exception e) {
            // Any exception while building shows a toast and closes TaskDetailActivity through
            // ActivityUtil as well as the hosting activity.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        // After a failure this returns the rows built before the exception, possibly none, and the
        // activities are already finishing.
        return updateItems;
    }

    /**
     * Only type 0 does anything. Each check that fails ends with a toast and no request, and a
     * passing form shows the progress dialog before starting exactly one view model call.
     */
    public void submitTask(int type) {
        if (type == 0) {
            // Errors from a previous attempt are cleared before new checks.
            ViewUtils.clearErrors(autoCompleteViews);

            // A tap judged too soon after the last one is ignored with no message.
            if (!Utils.isFastDoubleClick()) {
                if (NetCheckUtil.checkNet(getContext())) {
                    String unitName = ((AcademicResearchBinding) dataBinding).etUnitName.getText().toString().trim();
                    String reply = ((AcademicResearchBinding) dataBinding).etReply.getText().toString().trim();
                    String contactTime = ((AcademicResearchBinding) dataBinding).tvContactTime.getText().toString().trim();
                    String qualification = ((AcademicResearchBinding) dataBinding).tvQualification.getText().toString().trim();
                    String transaction = ((AcademicResearchBinding) dataBinding).tvTransaction.getText().toString().trim();
                    String difficulty = ((AcademicResearchBinding) dataBinding).tvDifficulty.getText().toString().trim();

                    StringBuilder errorBuilder = null;
                    TextView errorView = null;

                    // The checks run in a fixed order and only the first empty field is reported.
                    // Its message is a prefix plus that field's label text. All of them are
                    // skipped unless mandatoryFlag is 1.
                    if (mandatoryFlag == 1 && TextUtils.isEmpty(unitName)) {
                        errorBuilder = new StringBuilder("请选择");
                        errorView = ((AcademicResearchBinding) dataBinding).tvUnitLabel;
                    } else if (mandatoryFlag == 1 && TextUtils.isEmpty(reply)) {
                        errorBuilder = new StringBuilder("请填写");
                        errorView = ((AcademicResearchBinding) dataBinding).tvReplyLabel;
                    } else if (mandatoryFlag == 1 && TextUtils.isEmpty(contactTime)) {
                        errorBuilder = new StringBuilder("请选择");
                        errorView = ((AcademicResearchBinding) dataBinding).tvContactTimeLabel;
                    } else if (mandatoryFlag == 1 && TextUtils.isEmpty(qualification)) {
                        errorBuilder = new StringBuilder("请选择");
                        errorView = ((AcademicResearchBinding) dataBinding).tvQualificationLabel;
                    } else if (mandatoryFlag == 1 && TextUtils.isEmpty(transaction)) {
                        errorBuilder = new StringBuilder("请选择");
                        errorView = ((AcademicResearchBinding) dataBinding).tvTransactionLabel;
                    } else if (mandatoryFlag == 1 && TextUtils.isEmpty(difficulty)) {
                        errorBuilder = new StringBuilder("请选择");
                        errorView = ((AcademicResearchBinding) dataBinding).tvDifficultyLabel;
                    } else {
                        // The photo snapshot is taken only once every text check has passed.
                        attachments.clear();
                        attachments.addAll(uploadedImages);

                        // The missing-photo case toasts and returns here, because it happens
                        // inside the else branch that the shared error message after the chain
                        // cannot reach.
                        if (mandatoryFlag == 1 && attachments.isEmpty()) {
                            errorBuilder = new StringBuilder("请上传");
                            errorView = ((AcademicResearchBinding) dataBinding).tvPhotoLabel;
                            errorBuilder.append(errorView.getText().toString());
                            ToastUtils.showShort(errorBuilder.toString());
                            return;
                        }

                        // Only paths that are not yet on the server need uploading
                        localAttachments.clear();
                        if (attachments.size() > 0) {
                            for (String path : attachments) {
                                // "http" also matches "https", so any web URL counts as already
                                // uploaded and only device paths are collected.
                                if (!path.startsWith("http")) {
                                    localAttachments.add(path);
                                }
                            }
                        }

                        // && binds tighter than ||, so the value is 1 when mandatoryFlag is 1, or
                        // when every field and at least one photo are present. For example, with
                        // mandatoryFlag 0 and an empty reply it is 2.
                        if (mandatoryFlag == 1 || !TextUtils.isEmpty(unitName) && !TextUtils.isEmpty(reply) && !TextUtils.isEmpty(contactTime) && !TextUtils.isEmpty(qualification) && !TextUtils.isEmpty(transaction) && !TextUtils.isEmpty(difficulty) && !attachments.isEmpty()) {
                            sysCategoryControl = 1;
                        } else {
                            sysCategoryControl = 2;
                        }

                        // The dialog is shown before every branch below starts its request.
                        showDialog("任务上传中...");

                        // An existing task uploads only its device photos. With none, the update
                        // rows are built right away from attachments, which then hold only URLs.
                        if (loadedExisting) {
                            if (localAttachments.size() > 0) {
                                ((TaskViewModel) viewModel).uploadPhotos(localAttachments);
                            } else {
                                ((TaskViewModel) viewModel).uploadPendingTasks(buildTaskDetailUpdates(attachments), true);
                            }
                        } else {
                            // A new task uploads all attachments. This branch does not filter by
                            // "http" and uses attachments rather than localAttachments.
                            if (attachments.size() > 0) {
                                ((TaskViewModel) viewModel).uploadPhotos(attachments);
                            } else {
                                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(stsId, attachments), true);
                            }
                        }
                        // Returning here skips the error toast below, which only the validation
                        // branches reach.
                        return;
                    }
                    // errorBuilder and errorView were both set by whichever check failed, so
                    // neither is null here.
                    errorBuilder.append(errorView.getText().toString());
                    ToastUtils.showShort(errorBuilder.toString());
                } else {
                    // Without a network every check is skipped and only this message is shown.
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }
    }

    @Override
    public void showError(Object error) {
        // For an existing task whose details have not loaded yet the error is shown over the
        // content area; otherwise it appears only as a toast.
        if (loadedExisting && detailItems.isEmpty()) {
            showErrorView(((AcademicResearchBinding) dataBinding).layoutContent, error);
        } else {
            ToastUtils.showErrorShort(error);
        }
    }

    /**
     * Picked photos (request 188, asked for by the photo grid's permission callback) are added to
     * the grid by their compressed paths. Cancelled or empty results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media == null)
                return;
            for (LocalMedia item : media)
                uploadedImages.add(item.getCompressPath());
            // A full refresh is used because the loop may have appended any number of items.
            imageAdapter.notifyDataSetChanged();
        }
    }
}
