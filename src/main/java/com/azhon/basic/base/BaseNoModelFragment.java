/*
 * Fragment base. onCreateView inflates the layout id returned by onCreate() into a binding and
 * returns its root. onAttach stores the context. onActivityCreated stores the host activity, then
 * calls initView and initObservableData. It also holds a lazily created empty-view helper and a
 * loading dialog, and unbinds the binding in onDestroy.
 */
package com.azhon.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.azhon.basic.view.EmptyViewHelper;
import com.azhon.basic.view.LoadingDialog;

/**
 * desc    : 所有无Model 就是无业务Fragment界面的基类
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements IBaseViewHelper {

    /**
     * 上下文
     */
    public Context context;
    /**
     * Set only in onActivityCreated; the placeholder helpers are built from it, so they need that
     * callback to have run.
     */
    public FragmentActivity activity;
    public DB dataBinding;

    public EmptyViewHelper emptyViewHelper;
    //加载Dialog
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses return the layout id from the no-argument onCreate(); an override of
        // initDataBinding can hook in here.
        dataBinding = initDataBinding(inflater, onCreate(), container);
        return dataBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here, before the view is created, and later used to build the loading dialog.
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Called after the view and binding exist, so initView can use dataBinding and activity.
        initView();
        initObservableData();
    }


    public DB initDataBinding(LayoutInflater inflater, @LayoutRes int layoutResID, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, layoutResID, container, false);
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initObservableData();

    /**
     * 显示数据正常的布局
     *
     * @param targetView
     */
    public void showDataLayout(View targetView) {
        if (emptyViewHelper == null) {
            // The helper is created on first use and shared by all three placeholder methods, with
            // this fragment as its baseHelper.
            emptyViewHelper = new EmptyViewHelper(activity);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.hideEmpty(targetView);
    }

    /**
     * 显示空页面
     *
     * @param targetView
     * @param hintMsg             提示语
     * @param emptyViewResourceId 图片资源ID
     * @param isShowButton        是否显示按钮
     */
    public void showEmptyLayout(View targetView, String hintMsg, int emptyViewResourceId, boolean isShowButton) {
        if (emptyViewHelper == null) {
            emptyViewHelper = new EmptyViewHelper(activity);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.showEmpty(targetView, hintMsg, emptyViewResourceId, isShowButton);
    }

    /**
     * 显示加载中布局
     *
     * @param targetView
     * @param hintMsg    提示语
     */
    public void showLoadingLayout(View targetView, String hintMsg) {
        if (emptyViewHelper == null) {
            emptyViewHelper = new EmptyViewHelper(activity);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.showLoading(targetView, hintMsg);
    }


    @Override
    public void slideToTop() {

    }

    @Override
    public void reload() {

    }

    /**
     * 提示框
     */
    public void showDialog(String message) {
        // A dialog that is already showing only gets the new message; otherwise a new one is built
        // from context and shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.showMessage(message);
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.showMessage(message);
            loadingDialog.show();
        }
    }

    /**
     * 取消提示框
     */
    public void dismissDialog() {
        // The reference is cleared after dismissing, so the next showDialog creates a fresh
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds in the fragment's onDestroy, not when its view is destroyed.
        if (dataBinding != null)
            dataBinding.unbind();
    }
}
