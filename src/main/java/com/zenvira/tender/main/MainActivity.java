/*
 * Main tabbed screen: three fragments sit in a pager with swiping and state saving turned off, so
 * pages change only through the bottom radio group listener or the intent extra. One
 * TenderViewModel serves every request and observation. initView sends the salesman validation and
 * app version requests, plus the IPM request when no IPM id is stored. initObservableData routes
 * the view model's update, account and validation results to their observers. Crash reporting and
 * the map SDK start on resume once privacy consent is stored.
 */
package com.zenvira.tender.main;

import android.annotation.SuppressLint;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.tencent.bugly.Bugly;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.application.TenderApplication;
import com.zenvira.tender.ui.home.HomePageFragment;
import com.zenvira.tender.ui.user.UserPageFragment;
import com.zenvira.tender.ui.work.WorkPageFragment;
import com.zenvira.tender.utils.UserInfoHelper;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.HomeBottomBinding;
import app.home.TenderViewModel;
import app.home.UpdateCallback;
import app.home.UserInfoCallback;
import app.home.ValidationCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends ConsumerActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until the
     * first press.
     */
    public long lastBackPressTime;

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).updateInfo.observe(this, new UpdatePermissionObserver(this));
        ((TenderViewModel) viewModel).accountChecked.observe(this, new MainLoginStateObserver(this));
        ((TenderViewModel) viewModel).validationInfo.observe(this, new ValidationObserver(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        setStatusBarTranslucent(true);

        // The list order fixes the page indexes: 0 is home, 1 is work and 2 is user.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomePageFragment());
        fragmentList.add(new WorkPageFragment());
        fragmentList.add(new UserPageFragment());
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(this, fragmentList);
        ((HomeBottomBinding) dataBinding).viewPager.setAdapter(fragmentPageAdapter);
        ((HomeBottomBinding) dataBinding).viewPager.setUserInputEnabled(false);
        ((HomeBottomBinding) dataBinding).viewPager.setSaveEnabled(false);

        ((HomeBottomBinding) dataBinding).homeBottomRadioGroup.setOnCheckedChangeListener(new MainBottomTabListener(this));

        // All three request blocks cast the same viewModel, so the separate names refer to one
        // instance.
        TenderViewModel validationViewModel = (TenderViewModel) viewModel;
        int userId = UserInfoHelper.getUserId();
        HashMap validationParams = new HashMap<>();
        // The user id is sent as a string, so id 42 becomes "42".
        validationParams.put("SPS_ID", "" + userId);
        validationViewModel.submitRequest(Api.getInstance().postSalesManValidation(validationViewModel.getRequestBody(validationParams)),
                new ValidationCallback(validationViewModel), false);

        TenderViewModel versionViewModel = (TenderViewModel) viewModel;
        HashMap versionParams = new HashMap<>();
        versionParams.put("AppVersion", "30");
        versionParams.put("AppType", "2");
        versionViewModel.submitRequest(Api.getInstance().postSalesmanAppVersion(versionViewModel.getRequestBody(versionParams)),
                new UpdateCallback(versionViewModel), false);
        // When launched with the gzt extra set to true, the screen opens on page index 1 and
        // checks radioButton.
        if (getIntent().getBooleanExtra("gzt", false)) {
            ((HomeBottomBinding) dataBinding).viewPager.setCurrentItem(1);
            ((HomeBottomBinding) dataBinding).radioButton.setChecked(true);
        }
        if (UserInfoHelper.getIPMId() == 0) {
            TenderViewModel ipmViewModel = (TenderViewModel) viewModel;
            HashMap ipmParams = new HashMap<>();
            ipmParams.put("SPS_ID", "" + UserInfoHelper.getUserId());
            ipmViewModel.submitRequest(Api.getInstance().postSalesManIPM(ipmViewModel.getRequestBody(ipmParams)),
                    new UserInfoCallback(ipmViewModel), false);
        }
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only once consent is stored and while the static flag is false; after a successful
        // start the flag keeps this block from running again.
        if (SharePreUtil.getBoolean("isFirstAgree", false) && !TenderApplication.multiDexPatched) {
            Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            try {
                SDKInitializer.initialize(getApplicationContext());
                SDKInitializer.setCoordType(CoordType.BD09LL);//设置坐标类型为百度坐标
                // The flag is set only when initialization returns without a BaiduMapSDKException.
                // After that exception it stays false, so the next onResume tries again and also
                // repeats Bugly.init.
                TenderApplication.multiDexPatched = true;
            } catch (BaiduMapSDKException e) {
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. A press at 10000 ms shows the hint and stores
            // 10000. A second at 11500 gives 1500, not over 2000, so the screen finishes; a second
            // at 12500 would show the hint again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showShort("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showError(Object msg) {
        ToastUtils.showErrorShort(msg);
    }
}
