/*
 * Activity base that adds a view model to a data-bound activity. initDataBinding runs from the
 * parent onCreate before initView, so viewModel is already set there. If the model is non-null,
 * its dialog stream goes to ShowDialogConsumer2 and its errors go to showError.
 */
package com.azhon.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.NxRefreshView;

import app.ui.popup.listener.ShowDialogConsumer2;
import com.azhon.basic.base.BaseViewModel;

/**
 * desc    : 所有Activity界面的基类
 */
public abstract class ConsumerActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public VM viewModel;


    @Override
    public DB initDataBinding(int layoutResID) {
        DB binding = super.initDataBinding(layoutResID);
        viewModel = initViewModel();
        initObserve();
        return binding;
    }

    private void initObserve() {
        // A subclass that returns null from initViewModel gets no observers.
        if(viewModel == null)return;
        viewModel.getShowDialog(this, new ShowDialogConsumer2(this));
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
