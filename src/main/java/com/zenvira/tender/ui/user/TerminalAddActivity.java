/*
 * Lets the user pick terminals from a paged list and add them.
 * TenderViewModel.loadRelevantCustomerManagers loads the list, and pages arrive on
 * managerTerminals and go into a TerminalManagementAdapter built with mode 2. confirmAction(0)
 * fills in ownership fields on the selected items and posts them as JSON. When relatedCustomers
 * emits, the screen broadcasts EventBus code 103 and closes; TerminalManagementActivity handles
 * that code.
 */
package com.zenvira.tender.ui.user;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;
import app.databinding.TerminalAddBinding;
import app.home.SuccessFlagCallback;
import app.home.TenderViewModel;
import app.ui.user.listener.TerminalManagementAdapter;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.view.NxRefreshView;
import com.google.gson.Gson;
import com.zenvira.tender.R;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.TerminalManagementInfo;
import com.zenvira.tender.utils.UserInfoHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TerminalAddActivity extends ConsumerActivity {

    public TerminalManagementAdapter adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_terminal_add;
    }

    @Override
    public void initView() {
        setPageTitle("增加");
        ((TerminalAddBinding) dataBinding).setTerminal(this);
        // The same adapter class appears in TerminalManagementActivity with mode 1; here it is
        // built with mode 2 and this screen's item layout.
        adapter = new TerminalManagementAdapter(R.layout.item_terminal_add , 2);
        ((TerminalAddBinding) dataBinding).refreshView.setAdapter(adapter);
        ((TerminalAddBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((TenderViewModel) TerminalAddActivity.this.viewModel).loadRelevantCustomerManagers(true);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TenderViewModel) TerminalAddActivity.this.viewModel).loadRelevantCustomerManagers(false);
            }
        });
        // A loading state covers the list, then the first page is requested.
        showLoadingLayout(((TerminalAddBinding) dataBinding).refreshView, null);
        ((TenderViewModel) viewModel).loadRelevantCustomerManagers(true);
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).managerTerminals.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // The raw Observer delivers Object, so this cast relies on managerTerminals
                // carrying a list of DataBean.
                List<TerminalManagementInfo.DataBean> list = (List) data;
                ((TerminalAddBinding) dataBinding).refreshView.finishLoadMore();
                dismissDialog();
                // A pageIndex of 1 marks a first-page result. An empty first page shows the "no
                // data" placeholder, and a non-empty one replaces the adapter's items. For later
                // pages, items are appended, and an empty page calls startRefresh on the list.
                if (((TenderViewModel) viewModel).pageIndex == 1) {
                    if (list.isEmpty()) {
                        showEmptyLayout(((TerminalAddBinding) dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
                    } else {
                        adapter.getData().clear();
                        adapter.addData(list);
                        showDataLayout(((TerminalAddBinding) dataBinding).refreshView);
                    }
                } else if (list.isEmpty()) {
                    ((TerminalAddBinding) dataBinding).refreshView.startRefresh();
                } else {
                    adapter.addData(list);
                }
            }
        });
        ((TenderViewModel) viewModel).relatedCustomers.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // TerminalManagementActivity.onEvent checks for code 103; finish runs right after
                // the post, so this screen closes as the list screen reloads.
                EventBus.getDefault().post(new MessageEvent(103));
                finish();
            }
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public void showError(Object data) {

    }

    /**
     * 0 确定添加
     * 1 取消添加
     * @param index
     */
    public void confirmAction(int index) {
        // Index 1 closes without sending anything, index 0 submits the selection, and any other
        // index does nothing.
        switch (index) {
            case 1:
                finish();
                break;
            case 0:
                List<TerminalManagementInfo.DataBean> list = adapter.getSelectedTerminals();
                // With nothing selected, no request is sent and only the toast below appears.
                if (list.size()>0) {
                    // Each selected item gets CTS_SPS_ID set to the user id, CTS_IPM_ID set to the
                    // stored IPM id, and CTS_CT_ID copied from its own CT_ID.
                    for (int i = 0 ;i<list.size();i++){
                        list.get(i).setCTS_SPS_ID(UserInfoHelper.getUserId());
                        list.get(i).setCTS_IPM_ID(UserInfoHelper.getIPMId());
                        list.get(i).setCTS_CT_ID(list.get(i).getCT_ID());
                    }

                    // Gson serializes the whole DataBean objects, including the fields just set.
                    String teminals =new Gson().toJson(list);
                    TenderViewModel tenderViewModel = (TenderViewModel) viewModel;
                    tenderViewModel.showDialog.setValue(true, "增加中...");
                    // The array is wrapped under "Ters", so two selected items give
                    // {"Ters":[{...},{...}]} with a newline after the opening brace.
                    String body = "{\n\"Ters\":" + teminals + "}";
                    // SuccessFlagCallback gets the view model, and the request body is built from
                    // the wrapped JSON string.
                    tenderViewModel.submitRequest(Api.getInstance()
                            .postSalesmanMyRelevantInsertCustomerTer(tenderViewModel.getRequestBodyJson(body)),
                            new SuccessFlagCallback(tenderViewModel), true);
                }else {
                    ToastUtils.showShort("请选择要增加的成员");
                }
                break;
        }
    }
}
