/*
 * Turns a nineteen-row survey form into rows for TaskViewModel: seventeen text, choice and date
 * fields, a photo grid and a map location. initView wires the views; when detailId is positive it
 * switches to edit mode and asks the view model for the stored detail. onViewClick(1) validates
 * the fields, sets categoryControl and either uploads photos first or sends the rows at once.
 * buildTaskItems shapes rows for a new task and buildTaskDetailUpdates shapes them for an existing
 * one, both with sort indexes 1 to 19. Latitude, longitude and tvLocation are written by the inner
 * LocationListener or by a place returned for request 100, and row 19 reads them.
 */
package com.zenvira.tender.ui.task.v2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import app.helper.TaskUiUtils;
import com.azhon.basic.base.AddressCallback;
import app.adapter.ImageGridAdapter;
import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.ClinicalHospitalDataObserver;
import app.ui.task.listeners2.ClinicalHospitalDatePickerClickListener;
import app.ui.task.listeners2.ClinicalHospitalDropdownTouchListener;
import app.ui.task.listeners2.ClinicalHospitalInformationTouchListener;
import app.ui.task.listeners2.ClinicalHospitalLevelRadioListener;
import app.ui.task.listeners2.ClinicalHospitalPermissionCallback;
import app.ui.task.listeners2.ClinicalHospitalPhotoDeleteListener;
import app.ui.task.listeners2.ClinicalHospitalPhotoDeleteListener2;
import app.ui.task.listeners2.ClinicalHospitalPolicyRadioListener;
import app.ui.task.listeners2.ClinicalHospitalRadioListener;
import app.ui.task.listeners2.ClinicalHospitalSearchTouchListener;
import app.ui.task.listeners2.ClinicalHospitalSearchTouchListener2;
import app.ui.task.listeners2.ClinicalHospitalTouchListener;
import app.ui.task.listeners2.ClinicalHospitalTouchListener2;
import app.ui.task.listeners2.ClinicalHospitalTouchListener3;
import app.ui.task.listeners2.ClinicalHospitalTouchListener4;
import app.ui.task.listeners2.ClinicalHospitalTouchListener5;
import app.ui.task.listeners2.ClinicalHospitalTouchListener6;
import app.ui.task.listeners2.ClinicalImageClickListener;
import app.ui.task.listeners2.ClinicalResearchRadioListener;
import app.ui.task.listeners2.ClinicalUploadObserver;
import app.ui.task.listeners2.DropdownTouchListener;
import app.ui.task.listeners2.HospitalDropdownTouchListener;
import app.ui.task.listeners2.HospitalInfoObserver;
import app.ui.task.listeners2.LocationPermissionCallback2;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Acting as an AddressCallback, the fragment receives picker results in onAddressSelected. Its
 * form state is kept in public fields, and each listener object in initView is constructed with
 * this fragment.
 */
public class ClinicalHospitalInformationResearchFragmentV2 extends BaseFragment<TaskViewModel, ClinicalHospitalInformationResearchBinding2> implements AddressCallback {
    /**
     * Zero threshold used by several checks. A detailId above it means edit mode. An upload list
     * no larger than it means there is nothing to send first. A latitude or longitude at or below
     * it makes a location result unusable.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Task id that onViewClick passes to buildTaskItems, which copies it into every TaskItem row.
     */
    public int stfStsId;
    /**
     * Id of an existing detail. When it is above DEFAULT_VALUE, initView sets isUpdate and
     * requests the detail. Otherwise the form creates a new task.
     */
    public int detailId;
    /**
     * When false, initView hides the submit button, disables tvValue15 and passes inputViews to
     * ViewUtils.attachInputs, instead of adding touch listeners and length limits. The flag is
     * also handed to ImageGridAdapter.
     */
    public boolean editable;
    /**
     * Shown in layoutB after a fixed prefix, but only in editable mode and only when the text is
     * non-empty.
     */
    public String rejectContent;
    /**
     * A value of 1 makes onViewClick require every field, at least two photos and a location, and
     * it forces categoryControl to 1. Any other value skips those checks and lets categoryControl
     * depend on how complete the form is.
     */
    public int formType;

    /**
     * Set in onViewClick just before any row is built. It is 1 when formType is 1 or the form is
     * complete, and 2 otherwise. Both builders copy it into every row, so it must be assigned
     * before either of them runs.
     */
    public int categoryControl;

    /**
     * Map taken from mapView in initView. Both location paths use it through ViewUtils.moveMapTo,
     * and onDestroy turns its location layer off.
     */
    public BaiduMap baiduMap;
    /**
     * Last accepted coordinates, from either a valid location result or request 100. Both stay 0
     * until one arrives. Row 19 prints latitude first, then longitude.
     */
    public double longitude, latitude;
    /**
     * Null until startLocation runs. The listener sets it back to null after an unusable result so
     * that startLocation builds a replacement.
     */
    public LocationService locationService;
    /**
     * True only when detailId was positive at initView. On submit it selects
     * buildTaskDetailUpdates and the local-only upload list. In showError it decides whether a
     * failure replaces the content.
     */
    public boolean isUpdate;

    /**
     * Rows of the stored detail. buildTaskDetailUpdates copies the ISM and STF ids of element 0
     * into every row it builds. showError treats an empty list in edit mode as a failed load.
     */
    public List<TaskDetailUpdateInfo> detailUpdateInfos = new ArrayList<>();

