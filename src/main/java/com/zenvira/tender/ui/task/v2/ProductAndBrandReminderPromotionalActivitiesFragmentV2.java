/*
 * Collects a nine-row promotional activity report and submits it through TaskViewModel. The report
 * has four free-text dropdowns, a research unit name, a date, two label/value pairs and a photo
 * grid. initView wires the inputs, or locks them when not editable, and when taskId is positive it
 * marks the record as existing and requests its stored detail. submit validates the inputs
 * (strictly when mode is 1) and sets categoryControl. It then either uploads photos first or sends
 * the rows at once: buildTaskItems for a new record, buildTaskDetailUpdates for an existing one.
 * The four observers registered in initObservableData each get this fragment and so can reach its
 * public fields.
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

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.util.ViewUtils;
import app.adapter.ImageGridAdapter;
import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners2.ProductAndBrandPhotoDeleteListener;
import app.ui.task.listeners2.ProductAndBrandReminderObserver;
import app.ui.task.listeners2.ProductBrandDataObserver;
import app.ui.task.listeners2.ProductBrandDatePickerClickListener;
import app.ui.task.listeners2.ProductBrandDropDownTouchListener;
import app.ui.task.listeners2.ProductBrandSearchTouchListener;
import app.ui.task.listeners2.ProductBrandTouchListener;
import app.ui.task.listeners2.ProductPhotoUrlObserver;
import app.ui.task.listeners2.ProductUploadSuccessObserver;
import app.ui.task.listeners2.PromotionDropdownTouchListener;
import app.ui.task.listeners2.PromotionalImageClickListener;
import app.ui.task.listeners2.PromotionalPhotoDeleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 产品和品牌提醒-促销活动
 */

public class ProductAndBrandReminderPromotionalActivitiesFragmentV2 extends BaseFragment<TaskViewModel, ProductAndBrandReminderPromotionalActivitiesBinding> implements AddressCallback {

    /**
     * Written into STF_STS_ID on every row that buildTaskItems produces; submit passes it in for
     * new records.
     */
    public int stsId;
    /**
     * 任务id
     */
    public int taskId;
    /**
     * 是否可编辑
     */
    public boolean editable;
    /**
     * 客户ID
     */
    public int customerId;
    /**
     * 调研单位ID
     */
    public int researchUnitId;
    /**
     * 品牌ID
     */
    public int brandId;
    /**
     * 驳回内容，为空则隐藏布局
     */
    public String returnContent;
    /**
     * 为1时各项必填
     */
    public int mode;
    /**
     * 模板数据
     */
    public List<TaskDetailUpdateInfo> templateList = new ArrayList<>();
    /**
     * Holds dropdown1 to dropdown4 in that order; submit clears their focus before reading them,
     * and read-only mode disables editing on exactly these four.
     */
    public List<MyAutoCompleteTextView> editTexts = new ArrayList<>();

    /**
     * Looked up by name in the text4 watcher to set ctId; while it is empty no name can match and
     * ctId is left as it was.
     */
    public List<CustomerTerListInfo.ResearchUnitBean> researchUnits = new ArrayList<>();

    /**
     * Built over imagePaths itself, so code that adds to imagePaths and then calls
     * notifyDataSetChanged makes the new photos appear in the grid.
     */
    public ImageGridAdapter imageAdapter;
    /**
     * Refilled from imagePaths on each submit, so it is a snapshot of the grid at submit time;
     * both row builders and uploadPhotos receive it.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * The entries of selectedImages that do not start with "http"; for an existing record a
     * non-empty list means photos go up before the rows are sent.
     */
    public ArrayList<String> locaPaths= new ArrayList<>();
    /**
     * 图片地址
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Label texts of text2, text5, text6 and text11, in that order, read once in initView, so
     * later changes to those labels are not reflected here.
     */
    public List<String> options=new ArrayList<>();

    // 已有任务
    public boolean hasExistingRecord;
    // 分类
    public int categoryControl;
    // 调研单位id
    public int ctId;

    /**
     * Only stores its arguments; nothing reads the binding or the view model until initView runs.
     */
    public ProductAndBrandReminderPromotionalActivitiesFragmentV2(int stsId, int taskId, boolean editable,
                                                                  int customerId, int researchUnitId, int brandId, String returnContent, int mode) {
        this.stsId = stsId;
        this.taskId = taskId;
        this.editable = editable;
        this.customerId = customerId;
        this.researchUnitId = researchUnitId;
        this.brandId = brandId;
        this.returnContent = returnContent;
        this.mode = mode;
    }

