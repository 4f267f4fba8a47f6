/*
 * Shows a patient questionnaire form and submits it through TaskViewModel. The form has five text
 * inputs, a date field, a contact-mode radio group, two image grids and a Baidu map location.
 * initView wires the grids, map and listeners, requests location permission, and when recordId is
 * positive loads an existing record for editing. handleAction(1) checks the form in field order,
 * splits the picked images into local paths and paths starting with http, sets categoryControl,
 * and then starts one upload request, for images or for the row data; results come back through
 * the observers registered in initObservableData. buildTaskItems builds the rows for a new record
 * and buildUpdateInfos builds them for an edited one, both using sort positions 1 to 7 for the
 * fields and 8 onward for images and location. LocationReceiver and startLocation keep the map and
 * the address text in step with the device position, while the map view follows the fragment's
 * resume, pause and destroy.
 */
package com.zenvira.tender.ui.task.v1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.NetCheckUtil;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.map.LocationService;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.PatientQuestionnaireSurveyBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.PatientQuestionnaireCheckListener;
import app.ui.task.listeners.PatientQuestionnaireDataObserver;
import app.ui.task.listeners.PatientQuestionnaireDatePickerListener;
import app.ui.task.listeners.PatientQuestionnaireDeleteCallback;
import app.ui.task.listeners.PatientQuestionnaireItemClickListener;
import app.ui.task.listeners.PatientQuestionnaireLocationCallback;
import app.ui.task.listeners.PatientQuestionnaireSearchTouchListener;
import app.ui.task.listeners.PatientQuestionnaireSurveyObserver;
import app.ui.task.listeners.PatientQuestionnaireTouchListener;
import app.ui.task.listeners.PatientQuestionnaireTouchListener2;
import app.ui.task.listeners.PatientQuestionnaireTouchListener3;
import app.ui.task.listeners.PatientQuestionnaireUploadObserver;
import app.ui.task.listeners.PatientQuestionnaireUploadObserver2;
import app.ui.task.listeners.PatientSurveyDropDownTouchListener;
import app.ui.task.listeners.PatientSurveyImageListener;
import app.ui.task.listeners.PatientSurveyLocationCallback;
import app.ui.task.listeners.PatientSurveyPhotoDeleteListener;
import app.ui.task.listeners.PatientQuestionnairePhotoDeleteListener;
import app.ui.task.listeners.PhotoDeleteListener;
import app.helper.TaskUiUtils;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Takes its settings through the five-argument constructor, and initView reads them, so they must
 * be set before the view is built. editable decides whether the grids allow changes and whether
 * the inputs stay enabled, and recordId switches on edit mode. As an AddressCallback,
 * onAddressSelected writes into the date label.
 */
public class PatientQuestionnaireSurveyFragment extends BaseFragment<TaskViewModel, PatientQuestionnaireSurveyBinding> implements AddressCallback {

    /**
     * Used both as the position that handleAction treats as the location action and as index 0 for
     * existingDetails and substring starts.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Written into every TaskItem of a new record through setSTF_STS_ID.
     */
    public int statusId;
    /**
     * A positive value marks an existing record, and initView then sets isEditing and loads its
     * detail. Zero, as left by the no-argument constructor, starts a new form.
     */
    public int recordId;
    public boolean editable;
    /**
     * Chooses at submit between buildUpdateInfos with uploadPendingTasks and buildTaskItems with
     * uploadTasks. It also lets showError swap the form for an error view while the detail is
     * still empty.
     */
    public boolean isEditing;
    /**
     * Shown at the bottom of the form only when editable is true and this text is not empty.
     */
    public String rejectContent;

    /**
     * Only its first element is read, for getISD_ISM_ID and getISD_STF_ID of every edited row;
     * while it is empty, showError treats the record as not yet loaded.
     */
    public List<TaskDetailUpdateInfo> existingDetails = new ArrayList<>();
    // 上传时的填写状态：校验模式为1或全部填写时为1，否则为2
    public int categoryControl;
    /**
     * The five text inputs in order input1 to input5, used to clear focus before an action and to
     * disable typing in read-only mode.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Only the value 1 turns on the required-field checks in handleAction and forces
     * categoryControl to 1.
     */
    public int checkMode;//校验模式
    /**
     * Set by LocationReceiver on a valid fix or by a place picked with request code 100; both
     * coordinates end up in the location row.
     */
    public double latitude;
    public double longitude;

    /**
     * Snapshot of photoList copied at each submit and passed to the upload calls and the row
     * builders.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Entries of photoPaths that do not start with http, rebuilt at each submit; only edit mode
     * uploads this subset.
     */
    public ArrayList<String> localPhotos = new ArrayList<>();
    /**
     * Backs photoAdapter; onActivityResult appends compressed paths here.
     */
    public ArrayList<String> photoList = new ArrayList<>();
    public ImageGridAdapter photoAdapter;