    /**
     * The twelve free-text fields, rows 1 to 9, 14, 16 and 17. They are passed together to
     * ViewUtils.releaseInputs before each click action and to attachInputs in read-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();

    /**
     * Three-column photo grid over selectedPhotos. Its click, delete and long-click listeners are
     * set as fields after construction in initView.
     */
    public ImageGridAdapter photoAdapter;
    /**
     * Copy of selectedPhotos taken at submit time. This is the photo list both builders receive.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Entries of photoPaths that do not start with "http". Only edit mode uses it, to decide
     * whether photos must be uploaded before the rows.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Every photo chosen for the form. The picker result appends compressed paths here, and
     * photoAdapter was built on this list.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Filled in initView from the twelve label views through TaskUiUtils.addViewText.
     */
    public List<String> dropdownOptions = new ArrayList<>();

    /**
     * Public no-argument constructor, kept from shrinking, that the framework can use to recreate
     * the fragment. An instance made this way has detailId 0, editable false, a null rejectContent
     * and formType 0. It therefore opens as a read-only new form without required fields.
     */
    @Keep
    public ClinicalHospitalInformationResearchFragmentV2() {
    }

    /**
     * Only stores its arguments; initView and onViewClick read them later. A positive detailId
     * selects edit mode, and formType 1 selects strict validation.
     */
    public ClinicalHospitalInformationResearchFragmentV2(int STFStsID, int detailId, boolean editable, String rejectContent, int formType) {
        this.stfStsId = STFStsID;
        this.detailId = detailId;
        this.editable = editable;
        this.rejectContent = rejectContent;
        this.formType = formType;
    }

    /**
     * Keeps the text before the first space and writes it to tvValue15. For "A B" the field gets
     * "A", and a value with no space is used whole. A value that starts with a space yields an
     * empty first piece, so the field is cleared. Null or empty input leaves the field unchanged.
     */
    @Override
    public void onAddressSelected(String addressStringWithoutLatLng) {
        if (!TextUtils.isEmpty(addressStringWithoutLatLng)) {
            String selectedDate = addressStringWithoutLatLng.split(" ")[0];
            dataBinding.tvValue15.setText(selectedDate);
        }
    }

