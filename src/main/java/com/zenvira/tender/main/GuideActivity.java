/*
 * Full-screen guide screen with a translucent status bar that hands its cancel and go buttons to
 * two listeners, each given this activity. The full-screen flag is added before super.onCreate and
 * before any content is set.
 */
package com.zenvira.tender.main;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.azhon.basic.base.BaseActivity;
import com.zenvira.tender.R;

public class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setStatusBarTranslucent(true);

        setContentView(R.layout.activity_guide);

        findViewById(R.id.cancelBtn).setOnClickListener(new GuideEnterListener(this));
        findViewById(R.id.goBtn).setOnClickListener(new GuideNavListener(this));
    }
}
