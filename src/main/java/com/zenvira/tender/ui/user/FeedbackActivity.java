/*
 * Collects feedback text. It focuses the input, shows a running character count and turns the
 * search bar's button into a submit button handled by FeedbackSubmitListener. The result comes
 * back on the view model's feedbackResult LiveData, which FeedbackSuccessObserver handles. The
 * casts of dataBinding and viewModel depend on the layout producing FormFieldsBinding and on
 * initViewModel returning FeedbackViewModel.
 */
package com.zenvira.tender.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.FormFieldsBinding;
import app.ui.user.listener.FeedbackSubmitListener;
import app.ui.user.listener.FeedbackSuccessObserver;
import app.ui.user.listener.FeedbackViewModel;

import com.azhon.basic.base.ConsumerActivity;
import com.zenvira.tender.R;

public class FeedbackActivity extends ConsumerActivity {

    @Override
    public int onCreate() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setPageTitle("问题反馈");
        ((FormFieldsBinding) dataBinding).inputEdit.requestFocus();
        ((FormFieldsBinding) dataBinding).inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit and shows the new length over a fixed 200, so 37 characters shows
            // "37/200". The watcher only shows the count and does not limit input.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((FormFieldsBinding) dataBinding).hintText.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((FormFieldsBinding) dataBinding).searchBar.button.setText("提交");
        ((FormFieldsBinding) dataBinding).searchBar.button.setVisibility(View.VISIBLE);
        ((FormFieldsBinding) dataBinding).searchBar.button.setOnClickListener(new FeedbackSubmitListener(this));
    }

    @Override
    public void initObservableData() {
        ((FeedbackViewModel) viewModel).feedbackResult.observe(this, new FeedbackSuccessObserver(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        // The provider is scoped to this activity, so the same FeedbackViewModel instance survives
        // configuration changes.
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    /**
     * Errors passed to showError do nothing on this page.
     */
    @Override
    public void showError(Object data) {

    }
}
