/*
 * On click, moves from the guide screen to the main screen if a positive user id is stored, or to
 * login if not. It then finishes the guide activity so the back button cannot return to it.
 */
package com.zenvira.tender.main;

import android.content.Intent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.login.LoginActivity;

public final class GuideNavListener implements View.OnClickListener {

    public final GuideActivity activit;

    public GuideNavListener(GuideActivity guideActivity) {
        this.activit = guideActivity;
    }
    @Override
    public final void onClick(View view) {
        // A missing key yields the default 0, which fails the > 0 test and leads to login.
        int userId = SharePreUtil.getInt("userId", 0);
        GuideActivity guideActivity = this.activit;
        guideActivity.startActivity(userId > 0 ? new Intent(guideActivity, MainActivity.class) : new Intent(guideActivity, LoginActivity.class));
        guideActivity.finish();
    }
}
