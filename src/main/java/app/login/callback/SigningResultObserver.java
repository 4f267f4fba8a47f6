/*
 * Handles a signing status on the relationship confirmation screen. A status of 1 opens
 * MainActivity and finishes all tracked activities. Any other value keeps the user on this screen,
 * reveals titleTv and shows a short toast.
 */
package app.login.callback;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.RelationshipConfirmationBinding;
import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

public final class SigningResultObserver implements Observer {
    
    public final RelationshipConfirmationActivity activity;

    public SigningResultObserver(RelationshipConfirmationActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        Integer integer = (Integer) o;
        if (integer.intValue() == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            ActivityUtil.getInstance().finishAllActivity();
        } else {
            ((RelationshipConfirmationBinding) activity.dataBinding).titleTv.setVisibility(View.VISIBLE);
            ToastUtils.showShort("\u672a\u5b8c\u6210\u7b7e\u7ea6\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0\u6216\u8005\u91cd\u65b0\u767b\u5f55");
        }
    }
}
