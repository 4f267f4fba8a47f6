/*
 * Drives a form screen that collects eight text values plus a set of photos for one task entry and
 * sends them through TaskViewModel. initView wires the views and registers touch, click and image
 * listeners, each of which receives this fragment. When the form is editable it also asks the view
 * model for the research-unit list, which later maps the name in textViewFour to customerId, and a
 * positive detailId triggers loading of an existing record. submit validates the fields according
 * to requiredMode, rates the entry complete (1) or partial (2) in sysCategoryControl, and
 * separates local photo paths from "http" ones before either sending records at once or starting a
 * photo upload. New entries are described by buildTaskItems and existing ones by buildTaskDetails,
 * both producing the same nine name/value rows with sort keys 1 to 9, and the public fields are
 * the state this class shares with the observers and listeners it hands itself to.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.AddressCallback;
import app.databinding.PromotionMaterialsBinding;
import app.task.listener.TaskViewModel;
import app.adapter.ImageGridAdapter;
import app.util.ViewUtils;
import app.ui.task.listeners2.PromotionMaterialsObserver2;
import app.ui.task.listeners2.PromotionUploadObserver;
import app.ui.task.listeners2.PromotionMaterialsObserver;
import app.ui.task.listeners2.PromotionDatePickerClickListener;
import app.ui.task.listeners2.PromotionImageClickListener;
import app.ui.task.listeners2.PromotionTouchListener;
import app.ui.task.listeners2.PromotionAcademicMaterialsTouchListener;
import app.ui.task.listeners2.PromotionImageDeleteListener;
import app.ui.task.listeners2.PromotionMaterialsTouchListener;
import app.ui.task.listeners2.PromotionMaterialsDataObserver;
import app.ui.task.listeners2.PromotionPhotoDeleteListener;
import app.ui.task.listeners2.PromotionMaterialsSearchTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout and view model types are bound through BaseFragment's generics; implementing
 * AddressCallback lets onAddressSelected receive a selected string, which it writes into
 * textViewTen.
 */
public class PromotionOfClinicalAcademicMaterialsFragmentV2 extends BaseFragment<TaskViewModel, PromotionMaterialsBinding> implements AddressCallback {
    /**
     * Rows of an existing record; buildTaskDetails copies the ISM and STF ids of the first entry
     * into every row it builds, and showError shows the full error view while this list is still
     * empty for an existing record.
     */
    public List<TaskDetailUpdateInfo> taskDetails = new ArrayList<>();
    /**
     * Id of the research unit whose name last matched textViewFour; sent as the value of the
     * "CT_ID" row (sort 2) and left at 0 until a match occurs.
     */
    public int customerId;
    /**
     * The four free-text inputs, in order one to four; used before submit reads them and to
     * disable input in read-only mode.
     */
    public List<MyAutoCompleteTextView> autoCompleteViews = new ArrayList<>();
    /**
     * Candidate research units searched by the textViewFour watcher; each entry supplies the name
     * that is compared and the id copied into customerId.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Set by submit just before the records are built: 1 when requiredMode is 1 or the entry is
     * complete, otherwise 2; every built row carries this value.
     */
    public int sysCategoryControl;
    public ImageGridAdapter imageAdapter;
    /**
     * Snapshot of selectedPaths taken at submit; it feeds the image row and the new-entry photo
     * upload.
     */
    public ArrayList<String> allImagePaths = new ArrayList<>();
    /**
     * Subset of allImagePaths not starting with "http"; for an existing record only these are
     * handed to uploadPhotos.
     */
    public ArrayList<String> localImagePaths = new ArrayList<>();
    /**
     * Paths shown in the image grid; onActivityResult appends picked photos here and then
     * refreshes imageAdapter, which was constructed with this list.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public int statusId;
    public int detailId;
    /**
     * When false, the submit button is hidden, the inputs and the date field are disabled, and no
     * research units are requested.
     */
    public boolean isEditable;
    public int stageId, unitId, itemId;
    /**
     * True only when a positive detailId was given; routes submit to buildTaskDetails and the
     * existing-record upload branch, and changes how showError reports.
     */
    public boolean hasExistingDetail;
    public String replyContent;
    /**
     * Label texts of the four free-text fields, captured from the layout in initView in the same
     * order as autoCompleteViews.
     */
    public List<String> options = new ArrayList<>();
    /**
     * Only the value 1 makes every field and at least one photo mandatory in submit and forces
     * sysCategoryControl to 1; any other value allows partial entries.
     */
    public int requiredMode;

