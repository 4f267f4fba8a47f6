/*
 * Shows and submits a questionnaire form made of five text inputs, a picker-filled text, a
 * three-option radio group, two photo grids and a location entry backed by a map. initView wires
 * the binding, adapters, map and listeners; when doctorId is positive it also loads an earlier
 * record through TaskViewModel and switches to retry mode. handleAction(1) validates the form,
 * derives sysCateGoryControl and starts one view-model upload: first-list photos, second-list
 * photos, or the rows built by buildUpdateInfos (retry) or buildTaskItems (first submit). Location
 * reaches latitude, longitude and titleText either from the picker result in onActivityResult or
 * from a LocationCallback fix. onDestroy stops location, releases the map and clears the image
 * cache.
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
import androidx.annotation.Nullable;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.permissionx.guolindev.request.PermissionBuilder;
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
import app.databinding.DoctorQuestionnaireFragmentBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.DoctorInquiryPhotoDeleteListener;
import app.ui.task.listeners.DoctorInquirySearchTouchListener;
import app.ui.task.listeners.DoctorPhotoDeleteListener;
import app.ui.task.listeners.DoctorQuestionnaireDataObserver;
import app.ui.task.listeners.DoctorQuestionnaireDataObserver2;
import app.ui.task.listeners.DoctorQuestionnaireDateClickListener;
import app.ui.task.listeners.DoctorQuestionnaireDeleteCallback2;
import app.ui.task.listeners.DoctorQuestionnaireDeleteListener2;
import app.ui.task.listeners.DoctorQuestionnaireImageClickListener;
import app.ui.task.listeners.DoctorQuestionnaireInquiryListener;
import app.ui.task.listeners.DoctorQuestionnaireLocationCallback;
import app.ui.task.listeners.DoctorQuestionnaireLocationListener;
import app.ui.task.listeners.DoctorQuestionnaireSearchTouchListener;
import app.ui.task.listeners.DoctorQuestionnaireTouchListener;
import app.ui.task.listeners.DoctorQuestionnaireTouchListener2;
import app.ui.task.listeners.DoctorQuestionnaireTouchListener3;
import app.ui.task.listeners.DoctorQuestionnaireUploadObserver;
import app.ui.task.listeners.PhotoGridClickListener;
import app.ui.task.listeners.QuestionnaireDataObserver;
import app.helper.TaskUiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoctorQuestionnaireInquiryFragment extends BaseFragment<TaskViewModel, DoctorQuestionnaireFragmentBinding> implements AddressCallback {

    /**
     * Fixed at construction and read in initView, which either adds touch listeners and
     * 200-character caps to the inputs or disables them and hides submit; it is also handed to
     * both ImageGridAdapter instances.
     */
    public boolean isEditable;
    public int taskId;
    /**
     * A value above NO_ID means an earlier record exists: initView then shows the loading layout,
     * loads it by this id and sets isRetryMode.
     */
    public int doctorId;
    /**
     * When non-empty and the form is editable, shown in formTitleText after a fixed prefix.
     */
    public String reply;
    /**
     * Only the value 1 makes every field, the first photo list, the second list when shown and the
     * location text mandatory in handleAction; any other value lets incomplete forms through, and
     * sysCateGoryControl then records whether they were complete.
     */
    public int questionType;
    /**
     * Null until startLocation; it is set back to null only in the restart branch of
     * LocationCallback.
     */
    public LocationService locationService;
    /**
     * Created together with locationService in startLocation, and used to unregister in
     * onActivityResult, onDestroy and the restart branch.
     */
    public DoctorQuestionnaireInquiryFragment.LocationCallback locationCallback;
    /**
     * Set only in initView when doctorId > NO_ID; it selects both the error display in showError
     * and the retry upload path (local-only photos, buildUpdateInfos, uploadPendingTasks) in
     * handleAction.
     */
    public boolean isRetryMode;
    /**
     * Threshold for doctorId, and the ISD_ID given to every row built by buildUpdateInfos.
     */
    public static final int NO_ID = 0;

    /**
     * Read by showError and buildUpdateInfos, where its first element supplies the ISM and STF ids
     * of every row; this class never adds to it itself.
     */
    public List<TaskDetailUpdateInfo> taskDetailUpdateList = new ArrayList<>();
    /**
     * Holds the five inputs in form order so ViewUtils can dismiss their drop-downs or disable
     * them together.
     */
    public List<MyAutoCompleteTextView> editTextList = new ArrayList<>();
    public ImageGridAdapter imageAdapter;
    public ImageGridAdapter imageAdapter2;
    /**
     * Computed in handleAction before any upload: 1 when questionType is 1 or every field and
     * required photo list is filled, otherwise 2; every built row carries it.
     */
    public int sysCateGoryControl;
    /**
     * imagePaths is a snapshot of imagePathList taken at submit; uploadImagePaths is the part of
     * that snapshot not starting with "http", used only on the retry path; imagePathList backs
     * imageAdapter and grows in onActivityResult.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> uploadImagePaths = new ArrayList<>();
    public ArrayList<String> imagePathList = new ArrayList<>();
    /**
     * Same three roles as the lists above, for the second grid and imageAdapter2.
     */
    public ArrayList<String> imagePaths2 = new ArrayList<>();
    public ArrayList<String> uploadImagePaths2 = new ArrayList<>();
    public ArrayList<String> imagePathList2 = new ArrayList<>();
    /**
     * Filled in initView with the texts of five labels through TaskUiUtils.addViewText.
     */
    public List<String> emptyHints = new ArrayList<>();
    /**
     * Taken from mapView in initView; both location sources move it with ViewUtils.animateMapTo,
     * and onDestroy turns its location layer off.
     */
    public BaiduMap baiduMap;
    /**
     * Last accepted position, written by the picker result or by a fix that passes the check in
     * LocationCallback, and appended to the location row; both stay 0.0 until one of them arrives.
     */
    public double latitude, longitude;


    /**
     * Leaves every argument field at its default (taskId and doctorId 0, reply null, not
     * editable), so a fragment made this way never loads a record and shows a read-only form.
     */
    @Keep
    public DoctorQuestionnaireInquiryFragment() {
    }

    /**
     * The only way to set the five arguments; they are plain fields, read later in initView,
     * handleAction and the two row builders.
     */
    public DoctorQuestionnaireInquiryFragment(int taskId, int doctorId, boolean isEditable, String reply, int questionType) {
        this.taskId = taskId;
        this.doctorId = doctorId;
        this.isEditable = isEditable;
        this.reply = reply;
        this.questionType = questionType;
    }

    /**
     * Keeps only the text before the first space: "ab cd" becomes "ab", a string with no space is
     * kept whole, and an empty or null path leaves phoneText unchanged.
     */
    @Override
    public void onAddressSelected(String path) {
        if (!TextUtils.isEmpty(path)) {
            String trimPath = path.split(" ")[0];
            ((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText.setText(trimPath);
        }
    }

    /**
     * Handles three request codes, and only with RESULT_OK and a non-null intent; any other code
     * falls through the switch and changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Each picked item contributes its compressed path; imageAdapter shares
                // imagePathList, so it only needs a refresh.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (null == result) {
                    return;
                }
                for (LocalMedia localMedia : result) {
                    imagePathList.add(localMedia.getCompressPath());
                }
                imageAdapter.notifyDataSetChanged();
                break;
            case 166://第二个选择图片回调
                List<LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                if (null == result2) {
                    return;
                }
                for (LocalMedia localMedia : result2) {
                    imagePathList2.add(localMedia.getCompressPath());
                }
                imageAdapter2.notifyDataSetChanged();
                break;

            // Result of the place picker: the description and LatLng must both be present,
            // otherwise a toast asks to retry and the position stays as it was.
            case 100:
                String addressDescription = data.getStringExtra("addressDescription");
                LatLng cityLatLng = data.getParcelableExtra("latLng");
                if (!TextUtils.isEmpty(addressDescription) && cityLatLng != null) {
                    ((DoctorQuestionnaireFragmentBinding) dataBinding).titleText.setText(addressDescription);
                    latitude = cityLatLng.latitude;
                    longitude = cityLatLng.longitude;
                    // A fix still on its way no longer replaces the picked place.
                    if (locationService != null) {
                        locationService.unregisterListener(locationCallback);
                    }
                    ViewUtils.animateMapTo(baiduMap, latitude, longitude);
                } else {
                    ToastUtils.showShort("位置信息获取失败，请重新获取");
                }
                break;
        }

    }

    @Override
    public void showError(@Nullable Object o) {

        // When a saved record is being loaded, errors replace the scroll view with an error view.
        // Otherwise only a toast is shown.
        // After the detail has loaded, a failed submit only shows a toast.
        if (isRetryMode && taskDetailUpdateList.isEmpty()) {
            showErrorView(((DoctorQuestionnaireFragmentBinding) dataBinding).scrollView,o);
        } else {
            ToastUtils.showErrorShort(o);
        }
    }

    /**
     * Returns the layout resource id for BaseFragment to inflate; no creation work happens here.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_questionnaire_inquiry;
    }

    /**
     * Scoped to this fragment, which is also the owner of the four LiveData streams observed in
     * initObservableData.
     */
    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Sets up the whole screen in one pass; adapters are created before their listeners are
     * attached, and isRetryMode is set before the load starts so a load error reaches the
     * error-view branch of showError.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((DoctorQuestionnaireFragmentBinding) dataBinding).setFragment(this);

        // The order here matches the field order used in handleAction; disableInputs and
        // dismissDropDowns act on exactly these five.
        editTextList.add(((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput);
        editTextList.add(((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput);
        editTextList.add(((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput);
        editTextList.add(((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput);
        editTextList.add(((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput);

        TaskUiUtils.addViewText(((DoctorQuestionnaireFragmentBinding) dataBinding).nameLabel, emptyHints);
        TaskUiUtils.addViewText(((DoctorQuestionnaireFragmentBinding) dataBinding).ageLabel, emptyHints);
        TaskUiUtils.addViewText(((DoctorQuestionnaireFragmentBinding) dataBinding).dateText, emptyHints);
        TaskUiUtils.addViewText(((DoctorQuestionnaireFragmentBinding) dataBinding).contentText, emptyHints);
        TaskUiUtils.addViewText(((DoctorQuestionnaireFragmentBinding) dataBinding).noteText, emptyHints);

        ((DoctorQuestionnaireFragmentBinding) dataBinding).firstList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((DoctorQuestionnaireFragmentBinding) dataBinding).firstList.setNestedScrollingEnabled(false);
        // Each grid has three columns with nested scrolling off so it scrolls with scrollView;
        // each adapter shares its path list, so additions in onActivityResult only need
        // notifyDataSetChanged.
        imageAdapter = new ImageGridAdapter(imagePathList, isEditable);
        ((DoctorQuestionnaireFragmentBinding) dataBinding).firstList.setAdapter(imageAdapter);
        // Each grid gets its own click, delete and long-click listener objects, each holding this
        // fragment.
        imageAdapter.clickListener = new DoctorQuestionnaireImageClickListener(this);
        imageAdapter.deleteListener = new DoctorQuestionnaireDeleteListener2(this);
        imageAdapter.longClickListener = new DoctorInquiryPhotoDeleteListener(this);
        ((DoctorQuestionnaireFragmentBinding) dataBinding).secondList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((DoctorQuestionnaireFragmentBinding) dataBinding).secondList.setNestedScrollingEnabled(false);
        imageAdapter2 = new ImageGridAdapter(imagePathList2, isEditable);
        ((DoctorQuestionnaireFragmentBinding) dataBinding).secondList.setAdapter(imageAdapter2);
        imageAdapter2.clickListener = new PhotoGridClickListener(this);
        imageAdapter2.deleteListener = new DoctorQuestionnaireDeleteCallback2(this);
        imageAdapter2.longClickListener = new DoctorPhotoDeleteListener(this);

        // Map setup runs here, before any location result can arrive, since both location paths
        // animate this map.
        baiduMap = ((DoctorQuestionnaireFragmentBinding) dataBinding).mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //设置地图类型为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置地图的缩放
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));
        ((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText.setOnClickListener(new DoctorQuestionnaireDateClickListener(this));

        ((DoctorQuestionnaireFragmentBinding) dataBinding).choiceGroup.setOnCheckedChangeListener(new DoctorQuestionnaireInquiryListener(this));

        // Editable forms get touch listeners and a 200-character cap on each input; read-only
        // forms hide submit and disable the inputs and phoneText instead.
        if (isEditable){
            ((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput.setOnTouchListener(new DoctorInquirySearchTouchListener(this));
            ((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput.setOnTouchListener(new DoctorQuestionnaireTouchListener2(this));
            ((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput.setOnTouchListener(new DoctorQuestionnaireTouchListener(this));
            ((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput.setOnTouchListener(new DoctorQuestionnaireSearchTouchListener(this));
            ((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput.setOnTouchListener(new DoctorQuestionnaireTouchListener3(this));

            ((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            // Rejection text is shown only for editable forms with a non-empty reply, after a
            // fixed prefix.
            if (!TextUtils.isEmpty(reply)) {
                ((DoctorQuestionnaireFragmentBinding) dataBinding).formLayout.setVisibility(View.VISIBLE);
                TextView textView = ((DoctorQuestionnaireFragmentBinding) dataBinding).formTitleText;
                StringBuilder builder = TaskUiUtils.newBuilderWith("驳回内容：");
                TaskUiUtils.appendAndSetText(builder, reply, textView);
            }
        }else {
            ((DoctorQuestionnaireFragmentBinding) dataBinding).toolbarLayout.submitButton.setVisibility(View.GONE);
            ViewUtils.disableInputs(editTextList);
            ((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText.setEnabled(false);
        }
        // The scroll view shows a loading layout until the view model answers; isRetryMode is set
        // first so a failed load goes to the error view in showError.
        if (doctorId>NO_ID){
            isRetryMode = true;
            showLoadingLayout(((DoctorQuestionnaireFragmentBinding) dataBinding).scrollView,null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(doctorId);
        }

        //申请定位权限
        String[] strings = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> permission1 = new ArrayList<>(Arrays.asList(strings));
        Set<String> permissions1 = new HashSet<>(permission1);
        boolean forceLocal = false;
        final Set<String> backgroundPermissions = new HashSet<>();
        if (permissions1.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = -1;
            if (getContext() != null) {
                targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            } else {
                targetSdkVersion = ((Activity) null).getApplicationInfo().targetSdkVersion;
            }
            if (sdkInt < Build.VERSION_CODES.R || targetSdkVersion < Build.VERSION_CODES.R) {
                if (sdkInt < Build.VERSION_CODES.Q) {
                    //Android 10 以下无需申请后台定位权限
                    permissions1.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            } else {
                //android11及以上单独申请后台定位权限
                forceLocal = true;
                permissions1.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }

        }
        // Fine and coarse location are requested on entry through PermissionX; the callback
        // receives this fragment and handles the result.
        PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissions1));
        permissionRequest.request(new DoctorQuestionnaireLocationCallback(this));

    }

    /**
     * Entry point for the two bound actions: code 1 submits and code 0 asks for location
     * permission again; other codes do nothing, and both handled codes first dismiss open
     * drop-downs.
     */
    public void handleAction(int code) {
        switch (code) {
            case 1:
                //确定
                ViewUtils.dismissDropDowns(editTextList);
                // A tap that Utils judges a fast double click returns before any validation or
                // upload.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Without a network only a toast is shown; nothing is validated or sent.
                if (NetCheckUtil.checkNet(getContext())) {
                    String name = ((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput.getText().toString();
                    String age = ((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput.getText().toString();
                    String phone = ((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText.getText().toString();
                    String chooseTime = ((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput.getText().toString();
                    String content = ((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput.getText().toString();
                    String remark = ((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput.getText().toString();

                    // Each failing check only picks a prefix and a label view, and the toast at
                    // the end of the chain joins them, so a new check must set both builder and
                    // requestView.
                    StringBuilder builder;TextView requestView;
                    // Checks run in field order and stop at the first gap, all only when
                    // questionType is 1: with age and phone both empty, the message names
                    // ageLabel.
                    if (questionType==1&&TextUtils.isEmpty(name)){
                        builder = TaskUiUtils.newBuilderWith("请填写");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).nameLabel;
                    }else if (questionType==1&&TextUtils.isEmpty(age)){
                        builder = TaskUiUtils.newBuilderWith("请填写");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).ageLabel;
                    }else if (questionType==1&&TextUtils.isEmpty(phone)){
                        builder = TaskUiUtils.newBuilderWith("请选择");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).phoneLabel;
                    }else if (questionType==1&&TextUtils.isEmpty(chooseTime)){
                        builder = TaskUiUtils.newBuilderWith("请填写");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).dateText;
                    }else if (questionType==1&&TextUtils.isEmpty(content)){
                        builder = TaskUiUtils.newBuilderWith("请填写");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).contentText;
                    }else if (questionType==1&&TextUtils.isEmpty(remark)){
                        builder = TaskUiUtils.newBuilderWith("请填写");
                        requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).noteText;
                    }else {
                        // The first photo list is copied into imagePaths before checking, so the
                        // rest of this submit reads the snapshot rather than the grid's list.
                        imagePaths.clear();
                        imagePaths.addAll(imagePathList);
                        if (questionType == 1 && imagePaths.isEmpty()) {
                            builder = TaskUiUtils.newBuilderWith("请上传");
                            requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).cancelText;
                        } else {
                            // The second photo list is copied and checked only while listLayout is
                            // visible.
                            if (((DoctorQuestionnaireFragmentBinding) dataBinding).listLayout.getVisibility() == View.VISIBLE) {
                                imagePaths2.clear();
                                imagePaths2.addAll(imagePathList2);
                                if (questionType == 1 && imagePaths2.isEmpty()) {
                                    builder = TaskUiUtils.newBuilderWith("请上传");
                                    requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).submitText;
                                    // This check toasts and returns by itself instead of falling
                                    // through to the shared toast.
                                    TaskUiUtils.appendAndToast(requestView, builder);
                                    return;
                                }
                            }
                            // The location text is required only when questionType is 1 and
                            // contentLayout is visible.
                            if (questionType == 1 && ((DoctorQuestionnaireFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE&&TaskUiUtils.isViewTextEmpty(((DoctorQuestionnaireFragmentBinding) dataBinding).titleText)) {
                                builder = TaskUiUtils.newBuilderWith("请添加");
                                requestView = ((DoctorQuestionnaireFragmentBinding) dataBinding).confirmText;
                            } else {
                                // Keeps only paths not starting with "http": ["httpA",
                                // "/sd/b.jpg"] leaves ["/sd/b.jpg"]; the second list is filtered
                                // the same way below.
                                uploadImagePaths.clear();
                                if (imagePaths.size() > 0) {
                                    for (String item : imagePaths) {
                                        if (!item.startsWith("http")) {
                                            //本地图片
                                            uploadImagePaths.add(item);
                                        }
                                    }
                                }

                                uploadImagePaths2.clear();
                                if (imagePaths2.size()>0){
                                    for (String path : imagePaths2) {
                                        if (!path.startsWith("http")) {
                                            uploadImagePaths2.add(path);
                                        }
                                    }
                                }
                                // Examples: questionType 2 with remark empty gives 2; questionType
                                // 2 with every text, the first list and, if shown, the second list
                                // filled gives 1; questionType 1 always gives 1, since the checks
                                // above already required everything.
                                if (questionType == 1 || (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(age) && !TextUtils.isEmpty(phone)
                                        && !TextUtils.isEmpty(chooseTime) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(remark) &&
                                        !imagePaths.isEmpty()&&(((DoctorQuestionnaireFragmentBinding) dataBinding).listLayout.getVisibility()!=View.VISIBLE||!imagePaths2.isEmpty()))) {
                                    sysCateGoryControl = 1;
                                } else {
                                    sysCateGoryControl = 2;
                                }

                                // The progress dialog opens before the upload starts, and exactly
                                // one of the view-model calls below runs per submit.
                                showDialog("任务上传中...");
                                // Retry uploads only local photos, first list before second, and
                                // with none left sends buildUpdateInfos rows; a first submit
                                // uploads the whole first list, else the whole second list, else
                                // sends buildTaskItems rows.
                                if (isRetryMode){
                                    if (uploadImagePaths.size()>0){
                                        //本地图片
                                        ((TaskViewModel) viewModel).uploadPhotos(uploadImagePaths);
                                    }else if (uploadImagePaths2.size()>0){
                                        ((TaskViewModel) viewModel).uploadSignatures(uploadImagePaths2);
                                    }else {
                                        ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(imagePaths,imagePaths2),true);
                                    }
                                }else {
                                    if (imagePaths.size() > 0) {
                                        ((TaskViewModel) viewModel).uploadPhotos(imagePaths);
                                    } else if (imagePaths2.size() >0 ) {
                                        ((TaskViewModel) viewModel).uploadSignatures(imagePaths2);
                                    } else {
                                        ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(taskId, imagePaths,imagePaths2), true);
                                    }
                                }
                                // Returns so the shared validation toast below is skipped.
                                return;
                            }
                        }
                    }
                    // Reached only from a failed check; shows builder's prefix joined with
                    // requestView's text.
                    TaskUiUtils.appendAndToast(requestView, builder);
                } else {
                    ToastUtils.showShort("当前网络不可用");
                }
                break;
            // Asks again for the same two location permissions; the result goes to
            // DoctorQuestionnaireLocationListener, which receives this fragment.
            case 0:
                ViewUtils.dismissDropDowns(editTextList);
                //定位
                String[] permissionList = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
                List<String> permission = new ArrayList<>(Arrays.asList(permissionList));
                Set<String> permissions = new HashSet<>(permission);
                boolean forceLocal = false;
                final Set<String> backgroundPermissions = new HashSet<>();
                //兼容android11
                if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                    //权限集合包含后台定位的权限
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = -1;
                    if (getContext() != null) {
                        targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
                    } else {
                        targetSdkVersion = ((Activity) null).getApplicationInfo().targetSdkVersion;
                    }
                    if (sdkInt < Build.VERSION_CODES.R || targetSdkVersion < Build.VERSION_CODES.R) {
                        if (sdkInt < Build.VERSION_CODES.Q) {
                            //Android 10 以下无需申请后台定位权限
                            permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                            backgroundPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        }
                    } else {
                        //android11及以上单独申请后台定位权限
                        forceLocal = true;
                        permissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    }

                }

                PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(this).permissions(new ArrayList<String>(permissions));
                permissionRequest.request(new DoctorQuestionnaireLocationListener(this));
                break;
        }
    }

    /**
     * Builds the retry rows in a fixed order: seven text rows with sort 1 to 7, the first photo
     * row with sort 8, the second photo row only when listLayout is visible, and the location row
     * only when contentLayout is visible. Every row gets ISD_ID NO_ID, the ISM and STF ids of the
     * first loaded record, its label text as name, and sysCateGoryControl.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> imagePaths,List<String> imagePaths2) {
        List<TaskDetailUpdateInfo> detailTaskList = new ArrayList<>();
        // Any exception, including get(0) on an empty taskDetailUpdateList, is caught below: a
        // toast is shown, the detail activity and the host activity are finished, and the rows
        // added so far are still returned.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(NO_ID);
            updateInfo.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).nameLabel.getText().toString());
            updateInfo.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput.getText().toString());
            updateInfo.setISD_Sort(1);
            updateInfo.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo);

            TaskDetailUpdateInfo updateInfo2 = new TaskDetailUpdateInfo();
            updateInfo2.setISD_ID(NO_ID);
            updateInfo2.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo2.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo2.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).ageLabel.getText().toString());
            String s2 = ((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput.getText().toString();
            updateInfo2.setISD_ItemValue(s2);
            updateInfo2.setISD_Sort(2);
            updateInfo2.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo2);

            TaskDetailUpdateInfo updateInfo3 = new TaskDetailUpdateInfo();
            updateInfo3.setISD_ID(NO_ID);
            updateInfo3.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo3.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo3.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).phoneLabel.getText().toString());
            updateInfo3.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText.getText().toString());
            updateInfo3.setISD_Sort(3);
            updateInfo3.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo3);

            TaskDetailUpdateInfo updateInfo4 = new TaskDetailUpdateInfo();
            updateInfo4.setISD_ID(NO_ID);
            updateInfo4.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo4.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo4.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).addressLabel.getText().toString());
            // The checked radio id picks one of three fixed texts; with no button checked the
            // value stays null.
            int checkItem = ((DoctorQuestionnaireFragmentBinding) dataBinding).choiceGroup.getCheckedRadioButtonId();
            String linkWay = null;
            switch (checkItem) {
                case R.id.rb1:
                    linkWay = "拜访";
                    break;
                case R.id.rb2:
                    linkWay = "电话";
                    break;
                case R.id.rb3:
                    linkWay = "微信";
                    break;
            }
            updateInfo4.setISD_ItemValue(linkWay);
            updateInfo4.setISD_Sort(4);
            updateInfo4.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo4);

            TaskDetailUpdateInfo updateInfo5 = new TaskDetailUpdateInfo();
            updateInfo5.setISD_ID(NO_ID);
            updateInfo5.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo5.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo5.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).dateText.getText().toString());
            updateInfo5.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput.getText().toString());
            updateInfo5.setISD_Sort(5);
            updateInfo5.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo5);

            TaskDetailUpdateInfo updateInfo6 = new TaskDetailUpdateInfo();
            updateInfo6.setISD_ID(NO_ID);
            updateInfo6.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo6.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo6.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).contentText.getText().toString());
            updateInfo6.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput.getText().toString());
            updateInfo6.setISD_Sort(6);
            updateInfo6.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo6);

            TaskDetailUpdateInfo updateInfo7 = new TaskDetailUpdateInfo();
            updateInfo7.setISD_ID(NO_ID);
            updateInfo7.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
            updateInfo7.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
            updateInfo7.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).noteText.getText().toString());
            updateInfo7.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput.getText().toString());
            updateInfo7.setISD_Sort(7);
            updateInfo7.setIDT_SysCateGoryControl(sysCateGoryControl);

            detailTaskList.add(updateInfo7);

            // Paths are joined by appending each with a trailing comma and cutting the last
            // character: ["a", "b"] gives "a,b". With a null or empty list the row is still added
            // with an empty value, so sort 8 is always present.
            if (imagePaths != null && imagePaths.size() > 0) {
                TaskDetailUpdateInfo child8 = new TaskDetailUpdateInfo();
                child8.setISD_ID(NO_ID);
                child8.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
                child8.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
                child8.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).cancelText.getText().toString());

                StringBuilder stringBuilder = new StringBuilder();
                for (String path : imagePaths) {
                    stringBuilder.append(path+",");
                }
                child8.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                child8.setISD_Sort(8);
                child8.setIDT_SysCateGoryControl(sysCateGoryControl);

                detailTaskList.add(child8);
            } else {
                TaskDetailUpdateInfo child8 = new TaskDetailUpdateInfo();
                child8.setISD_ID(NO_ID);
                child8.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
                child8.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
                child8.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).cancelText.getText().toString());
                child8.setISD_ItemValue("");
                child8.setISD_Sort(8);
                child8.setIDT_SysCateGoryControl(sysCateGoryControl);

                detailTaskList.add(child8);
            }

            // Sort numbering after the fixed rows: the second photo row takes 9 and raises it to
            // 10 for the location row; when listLayout is hidden, the location row takes 9.
            int sort = 9;
            if (((DoctorQuestionnaireFragmentBinding) dataBinding).listLayout.getVisibility() == View.VISIBLE) {
                if (imagePaths2 != null && imagePaths2.size() >0) {
                    TaskDetailUpdateInfo child9 = new TaskDetailUpdateInfo();
                    child9.setISD_ID(NO_ID);
                    child9.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
                    child9.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
                    child9.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).submitText.getText().toString());

                    StringBuilder stringBuilder = new StringBuilder();
                    for (String path : imagePaths2) {
                        stringBuilder.append(path+",");
                    }
                    child9.setISD_ItemValue(stringBuilder.substring(0, stringBuilder.length() - 1));
                    child9.setISD_Sort(sort);
                    child9.setIDT_SysCateGoryControl(sysCateGoryControl);
                    sort++;
                    detailTaskList.add(child9);
                } else {
                    TaskDetailUpdateInfo child9 = new TaskDetailUpdateInfo();
                    child9.setISD_ID(NO_ID);
                    child9.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
                    child9.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
                    child9.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).submitText.getText().toString());
                    child9.setISD_ItemValue("");
                    child9.setISD_Sort(sort);
                    child9.setIDT_SysCateGoryControl(sysCateGoryControl);
                    sort++;
                    detailTaskList.add(child9);
                }
            }

            // The location value is address, latitude and longitude joined by $: with titleText
            // "X" and no position yet it reads "X$0.0$0.0".
            if (((DoctorQuestionnaireFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
                TaskDetailUpdateInfo child10 = new TaskDetailUpdateInfo();
                child10.setISD_ID(NO_ID);
                child10.setISD_ISM_ID(taskDetailUpdateList.get(0).getISD_ISM_ID());
                child10.setISD_STF_ID(taskDetailUpdateList.get(0).getISD_STF_ID());
                child10.setISD_ItemName(((DoctorQuestionnaireFragmentBinding) dataBinding).confirmText.getText().toString());
                child10.setISD_ItemValue(((DoctorQuestionnaireFragmentBinding) dataBinding).titleText.getText().toString()+"$"+latitude+"$"+longitude);
                child10.setISD_Sort(sort);
                child10.setIDT_SysCateGoryControl(sysCateGoryControl);
                detailTaskList.add(child10);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据错误！");
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return detailTaskList;
    }

    /**
     * Builds first-submit rows with the same order and sort numbers as buildUpdateInfos, but as
     * TaskItem objects tied to taskId and filled through TaskUiUtils. Each addTaskAndCreate call
     * gets the list and the current item and returns the item the next block fills; the seventh
     * block uses addTask because no further item follows.
     */
    public final List<TaskItem> buildTaskItems(int taskId,List<String> imagePaths,List<String> imagePaths2) {
        List<TaskItem> taskItems = new ArrayList<>();
        TaskItem child1 = new TaskItem();
        child1.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).nameLabel,child1);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireFragmentBinding) dataBinding).nameInput,child1,1);
        TaskItem child2 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child1, taskItems, child1);

        child2.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).ageLabel,child2);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireFragmentBinding) dataBinding).ageInput,child2,2);
        TaskItem child3 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child2, taskItems, child2);

        child3.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).phoneLabel,child3);
        TaskUiUtils.setTaskValueAndSort(((DoctorQuestionnaireFragmentBinding) dataBinding).phoneText,child3,3);
        TaskItem child4 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child3, taskItems, child3);


        child4.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).addressLabel,child4);
        int checkItem = ((DoctorQuestionnaireFragmentBinding) dataBinding).choiceGroup.getCheckedRadioButtonId();
        String linkWay = null;
        switch (checkItem) {
            case R.id.rb1:
                linkWay = "拜访";
                break;
            case R.id.rb2:
                linkWay = "电话";
                break;
            case R.id.rb3:
                linkWay = "微信";
                break;
        }
        // linkWay is null here when no radio button is checked.
        TaskUiUtils.setTaskValueText(child4,linkWay,4);
        TaskItem child5 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child4, taskItems, child4);


        child5.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).dateText,child5);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireFragmentBinding) dataBinding).timeInput,child5,5);
        TaskItem child6 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child5, taskItems, child5);

        child6.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).contentText,child6);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireFragmentBinding) dataBinding).noteInput,child6,6);
        TaskItem child7 = TaskUiUtils.addTaskAndCreate(sysCateGoryControl, child6, taskItems, child6);

        child7.setSTF_STS_ID(taskId);
        TaskUiUtils.setTaskNameFromView(((DoctorQuestionnaireFragmentBinding) dataBinding).noteText,child7);
        TaskUiUtils.setTaskValueFromInput(((DoctorQuestionnaireFragmentBinding) dataBinding).remarkInput,child7,7);
        TaskUiUtils.addTask(sysCateGoryControl, child7, taskItems, child7);

        // Photo paths each get a trailing comma through appendConcat before setTaskValueSubstring
        // sets the value; with no photos the row still carries sort 8 and an empty value.
        if (imagePaths != null && imagePaths.size() > 0) {
            TaskItem child8 = new TaskItem();
            child8.setSTF_STS_ID(taskId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireFragmentBinding) dataBinding).cancelText,child8);
            //拼接图片路径
            for (String path : imagePaths) {
                TaskUiUtils.appendConcat(path,",",builder);
            }
            TaskUiUtils.setTaskValueSubstring(builder,1,0,child8,8);
            TaskUiUtils.addTask(sysCateGoryControl, child8, taskItems, child8);
        } else {
            //没图片的节点
            TaskItem child8 = new TaskItem();
            child8.setSTF_STS_ID(taskId);
            TaskUiUtils.setTaskNameValueSort(((DoctorQuestionnaireFragmentBinding) dataBinding).cancelText,child8,"",8);
            TaskUiUtils.addTask(sysCateGoryControl, child8, taskItems, child8);

        }

        // archiveId plays the part of sort in buildUpdateInfos: 9 for the second photo row and
        // then 10 for the location row, or 9 for the location row when listLayout is hidden.
        int archiveId = 9;
        if (((DoctorQuestionnaireFragmentBinding) dataBinding).listLayout.getVisibility() == View.VISIBLE) {
            if (imagePaths2 != null  && imagePaths2.size() > 0) {
                TaskItem child9 = new TaskItem();
                child9.setSTF_STS_ID(taskId);
                StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireFragmentBinding) dataBinding).submitText,child9);
                for (String path : imagePaths2) {
                    TaskUiUtils.appendConcat(path,",",builder);
                }
                TaskUiUtils.setTaskValueSubstring(builder,1,0,child9,archiveId);
                archiveId++;
                TaskUiUtils.addTask(sysCateGoryControl, child9, taskItems, child9);
            } else {
                //没图片的节点
                TaskItem child9 = new TaskItem();
                child9.setSTF_STS_ID(taskId);
                TaskUiUtils.setTaskNameValueSort(((DoctorQuestionnaireFragmentBinding) dataBinding).submitText,child9,"",archiveId);
                archiveId++;
                TaskUiUtils.addTask(sysCateGoryControl, child9, taskItems, child9);

            }
        }

        // This visibility check matches the ones in handleAction and buildUpdateInfos, so the
        // location row is sent exactly when it was required.
        if (((DoctorQuestionnaireFragmentBinding) dataBinding).contentLayout.getVisibility() == View.VISIBLE) {
            //定位信息：地址$纬度$经度
            TaskItem child10 = new TaskItem();
            child10.setSTF_STS_ID(taskId);
            StringBuilder builder = TaskUiUtils.setTaskNameNewBuilder(((DoctorQuestionnaireFragmentBinding) dataBinding).confirmText,child10);
            TaskUiUtils.appendViewTextAndSuffix(((DoctorQuestionnaireFragmentBinding) dataBinding).titleText,builder,"$");
            TaskUiUtils.appendDoubleToTaskValue(builder.append(latitude).append("$"),longitude,child10,archiveId);
            TaskUiUtils.addTask(sysCateGoryControl, child10, taskItems, child10);
        }
        return taskItems;
    }

    /**
     * While a LocationService exists, calls do nothing; the callback is registered before start.
     * LocationCallback sets locationService to null before calling this, which forces a fresh
     * service.
     */
    public final void startLocation() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getApp());
            locationCallback = new LocationCallback();
            //注册监听器
            locationService.registerListener(locationCallback);
            locationService.start();
        }
    }

    /**
     * Four view-model streams are observed with this fragment as lifecycle owner; each observer
     * object holds this fragment.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this,new DoctorQuestionnaireDataObserver(this));
        ((TaskViewModel) viewModel).pendingUploadData.observe(this,new DoctorQuestionnaireDataObserver2(this));
        ((TaskViewModel) viewModel).successData.observe(this,  new DoctorQuestionnaireUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this,new QuestionnaireDataObserver(this));

    }


    /**
     * Unregisters the callback before stopping the service, then turns the map's location layer
     * off and destroys mapView, clears image caches, and only then calls super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (locationService != null) {
            //注销监听
            locationService.unregisterListener(locationCallback);
            //停止
            locationService.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        ((DoctorQuestionnaireFragmentBinding) dataBinding).mapView.onDestroy();
        // Harmony and EMUI Q devices clear images through CompressPhotoUtils; all others clear the
        // picture selector's image cache directory.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            CompressPhotoUtils.deleteImage();
        } else {
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        super.onDestroy();

    }

    /**
     * Forwards the fragment lifecycle to mapView before super; onPause below does the same.
     */
    @Override
    public void onResume() {
        ((DoctorQuestionnaireFragmentBinding) dataBinding).mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        ((DoctorQuestionnaireFragmentBinding) dataBinding).mapView.onPause();
        super.onPause();
    }

    /**
     * Inner class, so it writes this fragment's latitude, longitude and titleText directly.
     */
    public class LocationCallback extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Fixes that arrive once the map view is gone are dropped.
                if (((DoctorQuestionnaireFragmentBinding) dataBinding).mapView == null) return;
                int errorCode = location.getLocType();
                // Two location types get their own toast and end handling here; the service is not
                // stopped, so later fixes still arrive.
                if (errorCode == 62) {
                    ToastUtils.showShort("定位失败，无法获取任何有效定位依据");
                    return;
                }else if (errorCode == 67){
                    ToastUtils.showShort("定位失败，请您检查您的网络状态");
                    return;
                }
                // Coordinates are stored only once they pass the check, so a rejected fix leaves
                // latitude and longitude as they were.
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                String addressDescription = location.getLocationDescribe();
                if (!TextUtils.isEmpty(addressDescription)&&addressDescription.startsWith("在")){
                    //去掉开头的"在"
                    addressDescription = addressDescription.substring(1);
                }

                // A fix is accepted only with both coordinates above zero and a non-empty
                // description; a latitude of 0.0 fails and falls into the restart branch.
                if (!(lat <= 0.0) && !(lng <= 0.0) && !TextUtils.isEmpty(addressDescription)) {
                    latitude = lat;
                    longitude = lng;
                    ((DoctorQuestionnaireFragmentBinding) dataBinding).titleText.setText(addressDescription);
                    //直接显示在当前位置
                    ViewUtils.animateMapTo(baiduMap,latitude,longitude);
                } else {
                    //重启定位
                    if (locationService != null) {
                        //注销监听
                        locationService.unregisterListener(locationCallback);
                        //停止
                        locationService.stop();
                        // Clearing the reference is what lets startLocation build a new service;
                        // with it still set, startLocation would do nothing.
                        locationService = null;
                    }
                    startLocation();
                }
            }

        }

    }

}
