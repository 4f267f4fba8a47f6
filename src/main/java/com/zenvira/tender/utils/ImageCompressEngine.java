/*
 * Compresses images picked in the picture-selector library by handing their file paths to
 * CompressPhotoUtils, from one lazily created instance. onCompress casts the context to
 * PictureBaseActivity, so any other context type throws ClassCastException. It copies each
 * LocalMedia's real path into compressList in list order and starts the compression task, which
 * shows its own loading dialog. The resulting paths reach a CompressResultCallback built from the
 * original media list and the listener.
 */
package com.zenvira.tender.utils;

import android.content.Context;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import app.common.callback.CompressResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ImageCompressEngine implements CompressEngine {
    private static ImageCompressEngine instance;

    private ImageCompressEngine() {
    }

    public static ImageCompressEngine createCompressEngine() {
        if (null == instance) {
            synchronized (ImageCompressEngine.class) {
                if (null == instance) {
                    instance = new ImageCompressEngine();
                }
            }
        }
        return instance;
    }

    private PictureLoadingDialog mLoadingDialog;
    /**
     * One list on the shared instance, cleared at each call; the task reads it on a background
     * thread after onCompress returns.
     */
    private List<String> compressList = new ArrayList<>();

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> listener) {
        //获取上下文
        PictureBaseActivity activity = (PictureBaseActivity) context;
        compressList.clear();
        //获取源目录
        for (LocalMedia localMedia : list) {
            compressList.add(localMedia.getRealPath());
        }
        //进行压缩
        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
        compressPhotoUtils.CompressPhoto(activity, compressList, new CompressResultCallback(list, listener));
    }

    private void dismissDialog(PictureBaseActivity context) {
        if (!context.isFinishing()) {
            try {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }

    private void showPleaseDialog(PictureBaseActivity context) {
        try {
            if (!context.isFinishing()) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new PictureLoadingDialog(context);
                }
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
