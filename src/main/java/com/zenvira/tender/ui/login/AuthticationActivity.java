/*
 * ID card upload and verification screen. The user picks or shoots a front and a back image
 * through a bottom popup, and onActivityResult stores the compressed paths and previews them.
 * Action 3 uploads both files as a multipart request through LoginViewModel. Action 4 asks the
 * server for the verification result. Results come back through three LiveData observers
 * registered in initObservableData, and errors are shown as toasts in showError.
 */
package com.zenvira.tender.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.GlideLoadUtils;
import com.azhon.basic.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.bean.UserInfo;

import app.popup.PopupHelper;
import com.azhon.basic.base.BaseViewModel;
import app.databinding.AuthenticationActivityBinding;

import app.login.callback.AuthStatusObserver;
import app.login.callback.AuthenticationResultObserver;
import app.login.callback.PermissionClickListener2;
import app.login.callback.FailureMessageCallback;
import app.login.callback.PermissionClickListener;
import app.login.callback.ImageUploadObserver;
import app.login.callback.LoginViewModel;
import app.login.callback.PopupCloseClickListener;
import app.login.callback.PopupDismissListener;
import app.login.callback.TerminalListResultCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份证上传页面
 */
public class AuthticationActivity extends ConsumerActivity {
    /**
     * Copied from UserInfo in initView. Any value other than 0 starts a verification check as soon
     * as the screen opens.
     */
    public int authStatus;
    public static final int defaultSide = 0;
    /**
     * Compressed image paths of the card's front and back. Both must be non-empty before action 3
     * uploads anything.
     */
    public String frontPath, backPath;
    public String tempPath;
    public UserInfo userInfo;
    public LoginInfo loginInfo;
    public String tempValue;

    @Override
    public int onCreate() {
        return R.layout.activity_authtication;
    }

    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).authStatusLiveData.observe(this, new AuthenticationResultObserver(this));
        ((LoginViewModel) viewModel).stringListLiveData.observe(this, new ImageUploadObserver(this));
        ((LoginViewModel) viewModel).relationStatusLiveData.observe(this, new AuthStatusObserver(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    // 弹出拍照框
    public void showPhotoPopup(int actionCode) {
        // A new window is built on every call. The dismiss listener is attached so the background
        // dim applied below can be undone when the popup closes.
        View view = View.inflate(this, R.layout.item_take_photo_view, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.pop_animation_bottom);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(new PopupDismissListener(this));
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Dims the activity to 30 % alpha while the popup is shown.
            PopupHelper.setBackgroundAlpha(this, 0.3F);
        }
        // The camera and gallery buttons receive the action code, so the chosen image can be tied
        // to the side that opened the popup.
        view.findViewById(R.id.tvCamera).setOnClickListener(new PermissionClickListener2(this, actionCode, window));
        view.findViewById(R.id.tvGallery).setOnClickListener(new PermissionClickListener(this, actionCode, window));
        view.findViewById(R.id.tvCancel).setOnClickListener(new PopupCloseClickListener(window));
    }

    /**
     * 1 and 2 open the photo popup for the two sides, 3 uploads, and 4 re-checks verification.
     * Other codes do nothing.
     */
    public void handleAction(int actionCode) {
        switch (actionCode) {
            case 1:
                showPhotoPopup(1);
                break;
            case 2:
                showPhotoPopup(2);
                break;
            case 3:
                // Uploads only when both sides are present, front first and then back. Both go
                // under the form field name file.
                if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
                    List<String> paths = new ArrayList<String>();
                    paths.add(frontPath);
                    paths.add(backPath);
                    LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    // 将身份证正反面图片作为表单文件上传
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    try {
                        for (String path : paths) {
                            File file = new File(path);
                            // The MIME type is fixed to image/jpg whatever the picked file's
                            // format.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
                        }
                        loginViewModel.submitRequest(Api.getInstance().postFilesUpload(parts),
                                new TerminalListResultCallback(loginViewModel),
                                new FailureMessageCallback(loginViewModel), false);
                    } catch (Exception e) {
                        // The failure is reported to Bugly, then an empty list is pushed to
                        // stringListLiveData so its observer still receives a result.
                        CrashReport.postCatchedException(e);
                        loginViewModel.stringListLiveData.setValue(new ArrayList<>());
                        e.printStackTrace();
                    }
                } else {
                    // Toast: upload the front and back of the ID card first.
                    ToastUtils.showShort("请先上传身份证正反面");
                }
                break;
            case 4:
                ((LoginViewModel) viewModel).verifyAuthentication();
                break;
        }
    }


    @Override
    public void initView() {
        setPageTitle("上传身份证");
        ((AuthenticationActivityBinding) dataBinding).setActivity(this);
        loginInfo = (LoginInfo) getIntent().getSerializableExtra("LoginInfo");
        userInfo = (UserInfo) getIntent().getSerializableExtra("UserInfo");
        // UserInfo must be in the intent, otherwise this line throws.
        authStatus = userInfo.getSPS_IDCardAuthen();
        if (authStatus != 0) {
            ((LoginViewModel) viewModel).verifyAuthentication();
        }
    }

    @Override
    public void showError(Object object) {
        String errorMsg = object + "";
        // A message containing 已受理 means the request was accepted but not yet complete. The user
        // is told to refresh or log in again, and the submit button is shown so they can retry.
        if (errorMsg.contains("已受理")) {
            ToastUtils.showShort("未完成认证，请稍后刷新或者重新登录");
            ((AuthenticationActivityBinding) dataBinding).submitButton.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty intents are ignored, so the stored paths are kept.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images.size() > 0) {
                        // Only the first selected image is used, and its compressed path becomes
                        // the front side.
                        frontPath = images.get(0).getCompressPath();
                        GlideLoadUtils.loadImage(((AuthenticationActivityBinding) dataBinding).leftImage, frontPath, R.mipmap.card_a);

                    } else {
                        ToastUtils.showShort("获取照片失败，请重新上传");
                    }
                    break;

                // This request code fills the back side and its preview.
                case 166:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias.size() > 0) {
                        backPath = medias.get(0).getCompressPath();
                        GlideLoadUtils.loadImage(((AuthenticationActivityBinding) dataBinding).rightImage, backPath, R.mipmap.card_b);
                    } else {
                        ToastUtils.showShort("获取照片失败，请重新上传");
                    }
                    break;
            }
        }
    }


}
