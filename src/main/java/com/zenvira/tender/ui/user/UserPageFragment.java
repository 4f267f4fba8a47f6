/*
 * Profile page fragment. It shows the stored user name and id and binds itself to the layout so
 * menu entries call openPage. openPage maps each entry's index to the activity it starts, and one
 * specific user id hides the header and menu areas.
 */
package com.zenvira.tender.ui.user;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.UserPageBinding;
import app.ui.user.listener.FeedbackViewModel;

import com.azhon.basic.base.BaseFragment;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.ChangePsdActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.Objects;

public class UserPageFragment extends BaseFragment {


    @Override
    public int onCreate() {
        return R.layout.fragment_user_page;
    }

    /**
     * phoneText gets the user name and nameText gets "ID:" plus the user id, so id 42 shows
     * "ID:42". The hidden areas below use INVISIBLE, so they still take up layout space.
     */
    @Override
    public void initView() {
        ((UserPageBinding) dataBinding).setUserPageFragment(this);
        ((UserPageBinding) dataBinding).phoneText.setText(UserInfoHelper.getUserName());
        ((UserPageBinding) dataBinding).nameText.setText(new StringBuilder("ID:").append(UserInfoHelper.getUserId()).toString());
        // 指定账号隐藏部分功能入口
        if (UserInfoHelper.getUserId() == 1530) {
            ((UserPageBinding) dataBinding).headerLayout.setVisibility(View.INVISIBLE);
            ((UserPageBinding) dataBinding).menuLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initObservableData() {

    }

    /**
     * 0 历史任务
     * 1 月度统计
     * 4 关于我们
     * 5 问题反馈
     * 6 登录及安全
     * 7 修改密码
     * 8 终端管理
     * @param index
     */
    public void openPage(int index) {
        // The intent starts as null, so indexes without a case (such as 2, 3 or anything above 8)
        // never reach startActivity.
        Intent intent = null;
        switch (index) {
            case 0:
                intent = new Intent(getContext(), HistoryTasksActivity.class);
                break;
            case 1:
                intent = new Intent(getContext(), MonthlyStatisticsActivity.class);
                break;
            case 4:
                intent = new Intent(getContext(), AboutActivity.class);
                break;
            case 5:
                intent = new Intent(getContext(), FeedbackActivity.class);
                break;
            case 6:
                // The settings entry adds a "type" extra of "info" before opening SettingActivity.
                intent = new Intent(getContext(), SettingActivity.class);
                intent.putExtra("type", "info");
                break;
            case 7:
                intent = new Intent(getContext(), ChangePsdActivity.class);
                break;
            case 8:
                intent = new Intent(getContext(), TerminalManagementActivity.class);
                break;
        }
        // Only a matched index creates an intent, so this check is what keeps an unmatched one
        // from starting anything.
        if (Objects.nonNull(intent)) {
            startActivity(intent);
        }
    }

    @Override
    public void showError(Object data) {

    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }
}
