/*
 * Issues the login-flow network calls. Each method builds a map of string values, wraps it with
 * getRequestBody, and hands the Api call and a callback to submitRequest. Each callback receives
 * this view model. The observers drive the order: sendSmsCode, then codeLogin, then secondaryLogin
 * for a single company, then verifySigning or checkAccountRelation.
 */
package app.login.callback;

import androidx.lifecycle.MutableLiveData;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.utils.ConsumerViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * 登录界面ViewModel
 */
public class LoginViewModel extends ConsumerViewModel {

    public MutableLiveData resultLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LoginInfo>> loginInfoListLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfoDataLiveData = new MutableLiveData<>();
    public MutableLiveData signStatusLiveData = new MutableLiveData();
    public MutableLiveData validationResultLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> verifyStatusLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> authStatusLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> signingStatusLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> phoneVerifiedLiveData = new MutableLiveData();
    public MutableLiveData<Integer> relationStatusLiveData = new MutableLiveData();
    public MutableLiveData<Integer> validationStatusLiveData = new MutableLiveData();
    public MutableLiveData<List<String>> stringListLiveData = new MutableLiveData<>();
    public MutableLiveData<ValidationInfo> validationInfoLiveData = new MutableLiveData();

    public LoginViewModel() {
        new MutableLiveData<>();
    }

    /**
     * Ids are turned into strings by concatenation, so 12 and 345 are sent as "12" and "345". The
     * reply goes to ValidationInfoCallback.
     */
    public void checkAccountRelation(int ipmId, int spsId) {
        showDialog.setValue(true, "加载中...");
        HashMap map = new HashMap();
        map.put("IPM_ID", ipmId + "");
        map.put("SPS_ID", spsId + "");
        submitRequest(Api.getInstance().postCheckAccountIPMRelation(getRequestBody(map)), new ValidationInfoCallback(this),
                true);
    }

    /**
     * Sends the company ID, the phone and the two ID-card image paths; BooleanResultCallback
     * handles the reply.
     */
    public void submitAuthentication(int ipmId, String phone, String frontPath, String backPath) {
        showDialog.setValue(true, "验证中...");
        HashMap map = new HashMap();
        map.put("IPM_ID", ipmId + "");
        map.put("SPS_PhoneNumber", phone);
        map.put("SPS_PersonFrontP", frontPath);
        map.put("SPS_PersonbackP", backPath);
        submitRequest(Api.getInstance().postSalesManAuthtication(getRequestBody(map)), new BooleanResultCallback(this),
                true);
    }

    /**
     * Builds its body from an empty map; IntegerResultCallback handles the reply.
     */
    public void verifyAuthentication() {
        showDialog.setValue(true, "验证中...");
        HashMap map = new HashMap();
        submitRequest(Api.getInstance().postSalesManAuthticationVerify(getRequestBody(map)), new IntegerResultCallback(this), true);
    }

    /**
     * Uses the same empty-map pattern, answered through SigningStatusCallback.
     * LoginSuccessObserver calls this for signing values other than 0 and 1.
     */
    public void verifySigning() {
        showDialog.setValue(true, "验证中...");
        HashMap map = new HashMap();
        submitRequest(Api.getInstance().postSalesManSingVerify(getRequestBody(map)), new
                SigningStatusCallback(this), true);
    }

    /**
     * Unlike the other calls, this one sets no dialog text first and passes false to
     * submitRequest.
     */
    public void querySigningStatus(int spsId) {
        HashMap map = new HashMap();
        map.put("SPS_ID", spsId + "");
        submitRequest(Api.getInstance().postSalesManValidation(getRequestBody(map)), new ValidationResultCallback(this)
                , false);
    }

    /**
     * Repeats verifySigning unchanged, including its dialog.
     */
    public void refreshSigningStatus() {
        verifySigning();
    }

    /**
     * CompanyListObserver calls this when exactly one company exists; UserInfoCallback handles the
     * returned user.
     */
    public void secondaryLogin(String phone, int spsId) {
        showDialog.setValue(true, "登录中");
        HashMap map = new HashMap<>();
        map.put("Phone", phone);
        map.put("SPS_ID", spsId + "");
        submitRequest(Api.getInstance().postSalesmanSecondaryLogin(getRequestBody(map)), new UserInfoCallback(this), true);
    }

    /**
     * sign is sent as LoginType through string concatenation, and LoginInfoListCallback handles
     * the reply.
     */
    public void codeLogin(String phone, String sms, String password, int sign) {
        showDialog.setValue(true, "登录中");
        HashMap map = new HashMap();
        map.put("Phone", phone);
        map.put("code", sms);
        map.put("PassWord", password);
        map.put("LoginType", sign + "");
        submitRequest(Api.getInstance().postSalesmanCodeLoginV2(getRequestBody(map)), new LoginInfoListCallback(this), true);
    }

    /**
     * Passes the phone straight to getSMSCode without building a form map; AccountSuccessCallback
     * handles the reply.
     */
    public void sendSmsCode(String phone) {
        showDialog.setValue(true, "发送中");
        submitRequest(Api.getInstance().getSMSCode(phone), new AccountSuccessCallback(this), true);
    }

}
