/*
 * Subclassing TypeToken with List<String> lets Gson recover the element type at runtime when it
 * parses a string list.
 */
package app.login.callback;

import com.google.gson.reflect.TypeToken;
import com.zenvira.tender.ui.login.LoginActivity;

import java.util.List;

/**
 * 登录界面，List<String> 的 Gson 类型
 */
public class LoginStringListTypeToken extends TypeToken<List<String>>{

    public LoginStringListTypeToken(LoginActivity activity) {

    }
}
