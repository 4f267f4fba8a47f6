/*
 * A modal loading dialog that inflates its layout through data binding, fixes its window at 150 by
 * 110 dp in the screen centre, and lets callers change the message text.
 */
package com.azhon.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingUtil;

import app.ui.popup.databinding.DialogLoadingBinding;

import com.azhon.basic.utils.DensityUtil;
import com.zenvira.tender.R;

/**
 * 加载动画对话框
 */

public class LoadingDialog extends Dialog {

    public DialogLoadingBinding binding;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        // Touches outside the dialog do not cancel it; back-key handling is not changed here.
        setCanceledOnTouchOutside(false);
        binding = (DialogLoadingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes are given in dp and converted to pixels, so the box keeps its physical size across
        // screen densities.
        params.width = DensityUtil.dip2px(150);
        params.height = DensityUtil.dip2px(110);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void showMessage(String msg) {
        // A null or empty message returns early, so the previous text stays shown.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        binding.messageText.setText(msg);

    }
}