    /**
     * Same three roles as the photo lists above, for the second grid, which submit only reads
     * while footerLayout is visible.
     */
    public ArrayList<String> attachmentPaths = new ArrayList<>();
    public ArrayList<String> localAttachments = new ArrayList<>();
    public ArrayList<String> attachmentList = new ArrayList<>();
    public ImageGridAdapter attachmentAdapter;

    //baidu location
    public LocationService locationService;
    /**
     * Taken from mapView in initView; onDestroy relies on it having been set there.
     */
    public BaiduMap baiduMap;
    /**
     * Created together with locationService in startLocation and unregistered from it on teardown
     * or when a place is picked.
     */
    public LocationReceiver locationListener;
    public List<String> errorHints = new ArrayList<>();

    @Override
    public int onCreate() {
        // Layout resource for this form.
        return R.layout.fragment_patient_questionnaire_survey;
    }

    /**
     * Connects four LiveData streams of the view model to listener objects that each receive this
     * fragment. The fragment is the lifecycle owner, so delivery stops once it is destroyed.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this,
                new PatientQuestionnaireUploadObserver2(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this,
                new PatientQuestionnaireDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this,
                new PatientQuestionnaireUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this,
                new PatientQuestionnaireSurveyObserver(this));
    }

    @Override
    public TaskViewModel initViewModel() {
        // Scopes the TaskViewModel to this fragment, so each fragment instance gets its own.
        return (TaskViewModel) new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((PatientQuestionnaireSurveyBinding) dataBinding).setPatientSurveyFragment(this);
        //填写内容输入框
        inputViews.add(((PatientQuestionnaireSurveyBinding) dataBinding).input1);
        inputViews.add(((PatientQuestionnaireSurveyBinding) dataBinding).input2);
        inputViews.add(((PatientQuestionnaireSurveyBinding) dataBinding).input3);
        inputViews.add(((PatientQuestionnaireSurveyBinding) dataBinding).input4);
        inputViews.add(((PatientQuestionnaireSurveyBinding) dataBinding).input5);

        // Registers the labels of the five text inputs (label2 for input1, label3 for input2,
        // label8, label9 and label10 for input3 to input5) with errorHints.
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding) dataBinding).label2, errorHints);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding) dataBinding).label3, errorHints);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding) dataBinding).label8, errorHints);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding) dataBinding).label9, errorHints);
        TaskUiUtils.addViewText(((PatientQuestionnaireSurveyBinding) dataBinding).label10, errorHints);

        //initial rec content layout
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView.setNestedScrollingEnabled(false);
        // Three-column grid with nested scrolling off, so the surrounding scroll view scrolls the
        // whole form. The adapter shares photoList, so appending to it and calling
        // notifyDataSetChanged refreshes the grid. editable is passed by value, so a later change
        // to the field does not reach the adapter.
        photoAdapter = new ImageGridAdapter(photoList, editable);
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView.setAdapter(photoAdapter);
        photoAdapter.clickListener = new PatientSurveyImageListener(this);
        photoAdapter.onCallback = new PatientQuestionnairePhotoDeleteListener(this);
        photoAdapter.longClickListener = new PatientQuestionnaireDeleteCallback(this);

        //initial con content layout
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView2.setNestedScrollingEnabled(false);
        // Same setup for the second grid, backed by attachmentList.
        attachmentAdapter = new ImageGridAdapter(attachmentList, editable);
        ((PatientQuestionnaireSurveyBinding) dataBinding).recyclerView2.setAdapter(attachmentAdapter);
        attachmentAdapter.clickListener = new PatientQuestionnaireItemClickListener(this);
        attachmentAdapter.onCallback = new PhotoDeleteListener(this);
        attachmentAdapter.longClickListener = new PatientSurveyPhotoDeleteListener(this);

        baiduMap = ((PatientQuestionnaireSurveyBinding) dataBinding).mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(17.0f);
        baiduMap.setMapStatus(mapStatusUpdate);

        //日期选择器
        ((PatientQuestionnaireSurveyBinding) dataBinding).label5.setOnClickListener(new PatientQuestionnaireDatePickerListener(this));
        ((PatientQuestionnaireSurveyBinding) dataBinding).radioGroup.setOnCheckedChangeListener(new PatientQuestionnaireCheckListener(this));

        // Editable mode gives each input its own touch listener and a 200-character cap. Read-only
        // mode instead hides the submit button, disables the inputs and turns off the date label.
        if (editable) {
            ((PatientQuestionnaireSurveyBinding) dataBinding).input1.setOnTouchListener(new PatientQuestionnaireTouchListener(this));
            ((PatientQuestionnaireSurveyBinding) dataBinding).input2.setOnTouchListener(new PatientQuestionnaireTouchListener3(this));
            ((PatientQuestionnaireSurveyBinding) dataBinding).input3.setOnTouchListener(new PatientQuestionnaireTouchListener2(this));
            ((PatientQuestionnaireSurveyBinding) dataBinding).input4.setOnTouchListener(new PatientQuestionnaireSearchTouchListener(this));
            ((PatientQuestionnaireSurveyBinding) dataBinding).input5.setOnTouchListener(new PatientSurveyDropDownTouchListener(this));
            ((PatientQuestionnaireSurveyBinding) dataBinding).input1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding) dataBinding).input2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding) dataBinding).input3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding) dataBinding).input4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((PatientQuestionnaireSurveyBinding) dataBinding).input5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            //驳回原因显示
            if (!TextUtils.isEmpty(rejectContent)) {
                ((PatientQuestionnaireSurveyBinding) dataBinding).bottomLayout.setVisibility(View.VISIBLE);
                // Prefixes the reject text with its heading before showing it in label1.
                TaskUiUtils.appendAndSetText(TaskUiUtils.newBuilderWith("驳回内容："), rejectContent,
                        ((PatientQuestionnaireSurveyBinding) dataBinding).label1);
            }
        } else {
            ((PatientQuestionnaireSurveyBinding) dataBinding).submitButtonBar.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(inputViews);

            //不可编辑模式时间选择器不可用
            ((PatientQuestionnaireSurveyBinding) dataBinding).label5.setEnabled(false);
        }

        // Edit mode shows a loading layout over the scroll view until the detail request answers.
        // If that request fails, showError uses isEditing and the still-empty existingDetails to
        // show an error view instead.
        if (recordId > 0) {
            isEditing = true;
            showLoadingLayout(((PatientQuestionnaireSurveyBinding) dataBinding).scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(recordId);
        }
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
        HashSet<String> permissionsWontRequest = new HashSet<>();
        boolean requireBackgroundLocation;
        if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                    : ((Activity) null).getApplicationInfo()).targetSdkVersion;
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                requireBackgroundLocation = true;
            } else {
                if (sdkInt < 29) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
                requireBackgroundLocation = false;
            }
        } else {
            requireBackgroundLocation = false;
        }
        // Requests fine and coarse location at start; the answer goes to
        // PatientSurveyLocationCallback.
        com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new PatientSurveyLocationCallback(this));

    }

    /**
     * Runs the action for a button position. DEFAULT_INDEX (0) asks for location again with
     * PatientQuestionnaireLocationCallback as the handler, 1 checks and submits the form, and any
     * other value does nothing.
     */
    public void handleAction(int position) {
        if (position == DEFAULT_INDEX) {
            ViewUtils.clearFocus(inputViews);
            //check permissions
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            HashSet<String> permissionSet = new HashSet<>(new ArrayList<>(Arrays.asList(permissions)));
            HashSet<String> permissionsWontRequest = new HashSet<>();
            boolean requireBackgroundLocation;
            if (permissionSet.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                int sdkInt = Build.VERSION.SDK_INT;
                int targetSdkVersion = (getContext() != null ? getContext().getApplicationInfo()
                        : ((Activity) null).getApplicationInfo()).targetSdkVersion;
                if (sdkInt >= 30 && targetSdkVersion >= 30) {
                    permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    requireBackgroundLocation = true;
                } else {
                    if (sdkInt < 29) {
                        permissionSet.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        permissionsWontRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }
                    requireBackgroundLocation = false;
                }
            } else {
                requireBackgroundLocation = false;
            }
            // Same permission request as in initView, but answered by a different callback.
            com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissionSet)).request(new PatientQuestionnaireLocationCallback(this));
        } else if (position == 1) {//提交
            ViewUtils.clearFocus(inputViews);
            // Ignores a tap that Utils.isFastDoubleClick reports as too close to the last one, so
            // a quick double tap starts one upload.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Stops with a toast when there is no network, and nothing is uploaded.
            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }

            //获取数据
            String recordContent = ((PatientQuestionnaireSurveyBinding) dataBinding).input1.getText().toString();
            String bodyFeeling = ((PatientQuestionnaireSurveyBinding) dataBinding).input2.getText().toString();
            // The date comes from the text of label5, the date picker label, not from an input
            // view.
            String lastFillTime = ((PatientQuestionnaireSurveyBinding) dataBinding).label5.getText().toString();
            String communicationObject = ((PatientQuestionnaireSurveyBinding) dataBinding).input3.getText().toString();
            String influence = ((PatientQuestionnaireSurveyBinding) dataBinding).input4.getText().toString();
            String demand = ((PatientQuestionnaireSurveyBinding) dataBinding).input5.getText().toString();

            StringBuilder sb;
            TextView tvError;

            // With checkMode 1, the first empty field in form order picks the prompt and the label
            // to name. The toast is shown once, at the end, through appendAndToast. Example:
            // input1 filled and input2 empty stops at label3 with the fill-in prompt.
            if (checkMode == 1 && TextUtils.isEmpty(recordContent)) {
                sb = TaskUiUtils.newBuilderWith("请填写");
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label2;
            } else if (checkMode == 1 && TextUtils.isEmpty(bodyFeeling)) {
                sb = TaskUiUtils.newBuilderWith("请填写");
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label3;

            } else if (checkMode == 1 && TextUtils.isEmpty(lastFillTime)) {
                sb = TaskUiUtils.newBuilderWith("请选择");
                // The date prompt names label4, the item name used for the date row in both
                // builders.
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label4;

            } else if (checkMode == 1 && TextUtils.isEmpty(communicationObject)) {
                sb = TaskUiUtils.newBuilderWith("请填写");
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label8;

            } else if (checkMode == 1 && TextUtils.isEmpty(influence)) {
                sb = TaskUiUtils.newBuilderWith("请填写");
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label9;

            } else if (checkMode == 1 && TextUtils.isEmpty(demand)) {
                sb = TaskUiUtils.newBuilderWith("请填写");
                tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label10;

            } else {

                //获取照片url。
                photoPaths.clear();
                // photoPaths is rebuilt from the grid on each submit.
                photoPaths.addAll(photoList);

                // Photos are required under checkMode 1 no matter whether the attachment grid is
                // shown.
                if (checkMode == 1 && photoPaths.isEmpty()) {
                    sb = TaskUiUtils.newBuilderWith("请上传");
                    tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label12;
                } else {
                    //获取附件的url
                    if (((PatientQuestionnaireSurveyBinding) dataBinding).footerLayout.getVisibility() == View.VISIBLE) {
                        attachmentPaths.clear();
                        attachmentPaths.addAll(attachmentList);
                        if (checkMode == 1 && attachmentPaths.isEmpty()) {
                            sb = TaskUiUtils.newBuilderWith("请上传");
                            tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label13;
                            // This check toasts and returns on its own instead of reaching the
                            // shared toast at the end.
                            TaskUiUtils.appendAndToast(tvError, sb);
                            return;
                        }
                    }
                    // The location row is required only when contentLayout is visible and
                    // titleView, which holds the address text, is empty.
                    if (checkMode == 1 && ((PatientQuestionnaireSurveyBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE
                            && TaskUiUtils.isViewTextEmpty(((PatientQuestionnaireSurveyBinding) dataBinding).titleView)) {
                        sb = TaskUiUtils.newBuilderWith("请添加");
                        tvError = ((PatientQuestionnaireSurveyBinding) dataBinding).label11;
                    } else {
                        //筛选出未上传的本地文件
                        localPhotos.clear();
                        // A path that does not start with http is a local file still to be
                        // uploaded. https also starts with http, so both kinds count as already
                        // uploaded. Example: a grid holding an http URL and a local file path puts
                        // only the local path into localPhotos.
                        if (photoPaths.size() > 0) {
                            for (String img : photoPaths) {
                                if (!img.startsWith("http")) {
                                    localPhotos.add(img);
                                }
                            }
                        }

                        localAttachments.clear();
                        if (attachmentPaths.size() > 0) {
                            for (String con : attachmentPaths) {
                                if (!con.startsWith("http")) {
                                    localAttachments.add(con);
                                }
                            }
                        }

                        //判断数据状态
                        if (checkMode == 1 || (!TextUtils.isEmpty(recordContent) && !TextUtils.isEmpty(bodyFeeling)
                                && !TextUtils.isEmpty(lastFillTime) && !TextUtils.isEmpty(communicationObject)
                                && !TextUtils.isEmpty(influence) && !TextUtils.isEmpty(demand)
                                && !photoPaths.isEmpty() && (((PatientQuestionnaireSurveyBinding) dataBinding).footerLayout.getVisibility() != View.VISIBLE || !attachmentPaths.isEmpty()))) {
                            // categoryControl is 1 under checkMode 1. It is also 1 when every
                            // value is filled, photos exist, and attachments exist if their grid
                            // is shown; otherwise it is 2. Example: a checkMode other than 1 with
                            // demand empty gives 2.
                            categoryControl = 1;
                        } else {
                            categoryControl = 2;
                        }
                        // Shows the progress dialog before the upload call; this method does not
                        // close it.
                        showDialog("任务上传中...");
                        //是否已上传本地图片
                        if (isEditing) {//编辑状态
                            // Only one request starts here. New local photos take precedence over
                            // new local attachments, which take precedence over sending the rows
                            // directly.
                            if (localPhotos.size() > 0) {//有新增照片
                                ((TaskViewModel) viewModel).uploadPhotos(localPhotos);
                            } else if (localAttachments.size() > 0) {
                                ((TaskViewModel) viewModel).uploadSignatures(localAttachments);
                            } else {
                                ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(photoPaths, attachmentPaths), true);
                            }
                        } else {//非编辑状态
                            // New record: all photoPaths go to uploadPhotos, or else
                            // attachmentPaths go to uploadSignatures. Only with neither are rows
                            // built from statusId and sent, so again only one request starts.
                            if (photoPaths.size() > 0) {
                                ((TaskViewModel) viewModel).uploadPhotos(photoPaths);//图片上传
                            } else if (attachmentPaths.size() > 0) {
                                ((TaskViewModel) viewModel).uploadSignatures(attachmentPaths);
                            } else {
                                ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(statusId, photoPaths, attachmentPaths), true);
                            }
                        }
                        // Returning here skips the shared error toast below.
                        return;
                    }
                }
            }
            // Reached only when a check failed, with sb and tvError set by that branch.
            TaskUiUtils.appendAndToast(tvError, sb);
        }
    }

    /**
     * Keeps only the text before the first space and writes it into label5; an empty or null value
     * leaves label5 as it is. Example: "A B" becomes "A", while " A" writes an empty text because
     * the first part is empty.
     */
    @Override
    public void onAddressSelected(String selectedAddress) {
        if (!TextUtils.isEmpty(selectedAddress)) {
            // 只取空格前的部分
            String[] parts = selectedAddress.split(" ");
            String firstPart = parts[0];
            ((PatientQuestionnaireSurveyBinding) dataBinding).label5.setText(firstPart);
        }
    }

    /**
     * Stores the settings that initView and handleAction read later; nothing else is set up here.
     */
    public PatientQuestionnaireSurveyFragment(int statusId, int recordId, boolean editable, String rejectContent, int checkMode) {
        this.statusId = statusId;
        this.recordId = recordId;
        this.editable = editable;
        this.rejectContent = rejectContent;
        this.checkMode = checkMode;
    }

    @Keep
    public PatientQuestionnaireSurveyFragment() {
    }

    /**
     * Builds the rows for a new record from the current views: seven field rows with sort 1 to 7,
     * a photo row at 8, an attachment row at 9 when footerLayout is visible, and a location row at
     * the next position when contentLayout is visible. id goes into every row, and
     * categoryControl, set by handleAction, is passed along with each.
     */
    public final List<TaskItem> buildTaskItems(int id, List<String> files, List<String> attachments) {
        ArrayList<TaskItem> itemList = new ArrayList<>();
        TaskItem time = new TaskItem();
        time.setSTF_STS_ID(id);
        // last is the item being filled, and each addTaskAndCreate call hands back the item used
        // for the next field.
        TaskItem last = time;

        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label2, last);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding) dataBinding).input1, last, 1);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label3, last);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding) dataBinding).input2, last, 2);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label4, last);
        TaskUiUtils.setTaskValueAndSort(((PatientQuestionnaireSurveyBinding) dataBinding).label5, last, 3);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label6, last);
        // Each of the three radio buttons maps to a fixed text. With none checked the id is -1 and
        // the value is null.
        int checkId = ((PatientQuestionnaireSurveyBinding) dataBinding).radioGroup.getCheckedRadioButtonId();
        String choiceValue;
        switch (checkId) {
            case R.id.rb1:
                choiceValue = "拜访";
                break;
            case R.id.rb2:
                choiceValue = "电话";
                break;
            case R.id.rb3:
                choiceValue = "微信";
                break;
            default:
                choiceValue = null;
                break;
        }
        TaskUiUtils.setTaskChoiceValue(last, choiceValue, 4);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label8, last);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding) dataBinding).input3, last, 5);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label9, last);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding) dataBinding).input4, last, 6);
        last = TaskUiUtils.addTaskAndCreate(categoryControl, last, itemList, last);

        last.setSTF_STS_ID(id);
        TaskUiUtils.setTaskNameFromView(((PatientQuestionnaireSurveyBinding) dataBinding).label10, last);
        TaskUiUtils.setTaskValueFromInput(((PatientQuestionnaireSurveyBinding) dataBinding).input5, last, 7);
        // The seventh field goes through addTaskWithCategory, and no further item is taken from
        // it.
        TaskUiUtils.addTaskWithCategory(categoryControl, last, itemList, last);
        // With photos, the row value is built from each URL and a comma separator; a null or empty
        // list gives an empty value.
        if (files != null && files.size() > 0) {
            int index = 8;
            TaskItem attach = new TaskItem();
            attach.setSTF_STS_ID(id);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding) dataBinding).label12, attach);
            for (String url : files) {
                TaskUiUtils.appendConcat(url, ",", sb);
            }
            TaskUiUtils.setTaskValueSubstring(sb, 1, DEFAULT_INDEX, attach, index);
            TaskUiUtils.addTaskWithCategory(categoryControl, attach, itemList, attach);
        } else {
            int index = 8;
            TaskItem attach = new TaskItem();
            attach.setSTF_STS_ID(id);
            TaskUiUtils.setTaskNameValueSort(((PatientQuestionnaireSurveyBinding) dataBinding).label12, attach, "", index);
            TaskUiUtils.addTaskWithCategory(categoryControl, attach, itemList, attach);
        }

        // Example: with the footer shown, attachments get sort 9 and location gets 10; with the
        // footer hidden, location gets 9.
        int location = 9;
        if (((PatientQuestionnaireSurveyBinding) dataBinding).footerLayout.getVisibility() == View.VISIBLE) {

            if (attachments != null && attachments.size() > 0) {
                TaskItem attach = new TaskItem();
                attach.setSTF_STS_ID(id);
                StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding) dataBinding).label13, attach);
                for (String url : attachments) {
                    TaskUiUtils.appendConcat(url, ",", sb);
                }
                TaskUiUtils.setTaskValueSubstring(sb, 1, DEFAULT_INDEX, attach, location);
                TaskUiUtils.addTaskWithCategory(categoryControl, attach, itemList, attach);
            } else {
                TaskItem attach = new TaskItem();
                attach.setSTF_STS_ID(id);
                TaskUiUtils.setTaskNameValueSort(((PatientQuestionnaireSurveyBinding) dataBinding).label13, attach, "", location);
                TaskUiUtils.addTaskWithCategory(categoryControl, attach, itemList, attach);
            }
            location++;
        }

        if (((PatientQuestionnaireSurveyBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
            int index = location;
            TaskItem locationTask = new TaskItem();
            locationTask.setSTF_STS_ID(id);
            StringBuilder sb = TaskUiUtils.setTaskNameNewBuilder(((PatientQuestionnaireSurveyBinding) dataBinding).label11, locationTask);
            // The location value is built from titleView's text, latitude and longitude with $
            // between them.
            TaskUiUtils.appendViewTextAndSuffix(((PatientQuestionnaireSurveyBinding) dataBinding).titleView, sb, "$");
            TaskUiUtils.appendDoubleToTaskValue(sb.append(latitude).append("$"), longitude, locationTask, index);
            TaskUiUtils.addTaskWithCategory(categoryControl, locationTask, itemList, locationTask);
        }
        return itemList;
    }

    /**
     * Builds the rows for an edited record from the same views and with the same sort positions as
     * buildTaskItems. Every row has ISD_ID 0 and copies its ISM and STF ids from the first element
     * of existingDetails. If anything throws, such as get(0) on an empty existingDetails, it
     * toasts, finishes TaskDetailActivity and the host activity, and returns the rows built so
     * far.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> files, List<String> attachments) {
        String choiceValue;
        List<TaskDetailUpdateInfo> updatedDataList = new ArrayList<>();
        try {
            TaskDetailUpdateInfo updatedData = new TaskDetailUpdateInfo();
            updatedData.setISD_ID(0);
            updatedData.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label2.getText().toString());
            updatedData.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).input1.getText().toString());
            updatedData.setISD_Sort(1);
            updatedData.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData);

            TaskDetailUpdateInfo updatedData0 = new TaskDetailUpdateInfo();
            updatedData0.setISD_ID(0);
            updatedData0.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData0.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData0.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label3.getText().toString());
            updatedData0.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).input2.getText().toString());
            updatedData0.setISD_Sort(2);
            updatedData0.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData0);

            TaskDetailUpdateInfo updatedData1 = new TaskDetailUpdateInfo();
            updatedData1.setISD_ID(0);
            updatedData1.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData1.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData1.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label4.getText().toString());
            updatedData1.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).label5.getText().toString());
            updatedData1.setISD_Sort(3);
            updatedData1.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData1);

            TaskDetailUpdateInfo updatedData2 = new TaskDetailUpdateInfo();
            updatedData2.setISD_ID(0);
            updatedData2.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData2.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData2.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label6.getText().toString());
            // Same radio mapping as in buildTaskItems, with null when no button is checked.
            int checkId = ((PatientQuestionnaireSurveyBinding) dataBinding).radioGroup.getCheckedRadioButtonId();
            switch (checkId) {
                case R.id.rb1:
                    choiceValue = "拜访";
                    break;
                case R.id.rb2:
                    choiceValue = "电话";
                    break;
                case R.id.rb3:
                    choiceValue = "微信";
                    break;
                default:
                    choiceValue = null;
                    break;
            }
            updatedData2.setISD_ItemValue(choiceValue);
            updatedData2.setISD_Sort(4);
            updatedData2.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData2);

            TaskDetailUpdateInfo updatedData3 = new TaskDetailUpdateInfo();
            updatedData3.setISD_ID(0);
            updatedData3.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData3.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData3.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label8.getText().toString());
            updatedData3.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).input3.getText().toString());
            updatedData3.setISD_Sort(5);
            updatedData3.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData3);

            TaskDetailUpdateInfo updatedData4 = new TaskDetailUpdateInfo();
            updatedData4.setISD_ID(0);
            updatedData4.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData4.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData4.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label9.getText().toString());
            updatedData4.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).input4.getText().toString());
            updatedData4.setISD_Sort(6);
            updatedData4.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData4);

            TaskDetailUpdateInfo updatedData5 = new TaskDetailUpdateInfo();
            updatedData5.setISD_ID(0);
            updatedData5.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
            updatedData5.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
            updatedData5.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label10.getText().toString());
            updatedData5.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).input5.getText().toString());
            updatedData5.setISD_Sort(7);
            updatedData5.setIDT_SysCateGoryControl(categoryControl);
            updatedDataList.add(updatedData5);

            if (files != null && files.size() > 0) {
                TaskDetailUpdateInfo updatedData6 = new TaskDetailUpdateInfo();
                updatedData6.setISD_ID(0);
                updatedData6.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
                updatedData6.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
                updatedData6.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label12.getText().toString());
                StringBuilder sb = new StringBuilder();
                for (String string : files) {
                    sb.append(string + ",");
                }
                // Drops the trailing comma: [a, b] first gives a,b, and then a,b. The size check
                // above makes sure there is at least one comma to drop.
                updatedData6.setISD_ItemValue(sb.substring(DEFAULT_INDEX, sb.length() - 1));
                updatedData6.setISD_Sort(8);
                updatedData6.setIDT_SysCateGoryControl(categoryControl);
                updatedDataList.add(updatedData6);
            } else {
                TaskDetailUpdateInfo updatedData6 = new TaskDetailUpdateInfo();
                updatedData6.setISD_ID(0);
                updatedData6.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
                updatedData6.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
                updatedData6.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label12.getText().toString());
                updatedData6.setISD_ItemValue("");
                updatedData6.setISD_Sort(8);
                updatedData6.setIDT_SysCateGoryControl(categoryControl);
                updatedDataList.add(updatedData6);
            }

            // Sort 9 is used for attachments when footerLayout is visible, and the location row
            // then takes the next number.
            int location1 = 9;
            if (((PatientQuestionnaireSurveyBinding) dataBinding).footerLayout.getVisibility() == View.VISIBLE) {
                if (attachments != null && attachments.size() > 0) {
                    TaskDetailUpdateInfo updatedData6 = new TaskDetailUpdateInfo();
                    updatedData6.setISD_ID(0);
                    updatedData6.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
                    updatedData6.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
                    updatedData6.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label13.getText().toString());
                    StringBuilder sb = new StringBuilder();
                    for (String attach : attachments) {
                        sb.append(attach + ",");
                    }
                    updatedData6.setISD_ItemValue(sb.substring(DEFAULT_INDEX, sb.length() - 1));

                    updatedData6.setISD_Sort(location1);
                    updatedData6.setIDT_SysCateGoryControl(categoryControl);
                    updatedDataList.add(updatedData6);
                } else {
                    TaskDetailUpdateInfo updatedData6 = new TaskDetailUpdateInfo();
                    updatedData6.setISD_ID(0);
                    updatedData6.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
                    updatedData6.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
                    updatedData6.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label13.getText().toString());
                    updatedData6.setISD_ItemValue("");
                    updatedData6.setISD_Sort(location1);
                    updatedData6.setIDT_SysCateGoryControl(categoryControl);
                    updatedDataList.add(updatedData6);
                }
                location1++;
            }

            if (((PatientQuestionnaireSurveyBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo updatedData7 = new TaskDetailUpdateInfo();
                updatedData7.setISD_ID(0);
                updatedData7.setISD_ISM_ID(existingDetails.get(DEFAULT_INDEX).getISD_ISM_ID());
                updatedData7.setISD_STF_ID(existingDetails.get(DEFAULT_INDEX).getISD_STF_ID());
                updatedData7.setISD_ItemName(((PatientQuestionnaireSurveyBinding) dataBinding).label11.getText().toString());
                // Joined as titleView text, $, latitude, $, longitude. Example: Place$31.2$121.5.
                updatedData7.setISD_ItemValue(((PatientQuestionnaireSurveyBinding) dataBinding).titleView.getText().toString() + "$" + latitude + "$" + longitude);
                updatedData7.setISD_Sort(location1);
                updatedData7.setIDT_SysCateGoryControl(categoryControl);
                updatedDataList.add(updatedData7);
            }
        } catch (Exception e) {
            // A failure leaves the form, closing both the detail activity and the host activity.
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }

        return updatedDataList;
    }

    @Override
    public void showError(Object message) {
        // While a record is loading for edit, the error replaces the loading layout. A new form
        // only shows a toast.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isEditing && existingDetails.isEmpty()) {
            showErrorView(((PatientQuestionnaireSurveyBinding) dataBinding).scrollView, message);
        } else {
            ToastUtils.showErrorShort(message);
        }
    }


    /**
     * Acts only on RESULT_OK with data, for three returns: picked photos, picked attachments
     * (request code 166) and a picked place (request code 100).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // A null result list leaves the grid unchanged.
                if (result == null) return;
                for (LocalMedia media : result) {
                    // Appends the compressed path of each pick, so the grid shows compressed
                    // copies; earlier entries stay.
                    photoList.add(media.getCompressPath());
                }
                photoAdapter.notifyDataSetChanged();
            } else if (requestCode == 166) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result == null) return;
                for (LocalMedia media : result) {
                    attachmentList.add(media.getCompressPath());
                }
                attachmentAdapter.notifyDataSetChanged();
            } else if (requestCode == 100) {
                // Both the description and the LatLng must be present; otherwise the form keeps
                // its old place and a toast asks to fetch it again.
                String nativeLocation = data.getStringExtra("addressDescription");
                LatLng selectedLatLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(nativeLocation) && selectedLatLng != null) {
                    ((PatientQuestionnaireSurveyBinding) dataBinding).titleView.setText(nativeLocation);
                    latitude = selectedLatLng.latitude;
                    longitude = selectedLatLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        // locationService is kept rather than set to null, so a later
                        // startLocation call will not create a new one.
                        locationService.unregisterListener(locationListener);
                    }
                    ViewUtils.moveCamera(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
            }
        }
    }

    /**
     * Receives fixes from locationService. On a valid one it stores the position, shows the
     * address in titleView and moves the map.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Drops a callback that has no location or arrives when mapView is null.
            if (bdLocation == null || ((PatientQuestionnaireSurveyBinding) dataBinding).mapView == null) {
                return;
            }
            int errorCode = bdLocation.getLocType();
            // Location types 62 and 67 each end with a toast and no retry; the listener stays
            // registered.
            if (errorCode == 62) {
                ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                return;
            }
            if (errorCode == 67) {
                ToastUtils.showShort("定位失败，请您检查您的网络状态");
                return;
            }
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            String addrStr = bdLocation.getLocationDescribe();
            // Strips a leading 在 from the description before it is shown.
            if (!TextUtils.isEmpty(addrStr) && addrStr.startsWith("在")) {
                //去掉第一个字符
                addrStr = addrStr.substring(1);
            }
            // A fix with latitude or longitude of zero or below, or with no description, counts as
            // invalid. The service is then stopped and set to null, so startLocation builds a
            // fresh one and tries again. Example: lat 0.0 triggers the restart.
            if (lat <= 0.0 || lng <= 0.0 || TextUtils.isEmpty(addrStr)) {
                if (locationService != null) {
                    locationService.unregisterListener(locationListener); //注销掉监听
                    locationService.stop(); //停止定位服务
                    locationService = null;
                }
                //未取到有效位置，重新定位
                startLocation();
                return;
            }
            latitude = lat;
            longitude = lng;
            ((PatientQuestionnaireSurveyBinding) dataBinding).titleView.setText(addrStr);

            //move camera
            ViewUtils.moveCamera(baiduMap, latitude, longitude);

        }
    }

    /**
     * Creates, registers and starts a location service only when none exists; calling it while one
     * is held does nothing.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationListener = new LocationReceiver();
            locationService.registerListener(locationListener);
            locationService.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the listener and the service before the map view is destroyed.
        if (locationService != null) {
            locationService.unregisterListener(locationListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        baiduMap.setMyLocationEnabled(false);
        ((PatientQuestionnaireSurveyBinding) dataBinding).mapView.onDestroy();
        // Picked images are removed from the cache on leaving. When Utils.isHarmonyOs or
        // Utils.isEmuiQ is true this uses CompressPhotoUtils; otherwise it clears
        // PictureCacheManager's image cache.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        // The base class is called last, after the map and cache work.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        //地图生命周期管理
        ((PatientQuestionnaireSurveyBinding) dataBinding).mapView.onResume();
        // Forwards resume to the map view before the base class.
        super.onResume();
    }

    @Override
    public void onPause() {
        //地图生命周期管理
        ((PatientQuestionnaireSurveyBinding) dataBinding).mapView.onPause();
        // Forwards pause to the map view before the base class.
        super.onPause();
    }
}
