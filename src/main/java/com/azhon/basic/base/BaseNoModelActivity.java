/*
 * Activity base that takes a layout id from the no-argument onCreate(), binds it, then calls
 * initView and initObservableData in that order, and unbinds the binding when destroyed.
 */
package com.azhon.basic.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * desc    : 所有Activity界面的基类 无Model
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends BaseActivity {

    public DB dataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int layoutRes = onCreate();
        // DataBindingUtil.setContentView in initDataBinding sets the same layout again and returns
        // its binding.
        setContentView(layoutRes);
        dataBinding = initDataBinding(layoutRes);
        // dataBinding is assigned before initView, so subclasses can use it there.
        initView();
        initObservableData();
    }

    public DB initDataBinding(@LayoutRes int layoutId) {
        // Sets the layout as the content view and binds it.
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initObservableData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataBinding != null)
            dataBinding.unbind();
    }

}
