/*
 * Drives a form for one service record: a customer name matched against a loaded list of research
 * units, four length-limited text inputs, an edition radio choice, a picked day and a three-column
 * photo grid. The host supplies the record's settings through the eight-argument constructor, and
 * initView reads them, so they must be set before the view is built. ViewModel results go to
 * separate observer objects, and each is given this fragment so it can reach the public fields
 * that hold the shared state. On submit, handleAction validates the form and picks sysCategory. It
 * then either uploads photos first or sends the form at once: a TaskItem list from buildTaskItems
 * for a new record, or a TaskDetailUpdateInfo list from buildDetailInfos for an existing one,
 * which needs detailInfos to hold at least one entry.
 */
package com.zenvira.tender.ui.task.v3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProvider;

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

import app.popup.PopupHelper;
import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.CaseCallServiceBinding2;
import app.task.listener.TaskViewModel;
import app.task.listeners.CaseCallUploadObserver;
import app.task.listeners.CaseCallDataObserver;
import app.task.listeners.EditionCheckListener;
import app.task.listeners.CaseCallTouchListener;
import app.task.listeners.CaseCallImageClickListener;
import app.task.listeners.CaseCallTouchListener2;
import app.task.listeners.CaseCallPhotoDeleteListener;
import app.task.listeners.CaseCallTouchListener3;
import app.task.listeners.CaseCallDataObserver2;
import app.task.listeners.CaseCallDatePickerClickListener;
import app.task.listeners.CaseCallPhotoDeleter;
import app.task.listeners.CustomerTerListObserver;
import app.task.listeners.CaseCallSearchTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddressCallback so a picker can hand back the chosen day through onAddressSelected.
 */
public class CaseCallServiceFragmentV3 extends BaseFragment<TaskViewModel, CaseCallServiceBinding2> implements AddressCallback {


