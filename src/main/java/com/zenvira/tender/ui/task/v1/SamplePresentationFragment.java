/*
 * Fragment holding a form of five text inputs and a non-editable date field. submitForm validates
 * them, builds an ordered list of task items and uploads it through the shared TaskViewModel.
 * After initView wires the inputs and the date click listener, initObservableData attaches
 * observers for the upload result and for detail updates, both given this fragment.
 */
package com.zenvira.tender.ui.task.v1;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskDetailUpdateInfo;
import com.zenvira.tender.bean.TaskItem;

import com.azhon.basic.base.BaseViewModel;
import com.azhon.basic.base.AddressCallback;
import app.databinding.SamplePresentationBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.SamplePresentationDataObserver;
import app.ui.task.listeners.SamplePresentationDateClickListener;
import app.ui.task.listeners.FinishOnUploadObserver;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SamplePresentationFragment extends BaseFragment<TaskViewModel, SamplePresentationBinding> implements AddressCallback {
    /**
     * Holds the five autocomplete inputs in field order and is passed as one list to
     * ViewUtils.initInputViews.
     */
    public List<MyAutoCompleteTextView> inputViews = new ArrayList<>();
    public List<TaskDetailUpdateInfo> details = new ArrayList<>();


    @Override
    public void initView() {
        // Binds this fragment into the layout so the layout can reach its members, such as
        // submitForm.
        dataBinding.setFragment(this);
        inputViews.add(dataBinding.autoComplete1);
        inputViews.add(dataBinding.autoComplete2);
        inputViews.add(dataBinding.autoComplete3);
        inputViews.add(dataBinding.autoComplete4);
        inputViews.add(dataBinding.autoComplete5);

        dataBinding.titleBar.rightView.setVisibility(View.GONE);
        // The date field is made non-focusable so it cannot be typed into; its value comes only
        // from the click listener below or from onAddressSelected.
        dataBinding.textView5.setFocusable(false);

        ViewUtils.initInputViews(inputViews);
        dataBinding.textView5.setOnClickListener(new SamplePresentationDateClickListener(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sample_presentation;
    }

    @Override
    public TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public void initObservableData() {
        viewModel.successData.observe(this, new FinishOnUploadObserver(this));
        viewModel.updateDetailData.observe(this, new SamplePresentationDataObserver(this));
    }

    @Override
    public void showError(Object message) {
        ToastUtils.showErrorShort(message);
    }


    /**
     * Only id 0 does anything; any other id leaves the form untouched and uploads nothing.
     */
    public void submitForm(int id) {
        switch (id) {
            case 0:
                String item1 = TaskUiUtils.getInputText( dataBinding.autoComplete1);
                String item2 = TaskUiUtils.getInputText( dataBinding.autoComplete2);
                String item3 = TaskUiUtils.getInputText( dataBinding.autoComplete3);

                String item5 = TaskUiUtils.getInputText( dataBinding.autoComplete4);
                String item6 = TaskUiUtils.getInputText( dataBinding.autoComplete5);
                // Checks run in on-screen order and stop at the first empty field, so the user
                // sees one toast naming that field and nothing is uploaded.
                if (TextUtils.isEmpty(item1)){
                    ToastUtils.showShort("请填写产品目录");return;}
                if (TextUtils.isEmpty(item2)){
                    ToastUtils.showShort("请填写样品赠品赠送档案");return;}
                if (TextUtils.isEmpty(item3)){
                    ToastUtils.showShort("请填写赠送目的");return;}
                if (TextUtils.isEmpty(TaskUiUtils.getViewText(dataBinding.textView5))){
                    ToastUtils.showShort("请选择赠送日期");return;}
                if (TextUtils.isEmpty(item5)){
                    ToastUtils.showShort("请填写赠送单位");return;}
                if (TextUtils.isEmpty(item6)){
                    ToastUtils.showShort("请填写赠送患者");return;}
                List<TaskItem> benefits = new ArrayList<>();
                TaskItem taskItem1 = new TaskItem();
                // Each helper call returns the item the next label is set on, so the chain order
                // matters: the sort numbers 1 to 6 follow field order, putting the date
                // (textView5) at 4 between autoComplete3 and autoComplete4.
                TaskUiUtils.setTaskIdAndName(0, taskItem1, "产品目录");
                taskItem1 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete1, taskItem1, 1, benefits, taskItem1);
                TaskUiUtils.setTaskIdAndName(0, taskItem1, "样品赠品赠送档案");
                TaskItem taskItem2 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete2, taskItem1 , 2, benefits, taskItem1);
                TaskUiUtils.setTaskIdAndName(0, taskItem2, "赠送目的");
                TaskItem taskItem3 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete3, taskItem2 , 3, benefits, taskItem2);
                TaskUiUtils.setTaskIdAndName(0, taskItem3, "赠送日期");
                // The date is read from the text view rather than an input, hence a different
                // helper from the neighbouring fields.
                TaskItem taskItem4 = TaskUiUtils.setTaskFromViewAndAdd(dataBinding.textView5, taskItem3, 4, benefits, taskItem3);
                TaskUiUtils.setTaskIdAndName(0, taskItem4, "赠送单位");
                TaskItem taskItem5 = TaskUiUtils.setTaskFromInputAndAddNew(dataBinding.autoComplete4, taskItem4 , 5, benefits, taskItem4);
                TaskUiUtils.setTaskIdAndName(0, taskItem5, "赠送患者");
                // Last item in the chain; its return value is not needed because nothing is
                // labelled after it.
                TaskUiUtils.setTaskValueSortAndAdd(dataBinding.autoComplete5,taskItem5,6,benefits,taskItem5);
                // The upload result arrives through successData, which initObservableData routes
                // to FinishOnUploadObserver.
                viewModel.uploadTasks(benefits, true);
                break;
        }
    }

    @Override
    public void onAddressSelected(String name) {
        dataBinding.textView5.setText(name);
    }
}
