/*
 * Hosts a notification screen chosen by the notId extra. A value of 1 shows
 * ExamineNotificationsFragment, 2 shows ExamineNotificationsItemFragment built from the time and
 * content extras, and any other value, including a missing extra, shows an empty layout in the
 * same container.
 */
package com.zenvira.tender.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.R;

public class NotificationsActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_task);
        BaseNoModelFragment fragment;
        int notId = getIntent().getIntExtra("notId", 0);
        switch (notId) {
            case 1: {
                setPageTitle("审核通知");
                fragment = new ExamineNotificationsFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // 在容器中显示 fragment
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.container_task, fragment);
                // The commit happens only on first creation. After recreation the fragment manager
                // restores the earlier fragment, and this transaction is dropped, so no second
                // copy is stacked in the container.
                if (savedInstanceState == null) {
                    transaction.commit();
                }
                break;
            }
            case 2: {
                setPageTitle("审核通知");
                // A missing time or content extra reaches the fragment as null.
                fragment = new ExamineNotificationsItemFragment(getIntent().getStringExtra("time"), getIntent().getStringExtra("content"));
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // 在容器中显示 fragment
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.add(R.id.container_task, fragment);
                if (savedInstanceState == null) {
                    transaction.commit();
                }
                break;
            }
            default:
                // Reached for 0, which is the default when the intent has no notId, and for any
                // other unknown value.
                showEmptyLayout(findViewById(R.id.container_task), "哎呀，不小心丢失了", 0, false);
        }

    }


}
