/*
 * Holds two three-column image grids and a submit button for a product promotion meeting. Each
 * grid gets its own ImageGridAdapter, starting empty with the flag true, plus click and long-click
 * listeners. The left grid uses ProductPromotionCallback and ProductPromotionDeleteListener, and
 * the right grid uses ProductPromotionItemClickListener and ProductPromotionDeleteListener2. The
 * submit button delegates to ProductPromotionClickListener. Upload results from the TaskViewModel
 * go to a shared ProductPromotionUploadObserver instance.
 */
package com.zenvira.tender.ui.task.v1;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;

import com.azhon.basic.base.BaseViewModel;
import app.adapter.ImageGridAdapter;
import app.databinding.EditTextFormBinding;
import app.task.listener.TaskViewModel;
import app.ui.task.listeners.ProductPromotionCallback;
import app.ui.task.listeners.ProductPromotionClickListener;
import app.ui.task.listeners.ProductPromotionDeleteListener;
import app.ui.task.listeners.ProductPromotionDeleteListener2;
import app.ui.task.listeners.ProductPromotionItemClickListener;
import app.ui.task.listeners.ProductPromotionUploadObserver;

import java.util.ArrayList;

public class ProductPromotionMeetingFragment extends BaseFragment {

    /**
     * Public fields, so the listener objects that are given this fragment can reach both adapters.
     */
    public ImageGridAdapter leftAdapter, rightAdapter;

    public static final int REQUEST_ADD = 0;
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static int taskType;

    @Override
    public int onCreate() {
        return R.layout.fragment_product_promotion_meeting;
    }

    @Override
    public void initView() {
        ((EditTextFormBinding) dataBinding).listOne.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((EditTextFormBinding) dataBinding).listOne.setNestedScrollingEnabled(false);

        // Each adapter starts with its own new empty list, so the two grids never share items.
        leftAdapter = new ImageGridAdapter(new ArrayList<>(), true);
        ((EditTextFormBinding) dataBinding).listOne.setAdapter(leftAdapter);
        leftAdapter.onItemClickListener = new ProductPromotionCallback(this);
        leftAdapter.onItemLongClickListener = new ProductPromotionDeleteListener(this);

        ((EditTextFormBinding) dataBinding).listTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((EditTextFormBinding) dataBinding).listTwo.setNestedScrollingEnabled(false);

        rightAdapter = new ImageGridAdapter(new ArrayList<>(), true);
        ((EditTextFormBinding) dataBinding).listTwo.setAdapter(rightAdapter);
        rightAdapter.onItemClickListener = new ProductPromotionItemClickListener(this);
        rightAdapter.onItemLongClickListener = new ProductPromotionDeleteListener2(this);

        ((EditTextFormBinding) dataBinding).submitButton.setOnClickListener(new ProductPromotionClickListener(this));
    }

    @Override
    public void showError(Object msg) {
        ToastUtils.showErrorShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Observes with the single static ProductPromotionUploadObserver.instance rather than a
     * per-fragment object, unlike the listeners built in initView.
     */
    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).successData.observe(this, ProductPromotionUploadObserver.instance);
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }
}
