/*
 * Subclassing TypeToken with List<LoginInfo> lets Gson rebuild a typed LoginInfo list at runtime.
 */
package app.login.callback;

import com.google.gson.reflect.TypeToken;
import com.zenvira.tender.bean.LoginInfo;

import java.util.List;

/**
 * 登录界面，公司列表
 */
public class LoginInfoListTypeToken extends TypeToken<List<LoginInfo>>{

    public LoginInfoListTypeToken(LoginViewModel viewModel) {

    }
}
