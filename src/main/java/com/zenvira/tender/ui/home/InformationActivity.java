/*
 * Message centre: a list of audit messages with pull-to-refresh and load-more, a "全部已读" header
 * action handled by MarkReadClickListener, and a row click handler, all fed by TenderViewModel.
 * initObservableData connects four LiveData streams to observers built with this activity:
 * pendingCount, messages, auditResult and informations. initView starts the unread-list request
 * and the first audit-message load. A click on tv1 opens NotificationsActivity.
 */
package com.zenvira.tender.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.DensityUtil;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.utils.UserInfoHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.databinding.RefreshListBinding;
import app.home.InformationAdapter;
import app.home.InformationBadgeObserver;
import app.home.InformationItemClickListener;
import app.home.InformationListObserver;
import app.home.InformationLoadObserver;
import app.home.InformationReloadObserver;
import app.home.MarkReadClickListener;
import app.home.TenderViewModel;
import com.azhon.basic.base.BaseViewModel;

public class InformationActivity extends ConsumerActivity implements View.OnClickListener {

    public InformationAdapter adapter;
    public static final int DEFAULT_ID = 0;

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_information;
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).pendingCount.observe(this, new InformationBadgeObserver(this));
        ((TenderViewModel) viewModel).messages.observe(this, new InformationReloadObserver(this));
        ((TenderViewModel) viewModel).auditResult.observe(this, new InformationLoadObserver(this));
        ((TenderViewModel) viewModel).informations.observe(this, new InformationListObserver(this));
    }

    @Override
    public void initView() {
        setPageTitle("消息");
        // The header action is built in code: black 14sp text with the information_read icon to
        // its right, 8dp apart after conversion to pixels.
        TextView textView = new TextView(this);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        textView.getPaint().setStrokeWidth(1.5f);
        textView.getPaint().setAntiAlias(true);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.information_read, 0);
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(8f));
        textView.setText("全部已读");

        // For the user whose id is 1530, the three layouts are hidden with INVISIBLE, so they
        // still take up their space in the layout.
        if (UserInfoHelper.getUserId() == 1530) {
            ((RefreshListBinding) dataBinding).layout1.setVisibility(View.INVISIBLE);
            ((RefreshListBinding) dataBinding).layout2.setVisibility(View.INVISIBLE);
            ((RefreshListBinding) dataBinding).layout3.setVisibility(View.INVISIBLE);
        }

        addRightView(textView);
        textView.setOnClickListener(new MarkReadClickListener(this));
        adapter = new InformationAdapter(R.layout.item_information);
        ((RefreshListBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadAuditMessages(false, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadAuditMessages(false, false);
            }
        });

        ((RefreshListBinding) dataBinding).refreshView.setAdapter(adapter);
        ((RefreshListBinding) dataBinding).refreshView.addDivider(R.drawable.divider_color_bg, 15);
        ((RefreshListBinding) dataBinding).text2.setOnClickListener(this);
        adapter.setOnItemClickListener(new InformationItemClickListener(this));
        ((TenderViewModel) viewModel).loadNotReadList();
        ((TenderViewModel) viewModel).loadAuditMessages(true, true);
    }

    /**
     * Errors are ignored, so a failed load leaves the list as it was and no refresh indicator is
     * stopped here.
     */
    @Override
    public void showError(Object error) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only a view with id tv1 starts NotificationsActivity, with notId set to 1; clicks from
        // other views do nothing.
        if (v.getId() == R.id.tv1) {
            intent = new Intent(this, NotificationsActivity.class);
            intent.putExtra("notId", 1);
            startActivity(intent);
        }
    }
}