    /**
     * Written into every TaskItem built by buildTaskItems through setSTF_STS_ID.
     */
    public int statusId;
    /**
     * A value above zero marks an existing record: initView then sets hasRecord and loads that
     * record's detail.
     */
    public int recordId;
    /**
     * When true, initView attaches touch listeners and input limits. When false, it hides the
     * submit bar and disables the inputs. It is also passed to ImageGridAdapter.
     */
    public boolean editable;
    /**
     * These three values are only used as the arguments of loadCustomerTerritories, which runs
     * only in editable mode.
     */
    public int customerType;
    public int serviceType;
    public int sourceType;
    /**
     * Shown with a prefix above the form only when it is non-empty and the form is editable.
     */
    public String rejectContent;
    /**
     * A value of 1 makes every field and at least one photo mandatory in handleAction, and also
     * forces sysCategory to 1.
     */
    public int requiredLevel;
    /**
     * buildDetailInfos copies ISD_ISM_ID and ISD_STF_ID from its first entry into every row it
     * builds. showError treats an empty list as "the existing record has not loaded yet".
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * Holds the four text inputs so focus clearing and disabling can act on all of them together.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();
    /**
     * Passed to TaskUiUtils.addViewText for each of the four label views.
     */
    public List<String> suggestions = new ArrayList<>();
    /**
     * Searched by exact CT_Name match, both when the name text changes and when handleAction gets
     * type 2.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();
    /**
     * Set from the unit whose CT_Name equals the name text. It keeps its previous value, 0 at
     * first, when no unit matches, and is sent as the CT_ID row with sort 2.
     */
    public int customerId;
    /**
     * Recomputed on each submit before either list is built, and stamped on every item of that
     * list: 1 for a complete form, 2 otherwise.
     */
    public int sysCategory;
    /**
     * Chooses the update path (uploadPendingTasks with detail rows) over the create path
     * (uploadTasks with task items) when submitting.
     */
    public boolean hasRecord;
    public ImageGridAdapter photoAdapter;
    /**
     * A copy of picturePaths taken at submit time. Both builders turn it into the comma-joined
     * photo row.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * The entries of uploadPaths that do not start with "http", meaning paths not yet on the
     * server. Only these are uploaded when editing an existing record.
     */
    public ArrayList<String> newPaths = new ArrayList<>();
    /**
     * The same list instance backs photoAdapter, so appending here and calling
     * notifyDataSetChanged is what updates the grid.
     */
    public ArrayList<String> picturePaths = new ArrayList<>();
    //ViewModel数据观察者
    @Override
    public void initObservableData() {
        // The fragment is the lifecycle owner, so these observers only receive values while it is
        // active and are removed when it is destroyed.
        viewModel.uploadPathsData.observe(this, new CaseCallDataObserver2(CaseCallServiceFragmentV3.this));
        viewModel.successData.observe(this, new CaseCallUploadObserver(CaseCallServiceFragmentV3.this));
        viewModel.customerTerData.observe(this, new CustomerTerListObserver(CaseCallServiceFragmentV3.this));
        viewModel.updateDetailData.observe(this, new CaseCallDataObserver(CaseCallServiceFragmentV3.this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's binding expressions.
        dataBinding.setFragment(CaseCallServiceFragmentV3.this);
        // Order here is the order used by clearFocus and disableAll. It has no effect on which
        // fields are sent.
        editTexts.add(dataBinding.reasonInput);
        editTexts.add(dataBinding.remarkInput);
        editTexts.add(dataBinding.resultInput);
        editTexts.add(dataBinding.noteInput);
        TaskUiUtils.addViewText(dataBinding.reasonText, suggestions);
        TaskUiUtils.addViewText(dataBinding.remarkText, suggestions);
        TaskUiUtils.addViewText(dataBinding.resultText, suggestions);
        TaskUiUtils.addViewText(dataBinding.noteText, suggestions);
        // Three photos per row. Nested scrolling is off so the grid moves with the outer scroll
        // view instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // picturePaths is passed by reference, so onActivityResult can add to it and the adapter
        // sees the new entries after a refresh.
        photoAdapter = new ImageGridAdapter(picturePaths, editable);
        dataBinding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.onClickListener = new CaseCallImageClickListener(CaseCallServiceFragmentV3.this);
        photoAdapter.onDeleteListener = new CaseCallPhotoDeleteListener(CaseCallServiceFragmentV3.this);
        photoAdapter.onLongClickListener = new CaseCallPhotoDeleter(CaseCallServiceFragmentV3.this);
        // Input handling, the territory load and the reject notice are only set up in editable
        // mode. The read-only branch turns the inputs off instead.
        if (editable) {
            // Each input gets its own listener class, and each listener is given this fragment.
            dataBinding.reasonInput.setOnTouchListener(new CaseCallTouchListener2(CaseCallServiceFragmentV3.this));
            dataBinding.remarkInput.setOnTouchListener(new CaseCallTouchListener3(CaseCallServiceFragmentV3.this));
            dataBinding.resultInput.setOnTouchListener(new CaseCallSearchTouchListener(CaseCallServiceFragmentV3.this));
            dataBinding.noteInput.setOnTouchListener(new CaseCallTouchListener(CaseCallServiceFragmentV3.this));
            // Each of the four inputs accepts at most 200 characters. Longer pasted text is cut by
            // the filter before it reaches the field.
            dataBinding.reasonInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.remarkInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.resultInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.noteInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The loaded list arrives through customerTerData, which initObservableData registered
            // before this point.
            viewModel.loadCustomerTerritories(customerType, serviceType, sourceType);
            dataBinding.nameText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change and compares the whole text with each unit name. On a
                    // match, the unit level is shown in dateText and customerId is updated. If
                    // several units share the name, the last one in the list wins.
                    for (int i = 0; i < researchUnits.size(); i++) {
                        if (dataBinding.nameText.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            dataBinding.dateText.setText(researchUnits.get(i).getCTC_UnitLevel());
                            customerId = researchUnits.get(i).getCT_ID();
                        }
                    }

                }
            });
            // The reject reason is only shown when there is one. Otherwise containerLayout keeps
            // the visibility set in the layout.
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.containerLayout.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectContent, dataBinding.titleText);
            }
        } else {
            // Read-only mode: no submit bar, the four inputs are disabled, and the day field is
            // disabled so it cannot open the picker.
            dataBinding.submitButton.submitBar.setVisibility(View.GONE);
            ViewUtils.disableAll(editTexts);
            dataBinding.summaryText.setEnabled(false);
        }
        // Set in both modes, but in read-only mode summaryText was disabled above, and Android
        // does not perform clicks on a disabled view.
        dataBinding.summaryText.setOnClickListener(new CaseCallDatePickerClickListener(CaseCallServiceFragmentV3.this));
        dataBinding.radioGroup.setOnCheckedChangeListener(new EditionCheckListener(CaseCallServiceFragmentV3.this));
        // Only an existing record is loaded. The loading layout covers the scroll view until the
        // detail arrives or showError swaps in an error view.
        if (recordId > 0) {
            hasRecord = true;
            showLoadingLayout(dataBinding.scrollView, null);
            viewModel.loadTaskDetailUpdate(recordId);
        }
    }

    /**
     * 日期选择
     */
    @Override
    public void onAddressSelected(String date) {
        // Keeps only the part before the first space, so a value made of a day, a space and a time
        // shows just the day. A null or empty value leaves the field unchanged.
        if (!TextUtils.isEmpty(date)) {
            String[] datas = date.split(" ");
            dataBinding.summaryText.setText(datas[0]);
        }
    }

    /**
     * Builds the items for a new record as a fixed sequence with sort values 1 to 10, the same
     * order as buildDetailInfos. Each addTaskAndCreate call receives the current item and
     * taskItems and returns the item that the next field is written into. The loop ends with
     * addTaskWithCategory on the ninth item and on a separately created photo item.
     */
    public final List<TaskItem> buildTaskItems(int statusId, List<String> uploadPaths) {
        ArrayList<TaskItem> taskItems = new ArrayList<>();
        TaskItem addressItem = new TaskItem();
        addressItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.addressText, addressItem);
        TaskUiUtils.setTaskValueAndSort(dataBinding.nameText, addressItem, 1);
        TaskItem idItem = TaskUiUtils.addTaskAndCreate(sysCategory, addressItem, taskItems, addressItem);
        // Item 2 carries the hidden customer id under the name "CT_ID", taken from customerId.
        TaskUiUtils.appendIntAndSetTask(TaskUiUtils.setTaskIdNameNewBuilder(statusId, idItem, "CT_ID"), customerId, "", idItem, 2);
        TaskItem timeItem = TaskUiUtils.addTaskAndCreate(sysCategory, idItem, taskItems, idItem);
        timeItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.timeText, timeItem);
        TaskUiUtils.setTaskValueAndSort(dataBinding.dateText, timeItem, 3);
        TaskItem reasonItem = TaskUiUtils.addTaskAndCreate(sysCategory, timeItem, taskItems, timeItem);
        reasonItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.reasonText, reasonItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.reasonInput, reasonItem, 4);
        TaskItem remarkItem = TaskUiUtils.addTaskAndCreate(sysCategory, reasonItem, taskItems, reasonItem);
        remarkItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.remarkText, remarkItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.remarkInput, remarkItem, 5);
        TaskItem resultItem = TaskUiUtils.addTaskAndCreate(sysCategory, remarkItem, taskItems, remarkItem);
        resultItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.resultText, resultItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.resultInput, resultItem, 6);
        TaskItem noteItem = TaskUiUtils.addTaskAndCreate(sysCategory, resultItem, taskItems, resultItem);
        noteItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.noteText, noteItem);
        TaskUiUtils.setTaskValueFromInput(dataBinding.noteInput, noteItem, 7);
        TaskItem layoutItem = TaskUiUtils.addTaskAndCreate(sysCategory, noteItem, taskItems, noteItem);
        layoutItem.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.extraText, layoutItem);
        // Maps the checked button to a fixed label. With neither rb1 nor rb2 checked, rbName stays
        // null and item 8 gets a null value.
        int rbId = dataBinding.radioGroup.getCheckedRadioButtonId();
        String rbName = null;
        switch (rbId) {
            case R.id.rb1:
                rbName = "电子版";
                break;
            case R.id.rb2:
                rbName = "纸质版";
                break;
        }
        TaskUiUtils.setTaskValue(layoutItem, rbName, 8);
        TaskItem evaluateTitle = TaskUiUtils.addTaskAndCreate(sysCategory, layoutItem, taskItems, layoutItem);
        evaluateTitle.setSTF_STS_ID(statusId);
        TaskUiUtils.setTaskNameFromView(dataBinding.extraValue, evaluateTitle);
        TaskUiUtils.setTaskValueAndSort(dataBinding.summaryText, evaluateTitle, 9);
        TaskUiUtils.addTaskWithCategory(sysCategory, evaluateTitle, taskItems, evaluateTitle);
        // With photos, every path is collected into one builder with a comma separator before
        // being set as item 10. Without photos, item 10 is still added with an empty value, so the
        // list always ends with a photo row.
        if (uploadPaths != null && uploadPaths.size() > 0) {
            TaskItem evaluateItem = new TaskItem();
            evaluateItem.setSTF_STS_ID(statusId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.footerText, evaluateItem);
            for (String pahs : uploadPaths) {
                TaskUiUtils.appendConcat(pahs, ",", builder);
            }

            TaskUiUtils.setTaskValueSubstring(builder, 1, 0, evaluateItem, 10);
            TaskUiUtils.addTaskWithCategory(sysCategory, evaluateItem, taskItems, evaluateItem);
        } else {
            TaskItem evaluateItem = new TaskItem();
            evaluateItem.setSTF_STS_ID(statusId);
            TaskUiUtils.setTaskNameValueSort(dataBinding.footerText, evaluateItem, "", 10);
            TaskUiUtils.addTaskWithCategory(sysCategory, evaluateItem, taskItems, evaluateItem);
        }
        return taskItems;
    }

    /**
     * Builds the rows for updating an existing record. Every row has ISD_ID 0, the ISM and STF ids
     * of detailInfos' first entry, the current sysCategory and a fixed sort value from 1 to 10.
     * Labels come from the text views and values from the fields next to them.
     */
    public final List<TaskDetailUpdateInfo> buildDetailInfos(List<String> uploadPaths) {
        List<TaskDetailUpdateInfo> infos = new ArrayList<>();
        try {
            TaskDetailUpdateInfo info3 = new TaskDetailUpdateInfo();
            info3.setISD_ID(0);
            // With an empty detailInfos this get(0) throws, and the catch below ends the screen
            // before any row is added.
            info3.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info3.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info3.setISD_ItemName(dataBinding.addressText.getText().toString());
            info3.setISD_ItemValue(dataBinding.nameText.getText().toString());
            info3.setISD_Sort(1);
            info3.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info3);

            TaskDetailUpdateInfo customerInfo = new TaskDetailUpdateInfo();
            customerInfo.setISD_ID(0);
            customerInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            customerInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            customerInfo.setISD_ItemName("CT_ID");
            // String concatenation turns the int into its decimal text. If no unit was ever
            // matched this sends "0".
            customerInfo.setISD_ItemValue(customerId + "");
            customerInfo.setISD_Sort(2);
            customerInfo.setIDT_SysCateGoryControl(sysCategory);
            infos.add(customerInfo);


            TaskDetailUpdateInfo info4 = new TaskDetailUpdateInfo();
            info4.setISD_ID(0);
            info4.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info4.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info4.setISD_ItemName(dataBinding.timeText.getText().toString());
            info4.setISD_ItemValue(dataBinding.dateText.getText().toString());
            info4.setISD_Sort(3);
            info4.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info4);
            TaskDetailUpdateInfo info5 = new TaskDetailUpdateInfo();
            info5.setISD_ID(0);
            info5.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info5.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info5.setISD_ItemName(dataBinding.reasonText.getText().toString());
            info5.setISD_ItemValue(dataBinding.reasonInput.getText().toString());
            info5.setISD_Sort(4);
            info5.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info5);
            TaskDetailUpdateInfo info6 = new TaskDetailUpdateInfo();
            info6.setISD_ID(0);
            info6.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info6.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info6.setISD_ItemName(dataBinding.remarkText.getText().toString());
            info6.setISD_ItemValue(dataBinding.remarkInput.getText().toString());
            info6.setISD_Sort(5);
            info6.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info6);
            TaskDetailUpdateInfo info7 = new TaskDetailUpdateInfo();
            info7.setISD_ID(0);
            info7.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info7.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info7.setISD_ItemName(dataBinding.resultText.getText().toString());
            info7.setISD_ItemValue(dataBinding.resultInput.getText().toString());
            info7.setISD_Sort(6);
            info7.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info7);
            TaskDetailUpdateInfo info8 = new TaskDetailUpdateInfo();
            info8.setISD_ID(0);
            info8.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info8.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info8.setISD_ItemName(dataBinding.noteText.getText().toString());
            info8.setISD_ItemValue(dataBinding.noteInput.getText().toString());
            info8.setISD_Sort(7);
            info8.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info8);
            TaskDetailUpdateInfo info9 = new TaskDetailUpdateInfo();
            info9.setISD_ID(0);
            info9.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info9.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info9.setISD_ItemName(dataBinding.extraText.getText().toString());
            // Same mapping as in buildTaskItems, so both paths send identical edition values,
            // including null when nothing is checked.
            String rbName = null;
            int rbId = dataBinding.radioGroup.getCheckedRadioButtonId();
            switch (rbId) {
                case R.id.rb1:
                    rbName = "电子版";
                    break;
                case R.id.rb2:
                    rbName = "纸质版";
                    break;
            }
            info9.setISD_ItemValue(rbName);
            info9.setISD_Sort(8);
            info9.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info9);
            TaskDetailUpdateInfo info10 = new TaskDetailUpdateInfo();
            info10.setISD_ID(0);
            info10.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            info10.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            info10.setISD_ItemName(dataBinding.extraValue.getText().toString());
            info10.setISD_ItemValue(dataBinding.summaryText.getText().toString());
            info10.setISD_Sort(9);
            info10.setIDT_SysCateGoryControl(sysCategory);
            infos.add(info10);
            if (uploadPaths != null && uploadPaths.size() > 0) {
                TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
                info11.setISD_ID(0);
                info11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                info11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                info11.setISD_ItemName(dataBinding.footerText.getText().toString());
                StringBuilder builder = new StringBuilder();
                for (String url : uploadPaths) {
                    builder.append(url + ",");
                }
                // Drops the trailing comma added by the loop: paths a.jpg and b.jpg give
                // "a.jpg,b.jpg," and then "a.jpg,b.jpg". The non-empty check above keeps the
                // length from going below zero.
                String itemValue = builder.substring(0, builder.length() - 1);
                info11.setISD_ItemValue(itemValue);
                info11.setISD_Sort(10);
                info11.setIDT_SysCateGoryControl(sysCategory);
                infos.add(info11);
            } else {
                TaskDetailUpdateInfo info11 = new TaskDetailUpdateInfo();
                info11.setISD_ID(0);
                info11.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
                info11.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
                info11.setISD_ItemName(dataBinding.footerText.getText().toString());
                info11.setISD_ItemValue("");
                info11.setISD_Sort(10);
                info11.setIDT_SysCateGoryControl(sysCategory);
                infos.add(info11);
            }
        } catch (Exception e) {
            // Any failure while reading the views or detailInfos shows a toast, finishes
            // TaskDetailActivity through ActivityUtil, and also finishes the host activity if one
            // is still attached.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        // After a caught exception the list may be empty or only partly filled, and it is still
        // returned to the caller.
        return infos;
    }

    /**
     * Type 1 submits the form and type 2 shows the money level of the chosen unit. Any other value
     * does nothing.
     */
    public void handleAction(int type) {
        switch (type) {
            case 1:
                // Focus is cleared first so any edit in progress is finished before the fields are
                // read.
                ViewUtils.clearFocus(editTexts);
                // A second tap within the fast-click window is ignored entirely, including the
                // network check.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        String name = TaskUiUtils.getTrimmedText(dataBinding.nameText);
                        String reason = TaskUiUtils.getTrimmedInputText(dataBinding.reasonInput);
                        String remark = TaskUiUtils.getTrimmedInputText(dataBinding.remarkInput);
                        String result = TaskUiUtils.getTrimmedInputText(dataBinding.resultInput);
                        String note = TaskUiUtils.getTrimmedInputText(dataBinding.noteInput);
                        String date = TaskUiUtils.getTrimmedText(dataBinding.summaryText);
                        // When requiredLevel is 1, the fields are checked in screen order and only
                        // the first empty one is reported, using its label text in the toast.
                        // Other levels skip all of these checks.
                        if (requiredLevel == 1 && TextUtils.isEmpty(name)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请选择");
                            TaskUiUtils.appendAndToast(dataBinding.addressText, builder);
                        } else if (requiredLevel == 1 && TextUtils.isEmpty(reason)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请填写");
                            TaskUiUtils.appendAndToast(dataBinding.reasonText, builder);
                        } else if (requiredLevel == 1 && TextUtils.isEmpty(remark)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请填写");
                            TaskUiUtils.appendAndToast(dataBinding.remarkText, builder);
                        } else if (requiredLevel == 1 && TextUtils.isEmpty(result)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请填写");
                            TaskUiUtils.appendAndToast(dataBinding.resultText, builder);
                        } else if (requiredLevel == 1 && TextUtils.isEmpty(note)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请填写");
                            TaskUiUtils.appendAndToast(dataBinding.noteText, builder);
                        } else if (requiredLevel == 1 && TextUtils.isEmpty(date)) {
                            StringBuilder builder = TaskUiUtils.newBuilderWith("请选择");
                            TaskUiUtils.appendAndToast(dataBinding.extraValue, builder);
                        } else {
                            // Snapshots the current photos so later changes to the grid do not
                            // affect this submit.
                            uploadPaths.clear();
                            uploadPaths.addAll(picturePaths);
                            if (requiredLevel == 1 && uploadPaths.isEmpty()) {
                                StringBuilder builder = TaskUiUtils.newBuilderWith("请上传");
                                TaskUiUtils.appendAndToast(dataBinding.footerText, builder);
                            } else {
                                // Paths starting with "http" are treated as already uploaded. For
                                // example, one "http..." path and one local path leave only the
                                // local path in newPaths.
                                newPaths.clear();
                                if (uploadPaths.size() > 0) {
                                    for (String path : uploadPaths) {
                                        if (!path.startsWith("http")) {
                                            newPaths.add(path);
                                        }
                                    }
                                }
                                // A required form has already passed validation here, so it gets
                                // 1. An optional form gets 1 only when all six fields and at least
                                // one photo are filled. For example, a complete optional form with
                                // no photos gets 2.
                                if (requiredLevel == 1 || (!TextUtils.isEmpty(name)
                                        && !TextUtils.isEmpty(reason)
                                        && !TextUtils.isEmpty(remark)
                                        && !TextUtils.isEmpty(result)
                                        && !TextUtils.isEmpty(note)
                                        && !TextUtils.isEmpty(date)
                                        && !uploadPaths.isEmpty())) {
                                    sysCategory = 1;
                                } else {
                                    sysCategory = 2;
                                }
                                // The progress dialog is shown before any request starts. When
                                // photos are uploaded first, nothing after this call builds the
                                // item lists.
                                showDialog("任务上传中...");
                                // Existing records upload only local photos, or send the detail
                                // rows at once if every photo is remote. New records upload all
                                // photos, or send task items at once if there are none.
                                if (hasRecord) {
                                    if (newPaths.size() > 0) {
                                        viewModel.uploadPhotos(newPaths);
                                    } else {
                                        viewModel.uploadPendingTasks(buildDetailInfos(uploadPaths), true);
                                    }
                                } else {
                                    if (uploadPaths.size() > 0) {
                                        viewModel.uploadPhotos(uploadPaths);
                                    } else {
                                        viewModel.uploadTasks(buildTaskItems(statusId, uploadPaths), true);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
            case 2:
                // Scans every unit, so the last unit whose name equals the name text supplies the
                // value. With no match, or an empty value, no popup appears.
                String money = null;
                for (int i = 0; i < researchUnits.size(); i++) {
                    if (dataBinding.nameText.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                        money = researchUnits.get(i).getCTC_MoneyLever();
                    }
                }
                if (!TextUtils.isEmpty(money)) {
                    ArrayList<String> moneys = new ArrayList<>();
                    moneys.add(money);
                    // The popup lists just this one value and is anchored to timeText.
                    PopupHelper.showFixedPopup(moneys, dataBinding.timeText);
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        // Layout resource for this fragment's binding class.
        return R.layout.fragment_case_call_service_v3;
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scoped to this fragment, so each instance gets its own TaskViewModel, which survives
        // configuration changes.
        return new ViewModelProvider(CaseCallServiceFragmentV3.this).get(TaskViewModel.class);
    }

    @Override
    public void showError(Object o) {
        // While an existing record is loading, errors replace the scroll view with an error view.
        // A new entry only gets a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (hasRecord && detailInfos.isEmpty()) {
            showErrorView(dataBinding.scrollView, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }


    /**
     * Needed when the system recreates the fragment. In that case the fields keep their Java
     * defaults, because the other constructor's values are only stored in fields.
     */
    @Keep
    public CaseCallServiceFragmentV3() {

    }

    /**
     * Stores the record settings that initView and handleAction read later. It does no work with
     * views, since the binding does not exist yet.
     */
    public CaseCallServiceFragmentV3(int statusId, int recordId, boolean editable, int customerType, int serviceType, int sourceType, String rejectContent, int requiredLevel) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;
        this.customerType = customerType;
        this.serviceType = serviceType;
        this.sourceType = sourceType;
        this.rejectContent = rejectContent;
        this.requiredLevel = requiredLevel;
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data from the picture selector's choose request is
        // handled. Each selected item adds its compressed path, and the grid is refreshed once
        // after the loop.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            picturePaths.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the picture selector's image cache on destroy. HarmonyOS and EMUI Q devices use
        // CompressPhotoUtils instead. The cache is cleared before super.onDestroy so the context
        // is still attached.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();
    }
}
