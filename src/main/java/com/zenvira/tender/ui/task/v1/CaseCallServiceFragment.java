/*
 * Shows a ten-item service form inside a task detail screen and submits it. Photos are picked and
 * compressed elsewhere and come back through onActivityResult. initView wires the seven text
 * inputs, the date field, the radio group and the photo grid to listener objects that all receive
 * this fragment. When detailId is positive it puts the form into update mode and asks
 * TaskViewModel for the saved detail. submit validates the form, then either uploads photos or
 * sends rows built by buildUpdateInfos. Results return through the three LiveData observers
 * registered in initObservableData, which receive this fragment and can read its public fields.
 * Image caches are cleared in onDestroy.
 */
package com.zenvira.tender.ui.task.v1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.utils.CompressPhotoUtils;

import app.databinding.CaseCallServiceBinding;
import com.azhon.basic.base.AddressCallback;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.CaseCallAutoCompleteTouchListener;
import app.ui.task.listeners.CaseCallCheckedListener;
import app.ui.task.listeners.CaseCallDataObserver;
import app.ui.task.listeners.CaseCallDateClickListener;
import app.ui.task.listeners.CaseCallDeleteListener;
import app.ui.task.listeners.CaseCallDeleteListener2;
import app.ui.task.listeners.CaseCallImageClickListener;
import app.ui.task.listeners.CaseCallSearchTouchListener;
import app.ui.task.listeners.CaseCallServiceDataObserver;
import app.ui.task.listeners.CaseCallServiceDropDownTouchListener;
import app.ui.task.listeners.CaseCallTouchListener;
import app.ui.task.listeners.CaseCallTouchListener2;
import app.ui.task.listeners.CaseCallTouchListener3;
import app.ui.task.listeners.CaseCallTouchListener4;
import app.ui.task.listeners.CaseCallUploadObserver;
import app.adapter.ImageGridAdapter;
import com.azhon.basic.base.BaseViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Its state lives in public fields so that the separate listener and observer classes, each built
 * with this fragment, can read and change it.
 */
public class CaseCallServiceFragment extends BaseFragment<TaskViewModel, CaseCallServiceBinding> implements AddressCallback {
    /**
     * Stays empty until the saved detail arrives; showError uses that emptiness to tell a failed
     * first load from a later failure, and buildUpdateInfos needs at least one entry.
     */
    public List<TaskDetailUpdateInfo> detailInfos = new ArrayList<>();
    /**
     * A detailId above zero switches initView into update mode.
     */
    public int taskId, detailId;
    /**
     * updating is set only in initView when detailId > 0; editable decides whether the inputs get
     * listeners and length limits or are made read-only with the submit button hidden.
     */
    public boolean updating, editable;
    /**
     * Filled in initView in the order mInput1 to mInput7.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    /**
     * Holds the label text of mTitle2 to mTitle8, so index 0 names mInput1; titles are offset by
     * one from the inputs.
     */
    public List<String> itemNames = new ArrayList<>();
    public String replyContent;
    /**
     * A copy of imagePaths taken at submit time; the paths sent in the tenth row come from here.
     */
    public ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * The entries of uploadPaths that do not start with "http", so a web path counts as already
     * uploaded.
     */
    public ArrayList<String> localPaths = new ArrayList<>();
    /**
     * Backs the photo grid: it is given to ImageGridAdapter, and onActivityResult appends to it
     * and then refreshes the adapter.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageGridAdapter imageAdapter;

    /**
     * No-argument constructor that the framework can use to create the fragment; it leaves the ids
     * at 0, so such an instance is not in update mode and shows no rejection text.
     */
    @Keep
    public CaseCallServiceFragment() {
    }

    /**
     * Takes the task and detail ids, whether the form may be edited, and the rejection text to
     * show above an editable form.
     */
    public CaseCallServiceFragment(int taskId, int detailId, boolean editable, String replyContent) {
        this.taskId = taskId;
        this.detailId = detailId;
        this.editable = editable;
        this.replyContent = replyContent;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_case_call_service;
    }

