/*
 * Click handler for the company list. It records the clicked position on the activity and
 * recolours that row's icon and label to the selected style. It then starts a secondary login with
 * the phone number and SPS_ID of the company at that position.
 */
package app.login.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;

public final class CompanyItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ChooseCompanyActivity activity;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ChooseCompanyActivity chooseCompanyActivity = activity;
        // Stored first because the login call below, and anything later that reads the company,
        // goes through selectedPosition.
        chooseCompanyActivity.selectedPosition = position;
        ImageView imageView = (ImageView)adapter.getViewByPosition(position, R.id.iv_company);
        TextView textView = (TextView)adapter.getViewByPosition(position, R.id.tv_company);
        // Only the clicked row is restyled; rows selected earlier are not reset here.
        imageView.setImageResource(R.mipmap.company_blue);
        textView.setTextColor(chooseCompanyActivity.getResources().getColor(R.color.colorPrimary));
        ((LoginViewModel)chooseCompanyActivity.viewModel).secondaryLogin(chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_PhoneNumber(), chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_ID());
    }

    public CompanyItemClickListener(ChooseCompanyActivity chooseCompanyActivity) {
        this.activity = chooseCompanyActivity;
    }
}
