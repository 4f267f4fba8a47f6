/*
 * Handles the feedback submit button: an empty input field gets a toast and no request; otherwise
 * it shows a progress dialog and posts the text with the app version, a fixed app type and the
 * user id through FeedbackViewModel. A successful response reaches FeedbackSubmitCallback, which
 * sets feedbackResult.
 */
package app.ui.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.azhon.basic.utils.ToastUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.user.FeedbackActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import app.databinding.FormFieldsBinding;

import java.util.HashMap;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        // The emptiness check reads the untrimmed text; the value sent under Pro is trimmed.
        if (TextUtils.isEmpty(((FormFieldsBinding) activity.dataBinding).inputEdit.getText().toString())) {
            ToastUtils.showShort("请输入要反馈的问题");
        } else {
            FeedbackViewModel feedbackViewModel = (FeedbackViewModel) activity.viewModel;
            String str = ((FormFieldsBinding) activity.dataBinding).inputEdit.getText().toString().trim();
            int versionCode = Utils.getVersionCode();
            feedbackViewModel.showDialog.setValue(true, "提交中");
            HashMap hashMap = new HashMap<>();
            hashMap.put("Pro", str);
            // The version code and user id are concatenated with "" to turn them into strings for
            // the map.
            hashMap.put("AppVresion", "" + versionCode);
            hashMap.put("AppType", "2");
            hashMap.put("SPS_ID", "" + UserInfoHelper.getUserId());
            feedbackViewModel.submitRequest(Api.getInstance().postFeedBack(feedbackViewModel.getRequestBody(hashMap)), new FeedbackSubmitCallback(feedbackViewModel), true);
        }
    }
}
