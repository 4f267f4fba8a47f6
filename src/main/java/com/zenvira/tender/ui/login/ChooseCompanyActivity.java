/*
 * Company picker shown after login. It lists the LoginInfo entries passed in the companyList
 * extra, and a click is handled by CompanyItemClickListener. The selection and follow-up results
 * arrive through three LoginViewModel LiveData observers.
 */
package com.zenvira.tender.ui.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.LoginInfo;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.RecyclerViewBinding;

import app.login.callback.CompanyConfirmObserver;
import app.login.callback.CompanyItemClickListener;
import app.login.callback.CompanyNameAdapter;
import app.login.callback.CompanySelectionObserver;
import app.login.callback.CompanyUserInfoObserver;
import app.login.callback.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyActivity extends ConsumerActivity {

    /**
     * Replaced in initView by the list from the intent, so the initial empty list only matters
     * before then.
     */
    public List<LoginInfo> companies = new ArrayList<>();


    public CompanyNameAdapter companyAdapter;
    public int selectedPosition;


    @Override
    public int onCreate() {
        return R.layout.activity_choose_company;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((LoginViewModel) viewModel).userInfoDataLiveData.observe(this, new CompanyUserInfoObserver(this));
        ((LoginViewModel) viewModel).validationStatusLiveData.observe(this, new CompanySelectionObserver(this));
        ((LoginViewModel) viewModel).verifyStatusLiveData.observe(this, new CompanyConfirmObserver(this));
    }

    @Override
    public void initView() {
        // The extra must hold a serialized List of LoginInfo. The cast is unchecked, so a wrong
        // element type fails only when an item is read.
        companies = (List<LoginInfo>) getIntent().getSerializableExtra("companyList");
        companyAdapter = new CompanyNameAdapter(R.layout.item_choose_company, companies);
        ((RecyclerViewBinding) dataBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerViewBinding) dataBinding).recyclerView.setAdapter(companyAdapter);

        // The listener receives this activity, so it can reach companies, companyAdapter and
        // selectedPosition.
        companyAdapter.setOnItemClickListener(new CompanyItemClickListener(this));
    }

    @Override
    public void showError(Object object) {
        ToastUtils.showErrorShort(object);
    }
}
