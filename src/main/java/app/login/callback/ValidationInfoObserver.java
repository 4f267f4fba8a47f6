/*
 * Handles validation info for the relationship confirmation screen. It stores SPS_Name as the
 * user's name, then loads the partnership page from the activity's web host. The service and
 * salesman names are passed as query parameters.
 */
package app.login.callback;

import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.Objects;

public final class ValidationInfoObserver implements androidx.lifecycle.Observer {
    public final RelationshipConfirmationActivity activity;

    @Override
    public final void onChanged(Object object) {
        RelationshipConfirmationActivity relationshipConfirmationActivity = activity;
        ValidationInfo validationInfo = (ValidationInfo)object;
        Objects.requireNonNull(relationshipConfirmationActivity);
        // Overwrites the name saved earlier in the login flow with the one from this response.
        UserInfoHelper.setUserName(validationInfo.getSPS_Name());
        // Both names go through the activity's encodeUtf8 before plain concatenation, which gives
        // exactly two parameters: servicename, then salesmanname.
        String string = relationshipConfirmationActivity.webHost + "/main/partnerShip.html?servicename=" + relationshipConfirmationActivity.encodeUtf8(validationInfo.getIPM_Name()) + "&salesmanname=" + relationshipConfirmationActivity.encodeUtf8(validationInfo.getSPS_Name());
        relationshipConfirmationActivity.loadPartnerPage(string);
    }

    public ValidationInfoObserver(RelationshipConfirmationActivity relationshipConfirmationActivity) {
        this.activity = relationshipConfirmationActivity;
    }
}
