/*
 * Sets up process-wide behaviour at start-up. The static block registers default header and footer
 * factories for SmartRefreshLayout, and attachBaseContext installs MultiDex. onCreate initialises
 * Utils and the crash-screen handler, and getCameraXConfig supplies the Camera2 backend when
 * CameraX asks for one. The static block runs when the class loads, before onCreate, so the
 * factories are in place before any screen builds a refresh layout.
 */
package com.zenvira.tender.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.azhon.basic.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.zenvira.tender.R;
import com.zenvira.tender.main.MainActivity;

public class TenderApplication extends Application implements CameraXConfig.Provider {


    public static boolean multiDexPatched;

    //使用代码做全局的样式设置，这样不用给每个页面都单独去设置样式
    static {

        //头部全局定义
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each refresh layout that has no header of its own. It recolours that
            // layout, then returns a new header, so no header instance is shared between layouts.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.app_color_app_theme, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });

        //底部全局定义
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Works like the header factory: each layout without its own footer gets a new
            // ClassicsFooter and the same theme and white colours.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.app_color_app_theme, android.R.color.white);
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext, because it needs the base context, and precede
        // onCreate, so classes in secondary dex files can load from then on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils gets the application before the crash page is set up. With the 2000 ms setting,
        // crashes at 0 ms and 1500 ms fall in one window, so the second does not bring the error
        // page up again. The silent background mode keeps the page from opening while the app is
        // in the background.
        Utils.init(this);

        // 崩溃页配置，崩溃后重启进入 MainActivity
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(MainActivity.class)
                .apply();
    }

    @Override
    public @NonNull CameraXConfig getCameraXConfig() {
        // CameraX calls this when it initialises itself and uses the Camera2 defaults returned.
        return Camera2Config.defaultConfig();
    }
}