    /**
     * When Android recreates the fragment it uses this constructor, and every field keeps its
     * default: editable false, so the form is read-only; taskId 0, so no detail is loaded; mode 0,
     * so nothing is required.
     */
    @Keep
    public ProductAndBrandReminderPromotionalActivitiesFragmentV2() {
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id rather than doing creation work.
        return R.layout.fragment_product_and_brand_reminder_promotional_activities_v2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Exposes this fragment to the layout's data-binding expressions.
        dataBinding.setFragment(this);

        // The order here fixes the order of editTexts, which ViewUtils walks for focus clearing
        // and disabling.
        editTexts.add(dataBinding.dropdown1);
        editTexts.add(dataBinding.dropdown2);
        editTexts.add(dataBinding.dropdown3);
        editTexts.add(dataBinding.dropdown4);

        // Captured after the layout is bound, so these are the labels as the layout defines them.
        options.add(dataBinding.text2.getText().toString());
        options.add(dataBinding.text5.getText().toString());
        options.add(dataBinding.text6.getText().toString());
        options.add(dataBinding.text11.getText().toString());

        // Three photos per row; nested scrolling is turned off so the grid does not handle
        // scrolling by itself.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the editable flag and the shared imagePaths list, so both the photo
        // list and its edit mode come from this fragment.
        imageAdapter = new ImageGridAdapter(imagePaths, editable);
        dataBinding.recyclerView.setAdapter(imageAdapter);
        // Each of the three photo listeners is given this fragment, so it can act on imagePaths
        // and imageAdapter.
        imageAdapter.clickListener = new PromotionalImageClickListener(this);
        imageAdapter.deleteListener = new PromotionalPhotoDeleteListener(this);
        imageAdapter.longClickListener = new ProductAndBrandPhotoDeleteListener(this);

        // Attached in both modes; in read-only mode text10 is disabled below, and a disabled view
        // does not deliver clicks.
        dataBinding.text10.setOnClickListener(new ProductBrandDatePickerClickListener(this));

        if (editable) {
            // Touch handlers for the four dropdowns are installed only when editable, so read-only
            // forms never open them.
            dataBinding.dropdown1.setOnTouchListener(new ProductBrandSearchTouchListener(this));
            dataBinding.dropdown2.setOnTouchListener(new ProductBrandTouchListener(this));
            dataBinding.dropdown3.setOnTouchListener(new PromotionDropdownTouchListener(this));
            dataBinding.dropdown4.setOnTouchListener(new ProductBrandDropDownTouchListener(this));

            // Caps input at 300, 200, 500 and 500 characters for dropdown1 to dropdown4.
            // setFilters replaces any filters the view already had, and longer input is cut at the
            // limit.
            dataBinding.dropdown1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            dataBinding.dropdown2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
            dataBinding.dropdown3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            dataBinding.dropdown4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            ((TaskViewModel) viewModel).loadCustomerTerritories(customerId, researchUnitId, brandId);
            // Keeps ctId in step with the research unit name shown in text4; only afterTextChanged
            // does any work.
            dataBinding.text4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The loop never breaks, so if two units share a name the last one wins. If
                    // the text matches no unit, ctId keeps its previous value, which is 0 before
                    // any match unless a stored CT_ID was loaded.
                    for (int i = 0; i < researchUnits.size(); i++) {
                        // The match is an exact, case-sensitive string comparison, so a name with
                        // an extra trailing space matches no unit.
                        if (dataBinding.text4.getText().toString().equals(researchUnits.get(i).getCT_Name())) {
                            ctId = researchUnits.get(i).getCT_ID();
                        }
                    }

                }
            });
            //驳回内容不为空就显示
            if (!TextUtils.isEmpty(returnContent)) {
                // The rejection note is only shown in editable mode; a read-only form never
                // reveals it even when returnContent is set.
                dataBinding.container.setVisibility(View.VISIBLE);
                dataBinding.text1.setText("驳回内容：" + returnContent);
            }
        } else {
            // Read-only mode hides the title bar action view and locks the four dropdowns; text10
            // is not in editTexts, so it is disabled separately.
            dataBinding.titleBar.actionView.setVisibility(View.GONE);
            ViewUtils.disableEditing(editTexts);
            //设置不可编辑
            dataBinding.text10.setEnabled(false);
        }

        // hasExistingRecord is set only here. It picks the update path in submit and decides
        // whether showError shows the full error view.
        if (taskId > 0) {
            hasExistingRecord = true;
            // The loading layout covers scrollView while the stored detail is requested.
            showLoadingLayout(dataBinding.scrollView, null);
            ((TaskViewModel) viewModel).loadTaskDetailUpdate(taskId);
        }
    }

    @Override
    public TaskViewModel initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but is not shared with the host activity.
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    /**
     * Every observer is bound to this fragment's lifecycle and given the fragment; the upload
     * path, success, unit list and stored detail each arrive through their own LiveData.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).uploadPathsData.observe(this, new ProductPhotoUrlObserver(this));
        ((TaskViewModel) viewModel).successData.observe(this, new ProductUploadSuccessObserver(this));
        ((TaskViewModel) viewModel).customerTerData.observe(this, new ProductAndBrandReminderObserver(this));
        ((TaskViewModel) viewModel).updateDetailData.observe(this, new ProductBrandDataObserver(this));
    }

    @Override
    public void onAddressSelected(String text) {
        // Keeps only the part before the first space: "X Y" becomes "X" and text with no space is
        // kept whole. Text that starts with a space splits to an empty first element, which clears
        // text10. Null or empty text leaves text10 unchanged.
        if (!TextUtils.isEmpty(text)) {
            String[] textArray = text.split(" ");
            String submitText = textArray[0];
            dataBinding.text10.setText(submitText);
        }
    }


    /**
     * Builds one row for each of sorts 1 to 9. Each row's name is a label's text and its value is
     * the matching input, except row 2, which is fixed as "CT_ID". Every row carries stsId and the
     * current categoryControl, so callers should run this after submit has set categoryControl.
     */
    public final List<TaskItem> buildTaskItems(int stsId, List<String> paths) {
        List<TaskItem> items = new ArrayList<>();
        //1
        TaskItem item1 = new TaskItem(), item2, item3, item4, item5, item6, item7, item8, item9;
        item1.setSTF_STS_ID(stsId);
        item1.setSTF_ISD_ItemName(dataBinding.text2.getText().toString());
        item1.setSTF_ISD_ItemValue(dataBinding.dropdown1.getText().toString());
        item1.setSTF_Sort(1);
        item1.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item1);
        //2  id
        item2 = new TaskItem();
        item2.setSTF_STS_ID(stsId);
        item2.setSTF_ISD_ItemName("CT_ID");
        // ctId is sent as decimal text; with no unit matched yet this is "0".
        item2.setSTF_ISD_ItemValue(ctId + "");
        item2.setSTF_Sort(2);
        item2.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item2);
        //3
        item3 = new TaskItem();
        item3.setSTF_STS_ID(stsId);
        item3.setSTF_ISD_ItemName(dataBinding.text3.getText().toString());
        item3.setSTF_ISD_ItemValue(dataBinding.text4.getText().toString());
        item3.setSTF_Sort(3);
        item3.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item3);
        //4
        item4 = new TaskItem();
        item4.setSTF_STS_ID(stsId);
        item4.setSTF_ISD_ItemName(dataBinding.text5.getText().toString());
        item4.setSTF_ISD_ItemValue(dataBinding.dropdown2.getText().toString());
        item4.setSTF_Sort(4);
        item4.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item4);
        //5
        item5 = new TaskItem();
        item5.setSTF_STS_ID(stsId);
        item5.setSTF_ISD_ItemName(dataBinding.text6.getText().toString());
        item5.setSTF_ISD_ItemValue(dataBinding.dropdown3.getText().toString());
        item5.setSTF_Sort(5);
        item5.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item5);
        //6
        item6 = new TaskItem();
        item6.setSTF_STS_ID(stsId);
        item6.setSTF_ISD_ItemName(dataBinding.text7.getText().toString());
        item6.setSTF_ISD_ItemValue(dataBinding.text8.getText().toString());
        item6.setSTF_Sort(6);
        item6.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item6);
        //7
        item7 = new TaskItem();
        item7.setSTF_STS_ID(stsId);
        item7.setSTF_ISD_ItemName(dataBinding.text9.getText().toString());
        item7.setSTF_ISD_ItemValue(dataBinding.text10.getText().toString());
        item7.setSTF_Sort(7);
        item7.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item7);
        //8
        item8 = new TaskItem();
        item8.setSTF_STS_ID(stsId);
        item8.setSTF_ISD_ItemName(dataBinding.text11.getText().toString());
        item8.setSTF_ISD_ItemValue(dataBinding.dropdown4.getText().toString());
        item8.setSTF_Sort(8);
        item8.setSTF_IDT_SysCateGoryControl(categoryControl);
        items.add(item8);
        // Null or empty paths still produce row 9, with an empty value, so the list always has
        // nine rows.
        if (paths != null && paths.size() > 0) {
            item9 = new TaskItem();
            item9.setSTF_STS_ID(stsId);
            item9.setSTF_ISD_ItemName(dataBinding.text12.getText().toString());
            StringBuilder picture = new StringBuilder();
            //多个图片以逗号拼接
            for (String url : paths) {
                picture.append(url + ",");
            }
            // Dropping the last character removes the trailing comma; for paths p1 and p2 the
            // value is "p1,p2". This is only reached with at least one path, so the comma is
            // always there.
            item9.setSTF_ISD_ItemValue(picture.substring(0, picture.length() - 1));
            item9.setSTF_Sort(9);
            item9.setSTF_IDT_SysCateGoryControl(categoryControl);
            items.add(item9);
        } else {
            item9 = new TaskItem();
            item9.setSTF_STS_ID(stsId);
            item9.setSTF_ISD_ItemName(dataBinding.text12.getText().toString());
            item9.setSTF_ISD_ItemValue("");
            item9.setSTF_Sort(9);
            item9.setSTF_IDT_SysCateGoryControl(categoryControl);
            items.add(item9);
        }

        return items;
    }

    /**
     * Builds the same nine rows as buildTaskItems in the detail-update shape. Every row has ISD_ID
     * 0, and all rows take their ISM and STF ids from the first templateList entry. If
     * templateList is empty, the first get(0) throws before anything is added, so the catch runs
     * and an empty list is returned.
     */
    public final List<TaskDetailUpdateInfo> buildTaskDetailUpdates(List<String> paths) {
        List<TaskDetailUpdateInfo> items = new ArrayList<>();
        try {
            //1
            TaskDetailUpdateInfo taskDetail1 = new TaskDetailUpdateInfo();
            taskDetail1.setISD_ID(0);
            // Only templateList entry 0 is ever read; the other entries do not affect the rows
            // built.
            taskDetail1.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail1.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail1.setISD_ItemName(dataBinding.text2.getText().toString());
            taskDetail1.setISD_ItemValue(dataBinding.dropdown1.getText().toString());
            taskDetail1.setISD_Sort(1);
            taskDetail1.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail1);
            //2
            TaskDetailUpdateInfo taskDetail2 = new TaskDetailUpdateInfo();
            taskDetail2.setISD_ID(0);
            taskDetail2.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail2.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail2.setISD_ItemName("CT_ID");
            taskDetail2.setISD_ItemValue(ctId + "");
            taskDetail2.setISD_Sort(2);
            taskDetail2.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail2);
            //3
            TaskDetailUpdateInfo taskDetail3 = new TaskDetailUpdateInfo();
            taskDetail3.setISD_ID(0);
            taskDetail3.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail3.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail3.setISD_ItemName(dataBinding.text3.getText().toString());
            taskDetail3.setISD_ItemValue(dataBinding.text4.getText().toString());
            taskDetail3.setISD_Sort(3);
            taskDetail3.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail3);
            //4
            TaskDetailUpdateInfo taskDetail4 = new TaskDetailUpdateInfo();
            taskDetail4.setISD_ID(0);
            taskDetail4.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail4.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail4.setISD_ItemName(dataBinding.text5.getText().toString());
            taskDetail4.setISD_ItemValue(dataBinding.dropdown2.getText().toString());
            taskDetail4.setISD_Sort(4);
            taskDetail4.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail4);
            //5
            TaskDetailUpdateInfo taskDetail5 = new TaskDetailUpdateInfo();
            taskDetail5.setISD_ID(0);
            taskDetail5.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail5.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail5.setISD_ItemName(dataBinding.text6.getText().toString());
            taskDetail5.setISD_ItemValue(dataBinding.dropdown3.getText().toString());
            taskDetail5.setISD_Sort(5);
            taskDetail5.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail5);
            //6
            TaskDetailUpdateInfo taskDetail6 = new TaskDetailUpdateInfo();
            taskDetail6.setISD_ID(0);
            taskDetail6.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail6.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail6.setISD_ItemName(dataBinding.text7.getText().toString());
            taskDetail6.setISD_ItemValue(dataBinding.text8.getText().toString());
            taskDetail6.setISD_Sort(6);
            taskDetail6.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail6);
            //7
            TaskDetailUpdateInfo taskDetail7 = new TaskDetailUpdateInfo();
            taskDetail7.setISD_ID(0);
            taskDetail7.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail7.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail7.setISD_ItemName(dataBinding.text9.getText().toString());
            taskDetail7.setISD_ItemValue(dataBinding.text10.getText().toString());
            taskDetail7.setISD_Sort(7);
            taskDetail7.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail7);
            //8
            TaskDetailUpdateInfo taskDetail8 = new TaskDetailUpdateInfo();
            taskDetail8.setISD_ID(0);
            taskDetail8.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
            taskDetail8.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
            taskDetail8.setISD_ItemName(dataBinding.text11.getText().toString());
            taskDetail8.setISD_ItemValue(dataBinding.dropdown4.getText().toString());
            taskDetail8.setISD_Sort(8);
            taskDetail8.setIDT_SysCateGoryControl(categoryControl);
            items.add(taskDetail8);
            // Joins photo paths with commas the same way as buildTaskItems; no photos gives an
            // empty value on row 9.
            if (paths != null && paths.size() > 0) {
                TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                taskDetail9.setISD_ID(0);
                taskDetail9.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
                taskDetail9.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
                taskDetail9.setISD_ItemName(dataBinding.text12.getText().toString());
                StringBuilder picture = new StringBuilder();
                //多个图片以逗号拼接
                for (String url : paths) {
                    picture.append(url + ",");
                }
                taskDetail9.setISD_ItemValue(picture.substring(0, picture.length() - 1));
                taskDetail9.setISD_Sort(9);
                taskDetail9.setIDT_SysCateGoryControl(categoryControl);
                items.add(taskDetail9);
            } else {
                TaskDetailUpdateInfo taskDetail9 = new TaskDetailUpdateInfo();
                taskDetail9.setISD_ID(0);
                taskDetail9.setISD_ISM_ID(templateList.get(0).getISD_ISM_ID());
                taskDetail9.setISD_STF_ID(templateList.get(0).getISD_STF_ID());
                taskDetail9.setISD_ItemName(dataBinding.text12.getText().toString());
                taskDetail9.setISD_ItemValue("");
                taskDetail9.setISD_Sort(9);
                taskDetail9.setIDT_SysCateGoryControl(categoryControl);
                items.add(taskDetail9);
            }
        } catch (Exception e) {
            // Any exception while building ends the screen: it shows a toast, finishes
            // TaskDetailActivity through ActivityUtil, then finishes this fragment's own activity
            // if it is attached. The items built so far are still returned.
            ToastUtils.showShort("数据错误！");
            //关掉activity
            ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Only submitId 1 does anything. Within it, a fast repeat tap is ignored without a message and
     * a missing network gives a toast.
     */
    public void submit(int submitId) {
        if (submitId == 1) {
            // Focus is taken off the four dropdowns before their text is read.
            ViewUtils.clearFocus(editTexts);
            if(!Utils.isFastDoubleClick()){
                if (NetCheckUtil.checkNet(getContext())) {
                    String str1 = dataBinding.dropdown1.getText().toString();
                    String str2 = dataBinding.text4.getText().toString();
                    String str3 = dataBinding.dropdown2.getText().toString();
                    String str4 = dataBinding.dropdown3.getText().toString();
                    String str5 = dataBinding.text10.getText().toString();
                    String str6 = dataBinding.dropdown4.getText().toString();

                    // When mode is 1 the fields are checked in screen order, and only the first
                    // empty one is reported. "请填写" is used for typed fields and "请选择" for the unit
                    // (text4) and the date (text10).
                    if (mode == 1 && TextUtils.isEmpty(str1)) {
                        ToastUtils.showShort("请填写" + dataBinding.text2.getText().toString());
                    } else if (mode == 1 && TextUtils.isEmpty(str2)) {
                        ToastUtils.showShort("请选择" + dataBinding.text3.getText().toString());
                    } else if (mode == 1 && TextUtils.isEmpty(str3)) {
                        ToastUtils.showShort("请填写" + dataBinding.text5.getText().toString());
                    } else if (mode == 1 && TextUtils.isEmpty(str4)) {
                        ToastUtils.showShort("请填写" + dataBinding.text6.getText().toString());
                    } else if (mode == 1 && TextUtils.isEmpty(str5)) {
                        ToastUtils.showShort("请选择" + dataBinding.text9.getText().toString());
                    } else if (mode == 1 && TextUtils.isEmpty(str6)) {
                        ToastUtils.showShort("请填写" + dataBinding.text11.getText().toString());
                    } else {
                        // Taken from imagePaths so the rest of the submit works on a fixed copy
                        // even if the grid changes.
                        selectedImages.clear();
                        selectedImages.addAll(imagePaths);
                        if (mode == 1 && selectedImages.isEmpty())
                            ToastUtils.showShort("请上传" + dataBinding.text12.getText().toString());
                        else {
                            // && binds tighter than ||, so this reads as mode == 1 OR everything
                            // filled. With mode 1 the checks above already passed, giving 1. With
                            // mode 0, any blank field or no photo gives 2.
                            if (mode == 1 || !TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4)&&!TextUtils.isEmpty(str5) && !TextUtils.isEmpty(str6) && !selectedImages.isEmpty()) {
                                categoryControl = 1;
                            } else {
                                categoryControl = 2;
                            }
                            // Cleared each time, so it only holds the local paths from this
                            // submit.
                            locaPaths.clear();
                            if (selectedImages.size() > 0) {
                                for (String path : selectedImages) {
                                    if (!path.startsWith("http")) {
                                        locaPaths.add(path);
                                    }
                                }
                            }
                            // The progress dialog is shown before either upload branch starts.
                            showDialog("任务上传中...");
                            // An existing record with only "http" paths sends its rows straight
                            // away; if any local photo is present, only those local paths are
                            // uploaded first.
                            if (hasExistingRecord) {
                                if (locaPaths.size() <= 0) {
                                    ((TaskViewModel) viewModel).uploadPendingTasks(buildTaskDetailUpdates(selectedImages), true);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPhotos(locaPaths);
                                }
                            } else {
                                // A new record checks selectedImages rather than locaPaths, so any
                                // photo at all sends the whole list to uploadPhotos.
                                if (selectedImages.size() <= 0) {
                                    ((TaskViewModel) viewModel).uploadTasks(buildTaskItems(stsId, selectedImages), true);
                                } else {
                                    ((TaskViewModel) viewModel).uploadPhotos(selectedImages);
                                }
                            }
                        }
                    }
                } else {
                    // Shown only after the double-tap check passed, so a fast repeat tap gives
                    // neither this toast nor an upload.
                    ToastUtils.showShort("当前网络不可用");
                }
            }
        }

    }

    /**
     * Handles only a successful return from the picture picker. Each chosen item's compressed path
     * is appended, so repeated picks add up and duplicates are not filtered out; the whole grid is
     * then refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (mediaList != null) {
                        for (LocalMedia media : mediaList) {
                            imagePaths.add(media.getCompressPath());
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Picks the cache cleanup by OS check: the project's CompressPhotoUtils on HarmonyOS or
        // EMUI Q, otherwise the picker library's image cache directory. It runs before
        // super.onDestroy while the context is still reachable.
        if (Utils.isHarmonyOs() || Utils.isEmuiQ())
            CompressPhotoUtils.deleteImage();
        else
            PictureCacheManager.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
        super.onDestroy();
    }

    @Override
    public void showError(Object msg) {
        // After the detail has loaded, a failed submit only shows a toast.
        if (hasExistingRecord && templateList.isEmpty()) {
            // This case covers an existing record whose template has not arrived, such as a failed
            // detail load; the error view replaces scrollView. New records always get a toast
            // instead.
            showErrorView(dataBinding.scrollView, msg);
        } else {
            ToastUtils.showErrorShort(msg);
        }
    }
}
