/*
 * Base view model that gives each screen two LiveData channels, one for loading-dialog state and
 * one for errors. It also collects request subscriptions in a CompositeDisposable so they end
 * together with the view model.
 */
package com.azhon.basic.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.azhon.basic.bean.DialogBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * desc    : ViewModel基类: 加载框状态、错误消息和请求的订阅
 */
public class BaseViewModel extends ViewModel {

    //加载框 (显示/隐藏 + 提示语)
    public final DialogLiveData showDialog = new DialogLiveData();
    //错误消息
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    //管理RxJava请求
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Subclasses register each request's Disposable here so it is disposed when the view model is
     * cleared.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every collected subscription but leaves the container usable, so
        // pending requests no longer push results into LiveData after the screen is gone.
        compositeDisposable.clear();
    }
}
