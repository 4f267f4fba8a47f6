/*
 * On click, leaves the guide screen for the main screen when a positive user id is saved, and for
 * login otherwise. It then finishes the guide activity so the back button does not return to it.
 */
package com.zenvira.tender.main;

import android.content.Intent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.login.LoginActivity;

public final class GuideEnterListener implements View.OnClickListener{
    public final GuideActivity activit;

    public GuideEnterListener(GuideActivity guideEnterClick) {
        this.activit = guideEnterClick;
    }

    @Override
    public final void onClick(View view) {
        // A missing key reads as 0, so a launch with no saved user id goes to login.
        int userId = SharePreUtil.getInt("userId", 0);
        GuideActivity guideActivity =this.activit;
        guideActivity.startActivity(userId > 0 ? new Intent(guideActivity, MainActivity.class) : new Intent(guideActivity, LoginActivity.class));
        guideActivity.finish();
    }
}