    /**
     * Android recreates fragments through a public no-argument constructor; a fragment built this
     * way keeps every field at its Java default, so it is read-only, has detailId 0 and loads no
     * record.
     */
    @Keep
    public PromotionOfClinicalAcademicMaterialsFragmentV2() {
    }

    /**
     * @param detailId  回显ID
     */
    public PromotionOfClinicalAcademicMaterialsFragmentV2(int statusId,  int detailId, boolean isEditable, int stageId, int unitId, int itemId, String replyContent, int requiredMode) {
        // The values are kept only in fields, not in fragment arguments, so they exist only on an
        // instance built with this constructor.
        this.statusId = statusId;
        this.detailId = detailId;
        this.isEditable = isEditable;
        this.stageId = stageId;
        this.unitId = unitId;
        this.itemId = itemId;
        this.replyContent = replyContent;
        this.requiredMode = requiredMode;

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_promotion_of_clinical_academic_materials_v2;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so each instance gets its own TaskViewModel and its own
        // LiveData.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {

        // Each observer receives this fragment and uses it as lifecycle owner, so LiveData stops
        // calling them once the fragment is destroyed.
        viewModel.uploadPathsData.observe(this,new PromotionMaterialsObserver2(this));
        viewModel.successData.observe(this, new PromotionUploadObserver(this));
        viewModel.customerTerData.observe(this, new PromotionMaterialsObserver(this));
        viewModel.updateDetailData.observe(this, new PromotionMaterialsDataObserver(this));

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Sets the fragment as the layout's binding variable so binding expressions can reach it.
        dataBinding.setPromotionOfClinicalAcademicMaterials(this);
        autoCompleteViews.add(dataBinding.autoCompleteOne);
        autoCompleteViews.add(dataBinding.autoCompleteTwo);
        autoCompleteViews.add(dataBinding.autoCompleteThree);
        autoCompleteViews.add(dataBinding.autoCompleteFour);


        // Read after binding, so these are the label texts the layout supplies.
        options.add(dataBinding.textViewTwo.getText().toString());
        options.add(dataBinding.textViewFive.getText().toString());
        options.add(dataBinding.textViewSix.getText().toString());
        options.add(dataBinding.textViewEleven.getText().toString());
        //初始化图片上传列表
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Lets the enclosing scrollView handle scrolling instead of the grid scrolling on its own.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        imageAdapter = new ImageGridAdapter(selectedPaths,isEditable);
        dataBinding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.clickListener = new PromotionImageClickListener(this);
        imageAdapter.deleteListener = new PromotionPhotoDeleteListener(this);
        imageAdapter.longClickListener = new PromotionImageDeleteListener(this);
        // The date field listener is attached even in read-only mode; there the field is disabled
        // further down so it receives no clicks.
        dataBinding.textViewTen.setOnClickListener(new PromotionDatePickerClickListener(this));
        if (isEditable) {
            dataBinding.autoCompleteOne.setOnTouchListener(new PromotionAcademicMaterialsTouchListener(this));
            dataBinding.autoCompleteTwo.setOnTouchListener(new PromotionTouchListener(this));
            dataBinding.autoCompleteThree.setOnTouchListener(new PromotionMaterialsTouchListener(this));
            dataBinding.autoCompleteFour.setOnTouchListener(new PromotionMaterialsSearchTouchListener(this));
            // Maximum lengths: 300 for the first field, 200 for the second and 500 for the third
            // and fourth; filters are set only when editable.
            dataBinding.autoCompleteOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.autoCompleteTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.autoCompleteThree.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            dataBinding.autoCompleteFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

            // The research-unit list is requested only for editable forms, since a read-only form
            // never reaches the watcher that changes customerId.
            viewModel.loadCustomerTerritories(stageId, unitId, itemId);
            // Re-runs the lookup after every edit of textViewFour, so customerId follows the name
            // the field currently holds.
            dataBinding.textViewFour.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // pick the ID of the research unit whose name matches the entered text
                    for (int j = 0; j < researchUnits.size(); j++) {
                        // With no match customerId keeps its previous value; if several units
                        // share the name, the last one in the list wins.
                        if (dataBinding.textViewFour.getText().toString().equals(researchUnits.get(j).getCT_Name())) {
                            customerId = researchUnits.get(j).getCT_ID();
                        }
                    }
                }
            });
            // The reply banner appears only for editable forms with a non-empty replyContent.
            if (!TextUtils.isEmpty(replyContent)) {
                dataBinding.layout.setVisibility(View.VISIBLE);
                dataBinding.textViewOne.setText("驳回内容：" + replyContent);
            }
        } else {
            // Read-only mode hides submit, blocks the four text inputs and disables the date
            // field.
            dataBinding.submitButton.button.setVisibility(View.GONE);
            ViewUtils.disableInput(autoCompleteViews);
            dataBinding.textViewTen.setEnabled(false);

        }

        // Zero or negative means a new entry; a positive id marks an existing record, covers the
        // scroll view with a loading layout and requests its rows.
        if (detailId > 0 ){
            hasExistingDetail = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }


    }

    @Override
    public void onAddressSelected(String s) {
        // Empty input leaves the field unchanged; for "A B" only "A" is written, and a string
        // without spaces is written whole.
        if (!TextUtils.isEmpty(s)){
            String datetime = s.split(" ")[0];
            dataBinding.textViewTen.setText(datetime);
        }
    }
    /**
     * Builds the rows for a new entry. Each row takes its name from a label view and its value
     * from the paired input, except sort 2, whose name is the fixed "CT_ID" and whose value is
     * customerId as text; order and sort numbers 1 to 9 match buildTaskDetails.
     */
    public final List<TaskItem> buildTaskItems(int statusId,List<String> img){
        List<TaskItem> list = new ArrayList<>();

        TaskItem taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewTwo.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.autoCompleteOne.getText().toString());
        taskItem.setSTF_Sort(1);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName("CT_ID");
        // Decimal text of the id, so "0" is sent when no research unit was matched.
        taskItem.setSTF_ISD_ItemValue(customerId + "");
        taskItem.setSTF_Sort(2);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewThree.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.textViewFour.getText().toString());
        taskItem.setSTF_Sort(3);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewFive.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.autoCompleteTwo.getText().toString());
        taskItem.setSTF_Sort(4);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewSix.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.autoCompleteThree.getText().toString());
        taskItem.setSTF_Sort(5);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewSeven.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.textViewEight.getText().toString());
        taskItem.setSTF_Sort(6);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewNine.getText().toString());

        taskItem.setSTF_ISD_ItemValue(dataBinding.textViewTen.getText().toString());
        taskItem.setSTF_Sort(7);

        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
        list.add(taskItem);
        taskItem = new TaskItem();
        taskItem.setSTF_STS_ID(statusId);
        taskItem.setSTF_ISD_ItemName(dataBinding.textViewEleven.getText().toString());
        taskItem.setSTF_ISD_ItemValue(dataBinding.autoCompleteFour.getText().toString());
        taskItem.setSTF_Sort(8);
        taskItem.setSTF_IDT_SysCateGoryControl(sysCategoryControl);

        list.add(taskItem);
        //上传图片
        if (img != null && img.size() > 0) {
            TaskItem task = new TaskItem();
            task.setSTF_STS_ID(statusId);
            task.setSTF_ISD_ItemName(dataBinding.textViewTwelve.getText().toString());
            StringBuilder strBuilder = new StringBuilder();
            for (String s : img) {

                strBuilder.append(s + ",");

            }
            // Drops the trailing comma: for ["a.jpg","b.jpg"] the builder holds "a.jpg,b.jpg," and
            // the value becomes "a.jpg,b.jpg"; the list is non-empty here, so there is always a
            // comma to drop.
            String s = strBuilder.substring(0, strBuilder.length() - 1);
            task.setSTF_ISD_ItemValue(s);
            task.setSTF_Sort(9);
            task.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            list.add(task);
        } else {
            TaskItem task = new TaskItem();
            task.setSTF_STS_ID(statusId);
            task.setSTF_ISD_ItemName(dataBinding.textViewTwelve.getText().toString());
            task.setSTF_ISD_ItemValue("");
            task.setSTF_Sort(9);
            task.setSTF_IDT_SysCateGoryControl(sysCategoryControl);
            list.add(task);
        }
        return list;
    }
    /**
     * Same nine rows as buildTaskItems, shaped for an existing record: ISD_ID is 0 and the ISM and
     * STF ids come from the first loaded detail.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetails(List<String> img){
        List<TaskDetailUpdateInfo> list = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            // Throws when taskDetails is empty; the catch below then runs before any row has been
            // added.
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewTwo.getText().toString());
            info.setISD_ItemValue(dataBinding.autoCompleteOne.getText().toString());
            info.setISD_Sort(1);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName("CT_ID");
            info.setISD_ItemValue(customerId + "");
            info.setISD_Sort(2);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewThree.getText().toString());
            info.setISD_ItemValue(dataBinding.textViewFour.getText().toString());
            info.setISD_Sort(3);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewFive.getText().toString());
            info.setISD_ItemValue(dataBinding.autoCompleteTwo.getText().toString());
            info.setISD_Sort(4);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewSix.getText().toString());
            info.setISD_ItemValue(dataBinding.autoCompleteThree.getText().toString());
            info.setISD_Sort(5);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewSeven.getText().toString());
            info.setISD_ItemValue(dataBinding.textViewEight.getText().toString());
            info.setISD_Sort(6);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewNine.getText().toString());
            info.setISD_ItemValue(dataBinding.textViewTen.getText().toString());
            info.setISD_Sort(7);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            info = new TaskDetailUpdateInfo();
            info.setISD_ID(0);
            info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
            info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
            info.setISD_ItemName(dataBinding.textViewEleven.getText().toString());
            info.setISD_ItemValue(dataBinding.autoCompleteFour.getText().toString());
            info.setISD_Sort(8);
            info.setIDT_SysCateGoryControl(sysCategoryControl);
            list.add(info);
            //上传图片
            if (img != null && img.size() > 0) {
                info = new TaskDetailUpdateInfo();
                info.setISD_ID(0);
                info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                info.setISD_ItemName(dataBinding.textViewTwelve.getText().toString());
                StringBuilder strBuilder = new StringBuilder();
                for (String s : img) {
                    strBuilder.append(s + ",");
                }
                String s = strBuilder.substring(0, strBuilder.length() - 1);
                info.setISD_ItemValue(s);
                info.setISD_Sort(9);
                info.setIDT_SysCateGoryControl(sysCategoryControl);
                list.add(info);
            } else {
                info = new TaskDetailUpdateInfo();
                info.setISD_ID(0);
                info.setISD_ISM_ID(taskDetails.get(0).getISD_ISM_ID());
                info.setISD_STF_ID(taskDetails.get(0).getISD_STF_ID());
                info.setISD_ItemName(dataBinding.textViewTwelve.getText().toString());
                info.setISD_ItemValue("");
                info.setISD_Sort(9);
                info.setIDT_SysCateGoryControl(sysCategoryControl);
                list.add(info);
            }
        } catch (Exception e) {
            // On any exception the user sees a toast, TaskDetailActivity and the host activity are
            // finished, and the rows built so far are returned, an empty list when the first
            // get(0) failed.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Acts only when called with 1; any other argument does nothing. Checks run in order: input on
     * the four fields is finished, then the double-click guard, then the network check.
     */
    public void submit(int sysCategoryControl) {
        if (sysCategoryControl == 1) {
            ViewUtils.finishInput(autoCompleteViews);
            // A second tap inside the fast-click window returns before any toast or upload.
            if (Utils.isFastDoubleClick()) return;
            if (NetCheckUtil.checkNet(getContext())) {
                String businessCompetition = dataBinding.autoCompleteOne.getText().toString();
                String clinicalDepartments = dataBinding.textViewFour.getText().toString();
                String researchStage = dataBinding.autoCompleteTwo.getText().toString();
                String content = dataBinding.autoCompleteThree.getText().toString();
                String heads = dataBinding.textViewTen.getText().toString();
                String responsibilities = dataBinding.autoCompleteFour.getText().toString();
                // With requiredMode 1 the first empty field in this order produces a toast naming
                // its label and stops; later fields are not checked.
                if (requiredMode == 1 && TextUtils.isEmpty(businessCompetition)) {
                    ToastUtils.showShort("请填写" + dataBinding.textViewTwo.getText().toString());
                } else if (requiredMode == 1 && TextUtils.isEmpty(clinicalDepartments)) {
                    ToastUtils.showShort("请选择" + dataBinding.textViewThree.getText().toString());
                } else if (requiredMode == 1 && TextUtils.isEmpty(researchStage)) {
                    ToastUtils.showShort("请填写" + dataBinding.textViewFive.getText().toString());
                } else if (requiredMode == 1 && TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请填写" + dataBinding.textViewSix.getText().toString());
                } else if (requiredMode == 1 && TextUtils.isEmpty(heads)) {
                    ToastUtils.showShort("请选择" + dataBinding.textViewNine.getText().toString());
                } else if (requiredMode == 1 && TextUtils.isEmpty(responsibilities)) {
                    ToastUtils.showShort("请填写" + dataBinding.textViewEleven.getText().toString());
                } else {
                    // Snapshot taken only after the text checks pass, so the photo check runs
                    // last.
                    allImagePaths.clear();
                    allImagePaths.addAll(selectedPaths);
                    if (requiredMode == 1 && allImagePaths.isEmpty()) {
                        ToastUtils.showShort("请上传" + dataBinding.textViewTwelve.getText().toString());
                        return;
                    }
                    localImagePaths.clear();
                    if (allImagePaths.size() > 0) {
                        for (String s : allImagePaths) {
                            // Paths starting with "http" are treated as remote and left out of the
                            // local upload list.
                            if (!s.startsWith("http")) {
                                localImagePaths.add(s);
                            }
                        }
                    }
                    // requiredMode 1 already guarantees every field and a photo, so it yields 1
                    // directly; otherwise, for example requiredMode 0 with all six texts filled
                    // but no photo, the entry is rated 2.
                    if (requiredMode == 1 || (!TextUtils.isEmpty(businessCompetition) && !TextUtils.isEmpty(clinicalDepartments)
                            && !TextUtils.isEmpty(researchStage) && !TextUtils.isEmpty(content)
                            && !TextUtils.isEmpty(heads) && !TextUtils.isEmpty(responsibilities)
                            && !allImagePaths.isEmpty())) {
                        this.sysCategoryControl = 1;
                    } else {
                        this.sysCategoryControl = 2;
                    }
                    // The progress dialog is shown before whichever of the four upload calls below
                    // runs.
                    showDialog("任务上传中...");
                    // Existing record: with no local paths the rows are sent at once with
                    // allImagePaths, otherwise only the local photos are uploaded and no rows are
                    // built here. New entry: no photos sends the rows directly, while any photo,
                    // local or remote, goes to uploadPhotos.
                    if (hasExistingDetail) {
                        if (localImagePaths.size() <= 0) {
                            viewModel.uploadPendingTasks(buildTaskDetails(allImagePaths), true);
                        } else {
                            viewModel.uploadPhotos(localImagePaths);
                        }
                    } else {
                        if (allImagePaths.size() <= 0) {
                            viewModel.uploadTasks(buildTaskItems(statusId,allImagePaths),true);
                        } else {
                            viewModel.uploadPhotos(allImagePaths);
                        }
                    }
                }

            } else {
                ToastUtils.showShort("当前网络不可用");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data for the picture chooser request is handled; other
        // request codes are ignored here.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    for (LocalMedia localMedia : selectList) {
                        // Compressed file paths are appended, so earlier selections stay and each
                        // further pick adds more.
                        selectedPaths.add(localMedia.getCompressPath());
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showError(Object o) {
        // While an existing record's rows are still empty the error replaces the scroll view's
        // content; otherwise, including every new entry, it is shown only as a toast.
        if (hasExistingDetail && taskDetails.isEmpty()){
            showErrorView(dataBinding.scrollView,o);
        }else {
            ToastUtils.showErrorShort(o);
        }
    }

    @Override
    public void onDestroy() {
        // Temporary images are cleared before the base class tears down: through
        // CompressPhotoUtils when either Utils device check is true, otherwise by deleting the
        // picture library's image cache directory.
        if (Utils.isHarmonyOs()||Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }

}
