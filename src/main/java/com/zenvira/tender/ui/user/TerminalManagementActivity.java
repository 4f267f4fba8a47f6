/*
 * Manages the user's terminals. A paged list from loadRelevantCustomers fills a
 * TerminalManagementAdapter in mode 1 through TerminalListObserver, and long presses go to
 * TerminalSelectModeListener. handleMenuAction(1) opens TerminalAddActivity. handleMenuAction(0)
 * asks for confirmation before deleting the selected terminals by CTS_ID, and
 * TerminalDeleteObserver handles the outcome on readSuccess. The activity listens on EventBus
 * between initView and onDestroy and reloads when the add screen posts code 103.
 */
package com.zenvira.tender.ui.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;
import app.databinding.TerminalManagementBinding;
import app.home.TenderViewModel;
import app.ui.user.listener.DialogDismissListener;
import app.ui.user.listener.TerminalDeleteClickListener;
import app.ui.user.listener.TerminalDeleteObserver;
import app.ui.user.listener.TerminalListObserver;
import app.ui.user.listener.TerminalManagementAdapter;
import app.ui.user.listener.TerminalSelectModeListener;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.NxRefreshView;
import com.google.gson.Gson;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TerminalManagementInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TerminalManagementActivity extends ConsumerActivity {
    public static final int DEFAULT_POSITION = 0;

    public TerminalManagementAdapter adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_terminal_management;
    }

    @Override
    public void initView() {
        setPageTitle("终端管理");
        ((TerminalManagementBinding) dataBinding).setActivity(this);
        // This registration pairs with the unregister in onDestroy, so events arrive only while
        // this activity exists. EventBus needs the @Subscribe method onEvent for it to succeed.
        EventBus.getDefault().register(this);
        adapter = new TerminalManagementAdapter(R.layout.item_terminal_management ,1);
        ((TerminalManagementBinding) dataBinding).refreshView.setAdapter(adapter);
        // Long press is how items get selected; the empty-selection toast below tells the user the
        // same.
        adapter.setOnItemLongClickListener(new TerminalSelectModeListener(this));
        ((TerminalManagementBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((TenderViewModel) TerminalManagementActivity.this.viewModel).loadRelevantCustomers(true);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TenderViewModel) TerminalManagementActivity.this.viewModel).loadRelevantCustomers(false);
            }
        });
        // A loading state covers the list, then the first page is requested.
        showLoadingLayout(((TerminalManagementBinding) dataBinding).refreshView, null);
        ((TenderViewModel) viewModel).loadRelevantCustomers(true);
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).terminals.observe(this, new TerminalListObserver(this));
        ((TenderViewModel) viewModel).readSuccess.observe(this, new TerminalDeleteObserver(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public void showError(Object data) {

    }

    /**
     * 0 删除终端
     * 1 增加终端
     * @param index
     */
    public void handleMenuAction(int index) {
        // Index 1 opens the add screen, index 0 starts a delete, and any other index is ignored.
        switch (index) {
            case 1:
                startActivity(new Intent(this, TerminalAddActivity.class));
                break;
            case 0:
                // With nothing selected, no dialog opens and only the toast below appears.
                List<TerminalManagementInfo.DataBean> list = adapter.getSelectedTerminals();
                if (list.size() > 0) {
                    List<Object> deleteIds = new ArrayList<>();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Only each item's CTS_ID is collected, so two selected items become a
                            // two-element JSON array.
                            deleteIds.add(list.get(i).getCTS_ID());
                        }
                        String ids = new Gson().toJson(deleteIds);
                        // The dialog is created first so both button listeners can hold it and
                        // close it; the custom view is set before show.
                        AlertDialog dialog = new AlertDialog.Builder(this).create();
                        View view = View.inflate(this, R.layout.dialog_teminal_manage, null);
                        // Deletion starts only from the confirm button, whose listener gets the id
                        // JSON and the dialog. Cancel only dismisses the dialog.
                        view.findViewById(R.id.tv_confirm).setOnClickListener(new TerminalDeleteClickListener(this, ids, dialog));
                        view.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(dialog));
                        dialog.setView(view);
                        dialog.show();
                    }
                }else {
                    ToastUtils.showShort("请长按选择要删除的终端");
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Code 103 is what TerminalAddActivity posts once its add request returns; any other code
        // is ignored.
        if (event.code == 103) {
            ToastUtils.showShort("增加终端成功");
            // Selection mode is turned off and every row is redrawn so the change to selectable
            // takes effect, then the first page reloads.
            adapter.selectable = false;
            adapter.notifyDataSetChanged();
            ((TenderViewModel) viewModel).loadRelevantCustomers(true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus stops onEvent from running on this activity after it is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
