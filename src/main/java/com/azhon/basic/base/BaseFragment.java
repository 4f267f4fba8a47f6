/*
 * Fragment base that adds a view model to a data-bound fragment. Right after the parent inflates
 * the binding, initViewModel is called. If it returns non-null, the model's dialog and error
 * streams are observed, with errors going to showError.
 */
package com.azhon.basic.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.NxRefreshView;

import app.ui.popup.listener.ShowDialogConsumer;
import com.azhon.basic.base.BaseViewModel;

/**
 * desc    : 所有Fragment界面的基类
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public VM viewModel;

    @Override
    public DB initDataBinding(LayoutInflater inflater, @LayoutRes int layoutResID, ViewGroup container) {
        DB binding = super.initDataBinding(inflater, layoutResID, container);
        viewModel = initViewModel();
        initObserve();
        return binding;
    }

    private void initObserve() {
        if(viewModel == null)return;
        // Observers are bound to this fragment as owner and are registered only once the model
        // exists.
        viewModel.getShowDialog(this, new ShowDialogConsumer(this));
        viewModel.getError(this, this::showError);
    }
    public abstract VM initViewModel();
    public  void showErrorRefreshView(NxRefreshView nxRefreshView, int code, Object object){
        nxRefreshView.finishLoadMore();
        // Code 1 swaps the refresh view for the empty layout with a fixed message; any other code
        // only shows a toast for the object.
        if(code==1){
            showEmptyLayout(nxRefreshView, "哎呀，不小心丢失了" , 0, false);
        }else{
            ToastUtils.showErrorShort(object);
        }
    }
    public  void showErrorView(View view, Object object){
        ToastUtils.showErrorShort(object);
        showEmptyLayout(view, "哎呀，不小心丢失了", 0, false);
    }
    public abstract void showError(Object t);

}