    @Override
    public TaskViewModel initViewModel() {
        // The provider is scoped to this fragment, so the model belongs to this form and not to
        // the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Each observer is tied to this fragment's lifecycle and gets the fragment itself, so it can
     * reach the path lists and the data binding.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new CaseCallServiceDataObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new CaseCallUploadObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new CaseCallDataObserver(this));
    }

    /**
     * Must run before any listener fires, because it fills inputViews and itemNames and creates
     * imageAdapter, which the listeners and observers may use.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        ((CaseCallServiceBinding) dataBinding).setFragment(this);

        // The order here matters: input N pairs with title N+1 both in itemNames and in the rows
        // built by buildUpdateInfos.
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput1);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput2);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput3);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput4);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput5);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput6);
        inputViews.add(((CaseCallServiceBinding) dataBinding).mInput7);

        // Labels are read from the layout at this point, so later code uses the text the layout
        // provides.
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle2.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle3.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle4.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle5.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle6.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle7.getText().toString());
        itemNames.add(((CaseCallServiceBinding) dataBinding).mTitle8.getText().toString());

        ((CaseCallServiceBinding) dataBinding).mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((CaseCallServiceBinding) dataBinding).mRecyclerView.setNestedScrollingEnabled(false);

        // editable is passed on so the grid follows the same edit rule as the form.
        imageAdapter = new ImageGridAdapter(imagePaths, editable);
        ((CaseCallServiceBinding) dataBinding).mRecyclerView.setAdapter(imageAdapter);
        // Taps, delete taps and long presses on a photo are handled by separate objects that each
        // hold this fragment.
        imageAdapter.clickListener = new CaseCallImageClickListener(this);
        imageAdapter.deleteListener = new CaseCallDeleteListener2(this);
        imageAdapter.longClickListener = new CaseCallDeleteListener(this);

        // In editable mode each input gets its own touch listener and a 200-character limit; in
        // read-only mode none of these are set.
        if (editable) {
            ((CaseCallServiceBinding) dataBinding).mInput1.setOnTouchListener(new CaseCallTouchListener2(this));
            ((CaseCallServiceBinding) dataBinding).mInput2.setOnTouchListener(new CaseCallTouchListener4(this));
            ((CaseCallServiceBinding) dataBinding).mInput3.setOnTouchListener(new CaseCallAutoCompleteTouchListener(this));
            ((CaseCallServiceBinding) dataBinding).mInput4.setOnTouchListener(new CaseCallServiceDropDownTouchListener(this));
            ((CaseCallServiceBinding) dataBinding).mInput5.setOnTouchListener(new CaseCallSearchTouchListener(this));
            ((CaseCallServiceBinding) dataBinding).mInput6.setOnTouchListener(new CaseCallTouchListener(this));
            ((CaseCallServiceBinding) dataBinding).mInput7.setOnTouchListener(new CaseCallTouchListener3(this));

            ((CaseCallServiceBinding) dataBinding).mInput1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            ((CaseCallServiceBinding) dataBinding).mInput7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

            // The rejection banner appears only for an editable form with non-empty text; null and
            // "" both leave it hidden.
            if (!TextUtils.isEmpty(replyContent)) {
                ((CaseCallServiceBinding) dataBinding).mLayoutRoot.setVisibility(View.VISIBLE);
                ((CaseCallServiceBinding) dataBinding).mTitle1.setText("驳回内容：" + replyContent);
            }
        } else {
            ((CaseCallServiceBinding) dataBinding).mSubmitButton.root.setVisibility(View.GONE);
            // All seven inputs go through ViewUtils.setReadOnly in one call, and the date field is
            // disabled separately.
            ViewUtils.setReadOnly(inputViews);
            ((CaseCallServiceBinding) dataBinding).mDateText.setEnabled(false);
        }

        ((CaseCallServiceBinding) dataBinding).mDateText.setOnClickListener(new CaseCallDateClickListener(this));
        ((CaseCallServiceBinding) dataBinding).mRadioGroup1.setOnCheckedChangeListener(new CaseCallCheckedListener(this));

        // Update mode shows a loading layout over the scroll view. It also routes errors before the
        // detail has loaded to an error view instead of a toast; see showError.
        if (detailId > 0) {
            // Set before the request starts, so an error arriving while detailInfos is still empty
            // goes to the error view.
            updating = true;
            showLoadingLayout(((CaseCallServiceBinding) dataBinding).mScrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(detailId);
        }
    }

    /**
     * Receives a selected value through AddressCallback and keeps only the text before the first
     * space in the date field.
     */
    @Override
    public void onAddressSelected(String address) {
        // null or empty input leaves the date field as it was.
        if (!TextUtils.isEmpty(address)) {
            // For "ab cd" split gives ["ab", "cd"] and "ab" is shown; a leading space gives an
            // empty first part, so the field would be cleared.
            String[] split = address.split(" ");
            ((CaseCallServiceBinding) dataBinding).mDateText.setText(split[0]);
        }
    }

    /**
     * Builds ten rows with ISD_ID 0 and sort 1 to 10, all sharing ISD_ISM_ID and ISD_STF_ID from
     * the first entry of detailInfos. Rows 1 to 7 pair each title with its input, row 8 holds the
     * radio choice, row 9 the date text and row 10 the joined photo paths. The text is read
     * untrimmed, unlike the checks in submit. If a step throws, for example because detailInfos is
     * empty, the catch shows a toast, closes TaskDetailActivity and the host activity, and returns
     * the rows built so far.
     */
    public final List<TaskDetailUpdateInfo> buildUpdateInfos(List<String> uploadPaths) {
        List<TaskDetailUpdateInfo> list = new ArrayList<>();
        // Every row reads detailInfos.get(0), so the detail must have loaded before this is
        // called.
        try {
            TaskDetailUpdateInfo updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle2.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput1.getText().toString());
            updateInfo.setISD_Sort(1);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle3.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput2.getText().toString());
            updateInfo.setISD_Sort(2);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle4.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput3.getText().toString());
            updateInfo.setISD_Sort(3);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle5.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput4.getText().toString());
            updateInfo.setISD_Sort(4);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle6.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput5.getText().toString());
            updateInfo.setISD_Sort(5);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle7.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput6.getText().toString());
            updateInfo.setISD_Sort(6);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle8.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mInput7.getText().toString());
            updateInfo.setISD_Sort(7);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle9.getText().toString());
            // Stays null when neither radio button is checked, and the row is then sent with a
            // null value.
            String content = null;
            // rb1 maps to "电子版" and rb2 to "纸质版"; any other id leaves content null.
            int checkedRadioButtonId = ((CaseCallServiceBinding) dataBinding).mRadioGroup1.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb1) {
                content = "电子版";
            } else if (checkedRadioButtonId == R.id.rb2) {
                content = "纸质版";
            }
            updateInfo.setISD_ItemValue(content);
            updateInfo.setISD_Sort(8);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle10.getText().toString());
            updateInfo.setISD_ItemValue(((CaseCallServiceBinding) dataBinding).mDateText.getText().toString());
            updateInfo.setISD_Sort(9);
            list.add(updateInfo);

            updateInfo = new TaskDetailUpdateInfo();
            updateInfo.setISD_ID(0);
            updateInfo.setISD_ISM_ID(detailInfos.get(0).getISD_ISM_ID());
            updateInfo.setISD_STF_ID(detailInfos.get(0).getISD_STF_ID());
            updateInfo.setISD_ItemName(((CaseCallServiceBinding) dataBinding).mTitle11.getText().toString());
            // Paths are joined with a trailing comma after each, then the last comma is cut off:
            // ["a", "b"] gives "a,b," and then "a,b".
            StringBuilder builder = new StringBuilder();
            for (String path : uploadPaths) {
                builder.append(path + ",");
            }
            // Needs at least one path; submit returns before this point when the list is empty, so
            // a call from submit always has one.
            updateInfo.setISD_ItemValue(builder.substring(0, builder.length() - 1));
            updateInfo.setISD_Sort(10);
            list.add(updateInfo);
        } catch (Exception e) {
            // On failure the caller still receives the partial list, while both activities are
            // being closed.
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
     * Acts only when type is 1; any other value does nothing. The checks run in order and stop at
     * the first failure: fast double tap, no network, each of the seven inputs, the date, then the
     * photo list. Each failure shows a toast naming the field's title.
     */
    public void submit(int type) {
        if (type == 1) {
            // Focus is cleared before reading the inputs.
            ViewUtils.clearFocus(inputViews);
            // A repeat tap that Utils.isFastDoubleClick flags ends the call with no toast.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            if (!NetCheckUtil.checkNet(getContext())) {
                ToastUtils.showShort("当前网络不可用");
                return;
            }
            // The trimmed values are used only to reject blank fields; text made only of spaces
            // counts as empty here.
            String s1 = ((CaseCallServiceBinding) dataBinding).mInput1.getText().toString().trim();
            String s2 = ((CaseCallServiceBinding) dataBinding).mInput2.getText().toString().trim();
            String s3 = ((CaseCallServiceBinding) dataBinding).mInput3.getText().toString().trim();
            String s4 = ((CaseCallServiceBinding) dataBinding).mInput4.getText().toString().trim();
            String s5 = ((CaseCallServiceBinding) dataBinding).mInput5.getText().toString().trim();
            String s6 = ((CaseCallServiceBinding) dataBinding).mInput6.getText().toString().trim();
            String s7 = ((CaseCallServiceBinding) dataBinding).mInput7.getText().toString().trim();
            String s8 = ((CaseCallServiceBinding) dataBinding).mDateText.getText().toString().trim();
            // The message joins "请填写" with the field's title, so changing a title in the layout
            // changes the toast too.
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle2.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s2)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle3.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s3)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle4.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s4)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle5.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s5)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle6.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s6)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle7.getText().toString());
                return;
            }
            if (TextUtils.isEmpty(s7)) {
                ToastUtils.showShort("请填写" + ((CaseCallServiceBinding) dataBinding).mTitle8.getText().toString());
                return;
            }
            // The date field uses "请选择" instead of "请填写".
            if (TextUtils.isEmpty(s8)) {
                ToastUtils.showShort("请选择" + ((CaseCallServiceBinding) dataBinding).mTitle10.getText().toString());
                return;
            }

            // uploadPaths is rebuilt from imagePaths on each submit, so photos deleted in the grid
            // since the last try are not sent.
            uploadPaths.clear();
            uploadPaths.addAll(imagePaths);

            // At least one photo is required, and this check also protects the comma trim in
            // buildUpdateInfos.
            if (uploadPaths.isEmpty()) {
                ToastUtils.showShort("请上传" + ((CaseCallServiceBinding) dataBinding).mTitle11.getText().toString());
                return;
            }

            // Rebuilt on each submit; a path counts as local unless it starts with "http".
            localPaths.clear();
            if (uploadPaths.size() > 0) {
                for (String path : uploadPaths) {
                    if (!path.startsWith("http")) {
                        localPaths.add(path);
                    }
                }
            }

            // The progress dialog opens before one of the three requests below is sent.
            showDialog("任务上传中...");
            // A new form uploads all photos; an update uploads only the local ones, or none.
            if (updating) {
                // When every photo is already a web path, the rows go straight to
                // uploadPendingTasks with true and no upload runs.
                if (localPaths.size() <= 0) {
                    ((TaskViewModel) viewModel).uploadPendingTasks(buildUpdateInfos(uploadPaths), true);
                } else {
                    ((TaskViewModel) viewModel).uploadPhotos(localPaths);
                }
            } else {
                ((TaskViewModel) viewModel).uploadPhotos(uploadPaths);
            }
        }
    }

    /**
     * Handles only the picture chooser result; other request codes, cancelled results and null
     * data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Each chosen item adds its compressed path, so the grid and later uploads use the
                // compressed files.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            imagePaths.add(media.getCompressPath());
                        }
                        // The whole grid is refreshed once after all new paths are added.
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * While updating and before the detail has loaded, a failure replaces the form with an error
     * view. Otherwise it only shows a short toast.
     */
    @Override
    public void showError(Object obj) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (updating && detailInfos.isEmpty()) {
            // The error view covers the same scroll view that showed the loading layout.
            showErrorView(((CaseCallServiceBinding) dataBinding).mScrollView, obj);
        } else {
            ToastUtils.showErrorShort(obj);
        }
    }

    /**
     * Deletes the cached image files when the fragment goes away, choosing the method by device
     * system.
     */
    @Override
    public void onDestroy() {
        // 清理缓存
        if (Utils.isHarmonyOs() || Utils.isEmuiQ()) {
            // On HarmonyOS or on EMUI Q, as detected by Utils, CompressPhotoUtils removes the
            // images.
            CompressPhotoUtils.deleteImage();
        } else {
            // On other devices the picture library's image cache directory is emptied.
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        }
        // The superclass is called after the cache is cleared.
        super.onDestroy();
    }
}