    /**
     * Builds the rows for a new task in sort order 1 to 19. Each row gets STFStsID, a name from
     * its label view through setTaskNameFromView, and a value with its sort index. Rows 1 to 16
     * are passed with categoryControl and the list to TaskUiUtils.addTaskAndCreate, and the item
     * it returns becomes the next row. Row 17 goes through addTaskWithCategory, which ends the
     * chain.
     */
    public final List<TaskItem> buildTaskItems(int STFStsID, List<String> photos) {
        List<TaskItem> taskItems = new ArrayList<>();
        final TaskItem t1 = new TaskItem();
        t1.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel1, t1);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue1, t1, 1);
        // The current row appears twice in the helper's argument list. Its result is the row for
        // sort 2, which then gets its own id, name and value.
        final TaskItem t2 = TaskUiUtils.addTaskAndCreate(categoryControl, t1, taskItems, t1);
        t2.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel2, t2);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue2, t2, 2);
        final TaskItem t3 = TaskUiUtils.addTaskAndCreate(categoryControl, t2, taskItems, t2);
        t3.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel3, t3);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue3, t3, 3);
        final TaskItem t4 = TaskUiUtils.addTaskAndCreate(categoryControl, t3, taskItems, t3);
        t4.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel4, t4);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue4, t4, 4);
        final TaskItem t5 = TaskUiUtils.addTaskAndCreate(categoryControl, t4, taskItems, t4);
        t5.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel5, t5);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue5, t5, 5);
        final TaskItem t6 = TaskUiUtils.addTaskAndCreate(categoryControl, t5, taskItems, t5);
        t6.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel6, t6);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue6, t6, 6);
        final TaskItem t7 = TaskUiUtils.addTaskAndCreate(categoryControl, t6, taskItems, t6);
        t7.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel7, t7);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue7, t7, 7);
        final TaskItem t8 = TaskUiUtils.addTaskAndCreate(categoryControl, t7, taskItems, t7);
        t8.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel8, t8);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue8, t8, 8);
        final TaskItem t9 = TaskUiUtils.addTaskAndCreate(categoryControl, t8, taskItems, t8);
        t9.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel9, t9);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue9, t9, 9);
        final TaskItem t10 = TaskUiUtils.addTaskAndCreate(categoryControl, t9, taskItems, t9);
        t10.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.labelC, t10);
        // Rows 10 to 13 read a RadioGroup instead of text. The checked button id selects a fixed
        // string; for example, rb2 checked gives "中". With no button checked the value stays null
        // and is passed on as null.
        String value10 = null;
        switch (dataBinding.rgValue10.getCheckedRadioButtonId()) {
            case R.id.rb1:
                value10 = "高";
                break;
            case R.id.rb2:
                value10 = "中";
                break;
            case R.id.rb3:
                value10 = "低";
                break;
        }
        TaskUiUtils.setTaskStringValue(t10, value10, 10);
        final TaskItem t11 = TaskUiUtils.addTaskAndCreate(categoryControl, t10, taskItems, t10);
        t11.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.labelE, t11);
        String value11 = null;
        switch (dataBinding.rgValue11.getCheckedRadioButtonId()) {
            case R.id.rb4:
                value11 = "高";
                break;
            case R.id.rb5:
                value11 = "中";
                break;
            case R.id.rb6:
                value11 = "低";
                break;
        }
        TaskUiUtils.setTaskStringValue(t11, value11, 11);
        final TaskItem t12 = TaskUiUtils.addTaskAndCreate(categoryControl, t11, taskItems, t11);
        t12.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.labelG, t12);
        // Group 12 has two choices and group 13 has four. Any id outside a group's case list also
        // leaves its value null.
        String value12 = null;
        switch (dataBinding.rgValue12.getCheckedRadioButtonId()) {
            case R.id.rb7:
                value12 = "省级标政策";
                break;
            case R.id.rb8:
                value12 = "市级标政策";
                break;
        }
        TaskUiUtils.setTaskStringValue(t12, value12, 12);
        final TaskItem t13 = TaskUiUtils.addTaskAndCreate(categoryControl, t12, taskItems, t12);
        t13.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.labelI, t13);
        String value13 = null;
        switch (dataBinding.rgValue13.getCheckedRadioButtonId()) {
            case R.id.rb9:
                value13 = "基本药";
                break;
            case R.id.rb10:
                value13 = "新药";
                break;
            case R.id.rb11:
                value13 = "治疗";
                break;
            case R.id.rb12:
                value13 = "辅助";
                break;
        }
        TaskUiUtils.setTaskStringValue(t13, value13, 13);
        final TaskItem t14 = TaskUiUtils.addTaskAndCreate(categoryControl, t13, taskItems, t13);
        t14.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel14, t14);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue14, t14, 14);
        final TaskItem t15 = TaskUiUtils.addTaskAndCreate(categoryControl, t14, taskItems, t14);
        t15.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel15, t15);
        // Row 15 takes tvValue15, the value written by onAddressSelected or by its click listener.
        // It goes through setTaskValueAndSort rather than setTaskValueFromInput.
        TaskUiUtils.setTaskValueAndSort(dataBinding.tvValue15, t15, 15);
        final TaskItem t16 = TaskUiUtils.addTaskAndCreate(categoryControl, t15, taskItems, t15);
        t16.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel16, t16);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue16, t16, 16);
        final TaskItem t17 = TaskUiUtils.addTaskAndCreate(categoryControl, t16, taskItems, t16);
        t17.setSTF_STS_ID(STFStsID);
        TaskUiUtils.setTaskNameFromView(dataBinding.tvLabel17, t17);
        TaskUiUtils.setTaskValueFromInput(dataBinding.etValue17, t17, 17);
        // Row 17 is added without creating a follow-on item. Rows 18 and 19 are therefore built
        // with new TaskItem.
        TaskUiUtils.addTaskWithCategory(categoryControl, t17, taskItems, t17);
        final TaskItem t18;
        // With photos, a builder from setTaskNameNewBuilder receives each path through
        // appendConcat with a "," argument. setTaskValueSubstring, called with 1 and 0, then sets
        // the value for sort 18.
        if (photos != null && photos.size() > 0) {
            t18 = new TaskItem();
            t18.setSTF_STS_ID(STFStsID);
            StringBuilder pathsBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvLabel18, t18);
            for (String path : photos) {
                TaskUiUtils.appendConcat(path, ",", pathsBuilder);
            }
            TaskUiUtils.setTaskValueSubstring(pathsBuilder, 1, 0, t18, 18);
            TaskUiUtils.addTaskWithCategory(categoryControl, t18, taskItems, t18);
        } else {
            // An empty or null photo list still adds row 18, with an empty value, so sort 18 is
            // present either way.
            t18 = new TaskItem();
            t18.setSTF_STS_ID(STFStsID);
            TaskUiUtils.setTaskNameValueSort(dataBinding.tvLabel18, t18, "", 18);//添加空的相关照片
            TaskUiUtils.addTaskWithCategory(categoryControl, t18, taskItems, t18);
        }

        // Row 19 is built the same way in both modes. The builder gets tvLocation's text through a
        // helper given "$", then latitude and "$" directly, then longitude through
        // appendDoubleToTaskValue with sort 19. buildTaskDetailUpdates writes the same text,
        // latitude, longitude order.
        final TaskItem t19 = new TaskItem();
        t19.setSTF_STS_ID(STFStsID);
        StringBuilder locationBuilder = TaskUiUtils.setTaskNameNewBuilder(dataBinding.tvLabel19, t19);
        TaskUiUtils.appendViewTextAndSuffix(dataBinding.tvLocation, locationBuilder, "$");
        TaskUiUtils.appendDoubleToTaskValue(locationBuilder.append(latitude).append("$"), longitude, t19, 19);
        TaskUiUtils.addTaskWithCategory(categoryControl, t19, taskItems, t19);

        return taskItems;
    }

    /**
     * Builds the edit-mode rows for sort 1 to 19 from the current views. Each row gets ISD_ID 0,
     * the ISM and STF ids of detailUpdateInfos element 0, its label text as name, the field value,
     * its sort index and categoryControl. Rows 10 to 13 map the checked radio button to the same
     * strings as buildTaskItems, or null when none is checked.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> photos) {

        List<TaskDetailUpdateInfo> taskDetailUpdateInfos = new ArrayList<>();
        // If detailUpdateInfos is empty, the first get(0) throws. The catch shows a toast, closes
        // TaskDetailActivity and the host activity, and returns whatever was added before the
        // throw, which is an empty list in that case.
        try {
            TaskDetailUpdateInfo ud1 = new TaskDetailUpdateInfo();
            ud1.setISD_ID(0);
            ud1.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud1.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud1.setISD_ItemName(dataBinding.tvLabel1.getText().toString());
            ud1.setISD_ItemValue(dataBinding.etValue1.getText().toString());
            ud1.setISD_Sort(1);
            ud1.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud1);

            TaskDetailUpdateInfo ud2 = new TaskDetailUpdateInfo();
            ud2.setISD_ID(0);
            ud2.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud2.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud2.setISD_ItemName(dataBinding.tvLabel2.getText().toString());
            ud2.setISD_ItemValue(dataBinding.etValue2.getText().toString());
            ud2.setISD_Sort(2);
            ud2.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud2);

            TaskDetailUpdateInfo ud3 = new TaskDetailUpdateInfo();
            ud3.setISD_ID(0);
            ud3.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud3.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud3.setISD_ItemName(dataBinding.tvLabel3.getText().toString());
            ud3.setISD_ItemValue(dataBinding.etValue3.getText().toString());
            ud3.setISD_Sort(3);
            ud3.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud3);

            TaskDetailUpdateInfo ud4 = new TaskDetailUpdateInfo();
            ud4.setISD_ID(0);
            ud4.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud4.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud4.setISD_ItemName(dataBinding.tvLabel4.getText().toString());
            ud4.setISD_ItemValue(dataBinding.etValue4.getText().toString());
            ud4.setISD_Sort(4);
            ud4.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud4);

            TaskDetailUpdateInfo ud5 = new TaskDetailUpdateInfo();
            ud5.setISD_ID(0);
            ud5.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud5.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud5.setISD_ItemName(dataBinding.tvLabel5.getText().toString());
            ud5.setISD_ItemValue(dataBinding.etValue5.getText().toString());
            ud5.setISD_Sort(5);
            ud5.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud5);

            TaskDetailUpdateInfo ud6 = new TaskDetailUpdateInfo();
            ud6.setISD_ID(0);
            ud6.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud6.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud6.setISD_ItemName(dataBinding.tvLabel6.getText().toString());
            ud6.setISD_ItemValue(dataBinding.etValue6.getText().toString());
            ud6.setISD_Sort(6);
            ud6.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud6);

            TaskDetailUpdateInfo ud7 = new TaskDetailUpdateInfo();
            ud7.setISD_ID(0);
            ud7.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud7.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud7.setISD_ItemName(dataBinding.tvLabel7.getText().toString());
            ud7.setISD_ItemValue(dataBinding.etValue7.getText().toString());
            ud7.setISD_Sort(7);
            ud7.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud7);

            TaskDetailUpdateInfo ud8 = new TaskDetailUpdateInfo();
            ud8.setISD_ID(0);
            ud8.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud8.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud8.setISD_ItemName(dataBinding.tvLabel8.getText().toString());
            ud8.setISD_ItemValue(dataBinding.etValue8.getText().toString());
            ud8.setISD_Sort(8);
            ud8.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud8);

            TaskDetailUpdateInfo ud9 = new TaskDetailUpdateInfo();
            ud9.setISD_ID(0);
            ud9.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud9.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud9.setISD_ItemName(dataBinding.tvLabel9.getText().toString());
            ud9.setISD_ItemValue(dataBinding.etValue9.getText().toString());
            ud9.setISD_Sort(9);
            ud9.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud9);

            TaskDetailUpdateInfo ud10 = new TaskDetailUpdateInfo();
            ud10.setISD_ID(0);
            ud10.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud10.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud10.setISD_ItemName(dataBinding.labelC.getText().toString());
            String value10 = null;
            switch (dataBinding.rgValue10.getCheckedRadioButtonId()) {
                case R.id.rb1:
                    value10 = "高";
                    break;
                case R.id.rb2:
                    value10 = "中";
                    break;
                case R.id.rb3:
                    value10 = "低";
                    break;
            }
            ud10.setISD_ItemValue(value10);
            ud10.setISD_Sort(10);
            ud10.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud10);

            TaskDetailUpdateInfo ud11 = new TaskDetailUpdateInfo();
            ud11.setISD_ID(0);
            ud11.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud11.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud11.setISD_ItemName(dataBinding.labelE.getText().toString());
            String value11 = null;
            switch (dataBinding.rgValue11.getCheckedRadioButtonId()) {
                case R.id.rb4:
                    value11 = "高";
                    break;
                case R.id.rb5:
                    value11 = "中";
                    break;
                case R.id.rb6:
                    value11 = "低";
                    break;
            }
            ud11.setISD_ItemValue(value11);
            ud11.setISD_Sort(11);
            ud11.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud11);

            TaskDetailUpdateInfo ud12 = new TaskDetailUpdateInfo();
            ud12.setISD_ID(0);
            ud12.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud12.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud12.setISD_ItemName(dataBinding.labelG.getText().toString());
            String value12 = null;
            switch (dataBinding.rgValue12.getCheckedRadioButtonId()) {
                case R.id.rb7:
                    value12 = "省级标政策";
                    break;
                case R.id.rb8:
                    value12 = "市级标政策";
                    break;
            }
            ud12.setISD_ItemValue(value12);
            ud12.setISD_Sort(12);
            ud12.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud12);

            TaskDetailUpdateInfo ud13 = new TaskDetailUpdateInfo();
            ud13.setISD_ID(0);
            ud13.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud13.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud13.setISD_ItemName(dataBinding.labelI.getText().toString());
            String value13 = null;
            switch (dataBinding.rgValue13.getCheckedRadioButtonId()) {
                case R.id.rb9:
                    value13 = "基本药";
                    break;
                case R.id.rb10:
                    value13 = "新药";
                    break;
                case R.id.rb11:
                    value13 = "治疗";
                    break;
                case R.id.rb12:
                    value13 = "辅助";
                    break;
            }
            ud13.setISD_ItemValue(value13);
            ud13.setISD_Sort(13);
            ud13.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud13);

            TaskDetailUpdateInfo ud14 = new TaskDetailUpdateInfo();
            ud14.setISD_ID(0);
            ud14.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud14.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud14.setISD_ItemName(dataBinding.tvLabel14.getText().toString());
            ud14.setISD_ItemValue(dataBinding.etValue14.getText().toString());
            ud14.setISD_Sort(14);
            ud14.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud14);

            TaskDetailUpdateInfo ud15 = new TaskDetailUpdateInfo();
            ud15.setISD_ID(0);
            ud15.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud15.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud15.setISD_ItemName(dataBinding.tvLabel15.getText().toString());
            ud15.setISD_ItemValue(dataBinding.tvValue15.getText().toString());
            ud15.setISD_Sort(15);
            ud15.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud15);

            TaskDetailUpdateInfo ud16 = new TaskDetailUpdateInfo();
            ud16.setISD_ID(0);
            ud16.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud16.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud16.setISD_ItemName(dataBinding.tvLabel16.getText().toString());
            ud16.setISD_ItemValue(dataBinding.etValue16.getText().toString());
            ud16.setISD_Sort(16);
            ud16.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud16);

            TaskDetailUpdateInfo ud17 = new TaskDetailUpdateInfo();
            ud17.setISD_ID(0);
            ud17.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud17.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud17.setISD_ItemName(dataBinding.tvLabel17.getText().toString());
            ud17.setISD_ItemValue(dataBinding.etValue17.getText().toString());
            ud17.setISD_Sort(17);
            ud17.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud17);

            // Example join: "a.jpg" and "b.jpg" build "a.jpg,b.jpg," and the substring cuts the
            // last character, giving "a.jpg,b.jpg". The size check keeps the substring off an
            // empty builder, where the end index would be -1.
            if (photos != null && photos.size() > 0) {
                TaskDetailUpdateInfo ud18 = new TaskDetailUpdateInfo();
                ud18.setISD_ID(0);
                ud18.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                ud18.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                ud18.setISD_ItemName(dataBinding.tvLabel18.getText().toString());

                StringBuilder stringBuilder = new StringBuilder();
                for (String string : photos) {
                    stringBuilder.append(string + ",");
                }
                ud18.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                ud18.setISD_Sort(18);
                ud18.setIDT_SysCateGoryControl(categoryControl);

                taskDetailUpdateInfos.add(ud18);
            } else {
                // With no photos the row is still sent with an empty value, matching row 18 of
                // buildTaskItems.
                TaskDetailUpdateInfo ud18 = new TaskDetailUpdateInfo();
                ud18.setISD_ID(0);
                ud18.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
                ud18.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
                ud18.setISD_ItemName(dataBinding.tvLabel18.getText().toString());
                ud18.setISD_ItemValue("");
                ud18.setISD_Sort(18);
                ud18.setIDT_SysCateGoryControl(categoryControl);

                taskDetailUpdateInfos.add(ud18);
            }

            TaskDetailUpdateInfo ud19 = new TaskDetailUpdateInfo();
            ud19.setISD_ID(0);
            ud19.setISD_ISM_ID(detailUpdateInfos.get(0).getISD_ISM_ID());
            ud19.setISD_STF_ID(detailUpdateInfos.get(0).getISD_STF_ID());
            ud19.setISD_ItemName(dataBinding.tvLabel19.getText().toString());
            // Example: location text X, latitude 30.5 and longitude 114.25 give "X$30.5$114.25".
            // Before any location arrives, both numbers print as 0.0.
            ud19.setISD_ItemValue(dataBinding.tvLocation.getText().toString() + "$" + latitude + "$" + longitude);
            ud19.setISD_Sort(19);
            ud19.setIDT_SysCateGoryControl(categoryControl);

            taskDetailUpdateInfos.add(ud19);
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null)
                getActivity().finish();
            e.printStackTrace();
        }

        return taskDetailUpdateInfos;
    }

    /**
     * Creates the location service only when none exists, so a call while one is running does
     * nothing. It uses the application context and creates a new LocationListener. The listener is
     * stored in locationListener so later code can unregister it, then registered, and the service
     * is started.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationListener();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    /**
     * Wires the form once the binding exists. inputViews and dropdownOptions are filled before the
     * editable branch reads inputViews. The photo adapter is built from selectedPhotos and
     * editable. The detail request starts only after the loading layout is shown. The method ends
     * by requesting location permission.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        dataBinding.setFragment(this);

        // The list holds the text fields only. Rows 10 to 13 are radio groups and row 15 is
        // tvValue15, so they are not included.
        inputViews.add(dataBinding.etValue1);
        inputViews.add(dataBinding.etValue2);
        inputViews.add(dataBinding.etValue3);
        inputViews.add(dataBinding.etValue4);
        inputViews.add(dataBinding.etValue5);
        inputViews.add(dataBinding.etValue6);
        inputViews.add(dataBinding.etValue7);
        inputViews.add(dataBinding.etValue8);
        inputViews.add(dataBinding.etValue9);
        inputViews.add(dataBinding.etValue14);
        inputViews.add(dataBinding.etValue16);
        inputViews.add(dataBinding.etValue17);

        TaskUiUtils.addViewText(dataBinding.tvLabel1, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel2, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel3, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel4, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel5, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel6, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel7, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel8, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel9, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel14, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel16, dropdownOptions);
        TaskUiUtils.addViewText(dataBinding.tvLabel17, dropdownOptions);

        if (editable) {
            // Each editable text field gets its own touch listener class, constructed with this
            // fragment.
            dataBinding.etValue1.setOnTouchListener(new ClinicalHospitalTouchListener2(this));
            dataBinding.etValue2.setOnTouchListener(new ClinicalHospitalTouchListener6(this));
            dataBinding.etValue3.setOnTouchListener(new ClinicalHospitalSearchTouchListener(this));
            dataBinding.etValue4.setOnTouchListener(new DropdownTouchListener(this));
            dataBinding.etValue5.setOnTouchListener(new HospitalDropdownTouchListener(this));
            dataBinding.etValue6.setOnTouchListener(new ClinicalHospitalSearchTouchListener2(this));
            dataBinding.etValue7.setOnTouchListener(new ClinicalHospitalTouchListener4(this));
            dataBinding.etValue8.setOnTouchListener(new ClinicalHospitalTouchListener3(this));
            dataBinding.etValue9.setOnTouchListener(new ClinicalHospitalTouchListener5(this));
            dataBinding.etValue14.setOnTouchListener(new ClinicalHospitalTouchListener(this));
            dataBinding.etValue16.setOnTouchListener(new ClinicalHospitalDropdownTouchListener(this));
            dataBinding.etValue17.setOnTouchListener(new ClinicalHospitalInformationTouchListener(this));

            // 设置最大输入字符限制
            dataBinding.etValue1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // LengthFilter(200) caps each field at 200 characters. setFilters replaces any filters
            // the field already had.
            dataBinding.etValue2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue8.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue9.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue14.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue16.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.etValue17.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The rejection banner appears only in editable mode and only with non-empty text.
            // labelA gets the text after a fixed prefix.
            if (!TextUtils.isEmpty(rejectContent)) {
                dataBinding.layoutB.setVisibility(View.VISIBLE);
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectContent, dataBinding.labelA);
            }
        } else {
            // Read-only mode: the submit button is hidden, tvValue15 is disabled and the text
            // inputs go to ViewUtils.attachInputs.
            dataBinding.includedButtonBinding.submitButton.setVisibility(View.GONE);
            dataBinding.tvValue15.setEnabled(false);
            ViewUtils.attachInputs(inputViews);
        }

        // The click listener is attached in both modes. In read-only mode tvValue15 was disabled
        // above, and a disabled view does not run its click listener.
        dataBinding.tvValue15.setOnClickListener(new ClinicalHospitalDatePickerClickListener(this));

        // The location layer turned on here is turned off again in onDestroy. The map type is set
        // to 1, and the zoom to level 17.
        baiduMap = dataBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(1);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));// 设置地图缩放级别。

        // Three columns. Nested scrolling is off, so the grid does not scroll separately from its
        // parent.
        dataBinding.rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.rvPhotos.setNestedScrollingEnabled(false);
        photoAdapter = new ImageGridAdapter(selectedPhotos, editable);
        dataBinding.rvPhotos.setAdapter(photoAdapter);
        photoAdapter.clickListener = new ClinicalImageClickListener(this);
        photoAdapter.deleteListener = new ClinicalHospitalPhotoDeleteListener(this);
        photoAdapter.longClickListener = new ClinicalHospitalPhotoDeleteListener2(this);

        // Edit mode shows the loading layout over scrollContainer and requests the stored detail
        // from the view model. isUpdate set here also changes how showError and the submit path
        // behave.
        if (detailId > DEFAULT_VALUE) {
            isUpdate = true;
            showLoadingLayout(dataBinding.scrollContainer, null);
            viewModel.loadTaskDetailUpdate(detailId);
        }

        // These listeners react to changes. The builders still read each group's checked id
        // directly at submit time.
        dataBinding.rgValue10.setOnCheckedChangeListener(new ClinicalHospitalRadioListener(this));
        dataBinding.rgValue11.setOnCheckedChangeListener(new ClinicalHospitalLevelRadioListener(this));
        dataBinding.rgValue12.setOnCheckedChangeListener(new ClinicalHospitalPolicyRadioListener(this));
        dataBinding.rgValue13.setOnCheckedChangeListener(new ClinicalResearchRadioListener(this));

        // 请求定位权限；后台定位权限按系统版本单独处理
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        HashSet<String> normalPermissions = new HashSet<>(permissionList);
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int sdkVersion = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                requireBackgroundLocation = true;
            } else {
                if (sdkVersion < 29) {
                    normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // permissionList holds only fine and coarse location. Both are requested through
        // PermissionX, and the result goes to ClinicalHospitalPermissionCallback.
        PermissionX.init(this).permissions(permissionList)
                .request(new ClinicalHospitalPermissionCallback(this));
    }

    @Override
    public void initObservableData() {
        // Each LiveData is observed with this fragment as lifecycle owner. Its observer receives
        // values only while the fragment is at least started and is removed when it is destroyed.
        viewModel.uploadPathsData.observe(this, new ClinicalHospitalDataObserver(this));
        viewModel.successData.observe(this, new ClinicalUploadObserver(this));
        viewModel.updateDetailData.observe(this, new HospitalInfoObserver(this));
    }

    @Override
    public void showError(Object o) {
        // In edit mode the failure replaces the content layout. For a new task only a toast
        // appears and the form stays usable.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isUpdate && detailUpdateInfos.isEmpty()) {
            // showErrorView replaces scrollContainer's content. The toast branch leaves the form
            // in place.
            showErrorView(dataBinding.scrollContainer, o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment. It outlives
        // configuration changes but is not shared with the activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        // Layout resource for this form, which provides every dataBinding view used here.
        return R.layout.fragment_clinical_hospital_information_research_v2;
    }

    // 0：请求定位权限；1：校验并提交任务
    public void onViewClick(int type) {
        // Type 0 asks for location permission and type 1 validates and submits. Any other value
        // does nothing beyond falling out of the switch.
        switch (type) {
            case 0:
                // Both actions first pass the twelve text inputs to ViewUtils.releaseInputs.
                ViewUtils.releaseInputs(inputViews);
                // 请求定位权限
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                HashSet<String> normalPermissions = new HashSet<>(permissionList);
                HashSet<String> permissionsWontRequest = new HashSet<>();
                boolean requireBackgroundLocation;
                if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                            : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                    if (sdkVersion >= 30 && targetSdkVersion >= 30) {
                        normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        requireBackgroundLocation = true;
                    } else {
                        if (sdkVersion < 29) {
                            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                            permissionsWontRequest.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                        }
                        requireBackgroundLocation = false;
                    }
                } else {
                    requireBackgroundLocation = false;
                }
                // Same two permissions as in initView, but the result goes to
                // LocationPermissionCallback2.
                PermissionX.init(this).permissions(permissionList)
                        .request(new LocationPermissionCallback2(this));
                break;
            case 1:
                ViewUtils.releaseInputs(inputViews);
                // A repeated tap that isFastDoubleClick reports is ignored without a message.
                // Without a network only a toast is shown and nothing is read or sent.
                if (!Utils.isFastDoubleClick()) {
                    if (NetCheckUtil.checkNet(getContext())) {
                        //判空
                        String value1 = dataBinding.etValue1.getText().toString();
                        String value2 = dataBinding.etValue2.getText().toString();
                        String value3 = dataBinding.etValue3.getText().toString();
                        String value4 = dataBinding.etValue4.getText().toString();
                        String value5 = dataBinding.etValue5.getText().toString();
                        String value6 = dataBinding.etValue6.getText().toString();
                        String value7 = dataBinding.etValue7.getText().toString();
                        String value8 = dataBinding.etValue8.getText().toString();
                        String value9 = dataBinding.etValue9.getText().toString();
                        String value14 = dataBinding.etValue14.getText().toString();
                        String value15 = dataBinding.tvValue15.getText().toString();
                        String value16 = dataBinding.etValue16.getText().toString();
                        String value17 = dataBinding.etValue17.getText().toString();
                        // location is read through getTrimmedText and used only in the formType 1
                        // check below.
                        String location = TaskUiUtils.getTrimmedText(dataBinding.tvLocation);

                        //空判断
                        if (formType == 1 && TextUtils.isEmpty(value1)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel1, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value2)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel2, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value3)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel3, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value4)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel4, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value5)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel5, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value6)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel6, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value7)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel7, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value8)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel8, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value9)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel9, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value14)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel14, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value15)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel15, TaskUiUtils.newBuilderWith("请选择")));
                        } else if (formType == 1 && TextUtils.isEmpty(value16)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel16, TaskUiUtils.newBuilderWith("请填写")));
                        } else if (formType == 1 && TextUtils.isEmpty(value17)) {
                            ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel17, TaskUiUtils.newBuilderWith("请填写")));
                        } else {
                            // photoPaths is rebuilt from selectedPhotos on every submit, so it
                            // reflects the grid as it is now.
                            photoPaths.clear();
                            photoPaths.addAll(selectedPhotos);
                            //照片是必选项
                            if (formType == 1 && photoPaths.isEmpty()) {
                                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel18, TaskUiUtils.newBuilderWith("请上传")));
                            } else if (formType == 1 && photoPaths.size() < 2) {
                                ToastUtils.showShort("请上传2张以上相关照片");
                            } else if (formType == 1 && TextUtils.isEmpty(location)) {
                                ToastUtils.showShort(TaskUiUtils.appendViewTextAndGet(dataBinding.tvLabel19, TaskUiUtils.newBuilderWith("请添加")));
                            } else {
                                // Example: with one entry starting with "http" and one device
                                // path, uploadPaths keeps only the device path. The list is
                                // cleared first, so entries from an earlier submit do not carry
                                // over.
                                uploadPaths.clear();
                                //只上传本地图片，网络地址不再上传
                                if (photoPaths.size() > 0) {
                                    for (String path : photoPaths) {
                                        if (!path.startsWith("http")) {
                                            uploadPaths.add(path);
                                        }
                                    }
                                }
                                // Example: with formType 0, all fields filled and one photo,
                                // categoryControl is 1. With value16 empty it is 2. The location
                                // is not part of this check.
                                if (formType == 1) {
                                    categoryControl = 1;
                                } else {
                                    categoryControl = TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2) || TextUtils.isEmpty(value3) ||
                                            TextUtils.isEmpty(value4) || TextUtils.isEmpty(value5) || TextUtils.isEmpty(value6) ||
                                            TextUtils.isEmpty(value7) || TextUtils.isEmpty(value8) || TextUtils.isEmpty(value9) ||
                                            TextUtils.isEmpty(value14) || TextUtils.isEmpty(value15) || TextUtils.isEmpty(value16) ||
                                            TextUtils.isEmpty(value17) ||
                                            photoPaths.isEmpty() ? 2 : 1;
                                }
                                // The dialog opens before any request, on both the new and the
                                // edit branch.
                                showDialog("任务上传中...");
                                // Edit mode without device photos sends the rows at once through
                                // uploadPendingTasks, with every photoPaths entry, including
                                // "http" ones, in row 18. With device photos only uploadPaths is
                                // uploaded here. A new task sends its rows at once when no photo
                                // is selected, and otherwise uploads all of photoPaths.
                                if (isUpdate) {
                                    if (uploadPaths.size() <= DEFAULT_VALUE) {
                                        viewModel.uploadPendingTasks(buildTaskDetailUpdates(photoPaths), true);
                                    } else {
                                        viewModel.uploadPhotos(uploadPaths);
                                    }
                                } else {
                                    if (photoPaths.size() <= DEFAULT_VALUE) {
                                        viewModel.uploadTasks(buildTaskItems(stfStsId, photoPaths), true);
                                    } else {
                                        viewModel.uploadPhotos(photoPaths);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort("当前网络不可用");
                    }
                }
                break;
        }
    }

    /**
     * Created by startLocation. It is kept so it can be unregistered after a picked place, an
     * unusable result or onDestroy.
     */
    public LocationListener locationListener;

    /**
     * Only results with RESULT_OK and non-null data are handled. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    String addressDescription = data.getStringExtra("addressDescription");
                    // 获取返回的 LatLng
                    LatLng selectedLatLng = data.getParcelableExtra("latLng");

                    // Both the description and the LatLng must be present. If either is missing, a
                    // toast asks for a new location and the stored coordinates stay as they were.
                    if (!TextUtils.isEmpty(addressDescription) && selectedLatLng != null) {
                        // 处理地址描述和经纬度
                        dataBinding.tvLocation.setText(addressDescription);
                        // The picked coordinates overwrite any earlier location result, and row 19
                        // will use them.
                        longitude = selectedLatLng.longitude;
                        latitude = selectedLatLng.latitude;
                        // A fix still on its way no longer replaces the picked place.
                        if (locationService != null) {
                            locationService.unregisterListener(locationListener);
                        }
                        ViewUtils.moveMapTo(baiduMap, latitude, longitude);
                    } else {
                        ToastUtils.showShort("位置信息获取失败，请重新获取");
                    }
                    break;
                // Compressed paths are appended, so photos from earlier picks stay and repeated
                // picks accumulate. notifyDataSetChanged redraws the whole grid.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，取压缩后的路径
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias != null) {
                        for (LocalMedia media : localMedias) {
                            selectedPhotos.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles each result from the location service. It ignores null results and results that
     * arrive when mapView is gone. Type 67 and TypeCriteriaException show their own toasts and
     * return without changing the coordinates or the service.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || dataBinding.mapView == null) {
                return;
            }

            if (location.getLocType() == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
                return;
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                return;
            }

            // The coordinates are stored only after validation, so a rejected fix leaves the
            // previous values in place.
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String addressDescription = location.getLocationDescribe();
            // Removes one leading "在" from the description, so "在X" becomes "X". A description
            // without it is kept unchanged.
            if (!TextUtils.isEmpty(addressDescription) && addressDescription.startsWith("在")) {
                addressDescription = addressDescription.substring(1);
            }
            // 位置无效时重新开始定位
            if (lat <= DEFAULT_VALUE || lng <= DEFAULT_VALUE || TextUtils.isEmpty(addressDescription)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationListener);
                    locationService.stop();
                    locationService = null;
                }
                startLocation();
            } else {
                // Only a usable result reaches this branch. Latitude and longitude then change
                // together with tvLocation, so row 19 always pairs text and coordinates from the
                // same source.
                latitude = lat;
                longitude = lng;
                // 处理地址描述和经纬度
                dataBinding.tvLocation.setText(addressDescription);
                // The service keeps running after a good fix. Later fixes overwrite tvLocation and
                // the coordinates, until a place is picked through request 100.
                ViewUtils.moveMapTo(baiduMap, latitude, longitude);
            }
        }
    }

    /**
     * Updates are stopped before the map is torn down, so no late result reaches a destroyed
     * mapView. mapView.onDestroy runs before the fragment's own destruction.
     */
    @Override
    public void onDestroy() {
        // 退出时销毁定位
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        dataBinding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * MapView expects the host's resume to be forwarded to it, before the fragment resumes.
     */
    @Override
    public void onResume() {
        dataBinding.mapView.onResume();
        super.onResume();
    }

    /**
     * The host's pause is forwarded to MapView before the fragment pauses, mirroring onResume.
     */
    @Override
    public void onPause() {
        dataBinding.mapView.onPause();
        super.onPause();
    }
}
